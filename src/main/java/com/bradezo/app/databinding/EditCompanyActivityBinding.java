/*
 * Declares the edit-company binding's shared parts: the bindable view model and the container
 * frame its subclass receives from the layout.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.mine.activity.EditCompanyActivityViewModel;

/**
 * Base of the edit-company screen: its content view model is bound into container.
 */
public abstract class EditCompanyActivityBinding extends ViewDataBinding {

    @Bindable
    protected EditCompanyActivityViewModel mViewModel;

    @NonNull
    public final FrameLayout container;

    /**
     * The container is fixed at construction; _localFieldCount tells the base class how many
     * observables the subclass registers.
     */
    protected EditCompanyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
