/*
 * Abstract binding base with no view fields; it only declares a @Bindable EmptyTextVModel
 * viewModel and forwards its constructor arguments to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.EmptyTextVModel;

public abstract class MineDetailItemBinding extends ViewDataBinding {

    @Bindable
    protected EmptyTextVModel viewModel;

    protected MineDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
