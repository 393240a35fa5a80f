/*
 * Binds a ComboVModel to a selectable row. The item's titleText fills one TextView and its
 * countText fills the price TextView. Its checked ObservableBoolean drives the selected state of
 * the root and three TextViews, and a click on the root calls performCombo() on the item. Four
 * local observers are used: 0 for titleText, 1 for checked, 2 for countText and 3 for the item
 * itself, each mapped to its own bit in mDirtyFlags, with 0x10 for a full invalidation.
 * executeBindings recomputes and applies only the parts whose mask meets the snapshot, so toggling
 * checked updates the selection and leaves both texts as they are.
 */
package com.bradezo.app.databinding;

import com.bradezo.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.item.ComboVModel;

public class MineItemBindingImpl2 extends MineItemBinding10  implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The line2 ConstraintLayout and the combo ImageView have no binding tags, so they are
        // found by id and placed in slots 4 and 5; slots 0 to 3 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradezo.app.R.id.line2, 4);
        sViewsWithIds.put(R.id.combo_image, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    private final View.OnClickListener mCallback6;

    public MineItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed field count 4 matches the observer slots 0 to 3 used by updateRegistration.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is the TextView that shows titleText and is selected along with the row.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.currencyText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallbackListener(this, 1);
        // Starts with only 0x10, which all three masks include, so the first pass reads every
        // value, sets selection and texts, and attaches the listener.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setItem((ComboVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ComboVModel Item) {
        // The item is observed in slot 3 and sets 0x8, which lies in all three masks, so a new
        // item refreshes title, selection and count.
        updateRegistration(3, Item);
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onItemChanged((ComboVModel) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Item, int fieldId) {
        // Field id 0 means the whole observable changed; any other id returns false and requests
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableBoolean Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(ComboVModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> itemTitleText = null;
        String itemTitleTextGet = null;
        ObservableBoolean itemChecked = null;
        boolean itemCheckedGet = false;
        ObservableField<String> itemCountText = null;
        String itemCountTextGet = null;
        ComboVModel item = viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1 | 0x8 | 0x10, so titleText is re-read when that field, the item or
            // everything changed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.titleText
                    itemTitleText = item.getTitleText();
                }
                // Re-points observer 0 at the current titleText field; a null field drops the old
                // registration.
                updateRegistration(0, itemTitleText);

                if (itemTitleText != null) {
                    // read item.titleText.get()
                    itemTitleTextGet = itemTitleText.get();
                }
            }
            // 0x1a is 0x2 | 0x8 | 0x10 for checked. For example, a checked toggle leaves
            // dirtyFlags 0x2, giving 0x2 & 0x1a = 0x2 but 0x2 & 0x19 = 0 and 0x2 & 0x1c = 0, so
            // only the selection is refreshed.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.checked
                    itemChecked = item.getChecked();
                }
                updateRegistration(1, itemChecked);

                // With no item or no checked field, itemCheckedGet stays false, so all four views
                // end up deselected.
                if (itemChecked != null) {
                    // read item.checked.get()
                    itemCheckedGet = itemChecked.get();
                }
            }
            // 0x1c is 0x4 | 0x8 | 0x10, the countText counterpart of the masks above.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (item != null) {
                    // read item.countText
                    itemCountText = item.getCountText();
                }
                // Re-points observer 2 at the current countText field in the same way.
                updateRegistration(2, itemCountText);

                if (itemCountText != null) {
                    // read item.countText.get()
                    itemCountTextGet = itemCountText.get();
                }
            }
        }
        // Uses the same 0x1a mask as the read of checked, so selection is pushed only in a pass
        // that re-read it.
        if ((dirtyFlags & 0x1aL) != 0) {
            // apply the checked state to the root and the texts
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setSelected(this.mboundView0, itemCheckedGet);
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setSelected(this.mboundView3, itemCheckedGet);
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setSelected(this.currencyText, itemCheckedGet);
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setSelected(this.priceText, itemCheckedGet);
        }
        // The listener does not depend on the item, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null item or field gives a null title, which is still passed to setText.
            TextViewBindingAdapter.setText(this.mboundView3, itemTitleTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // countText feeds priceText; a null item or field sets it to null.
            TextViewBindingAdapter.setText(this.priceText, itemCountTextGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        ComboVModel item = viewModel;


        // With no item bound the click does nothing; sourceId goes unchecked because only callback
        // 1 exists.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.performCombo();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.titleText
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): item.countText
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
