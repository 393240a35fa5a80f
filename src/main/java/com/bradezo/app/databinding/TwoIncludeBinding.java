/*
 * Abstract base for a layout made of two included layouts, a header and a web view, each kept as
 * its own binding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoIncludeBinding extends ViewDataBinding {

    public final io.galvafen.viewmodel.databinding.IncludeHeaderBinding includedFirst;

    public final io.galvafen.viewmodel.databinding.IncludeWebviewBinding includedSecond;

    protected TwoIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                io.galvafen.viewmodel.databinding.IncludeHeaderBinding includedFirst,
                                io.galvafen.viewmodel.databinding.IncludeWebviewBinding includedSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedFirst = includedFirst;
        // Each include is registered as contained in this binding, so its rebind requests go
        // through this one; the same call is repeated for the second include.
        setContainedBinding(this.includedFirst);

        this.includedSecond = includedSecond;
        setContainedBinding(this.includedSecond);
    }

}
