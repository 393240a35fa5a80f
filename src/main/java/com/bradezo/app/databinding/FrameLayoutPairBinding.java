/*
 * Abstract binding for a layout with two FrameLayout containers, exposing them as public final
 * fields once the rest is forwarded to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * 框架布局
 *
 */
public abstract class FrameLayoutPairBinding extends ViewDataBinding {

    /**
     * Both containers are fixed at construction and cannot be reassigned.
     */
    public final FrameLayout startContainer;
    public final FrameLayout endContainer;

    protected FrameLayoutPairBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout startContainer, FrameLayout endContainer) {
        super(bindingComponent, root, localFieldCount);
        this.startContainer = startContainer;
        this.endContainer = endContainer;
    }
}
