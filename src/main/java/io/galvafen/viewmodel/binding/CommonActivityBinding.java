package io.galvafen.viewmodel.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding type of an activity whose whole content is its view model's page. */
public abstract class CommonActivityBinding extends ViewDataBinding {
    protected CommonActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
