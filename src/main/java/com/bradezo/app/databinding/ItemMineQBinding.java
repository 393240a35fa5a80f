/*
 * Abstract binding base holding a TitleItemViewModel as its bindable variable; the constructor
 * forwards everything to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.TitleItemViewModel;

public abstract class ItemMineQBinding extends ViewDataBinding {

    @Bindable
    protected TitleItemViewModel viewModel;

    protected ItemMineQBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }
}
