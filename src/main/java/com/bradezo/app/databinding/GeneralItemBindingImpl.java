/*
 * Pushes the view model's padding size into the bottom padding of the list container, and rebinds
 * whenever the view model, its padding observable or the whole binding is marked dirty. Setters
 * and observer callbacks only set bits in mDirtyFlags under the binding's lock and schedule a
 * rebind. executeBindings later reads and clears those bits in one locked step and applies them.
 * The padding observable is registered as local field 1 on each bind, so its later changes reach
 * onFieldChange and set bit 0x4.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.viewmodel.general.item.GeneralListViewModel;

/**
 * Binding of layout item_general_home: the content and list containers the view model fills; the list's bottom padding follows the view model's padding size. Dirty bits: 0x1 view model, 0x2 full rebind, 0x4 padding.
 */
public class GeneralItemBindingImpl extends GeneralItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings puts the views found by these ids into the bindings array at the given
        // slots, which the constructor casts to the two containers.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.item_layout, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public GeneralItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two id-mapped containers at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GeneralItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the view model, slot 1 its padding observable.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
            setViewModel((GeneralListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable GeneralListViewModel value) {
        // Watches the new view model as local field 0, dropping the watch on any earlier one.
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
        // Only whole-object changes count; a change to one named property of a watched object
        // returns false and causes no rebind.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // Field 1 is the padding observable, so a padding change from 0 to 24, for example,
            // sets 0x4; any other field, which is the view model, sets 0x1.
            mDirtyFlags |= localFieldId == 1 ? 0x4L : 0x1L;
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
        GeneralListViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, so any pending change rebinds; with a null view model nothing
        // is touched and the list keeps its last padding.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            ObservableInt padding = viewModel.getPaddingSize();
            // Registering on every pass lets a replaced padding observable take over slot 1.
            updateRegistration(1, padding);
            // Keeps the view's current left, top and right paddings and replaces only the bottom
            // one, in pixels.
            itemLayout.setPadding(itemLayout.getPaddingLeft(), itemLayout.getPaddingTop(), itemLayout.getPaddingRight(), padding.get());
        }
    }
}
