/*
 * Declares what every past-feedback row binding shares: the bindable FeedbackItemViewModel, the
 * container for its image grid and the subtitle view.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.mine.item.FeedbackItemViewModel;

/**
 * Base of a past-feedback row: its image grid is bound into includeRecycler.
 */
public abstract class FragmentMineItemBinding extends ViewDataBinding {

    @Bindable
    protected FeedbackItemViewModel mViewModel;

    @NonNull
    public final FrameLayout includeRecycler;

    @NonNull
    public final android.widget.TextView textSubtitle;

    /**
     * Both views are fixed at construction; in the subclass, textSubtitle shows the feedback's
     * status.
     */
    protected FragmentMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout includeRecycler, android.widget.TextView textSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRecycler = includeRecycler;
        this.textSubtitle = textSubtitle;
    }
}
