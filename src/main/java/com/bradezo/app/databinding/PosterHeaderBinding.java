/*
 * Abstract data-binding base holding a single bindable ItemPosterHeader in mHeader and no views.
 * The constructor forwards its arguments to ViewDataBinding, and a concrete subclass supplies the
 * rebinding logic.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.ItemPosterHeader;

public abstract class PosterHeaderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ItemPosterHeader mHeader;

    protected PosterHeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
         ) {
        super(bindingComponent, root, localFieldCount);
    }
}
