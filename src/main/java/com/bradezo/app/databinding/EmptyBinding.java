/*
 * Abstract ViewDataBinding base with no views or variables; its constructor only forwards its
 * three arguments.
 */
package com.bradezo.app.databinding;

import android.view.View;

public abstract class EmptyBinding extends androidx.databinding.ViewDataBinding{


    protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
