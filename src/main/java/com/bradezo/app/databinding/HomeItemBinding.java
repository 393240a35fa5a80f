package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.bradezo.app.viewmodel.home.item.SearchEntryItem;

/**
 * Abstract base holding only the bindable SearchEntryItem item. It keeps no view fields.
 */
public abstract class HomeItemBinding extends androidx.databinding.ViewDataBinding{

    @Bindable
    protected SearchEntryItem mItem;

    protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
