/*
 * Binds a profile header item to one image view. The text of the item's label observable is loaded
 * into iconView through a rounded-image adapter with a placeholder drawable, and the item's
 * clickListener becomes the view's click listener. Dirty bits are 0x1 for the label field, 0x2 for
 * the item and 0x4 for full invalidation. The setter and field callback only set bits, and
 * executeBindings applies them.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.galvafen.scanner.R;

public class ItemMineAvatarBindingImpl extends ProfileHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemMineAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 tagged views: the root at index 0 and the image view at index 1, which is passed
        // to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMineAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the item's label field, registered in executeBindings, and slot 1 is the item
     * itself, registered in setItem. Each handler marks its bit only for fieldId 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onItemChanged((com.bradezo.app.viewmodel.mine.item.ActionLabelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> imageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.bradezo.app.viewmodel.mine.item.ActionLabelItemViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setItem((com.bradezo.app.viewmodel.mine.item.ActionLabelItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Registers the new item at slot 1 and marks 0x2, so the next pass re-reads both the label and
     * the click listener.
     */
    public void setItem(@Nullable com.bradezo.app.viewmodel.mine.item.ActionLabelItemViewModel Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemLabel = null;
        java.lang.String imageUrlGet = null;
        android.view.View.OnClickListener itemClickListener = null;
        com.bradezo.app.viewmodel.mine.item.ActionLabelItemViewModel item = mItem;

        // The label is re-read on any bit, because a label change (0x1), a new item (0x2) or full
        // invalidation (0x4) can each alter the image source. The click listener uses mask 0x6
        // because a label change alone cannot change it: for flags 0x1, 0x6 & 0x1 is 0 and the
        // listener is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
                updateRegistration(0, itemLabel);


                if (itemLabel != null) {
                    // read item.label.get()
                    imageUrlGet = itemLabel.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.clickListener
                    itemClickListener = item.getClickListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item gives a null listener, which removes any listener previously set on
            // iconView.
            this.iconView.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // getDimension returns the dp_2 size already converted to pixels. The label text,
            // which may be null, is passed as the image source.
            io.galvafen.library.ui.binding.image.ImageBindingAdapter.loadRoundedImage(this.iconView, imageUrlGet, this.iconView.getResources().getDimension(R.dimen.dp_2), null, getDrawableFromResource(iconView, R.drawable.ic_image_placeholder), null);
        }
    }
}
