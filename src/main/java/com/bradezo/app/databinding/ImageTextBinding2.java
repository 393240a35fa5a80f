/*
 * Abstract binding base whose constructor passes only the binding component, root view and local
 * field count on to ViewDataBinding; it declares no fields.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView imageView, TextView firstText,
                                TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
