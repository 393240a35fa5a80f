/*
 * Abstract base binding that holds a bindable RegisterViewModel for its subclasses; the
 * constructor only forwards its arguments to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.activity.RegisterViewModel;

public abstract class ActivityBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected RegisterViewModel mViewModel;

    protected ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
