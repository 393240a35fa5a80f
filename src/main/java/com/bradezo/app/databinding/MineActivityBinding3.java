package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for SetNewPasswordViewModel. It holds only the bindable view model and exposes no
 * views.
 */
public abstract class MineActivityBinding3 extends ViewDataBinding {

    // variables
    @Bindable
    protected com.bradezo.app.viewmodel.mine.activity.SetNewPasswordViewModel mViewModel;

    protected MineActivityBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
         ) {
        super(bindingComponent, root, localFieldCount);
    }
}
