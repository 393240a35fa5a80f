/*
 * Abstract ViewDataBinding base that stores one container FrameLayout and holds a bindable
 * ActivityVerifyPhoneViewModel.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.bradezo.app.viewmodel.mine.activity.ActivityVerifyPhoneViewModel;

public abstract class VerifyPhoneBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout containerFrame;
    /**
     * Null until assigned; being protected, it can be set only by subclasses or code in this
     * package.
     */
    @Bindable
    protected ActivityVerifyPhoneViewModel mViewModel;

    protected VerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout containerFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrame = containerFrame;
    }
}
