/*
 * Shows a search result's content in contentText and forwards taps on the whole row to the bound
 * item. One boolean replaces a bit mask: setVariable and invalidateAll set it and schedule a
 * rebind, and executeBindings clears it and copies getContent into the text.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bradezo.app.viewmodel.learn.item.SearchResultItemVModel;

/**
 * Binding of layout item_search_result for a SearchResultItemVModel: the highlighted result text; a click runs the item's click.
 */
public class SearchResultItemBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView contentText;

    @Nullable
    private SearchResultItemVModel mBound;
    /**
     * Starts true, so hasPendingBindings reports work before any item is set, though the
     * constructor requests no rebind itself.
     */
    private boolean mDirty = true;

    public SearchResultItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SearchResultItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        contentText = (TextView) bindings[1];
        // Reads mBound at tap time, so one listener follows every later setVariable call; a tap
        // with no item does nothing.
        root.setOnClickListener(v -> {
            if (mBound != null) mBound.onItemClick();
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
        mBound = (SearchResultItemVModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered here, but any call still marks the
        // binding dirty.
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
        SearchResultItemVModel vm = mBound;
        // With no item the previous text stays on screen.
        if (vm == null) return;
        contentText.setText(vm.getContent());
    }
}
