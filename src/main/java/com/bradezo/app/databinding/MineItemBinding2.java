/*
 * Abstract base for a selectable list item that keeps title, detail and action text views and a
 * divider view, together with the bindable SelectItemViewModel that subclasses assign. The views
 * arrive through the constructor and are exposed as final fields.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.SelectItemViewModel;

public abstract class MineItemBinding2 extends ViewDataBinding {

    public final android.widget.TextView titleView;

    public final android.widget.TextView detailView;

    public final android.widget.TextView actionView;

    public final android.view.View divider;

    @Bindable
    protected SelectItemViewModel mItemViewModel;

    protected MineItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               android.widget.TextView titleView,
                               android.widget.TextView detailView,
                               android.widget.TextView actionView,
                               android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.detailView = detailView;
        this.actionView = actionView;
        this.divider = divider;
    }
}
