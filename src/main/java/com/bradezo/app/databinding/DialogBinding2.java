/*
 * Abstract data-binding base whose only state is the bindable WantPayDialogViewModel in
 * mViewModel. The constructor forwards the component, root and observable-slot count to
 * ViewDataBinding, and a concrete subclass must supply the rebinding logic.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding2 extends ViewDataBinding {

    // variables
    @Bindable
    protected com.bradezo.app.viewmodel.dialog.WantPayDialogViewModel mViewModel;

    protected DialogBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
         , LinearLayout panel) {
        super(bindingComponent, root, localFieldCount);
    }
}
