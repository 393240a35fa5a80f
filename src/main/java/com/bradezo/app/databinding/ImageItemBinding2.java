/*
 * Abstract base for a binding that stores the image view and title view handed to its constructor
 * and holds a @Bindable ImageItem in imageItem; the component, root and field count go to
 * ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.item.image.ImageItem;

public abstract class ImageItemBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;

    @Bindable
    protected ImageItem imageItem;

    protected ImageItemBinding2(Object _bindingComponent, View _root,
                                int _localFieldCount, ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

}
