/*
 * Fills the section header's icon and title from plain getters of the bound SectionHeaderItem. No
 * observable is registered, so the views change only after setVariable or invalidateAll. Either
 * call sets mDirty and schedules a rebind, and executeBindings clears the flag and applies the
 * values.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bradezo.app.viewmodel.home.item.SectionHeaderItem;

/**
 * Binding of layout item_home_title for a SectionHeaderItem: the section icon and title.
 */
public class HomeTextItemBindingImpl extends HomeIconItemBinding {

    @Nullable
    private SectionHeaderItem mBound;
    private boolean mDirty = true;

    public HomeTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HomeTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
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
        mBound = (SectionHeaderItem) variable;
        // Mirrors the item into the base class's mViewModel field.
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
            mDirty = false;
        }
        SectionHeaderItem vm = mBound;
        // A null item leaves the icon and title as they were.
        if (vm == null) return;
        // The value from getIconRes is passed as a drawable resource id.
        iconView.setImageResource(vm.getIconRes());
        titleText.setText(vm.getTitle());
    }
}
