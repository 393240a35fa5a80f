/*
 * Exposes the quotation row's text and author views, plus the bound QuotationItem, for a subclass
 * to fill.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.home.item.QuotationItem;

/**
 * Base of the home quotation row.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {

    public final TextView contentText;

    public final TextView authorText;

    /**
     * Written by the subclass's setItem, which notifies property id 1 after each change.
     */
    @Bindable
    protected QuotationItem mItem;

    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView authorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.authorText = authorText;
    }
}
