/*
 * Abstract data binding base that holds a ResetPasswordViewModel as its bindable variable and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel;

public abstract class ActivityMineBinding extends ViewDataBinding {

    @Bindable
    protected ResetPasswordViewModel viewModel;

    protected ActivityMineBinding(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }
}
