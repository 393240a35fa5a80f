/*
 * Abstract base for a binding whose layout embeds the recycler include. It exposes that included
 * ItemRecyclerViewModel binding and the CardViewModel variable that subclasses fill in.
 */
package io.galvafen.viewmodel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.common.card.CardViewModel;

public abstract class ContainerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ItemRecyclerViewModel recyclerContent;
    // variables
    @Bindable
    protected CardViewModel viewModel;

    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ItemRecyclerViewModel recyclerContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerContent = recyclerContent;
        // Links the included binding to this one, so its rebinds are driven through this
        // container.
        setContainedBinding(this.recyclerContent);
    }
}
