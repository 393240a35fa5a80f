/*
 * Abstract data-binding base with no bindable variable and no stored views. A concrete subclass
 * must supply executeBindings and the other ViewDataBinding hooks.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    protected ImageTextBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView firstImage, TextView firstText, TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
