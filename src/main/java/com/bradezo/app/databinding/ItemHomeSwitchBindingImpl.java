/*
 * Binds a search-entry item to a row. The row's image view is shown or hidden from the item's
 * searchEnabled observable, and its clicks go to the item's onClick. setItem and the field
 * callback set bits in mDirtyFlags (0x1 for the searchEnabled field, 0x2 for the item, 0x4 for
 * full invalidation) and request a rebind, and executeBindings consumes those bits. The click
 * listener is attached once, on the full invalidation that the constructor triggers.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradezo.app.generated.callback.ClickCallbackListener;

public class ItemHomeSwitchBindingImpl extends HomeItemBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView searchEntryView;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 tagged views, the root layout at index 0 and the search entry image at index 1;
        // no views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the searchEnabled field and 1 for the item itself.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEntryView = (android.widget.ImageView) bindings[1];
        this.searchEntryView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbackListener(this, 1);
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
     * Slot 0 goes to the visibility handler and slot 1 to the item handler. Both react only to
     * fieldId 0, the id reported by ObservableField.set and by whole-object notifications, and
     * return false otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onItemChanged((com.bradezo.app.viewmodel.home.item.SearchEntryItem) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.bradezo.app.viewmodel.home.item.SearchEntryItem item, int fieldId) {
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
                setItem((com.bradezo.app.viewmodel.home.item.SearchEntryItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Registers the item at slot 1, replacing the previous registration or dropping it for null.
     * It then marks 0x2 so the next pass re-reads searchEnabled from the new item.
     */
    public void setItem(@Nullable com.bradezo.app.viewmodel.home.item.SearchEntryItem Item) {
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
        com.bradezo.app.viewmodel.home.item.SearchEntryItem item = mItem;
        java.lang.Boolean itemSearchEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSearchEnabled = null;
        boolean safeUnboxItemSearchEnabledGet = false;

        // Any of the three bits re-reads the field, since its value depends on both the item and
        // the field. For example, setting the item to null gives flags 0x2, so itemSearchEnabled
        // stays null. Slot 0 is then unregistered, and safeUnbox turns the null Boolean into
        // false.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.searchEnabled
                    itemSearchEnabled = item.getSearchEnabled();
                }
                updateRegistration(0, itemSearchEnabled);


                if (itemSearchEnabled != null) {
                    // read item.searchEnabled.get()
                    itemSearchEnabledGet = itemSearchEnabled.get();
                }
                safeUnboxItemSearchEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSearchEnabledGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.searchEntryView, safeUnboxItemSearchEnabledGet);
        }
        // The listener is attached only on full invalidation. It reads mItem at click time, so a
        // later setItem needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.searchEntryView.setOnClickListener(mCallback1);
        }
    }
    /**
     * Only one listener exists, so sourceId is not checked. A click calls onClick on the current
     * item and does nothing while mItem is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // itemViewModel
        com.bradezo.app.viewmodel.home.item.SearchEntryItem itemViewModel = mItem;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.onClick();
        }
    }
}
