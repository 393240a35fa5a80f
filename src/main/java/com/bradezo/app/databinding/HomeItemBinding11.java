/*
 * Binds an action row layout to an ActionItem. The public constructor maps the inflated view tree
 * into an array, and the private one hands the typed views to HomeItemBinding10, builds one click
 * callback and schedules the first pass. setItem and setVariable store the item and register it
 * for change events, which onFieldChange turns into bits in mDirtyFlags. executeBindings only
 * attaches the click listener to textView on a full invalidation. The item is read only when a
 * click arrives, in _internalCallbackOnClick, which forwards the click to ActionItem.onClick.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.generated.callback.ClickCallbackListener;

import io.galvafen.scanner.R;

public class HomeItemBinding11 extends HomeItemBinding10 implements ClickCallbackListener.ClickCallbackHandler {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, with each id mapped to its slot in
     * the bindings array: icon lands in bindings[2], right_arrow in [3] and tv_content in [4].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.right_arrow, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback45;

    /**
     * Bit 0x1 marks the item as changed and bit 0x2 marks a full invalidation. The starting value
     * of -1 sets every bit, but the constructor's invalidateAll call replaces it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public HomeItemBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into an array of 5 slots, covering both the tagged views
        // and the sViewsWithIds entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private HomeItemBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable-slot count, and only slot 0, the item, is used. Fixed array
        // indexes from the layout decide which view reaches which superclass field.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback45 = new ClickCallbackListener(this, 1);
        // Guarantees that the first executeBindings pass sees bit 0x2 and wires the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x2 alone already forces every
                // binding in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is still waiting for executeBindings to clear the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and any other id returns false so the caller knows this
        // binding has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setItem((com.bradezo.app.viewmodel.home.item.ActionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters. updateRegistration first moves the slot-0 change listener from the old
     * item to the new one, then the field is replaced, then the dirty bit and
     * notifyPropertyChanged inform observers, and finally requestRebind schedules the pass.
     * Passing null means later clicks do nothing.
     */
    public void setItem(@Nullable com.bradezo.app.viewmodel.home.item.ActionItem Item) {
        updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change events by observable slot. Slot 0 is the item registered in setItem, and
        // any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onItemChange((com.bradezo.app.viewmodel.home.item.ActionItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChange(com.bradezo.app.viewmodel.home.item.ActionItem Item, int fieldId) {
        // Only property id 0 marks the item dirty and returns true to request a rebind. Other ids
        // return false and leave the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation touches the view. The listener reads the current item at click
        // time, so swapping the item needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView.setOnClickListener(mCallback45);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bradezo.app.viewmodel.home.item.ActionItem item = viewModel;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // The item was copied to a local first, so the null check and the onClick call always see
        // the same object even if setItem runs in between. With no item, the click is dropped.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onClick();
        }
    }
}
