/*
 * Abstract binding base for a home section item. It exposes no views, only the bindable
 * SectionItemVModel that a concrete subclass binds against.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.home.item.SectionItemVModel;

public abstract class HomeItemBinding4 extends ViewDataBinding {
    @Bindable
    protected SectionItemVModel mViewModel;

    protected HomeItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
