/*
 * Binds a row whose two views, imageRight and labelView, are located by id; no value is bound to
 * them, and the item variable is accepted without being stored. executeBindings only clears the
 * dirty flags, so each rebind requested by invalidateAll ends with no pending bindings.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.galvafen.scanner.R;

public class ItemMineMenuBindingImpl extends ImageTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageRight, 1);
        // Neither view has a binding tag, so both come from this id table, at indices 1 and 2
        // after the root at 0.
        sViewsWithIds.put(R.id.labelView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemMineMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is handled by onItemChanged. The image and text views from
        // indices 1 and 2 go to the superclass.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 belongs to slot 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 marks bit 0x1 on fieldId 0 and requests a rebind; any other slot or fieldId returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.bradezo.app.viewmodel.mine.item.task.DividerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.bradezo.app.viewmodel.mine.item.task.DividerViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is passed to setItem and reported as set; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setItem((com.bradezo.app.viewmodel.mine.item.task.DividerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // the layout binds nothing from the item
    public void setItem(@Nullable com.bradezo.app.viewmodel.mine.item.task.DividerViewModel Item) {
    }

    /**
     * Clearing the flags under the lock is enough for hasPendingBindings to return false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
