/*
 * Abstract ViewDataBinding subclass with no fields of its own; its constructor only forwards the
 * binding component, root view and field count.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 基础的DataBinding
 *
 */
public abstract class BaseDataBinding extends ViewDataBinding {

    protected BaseDataBinding(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }
}
