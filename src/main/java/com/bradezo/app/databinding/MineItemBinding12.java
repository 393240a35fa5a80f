/*
 * Abstract base binding for an exchange record row. It holds the bindable
 * ExchangeRecordItemViewModel and stores the subtitle and title TextViews as public final fields.
 * These are set once in the constructor, for a subclass's executeBindings and for outside callers.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MineItemBinding12 extends ViewDataBinding {

    // variables
    @Bindable
    protected com.bradezo.app.viewmodel.mine.item.ExchangeRecordItemViewModel mViewModel;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    protected MineItemBinding12(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , TextView subtitleView, TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
