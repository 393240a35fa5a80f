/*
 * Sets the hint text of an empty-state row from the bound ImageItem's content; this binding never
 * touches the picture view. The item is a plain variable, not watched, so onFieldChange always
 * declines. New content shows only after setVariable or invalidateAll marks a bit and schedules a
 * rebind.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.R;
import com.bradezo.app.item.image.ImageItem;

/**
 * Binding of layout image_item (an empty state: picture and hint). The item sets the picture itself; the hint
 * text is bound here. Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class ImageItemBinding2Impl extends ImageItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill bindings slots 1 and 2, which the constructor casts to the picture view
        // and the hint view.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
    }

    private long mDirtyFlags = -1L;

    public ImageItemBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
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
            // Stored with no registration and no property-change notice; only a rebind is
            // scheduled.
            this.imageItem = (ImageItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Every dirty bit leads to the same write; with no item the previous text stays.
        if (imageItem != null) titleView.setText(imageItem.getContent());
    }
}
