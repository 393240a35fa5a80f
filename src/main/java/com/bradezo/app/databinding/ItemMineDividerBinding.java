/*
 * Base class for a title row that has a divider. It keeps the TitleViewModel and leaves setItem to
 * subclasses.
 */
package com.bradezo.app.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.mine.item.learn.TitleViewModel;

/**
 * Base of a title row with a divider (slot 2, dropped).
 */
public abstract class ItemMineDividerBinding extends ViewDataBinding {

    @Bindable
    protected TitleViewModel mItem;

    /**
     * The divider view is not kept.
     */
    protected ItemMineDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(TitleViewModel item);
}
