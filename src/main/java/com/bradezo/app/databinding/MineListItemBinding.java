/*
 * Abstract ViewDataBinding base that keeps an icon, title and subtitle view as non-null public
 * fields and holds a bindable IconTextItemViewModel for subclasses.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.bradezo.app.viewmodel.mine.item.IconTextItemViewModel;

public abstract class MineListItemBinding extends androidx.databinding.ViewDataBinding{

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @Bindable
    protected IconTextItemViewModel mItem;

    /**
     * Receives views already resolved by the subclass and stores three of them, after the
     * superclass call that Java requires to come first.
     */
    protected MineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.view.View lineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
