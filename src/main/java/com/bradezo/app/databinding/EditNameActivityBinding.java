/*
 * Holds the bindable view model for the edit-name screen's subclass binding, and two views that
 * subclass receives from the layout, both fixed at construction.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.mine.activity.EditNameActivityViewModel;

/**
 * Base of the edit-name screen: mAvatar (slot 2, the clear icon beside the name), mContainer (slot 3, the header container).
 */
public abstract class EditNameActivityBinding extends ViewDataBinding {

    @Bindable
    protected EditNameActivityViewModel mViewModel;

    public final FrameLayout mContainer;
    public final ImageView mAvatar;

    /**
     * Of the three views passed in, only mContainer and mAvatar are kept as fields.
     */
    protected EditNameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout content, FrameLayout mContainer, ImageView mAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = mContainer;
        this.mAvatar = mAvatar;
    }
}
