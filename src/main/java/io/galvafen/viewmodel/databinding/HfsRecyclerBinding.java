package io.galvafen.viewmodel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the header/footer/state recycler page (layout include_hfs_recycler) and of the activities that
 * show one. The page's views are looked up by id (BaseHFSRecyclerVModel), so this class holds none.
 */
public abstract class HfsRecyclerBinding extends ViewDataBinding {

    protected HfsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
