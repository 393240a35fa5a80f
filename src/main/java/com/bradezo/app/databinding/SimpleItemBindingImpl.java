/*
 * Binds a layout whose root has no bound expressions. The view model passed in is accepted but not
 * used. Clearing the dirty flags in executeBindings is all that is needed for hasPendingBindings
 * to report no pending work after the first pass.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;

public class SimpleItemBindingImpl extends EmptyLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 marks a view model change and 0x2 a full rebind. invalidateAll replaces the -1 start
     * value.
     */
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public SimpleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The root is the only slot mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SimpleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local observable id 0, handled in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit, which the next executeBindings pass clears.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 returns true even though setViewModel stores nothing.
        if (1 == variableId) {
            setViewModel((io.galvafen.vmodel.BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // nothing in this layout is bound to the view model
    public void setViewModel(@Nullable io.galvafen.vmodel.BaseViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVModelChanged((io.galvafen.vmodel.BaseViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onVModelChanged(io.galvafen.vmodel.BaseViewModel VModel, int fieldId) {
        // Only whole-object notifications set bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no views to update, the pass only clears the bits, so hasPendingBindings then
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
