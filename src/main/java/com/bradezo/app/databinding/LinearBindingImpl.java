/*
 * Binds a layout that is a single LinearLayout with no bound values. It accepts a BlankItemVModel
 * through setVariable but stores nothing, so its dirty flags only record that a pass is pending.
 * Bit 0x1 marks a view model change reported at local slot 0 and bit 0x2 a full invalidation.
 * executeBindings clears both and touches no views.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.page.BlankItemVModel;

@SuppressWarnings({"unchecked", "deprecation"})
public class LinearBindingImpl extends EmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout container;

    private long mDirtyFlags = -1L;

    public LinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One binding slot: the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with 0x2, so hasPendingBindings reports work until the
            // first pass clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is reported as set although setViewModel keeps no reference, so callers see the
        // variable as accepted.
        if (1 == variableId) {
            setViewModel((BlankItemVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BlankItemVModel ViewModel) {
        // the layout binds no view model values
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((BlankItemVModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(BlankItemVModel BlankItemVModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass; hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
