/*
 * Abstract base for an image item layout that keeps one ImageView and the bindable
 * SingleOptionViewModel. Subclasses supply the view through the constructor and bind the view
 * model into it.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.learn.SingleOptionViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;

    @Bindable
    protected SingleOptionViewModel mItemViewModel;

    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
