package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.bradezo.app.viewmodel.mine.item.learn.InputViewModel;

/**
 * Abstract base holding only the bindable InputViewModel. It keeps no views.
 */
public abstract class MineInfoItemBinding extends androidx.databinding.ViewDataBinding{

    @Bindable
    protected InputViewModel mItem;

    protected MineInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
