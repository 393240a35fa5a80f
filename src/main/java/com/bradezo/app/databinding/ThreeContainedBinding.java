/*
 * Abstract base for a layout with three included bindings: a header (containedTwo), a horizontal
 * tab layout (containedOne) and a scrolling view pager (containedThree). The constructor stores
 * each one and registers it as a contained binding, so a subclass such as HomeActivityBinding can
 * invalidate, rebind and pass a lifecycle owner to all of them.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeContainedBinding extends ViewDataBinding {

    @NonNull
    public final io.galvafen.viewmodel.databinding.IncludeHeaderBinding containedTwo;
    @NonNull
    public final io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBinding containedOne;
    @NonNull
    public final io.galvafen.viewmodel.binding.ScrollViewPagerBinding containedThree;

    // creation method.
    protected ThreeContainedBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , io.galvafen.viewmodel.databinding.IncludeHeaderBinding _containedTwo
                    , io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBinding _containedOne
                    , io.galvafen.viewmodel.binding.ScrollViewPagerBinding _containedThree
            ) {
        super(_bindingComponent, _root, _localFieldCount);

        // init each View Binding.
        this.containedTwo = _containedTwo;
        // Each include is registered right after it is stored. The parameter order is two, one,
        // three, and callers must pass the includes in that order.
        setContainedBinding(this.containedTwo);
        this.containedOne = _containedOne;
        setContainedBinding(this.containedOne);
        this.containedThree = _containedThree;
        setContainedBinding(this.containedThree);
    }

}
