/*
 * Base class for an invite row. It keeps the InviteItemViewModel and three text views for
 * subclasses to fill, and leaves setItem to them.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.mine.item.InviteItemViewModel;

/**
 * Base of an invite row (item_mine): textFirst (slot 1), textSecond (slot 2), textThird (slot 3).
 */
public abstract class ItemMineBinding extends ViewDataBinding {

    @Bindable
    protected InviteItemViewModel mItem;

    public final TextView textThird;
    public final TextView textFirst;
    public final TextView textSecond;

    /**
     * The arrow, icon, title and divider views are accepted but not kept; only the first, second
     * and third text views are stored.
     */
    protected ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textThird, TextView arrowView, TextView iconView, TextView textFirst, TextView titleView, TextView textSecond, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textThird = textThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    /**
     * Subclasses store the item and bind it to the three text views.
     */
    public abstract void setItem(InviteItemViewModel item);
}
