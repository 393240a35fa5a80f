/*
 * Abstract base for a swipeable item. It holds the root layout, an action container, the
 * CustomizedSwipeMenuLayout, and badge, title, subtitle and action texts, together with an
 * ExpandableViewModel that a subclass binds to them. The constructor stores all seven views in the
 * order given and passes the observable slot count to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.view.custom.CustomizedSwipeMenuLayout;
import com.bradezo.app.viewmodel.mine.item.task.ExpandableViewModel;

public abstract class MineSwipeItemBinding extends ViewDataBinding {

    @Bindable
    protected ExpandableViewModel mViewModel;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout actionContainer;
    /**
     * Kept as its own custom type, so callers can use its swipe API without a cast.
     */
    @NonNull
    public final CustomizedSwipeMenuLayout swipeMenuLayout;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;

    // creation method.
    protected MineSwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , ConstraintLayout _rootLayout
                    , LinearLayout _actionContainer
                    , CustomizedSwipeMenuLayout _swipeMenuLayout
                    , TextView _badgeText
                    , TextView _titleText
                    , TextView _subtitleText
                    , TextView _actionText
            ) {
        // The slot count passed here bounds which local field ids a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);

        // init each variable.
        this.rootLayout = _rootLayout;
        this.actionContainer = _actionContainer;
        this.swipeMenuLayout = _swipeMenuLayout;
        this.badgeText = _badgeText;
        this.titleText = _titleText;
        this.subtitleText = _subtitleText;
        this.actionText = _actionText;
    }

}
