/*
 * Abstract binding base that holds a ClickableTextItem as its bindable variable; the constructor
 * only forwards its arguments to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.home.item.ClickableTextItem;

public abstract class ItemHomeBinding2 extends ViewDataBinding {

    @Bindable
    protected ClickableTextItem viewModel;

    protected ItemHomeBinding2(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }
}
