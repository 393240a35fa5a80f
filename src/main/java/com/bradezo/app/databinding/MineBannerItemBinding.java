package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.bradezo.app.viewmodel.mine.item.MessageItemViewModel;

/**
 * Abstract base holding only the bindable MessageItemViewModel. It keeps no view fields.
 */
public abstract class MineBannerItemBinding extends androidx.databinding.ViewDataBinding{

    @Bindable
    protected MessageItemViewModel mItem;

    protected MineBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
