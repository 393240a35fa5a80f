/*
 * Concrete binding that writes the item's amountText into textFirst and its countText into
 * textThird, and sends clicks on textSecond to openInviteRecord. The two ObservableField<String>
 * members and the item are observed in slots 0, 1 and 2, so each change sets only its own bit.
 * executeBindings uses the masks 0xd and 0xe to reread and re-register only the affected field,
 * and it sets the click listener only on a full rebind. Each click acts on the item that is
 * current at that moment.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.item.InviteItemViewModel;

/**
 * Binds a InviteItemViewModel to an invite row. Dirty bits: 0x1 countText changed, 0x2
 * amountText changed, 0x4 item replaced or notified, 0x8 full rebind.
 */
public class MineItemBinding extends ItemMineBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.icon_view, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.arrow_view, 7);
    }

    private final ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public MineItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots in total, one for each index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: countText at 0, amountText at 1 and the item at 2, matching
        // onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three bound text views have their tags cleared like the root.
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallbackListener(this, 1);
        // Sets 0x8, the only bit that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: pending bits are replaced by 0x8, which passes 0xf, 0xd, 0xe and
            // 0x8.
            mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setItem((InviteItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable InviteItemViewModel Item) {
        // The slot-2 registration moves to the new item; with null it only drops the old one.
        updateRegistration(2, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x4 passes both 0xd and 0xe, so both strings are reread and both field registrations
            // move to the new item's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own bit: 0 gives 0x1, 1 gives 0x2 and 2 gives 0x4.
        switch (localFieldId) {
            case 0:
                return markPrimaryTextDirty((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return markSecondaryTextDirty((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return markItemDirty((InviteItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean markPrimaryTextDirty(androidx.databinding.ObservableField<String> object, int fieldId) {
        // Only field id 0 counts; any other id returns false without touching the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean markSecondaryTextDirty(androidx.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean markItemDirty(InviteItemViewModel object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a concurrent change land in the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> itemCountText = null;
        InviteItemViewModel item = mItem;
        androidx.databinding.ObservableField<String> itemAmountText = null;
        java.lang.String itemCountTextGet = null;
        java.lang.String itemAmountTextGet = null;

        // 0xf is all four bits; the nested checks below narrow the work to what changed.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 | 0x4 | 0x8: countText changed, item changed, or full rebind. For
                // example, an amountText change alone gives 0x2, and 0x2 & 0xd = 0, so countText
                // is neither reread nor re-registered.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item countText
                            itemCountText = item.getCountText();
                        }
                        // Runs even when itemCountText is null, so the old field's registration is
                        // dropped.
                        updateRegistration(0, itemCountText);

                        if (itemCountText != null) {
                            // read item.countText.get()
                            itemCountTextGet = itemCountText.get();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8; a countText change alone (0x1) skips this block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (item != null) {
                            // read item amountText
                            itemAmountText = item.getAmountText();
                        }
                        updateRegistration(1, itemAmountText);

                        if (itemAmountText != null) {
                            // read item.amountText.get()
                            itemAmountTextGet = itemAmountText.get();
                        }
                }
        }
        // amountText goes to textFirst; when the item or its field is null, null is written.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, itemAmountTextGet);
        }
        // Only invalidateAll sets 0x8, so the listener is attached once per full rebind and never
        // on item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textSecond.setOnClickListener(mCallback1);
        }
        // countText goes to textThird under the same 0xd condition that reread it.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, itemCountTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        // mItem is read at click time, and with no item bound the click does nothing. sourceId is
        // not checked because only callback id 1 exists.
        InviteItemViewModel item = mItem;
        boolean itemNotNull = (item) != (null);
        if (itemNotNull) {


            item.openInviteRecord();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
