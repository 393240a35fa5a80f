/*
 * Abstract base for an item binding that holds a @Bindable SecondTabViewModel in mineItem and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.SecondTabViewModel;

public abstract class MineItemBinding6 extends ViewDataBinding {

    @Bindable
    protected SecondTabViewModel mineItem;

    protected MineItemBinding6(Object _bindingComponent, View _root,
                                      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
