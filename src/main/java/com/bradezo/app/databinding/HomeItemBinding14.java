/*
 * Binds a card layout of seven mapped views to a ClickableCardItem. executeBindings reads the
 * item's five observable fields into a rounded cover image, two images whose visibility is
 * toggled, and three text views, and a click on the root layout calls the item's onClick. Changes
 * reach the views through one bitmask, mDirtyFlags: setItem, invalidateAll and the per-field
 * change callbacks set bits under the object's lock and request a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose mask overlaps them, with bit 0x40
 * acting as the full-refresh bit set at construction.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.image.engine.ImageEngine;
import io.galvafen.scanner.R;

import com.bradezo.app.generated.callback.ClickCallbackListener;

public class HomeItemBinding14 extends HomeItemImageBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 1, it forwards root-layout clicks to
     * _internalCallbackOnClick; it is attached only on a full refresh (bit 0x40).
     */
    private final View.OnClickListener clickListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public HomeItemBinding14(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: index 0 is the root ConstraintLayout and 1 to 6 are the tagged
        // child views. With no includes and no id map, mapBindings finds views by their binding
        // tags only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeItemBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding may register, five item fields plus
        // the item, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.coverImage.setTag(null);
        this.checkedImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        clickListener = new ClickCallbackListener(this, 1);
        // This sets only bit 0x40, which every mask in executeBindings includes, so the first pass
        // reads all fields and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because 0x40 alone already matches every
            // mask (0x61, 0x62, 0x64, 0x68, 0x70 and 0x40), so earlier bits add nothing.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a field change, a new item or a full refresh, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false so the caller can tell the
        // layout has no such variable.
        if (1 == variableId) {
            setItem((com.bradezo.app.viewmodel.home.item.ClickableCardItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.bradezo.app.viewmodel.home.item.ClickableCardItem Item) {
        // Slot 5 moves the change listener from the previous item to this one, or drops it when
        // the item is null, so the item's own notifications arrive as onFieldChange(5, ...).
        updateRegistration(5, Item);
        this.mViewModel = Item;
        synchronized (this) {
            // Bit 0x20 is part of every field mask, so a new item re-reads all five fields; for
            // example, 0x20 & 0x61 = 0x20 reloads the cover. It does not include 0x40, so the
            // click listener is not reattached, which is fine because the callback reads
            // mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the meta field, 1 the
        // title, 2 checked, 3 subtitle, 4 the note field and 5 the item. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onCaptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onItemChanged((com.bradezo.app.viewmodel.home.item.ClickableCardItem) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        // Only fieldId 0, the observable's own value change, marks the slot dirty; other property
        // ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 (slot 0, meta) matches only the 0x61 mask, so a meta change reloads just
                // the cover image and leaves the texts alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCaptionChanged(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(com.bradezo.app.viewmodel.home.item.ClickableCardItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // This has the same effect as setItem: bit 0x20 makes all five fields be re-read
                // on the next pass.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that lands during the
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.bradezo.app.viewmodel.home.item.ClickableCardItem Item = this.mViewModel;
        java.lang.String meta = null;
        java.lang.String title = null;
        boolean checked = false;
        java.lang.String subtitle = null;
        java.lang.String label = null;
        androidx.databinding.ObservableField<java.lang.String> Itemmeta = null;
        androidx.databinding.ObservableField<java.lang.String> Itemtitle = null;
        androidx.databinding.ObservableBoolean Itemchecked = null;
        androidx.databinding.ObservableField<java.lang.String> Itemsubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> Itemlabel = null;

        // 0x7f is the union of all seven bits, so the field reads below are skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask is one field bit plus 0x20 (item) and 0x40 (full refresh). With a null
            // item, meta stays null and that null is what the image adapter receives.
            if ((dirtyFlags & 0x61L) != 0) {
                if (Item != null) {
                    Itemmeta = Item.getMeta();
                }
                // Registering even a null observable detaches the slot's listener from any field
                // object read in an earlier pass.
                updateRegistration(0, Itemmeta);
                if (Itemmeta != null) {
                    meta = Itemmeta.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (Item != null) {
                    Itemtitle = Item.getTitle();
                }
                updateRegistration(1, Itemtitle);
                if (Itemtitle != null) {
                    title = Itemtitle.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (Item != null) {
                    Itemchecked = Item.getChecked();
                }
                updateRegistration(2, Itemchecked);
                if (Itemchecked != null) {
                    checked = Itemchecked.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (Item != null) {
                    Itemsubtitle = Item.getSubtitle();
                }
                updateRegistration(3, Itemsubtitle);
                if (Itemsubtitle != null) {
                    subtitle = Itemsubtitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (Item != null) {
                    // The note field feeds slot 4 and ends up in noteText.
                    Itemlabel = Item.getNote();
                }
                updateRegistration(4, Itemlabel);
                if (Itemlabel != null) {
                    label = Itemlabel.get();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The corner radius is the dp_4 dimension resource in pixels, applied to all corners.
            io.galvafen.library.ui.binding.image.ImageBindingAdapter.loadRoundedImage(this.coverImage, meta, this.coverImage.getResources().getDimension(R.dimen.dp_4), null, null, ImageEngine.CornerType.ALL);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Both images take the same checked value, so they are shown or hidden together; a
            // null item leaves checked false.
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.checkedImage, checked);
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.iconImage, checked);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, label);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The current item is read at click time, and sourceId is not checked because only one
        // listener (id 1) exists. A click with no item set does nothing.
        com.bradezo.app.viewmodel.home.item.ClickableCardItem viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item.meta
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.checked
        flag 3 (0x8L): item.subtitle
        flag 4 (0x10L): item.label
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
