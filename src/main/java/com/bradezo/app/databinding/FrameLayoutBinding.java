/*
 * Abstract binding base whose constructor passes the binding component, root view and local
 * observed-field count up to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
