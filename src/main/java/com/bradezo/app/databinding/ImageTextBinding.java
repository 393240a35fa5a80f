/*
 * Abstract ViewDataBinding base with no fields or variables; its constructor forwards the
 * component, root and local-field count to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding{


    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
