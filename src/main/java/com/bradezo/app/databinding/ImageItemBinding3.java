package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding type of layout image_item_3 (the empty placeholder row, DiffItem); it binds no views. */
public abstract class ImageItemBinding3 extends ViewDataBinding {

    protected ImageItemBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
