package com.bradezo.app.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.mine.item.LearningHistoryItemViewModel;

/**
 * Base of the learning-history card (item_mine_setting): the item only; its views are held by the implementation.
 */
public abstract class ItemMineSettingBinding extends ViewDataBinding {

    @Bindable
    protected LearningHistoryItemViewModel mItem;

    protected ItemMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(LearningHistoryItemViewModel item);
}
