/*
 * Abstract base for a learn list item holding a divider view, title and subtitle text views, and
 * the bindable LabelItemVModel. A subclass passes the views to the constructor, which stores them
 * in final fields for callers to read.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.learn.item.LabelItemVModel;

public abstract class LearnItemBinding2 extends ViewDataBinding {

    public final android.view.View divider;

    public final android.widget.TextView titleView;

    public final android.widget.TextView subtitleView;

    @Bindable
    protected LabelItemVModel mItemViewModel;

    protected LearnItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                android.view.View divider,
                                android.widget.TextView titleView,
                                android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
