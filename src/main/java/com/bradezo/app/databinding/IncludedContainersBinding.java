package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedContainersBinding extends ViewDataBinding {
    /**
     * Both fields hold bindings of included layouts rather than plain views.
     */
    public final io.galvafen.viewmodel.c.c contentContainer;
    public final io.galvafen.viewmodel.c.o footerContainer;

    protected IncludedContainersBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, io.galvafen.viewmodel.c.c contentContainer,
                                        io.galvafen.viewmodel.c.o footerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        // Each included binding is registered after it is assigned, so this binding becomes its
        // container and the two run their pending bindings together.
        setContainedBinding(this.contentContainer);
        this.footerContainer = footerContainer;
        setContainedBinding(this.footerContainer);
    }

}
