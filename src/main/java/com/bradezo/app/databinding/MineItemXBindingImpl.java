/*
 * Shows an AssignmentViewModel's description in one TextView and keeps it current. The model is
 * observed as local field 1 and its description ObservableField as local field 0. onFieldChange
 * turns a notification from slot n into dirty bit 1 << n, and executeBindings rereads the
 * description whenever any bit in 0x7 is set.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradezo.app.viewmodel.mine.item.learn.AssignmentViewModel;

/**
 * Binding of layout item_assignment for an AssignmentViewModel: the question's text.
 * Dirty bits: 0x1 description, 0x2 view model, 0x4 full rebind.
 */
public class MineItemXBindingImpl extends MineItemXBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView descriptionText;
    /**
     * Overwritten with 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public MineItemXBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped; index 1 becomes descriptionText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MineItemXBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setMineItemX((AssignmentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setMineItemX(@Nullable AssignmentViewModel value) {
        // Slot 1 follows the new model, so notifications from a replaced model are ignored.
        updateRegistration(1, value);
        this.mineItemX = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 from slots 0 or 1 is accepted. Example: slot 0 gives 1L << 0 = 0x1
        // (description), slot 1 gives 1L << 1 = 0x2 (model).
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change made during the pass sets a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> description = mineItemX != null ? mineItemX.getDescription() : null;
            // Re-registering moves slot 0 to the current model's description field, or clears it
            // when there is none.
            updateRegistration(0, description);
            // With no model or no field the text is set to null.
            TextViewBindingAdapter.setText(descriptionText, description != null ? description.get() : null);
        }
    }
}
