/*
 * Abstract base for the confirm button layout that holds only the bindable ConfirmButtonVModel,
 * which subclasses assign and bind; it keeps no view references.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.ConfirmButtonVModel;

public abstract class ConfirmButtonBinding extends ViewDataBinding {

    @Bindable
    protected ConfirmButtonVModel mConfirmButtonViewModel;

    protected ConfirmButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
