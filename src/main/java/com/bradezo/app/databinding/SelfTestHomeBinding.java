/*
 * Holds a root LinearLayout and two FrameLayouts located by id, for the self-test home screen. It
 * accepts a SelfTestHomeActivityViewModel through setVariable, but setViewModel neither stores nor
 * observes it, and executeBindings only clears the pending bits. Bit 0x1 is set by a slot 0 change
 * and 0x2 by invalidateAll.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SelfTestHomeBinding extends FrameLayoutPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // container2 goes to slot 1 and container1 to slot 2; the superclass receives slot 2 first
        // and slot 1 second.
        sViewsWithIds.put(com.bradezo.app.R.id.container2, 1);
        sViewsWithIds.put(com.bradezo.app.R.id.container1, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public SelfTestHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelfTestHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the number of observable slots, handled by onModelChanged as slot 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pending pass; since executeBindings does nothing with the bits, this only
            // affects hasPendingBindings until that pass runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 returns true even though setViewModel leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.mine.activity.SelfTestHomeActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bradezo.app.viewmodel.mine.activity.SelfTestHomeActivityViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((com.bradezo.app.viewmodel.mine.activity.SelfTestHomeActivityViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(com.bradezo.app.viewmodel.mine.activity.SelfTestHomeActivityViewModel Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets 0x1; other field ids return false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
