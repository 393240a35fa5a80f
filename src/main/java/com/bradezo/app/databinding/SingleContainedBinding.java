/*
 * Abstract base for a layout with one included scrolling view-pager binding and a LinearLayout
 * container; the constructor keeps both and registers the pager as a contained binding.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleContainedBinding extends ViewDataBinding {

    @NonNull
    public final io.galvafen.viewmodel.binding.ScrollViewPagerBinding containedPager;
    @NonNull
    public final LinearLayout container;

    // creation method.
    protected SingleContainedBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , io.galvafen.viewmodel.binding.ScrollViewPagerBinding _containedPager
                    , LinearLayout _container
            ) {
        super(_bindingComponent, _root, _localFieldCount);

        // init each View Binding.
        this.containedPager = _containedPager;
        // setContainedBinding links the child to this binding, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.containedPager);
        this.container = _container;
    }

}
