/*
 * Abstract base for a layout with a frame container, a linear container and an included
 * ScrollViewPagerBinding; subclasses supply all three through the constructor.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerLayoutBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frameContainer;

    public final android.widget.LinearLayout linearContainer;

    public final io.galvafen.viewmodel.binding.ScrollViewPagerBinding reuseViewPager;

    protected PagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 android.widget.FrameLayout frameContainer,
                                 android.widget.LinearLayout linearContainer,
                                 io.galvafen.viewmodel.binding.ScrollViewPagerBinding reuseViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.reuseViewPager = reuseViewPager;
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.reuseViewPager);
    }

}
