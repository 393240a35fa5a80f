/*
 * ViewDataBinding base whose constructor forwards the component, root and local-field count to the
 * superclass, then stores the given ImageView in iconView.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.bradezo.app.viewmodel.mine.item.ActionLabelItemViewModel;

/**
 * Abstract base exposing the header icon and the bindable ActionLabelItemViewModel item.
 */
public abstract class ProfileHeaderBinding extends androidx.databinding.ViewDataBinding{

    @NonNull
    public final android.widget.ImageView iconView;
    /**
     * Null until a subclass assigns it, so any code that reads it must handle null.
     */
    @Bindable
    protected ActionLabelItemViewModel mItem;

    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
}
