/*
 * Binds a layout whose root is a ConstraintLayout and that has no includes or extra views with
 * IDs. It tracks one watched slot and a dirty bit mask: setVariable routes variable 1 to setItem,
 * a change on slot 0 sets bit 0x1, invalidateAll sets 0x2, and executeBindings clears the mask
 * without writing to any view.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;

public class ItemConstraintBinding extends PlainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit mask of pending work: 0x1 for an item change, 0x2 for a full refresh; it starts at -1 so
     * every bit counts as dirty until the constructor's invalidateAll narrows it.
     */
    private long dirtyFlags;

    public void setItem(@Nullable io.galvafen.vmodel.BaseViewModel value) {
    }

    static {
        sViewsWithIds = null;
    }

    public ItemConstraintBinding(DataBindingComponent bindable, @NonNull View view) {
        this(bindable, view, mapBindings(bindable, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemConstraintBinding(DataBindingComponent bindable, View view, Object[] objects) {
        super(bindable, view, 1);
        dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);

        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is still due.
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setItem((io.galvafen.vmodel.BaseViewModel) variable);
        } else return false;
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeItem(
                    (io.galvafen.vmodel.BaseViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(io.galvafen.vmodel.BaseViewModel object, int fieldID) {
        // Only a whole-object change (BR._all) marks the item dirty; any other field id returns
        // false.
        if (fieldID == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
