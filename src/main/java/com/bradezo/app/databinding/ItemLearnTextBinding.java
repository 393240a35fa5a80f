/*
 * Binds a layout whose root is a single TextView to a SimpleTitleItem, showing the item's title.
 * setViewModel, or setVariable with id 1, stores the item, watches it in slot 0 and requests a
 * rebind; executeBindings then copies getTitle() into the text view. Dirty bits 0x1 (item changed)
 * and 0x2 (full refresh) decide whether that copy happens.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.BR;
import com.bradezo.app.viewmodel.learn.item.SimpleTitleItem;

public class ItemLearnTextBinding extends LearnBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView titleView;
    private long dirtyFlags;

    public ItemLearnTextBinding(DataBindingComponent bindable, @NonNull View view) {
        this(bindable, view, mapBindings(bindable, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemLearnTextBinding(DataBindingComponent bindable, View view, Object[] objects) {
        super(bindable, view, 1);
        dirtyFlags = -1L;

        titleView = (TextView) objects[0];
        titleView.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    public void setViewModel(@Nullable SimpleTitleItem viewModel) {
        // Watching slot 0 lets a change notification from the item reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 1 is the same id setVariable accepts, so observers of this binding hear that the
        // variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((SimpleTitleItem) variable);
        } else return false;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeItem(
                    (SimpleTitleItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(SimpleTitleItem object, int fieldID) {
        // Only BR._all counts; a notification naming a single property returns false and leaves
        // the title as it is.
        if (fieldID == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear the mask inside the lock, so a change arriving while binding sets
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleString = null;
        SimpleTitleItem viewItem = this.mViewModel;
        // 0x3 covers both bits: right after construction the mask is 0x2, so the title is written
        // even before any item exists, as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewItem != null) {
                // read viewModel.title
                titleString = viewItem.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleString);
        }
    }
}
