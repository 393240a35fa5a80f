/*
 * Holds the bindable StrikeTextItem and three views that a strike-text item's subclass binding
 * receives, all fixed at construction.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.item.strike.StrikeTextItem;

/**
 * Base of a strike-text item: rootLayout (slot 0), secondActionFrame (slot 1), titleText (slot 2).
 */
public abstract class FollowNotifyBinding extends ViewDataBinding {

    /**
     * Named viewModel rather than mViewModel, so subclasses refer to it under that name.
     */
    @Bindable
    protected StrikeTextItem viewModel;

    public final FrameLayout rootLayout;
    public final ImageView secondActionFrame;
    public final TextView titleText;

    /**
     * Of the five views passed in, only rootLayout, secondActionFrame and titleText are stored;
     * content and subtitle are not kept.
     */
    protected FollowNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout content, FrameLayout rootLayout, ImageView secondActionFrame, TextView titleText, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.secondActionFrame = secondActionFrame;
        this.titleText = titleText;
    }
}
