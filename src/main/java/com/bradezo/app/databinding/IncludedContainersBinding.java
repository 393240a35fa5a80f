/*
 * Abstract base for a binding that holds two included container bindings, one for content and one
 * for the footer. Each is stored and then passed to setContainedBinding, which links it to this
 * binding so that its rebinds are driven through this parent.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedContainersBinding extends ViewDataBinding {
    public final io.galvafen.viewmodel.databinding.IncludeViewModelContainerBinding contentContainer;
    public final io.galvafen.viewmodel.databinding.IncludeViewModelContainerBinding footerContainer;

    protected IncludedContainersBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, io.galvafen.viewmodel.databinding.IncludeViewModelContainerBinding contentContainer,
                                        io.galvafen.viewmodel.databinding.IncludeViewModelContainerBinding footerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        setContainedBinding(this.contentContainer);
        this.footerContainer = footerContainer;
        setContainedBinding(this.footerContainer);
    }

}
