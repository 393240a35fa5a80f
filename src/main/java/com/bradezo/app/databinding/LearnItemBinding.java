/*
 * Concrete binding that writes a TitleContentItem's title into textName and its content into a
 * second text view. setItem and change notifications on the item (slot 0) set 0x1, invalidateAll
 * sets 0x2, and executeBindings rereads both strings when either bit is present. Title and content
 * are read with plain String getters rather than observable fields, so only a notification from
 * the item itself refreshes them.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bradezo.app.R;
import com.bradezo.app.viewmodel.learn.item.TitleContentItem;

public class LearnItemBinding extends ItemLearnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 3);
    }

    private final ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public LearnItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, title 1, content 2, divider 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LearnItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local-field count 1, because only the item itself is observed.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // textName, the slot-1 view stored by the superclass, has its tag cleared just like the
        // views kept here.
        this.textName.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((TitleContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TitleContentItem Item) {
        // The slot-0 registration follows the new item; null drops the registration on the
        // previous one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Under the 0x3 mask in executeBindings, 0x1 causes both text views to be rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markViewModelDirty((TitleContentItem) object, fieldId);
        }
        return false;
    }

    private boolean markViewModelDirty(TitleContentItem object, int fieldId) {
        // Only field id 0 marks the item dirty; other ids return false.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and reset the flags atomically so that changes made during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        TitleContentItem viewModel = mItem;
        java.lang.String viewModelContent = null;

        // 0x3 is the item bit 0x1 together with the full-rebind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, both strings stay null.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.content
                viewModelContent = viewModel.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When no item is set, both views receive null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
