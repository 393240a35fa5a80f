/*
 * Binds a four-view list item to a LearnTeacherItem, feeding the item's role, name and detail
 * observables into an avatar image adapter and two text views. Work is tracked in mDirtyFlags:
 * bits 0x1, 0x2 and 0x4 mark the three fields, 0x8 a new or changed item and 0x10 a full refresh.
 * executeBindings clears the bits and updates only the views whose mask overlaps them, and the
 * binding has no click handling.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LearnItemBinding13 extends LearnItemBinding12 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public LearnItemBinding13(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root layout and 1 to 3 are the tagged image and text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LearnItemBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per registered field plus the item,
        // matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The binding starts with bit 0x10 only, which every view mask contains, so the first pass
        // reads all three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x10 already selects every read and
            // every view update.
            mDirtyFlags = 0x10L;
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
        // Only variable id 1 is bound; other ids return false.
        if (1 == variableId) {
            setItem((com.bradezo.app.viewmodel.learn.item.LearnTeacherItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.bradezo.app.viewmodel.learn.item.LearnTeacherItem Item) {
        // Slot 3 listens on the item itself, and its notifications set 0x8, which all three view
        // masks include.
        updateRegistration(3, Item);
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 holds the role field, 1
        // the name, 2 the detail and 3 the item. Anything else reports no change.
        switch (localFieldId) {
            case 0:
                return onIconChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onItemChanged((com.bradezo.app.viewmodel.learn.item.LearnTeacherItem) object, fieldId);
        }
        return false;
    }

    private boolean onIconChanged(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        // Only property id 0, the observable's value, counts; other ids return false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(com.bradezo.app.viewmodel.learn.item.LearnTeacherItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String iconView = null;
        java.lang.String titleText = null;
        java.lang.String descriptionText = null;
        androidx.databinding.ObservableField<java.lang.String> Itemicon = null;
        androidx.databinding.ObservableField<java.lang.String> Itemdetail = null;
        androidx.databinding.ObservableField<java.lang.String> Itemname = null;

        // The snapshot and the clear happen together under the lock, so a change made while views
        // are updating is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.bradezo.app.viewmodel.learn.item.LearnTeacherItem Item = this.mViewModel;
        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1, meaning a full refresh, a new item or a role change. For
            // example, a name change alone (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Item != null) {
                        // read Item.icon
                        Itemicon = Item.getRole();
                    }
                // Registering the possibly null observable swaps the slot-0 listener over to the
                // current item's field and drops the old one.
                updateRegistration(0, Itemicon);

                if((dirtyFlags & 0x19L) != 0) {
                    if(Itemicon != null) {
                        // read Item.icon.get()
                        iconView = Itemicon.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Item != null) {
                        // read Item.name
                        Itemname = Item.getName();
                    }
                updateRegistration(1, Itemname);

                if((dirtyFlags & 0x1aL) != 0) {
                    if(Itemname != null) {
                        // read Item.name.get()
                        titleText = Itemname.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Item != null) {
                        // read Item.detail
                        Itemdetail = Item.getDetail();
                    }
                updateRegistration(2, Itemdetail);

                if((dirtyFlags & 0x1cL) != 0) {
                    if(Itemdetail != null) {
                        // read Item.detail.get()
                        descriptionText = Itemdetail.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The role value goes to the image adapter with null for the remaining arguments; it
            // is null when the item or its field is absent.
            io.galvafen.library.ui.binding.image.ImageBindingAdapter.loadImage(this.avatarImage, iconView, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Mask 0x1c ties detailText to the detail field, and mask 0x1a ties nameText to the
            // name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, descriptionText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item.icon
        flag 1 (0x2L): item.name
        flag 2 (0x4L): item.detail
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
