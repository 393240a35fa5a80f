/*
 * Binds a layout whose root LinearLayout holds a FrameLayout found by its R.id.container id, and
 * hands that FrameLayout to FrameLayoutBinding. It accepts an EditPositionActivityViewModel as
 * variable 1 but keeps no reference to it, so executeBindings only clears the dirty bits.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;
import com.bradezo.app.R;

public class EditPositionBinding extends FrameLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by id: R.id.container is mapped to entry 1 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.container, 1);
    }

    /**
     * 0x1 marks a model change and 0x2 a full rebind; executeBindings reads neither and only
     * clears them.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public EditPositionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EditPositionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, 0, which onFieldChange routes to onChangeModel.
        super(bindingComponent, root, 1
              , (FrameLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for variable 1 even though setModel stores nothing, so the caller sees the
        // variable as accepted.
        if (1 == variableId) {
            setModel((com.bradezo.app.viewmodel.mine.activity.EditPositionActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.bradezo.app.viewmodel.mine.activity.EditPositionActivityViewModel Model) {
        // Nothing in this layout is bound to the model.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.bradezo.app.viewmodel.mine.activity.EditPositionActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.bradezo.app.viewmodel.mine.activity.EditPositionActivityViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * With nothing drawn from the model, a pass only resets the flags, which makes
     * hasPendingBindings false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
