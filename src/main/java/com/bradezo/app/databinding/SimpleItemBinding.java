/*
 * Handles a layout whose only view is a root ConstraintLayout and which has no binding
 * expressions. It accepts a viewModel variable under id 1, but setViewModel stores nothing, so
 * executeBindings has no view to update. It only clears mDirtyFlags, which makes
 * hasPendingBindings return false until invalidateAll or a change handler sets a bit again.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SimpleItemBinding extends EmptyBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray SPARSE_VIEW_IDS = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: 0x1 viewModel, 0x2 rebind all
    private long mDirtyFlags = -1L;

    public SimpleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_VIEW_IDS));
    }

    private SimpleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is a single observable slot, local field id 0, for the view model.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the rebind-all bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 returns true even though setViewModel keeps nothing; any other id returns false.
        switch (variableId) {
            // the viewModel variable
            case 1 :
                setViewModel((io.galvafen.vmodel.BaseViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((io.galvafen.vmodel.BaseViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onViewModelChanged(io.galvafen.vmodel.BaseViewModel ViewModelObj, int fieldId) {
        // Only a whole-object change on id 0 sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on any bit, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // setters
    public void setViewModel(@Nullable io.galvafen.vmodel.BaseViewModel ViewModel) {
        // nothing in this layout reads the view model
    }

}
