/*
 * Abstract base of the action-list home binding: it holds the two FrameLayout containers found in
 * the layout and the view model field that the generated subclass sets. The constructor passes the
 * root and the count of observed slots up to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.mine.activity.ActionListHomeActivityViewModel;

/**
 * Base of the action-list home screen: the pager goes in frameLayoutFirst and the header in frameLayoutSecond.
 */
public abstract class ActivityActionListHomeBinding extends ViewDataBinding {

    @Bindable
    protected ActionListHomeActivityViewModel mViewModel;

    @NonNull
    public final FrameLayout frameLayoutFirst;
    @NonNull
    public final FrameLayout frameLayoutSecond;

    protected ActivityActionListHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutFirst, FrameLayout frameLayoutSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutFirst = frameLayoutFirst;
        this.frameLayoutSecond = frameLayoutSecond;
    }
}
