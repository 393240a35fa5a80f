/*
 * Shows one course category: a clickable title above a container of its courses. setVariable
 * stores the CourseCategoryItemVModel, also as the inherited mViewModel, and requests a rebind.
 * executeBindings observes title, expanded and visible in slots 0 to 2, so a change to any of them
 * returns through onFieldChange and causes another pass. A title click calls toggleExpanded on the
 * bound item.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bradezo.app.viewmodel.learn.item.CourseCategoryItemVModel;

/**
 * Binding of layout item_learn_path for a CourseCategoryItemVModel: the category title (a click toggles it) over its courses, shown while expanded.
 */
public class LearnItemBindingImpl2 extends LearnItemBinding4 {

    @Nullable
    private CourseCategoryItemVModel mBound;
    private boolean mDirty = true;

    public LearnItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LearnItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the container from index 2 before the title from index 1.
        super(bindingComponent, root, 3, (LinearLayout) bindings[2], (TextView) bindings[1]);
        titleText.setOnClickListener(v -> {
            // Read at click time, so a click before any item is bound does nothing.
            if (mBound != null) mBound.toggleExpanded();
        });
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
        mBound = (CourseCategoryItemVModel) variable;
        mViewModel = mBound;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the reads, so a toggle during the pass triggers a further one.
            mDirty = false;
        }
        CourseCategoryItemVModel vm = mBound;
        if (vm == null) return;
        updateRegistration(0, vm.getTitle());
        updateRegistration(1, vm.getExpanded());
        updateRegistration(2, vm.getVisible());
        titleText.setText(vm.getTitle().get());
        // Example: visible false makes the whole row GONE whatever expanded holds.
        getRoot().setVisibility(vm.getVisible().get() ? View.VISIBLE : View.GONE);
        // With visible true and expanded false, only rootLayout is hidden and the title stays.
        rootLayout.setVisibility(vm.getExpanded().get() ? View.VISIBLE : View.GONE);
    }
}
