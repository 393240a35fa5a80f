package io.galvafen.viewmodel.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding type of an activity or page whose view model looks its views up itself; holds no views. */
public abstract class ContentActivityBinding extends ViewDataBinding {

    protected ContentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
