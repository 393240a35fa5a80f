/*
 * Writes the quotation item's text and author observables into the two text views, refreshing only
 * the one whose source changed. The item is watched at local slot 0, the text at slot 1 and the
 * author at slot 2. onFieldChange turns slot 1 into bit 0x4, slot 2 into 0x8 and any other slot
 * into 0x1. executeBindings takes and clears the bits under the lock, then runs each view's block
 * only when its mask meets them, re-registering the observable it reads.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.BR;
import com.bradezo.app.viewmodel.home.item.QuotationItem;

/**
 * Binding of layout item_home_reminder: the quotation row: its text and author. Dirty bits: 0x1 view model, 0x2 full rebind, 0x4 text, 0x8 author.
 */
public class ItemHomeBindingImpl extends ItemHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, then the text and author views, all found without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for the item, 1 for the text, 2 for the author.
        super(bindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags on the two text views once they are bound.
        this.contentText.setTag(null);
        this.authorText.setTag(null);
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
            setItem((QuotationItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable QuotationItem value) {
        // Moves the slot-0 watch to the new item before storing it.
        updateRegistration(0, value);
        this.mItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Property-specific notices are ignored; only whole-object changes count.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // For example, an author change on slot 2 sets 0x8, which later runs only the author
            // block.
            mDirtyFlags |= localFieldId == 1 ? 0x4L : localFieldId == 2 ? 0x8L : 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuotationItem item = mItem;
        // Both observables are fetched up front; a null item gives null for each.
        ObservableField<String> text = item != null ? item.getQuoteText() : null;
        ObservableField<String> author = item != null ? item.getQuoteAuthor() : null;
        // 0x7 is item, full rebind and text.
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(1, text);
            // A null item or observable clears the text.
            TextViewBindingAdapter.setText(contentText, text != null ? text.get() : null);
        }
        // 0xb is item, full rebind and author; a text-only change (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
            updateRegistration(2, author);
            TextViewBindingAdapter.setText(authorText, author != null ? author.get() : null);
        }
    }
}
