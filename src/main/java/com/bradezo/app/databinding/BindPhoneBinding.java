/*
 * Abstract base for the phone-binding screen that holds the layout's FrameLayout container and the
 * bindable ActivityBindPhoneViewModel. A subclass passes the view in through the constructor and
 * assigns mViewModel.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.activity.ActivityBindPhoneViewModel;

public abstract class BindPhoneBinding extends ViewDataBinding {

    public final android.widget.FrameLayout container;

    @Bindable
    protected ActivityBindPhoneViewModel mViewModel;

    protected BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
