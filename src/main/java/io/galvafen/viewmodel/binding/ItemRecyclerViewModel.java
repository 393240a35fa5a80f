/*
 * Abstract binding whose subclass hands in, through the constructor, the list view found in the
 * layout.
 */
package io.galvafen.viewmodel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galvafen.viewmodel.common.RecyclerViewModel;

/**
 * Base of the binding of layout include_recycler: one RecyclerView (slot 0) driven by a RecyclerViewModel.
 */
public abstract class ItemRecyclerViewModel extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerContent;

    @Bindable
    protected RecyclerViewModel viewModel;

    /**
     * Subclasses must pass a non-null list, as the field is final and marked non-null.
     */
    protected ItemRecyclerViewModel(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerContent = recyclerContent;
    }
}
