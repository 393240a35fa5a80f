/*
 * Shows a path header with a name and a description taken from a JobItemVModel. setVariable stores
 * the item and requests a rebind. executeBindings observes the title and description fields in
 * local slots 0 and 1 and writes both into the two public text views. The item is not copied into
 * any base-class field, and no click listener is set.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bradezo.app.viewmodel.learn.item.JobItemVModel;

/**
 * Binding of layout item_learn_path_header for a JobItemVModel: the label's name and description.
 */
public class LearnItemBinding8 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @Nullable
    private JobItemVModel mBound;
    /**
     * Starts true, so the header reports pending work before an item arrives.
     */
    private boolean mDirty = true;

    public LearnItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: the root, then the title and subtitle views at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LearnItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        titleText = (TextView) bindings[1];
        subtitleText = (TextView) bindings[2];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 != variableId) return false;
        mBound = (JobItemVModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either field changing marks the header dirty.
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change during the pass is not lost.
            mDirty = false;
        }
        JobItemVModel vm = mBound;
        // A null item leaves both texts as they were.
        if (vm == null) return;
        updateRegistration(0, vm.getTitle());
        updateRegistration(1, vm.getDescription());
        titleText.setText(vm.getTitle().get());
        subtitleText.setText(vm.getDescription().get());
    }
}
