package com.bradezo.app.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.home.item.QuotationItem;

/**
 * Base of the home quotation row.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {

    @Bindable
    protected QuotationItem mItem;

    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
