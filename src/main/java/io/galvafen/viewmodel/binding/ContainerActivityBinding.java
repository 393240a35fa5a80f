package io.galvafen.viewmodel.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding type of an activity whose content is a container filled by its view model. */
public abstract class ContainerActivityBinding extends ViewDataBinding {
    protected ContainerActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
