/*
 * Abstract data-binding base with no variables and no views. Its constructor only forwards the
 * component, root and observable-slot count to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
         ) {
        super(bindingComponent, root, localFieldCount);
    }
}
