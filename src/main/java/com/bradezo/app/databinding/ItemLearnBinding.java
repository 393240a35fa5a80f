/*
 * Base class for a title-and-content learn row. It keeps the bound TitleContentItem and the name
 * text view, and subclasses supply setItem.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.learn.item.TitleContentItem;

/**
 * Base of a title-and-content learn item: textName (slot 1).
 */
public abstract class ItemLearnBinding extends ViewDataBinding {

    @Bindable
    protected TitleContentItem mItem;

    public final TextView textName;

    /**
     * The divider view is accepted but not kept; only textName is stored.
     */
    protected ItemLearnBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView divider, TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
    }

    public abstract void setItem(TitleContentItem item);
}
