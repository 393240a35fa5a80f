/*
 * Binds the photo picker layout: the constructor hands mapped view 1 to the base class as
 * includedBinding, and setViewModel stores an ItemFeedbackImgChooseVModel and observes it as local
 * field 0. Setting the model, or a whole-object notification from it, sets dirty bit 0x1.
 * executeBindings only clears the bits, so no view is updated from the model here.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.BR;
import com.bradezo.app.viewmodel.mine.item.ItemFeedbackImgChooseVModel;

/**
 * Binding of layout item_choose_photo: the container tagged binding_1 takes the image grid. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class RecyclerContainerBindingImpl extends RecyclerContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RecyclerContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped while the base class gets a local field count of 1, because
        // mapped views and observed fields are counted separately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((ItemFeedbackImgChooseVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ItemFeedbackImgChooseVModel value) {
        // Replaces any earlier registration in slot 0, so only the current model marks the binding
        // dirty.
        updateRegistration(0, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications from slot 0 set a bit; anything else returns false.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all the pass does; includedBinding is never filled here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
