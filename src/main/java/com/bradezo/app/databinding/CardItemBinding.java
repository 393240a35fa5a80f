/*
 * Concrete binding that shows the title of a LearningHistoryItemViewModel in a text view and calls
 * openArticle on the item when the card is clicked. setItem and the observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, rereads item.title, and re-registers on the title field so that its later
 * changes come back through onFieldChange. The click listener is attached only on a full rebind,
 * and each click acts on whichever item is current at that moment.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.item.LearningHistoryItemViewModel;

/**
 * Binds a LearningHistoryItemViewModel to a card. Dirty bits: 0x1 title changed, 0x2 item replaced or
 * notified, 0x4 full rebind.
 */
public class CardItemBinding extends ItemMineSettingBinding implements ClickCallbackListener.ClickCallbackHandler {

    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id, so
     * mapBindings fills the three slots by itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    private final androidx.cardview.widget.CardView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback1;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root FrameLayout, 1 the CardView and 2 the title TextView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for item.title and slot 1 for the item itself,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallbackListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings both attaches the click listener
        // and writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending bits are replaced by 0x4, which alone
            // passes every mask in executeBindings.
            mDirtyFlags = 0x4L;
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
            setItem((LearningHistoryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable LearningHistoryItemViewModel Item) {
        // Moves the slot-1 registration onto the new item; passing null drops the registration on
        // the previous item.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x2 makes executeBindings reread the title but does not reattach the click listener,
            // because 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0:
                return markTitleDirty((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return markItemDirty((LearningHistoryItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean markTitleDirty(androidx.databinding.ObservableField<String> object, int fieldId) {
        // Only field id 0 counts; any other id returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean markItemDirty(LearningHistoryItemViewModel object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LearningHistoryItemViewModel item = mItem;
        androidx.databinding.ObservableField<String> itemTitle = null;
        java.lang.String itemTitleGet = null;

        // 0x7 covers all three bits, so any change, even a title-only change (0x1), rereads the
        // title.
        if ((dirtyFlags & 0x7L) != 0) {


            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
            // Called even when itemTitle is null, so the registration on an earlier title field is
            // dropped when the item or its title goes away.
            updateRegistration(0, itemTitle);


            if (itemTitle != null) {
                // read item.title.get()
                itemTitleGet = itemTitle.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When there is no item or no title, itemTitleGet stays null and setText receives
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        // mItem is read at click time, and with no item bound the click does nothing. sourceId is
        // not checked because only one callback, id 1, is created.
        LearningHistoryItemViewModel item = mItem;
        boolean itemNotNull = (item) != (null);
        if (itemNotNull) {


            item.openArticle();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
