/*
 * Abstract binding base that exposes one ImageView as a public field and declares a @Bindable
 * ActionTextItemViewModel viewModel; the constructor passes the binding component, root and slot
 * count to ViewDataBinding and stores the image.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.ActionTextItemViewModel;

public abstract class MineImageItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    @Bindable
    protected ActionTextItemViewModel viewModel;

    protected MineImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
