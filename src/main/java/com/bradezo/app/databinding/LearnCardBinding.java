/*
 * Concrete binding for a layout whose three frames and one text view are mapped by id into the
 * ThreeFrameBinding fields. onFieldChange treats slot 0 as a LearnCardVModel and sets bit 0x1,
 * while invalidateAll sets 0x2. executeBindings only clears the flags and writes nothing to any
 * view.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bradezo.app.R;
import com.bradezo.app.viewmodel.home.page.LearnCardVModel;

public class LearnCardBinding extends ThreeFrameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left_frame, 1);
        sViewsWithIds.put(io.galvafen.scanner.R.id.tv_content, 2);
        sViewsWithIds.put(R.id.center_frame, 3);
        sViewsWithIds.put(R.id.right_frame, 4);
    }

    private final ConstraintLayout mboundView0;

    public LearnCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LearnCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ThreeFrameBinding's order of left, right, center and text, which is
        // why the slots run 1, 4, 3, 2.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this binding does not hold
        // that variable.
        if (1 == variableId) {
            setModel((LearnCardVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable LearnCardVModel Model) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markModelDirty((LearnCardVModel) object, fieldId);
        }
        return false;
    }

    private boolean markModelDirty(LearnCardVModel object, int fieldId) {
        // Only field id 0 sets 0x1; other ids return false and leave the flags as they were.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit, so hasPendingBindings is false after one pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
