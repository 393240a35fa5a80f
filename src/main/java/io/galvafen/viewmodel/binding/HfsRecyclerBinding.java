package io.galvafen.viewmodel.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding type of a page or screen showing include_hfs_recycler (header, refreshable list, footer); its views are reached by id. */
public abstract class HfsRecyclerBinding extends ViewDataBinding {
    protected HfsRecyclerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
