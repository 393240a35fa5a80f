/*
 * Abstract data-binding base holding only a bindable SimpleTitleItem in mViewModel and no views.
 * The constructor forwards its arguments unchanged to ViewDataBinding, and a subclass does the
 * rebinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LearnBaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.bradezo.app.viewmodel.learn.item.SimpleTitleItem mViewModel;

    protected LearnBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
         ) {
        super(bindingComponent, root, localFieldCount);
    }
}
