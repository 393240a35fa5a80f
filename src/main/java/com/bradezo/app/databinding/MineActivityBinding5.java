package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.activity.RegisterPasswordViewModel;

/**
 * Base binding that exposes only a RegisterPasswordViewModel variable. All views live in the subclass.
 */
public abstract class MineActivityBinding5 extends ViewDataBinding {

    @Bindable
    protected RegisterPasswordViewModel viewModel;

    protected MineActivityBinding5(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
