/*
 * Binds an entry row whose only job is to route a click on its button text to a ButtonViewModel's
 * performClick. The item is registered for change notifications and sets bit 0x1, but
 * executeBindings acts only on bit 0x2, the full-refresh bit, where it attaches the listener. Item
 * changes therefore cause a pass that updates no view, and the click handler reads the current
 * item each time.
 */
package com.bradezo.app.databinding;

import com.bradezo.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.generated.callback.ClickCallbackListener;

public class MineEntryBinding2 extends MineSubItemBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The subtitle view is located by its view id rather than a binding tag, and this map puts
        // it at index 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entry_subtitle_text, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created with source id 1, it forwards clicks on the button text to _internalCallbackOnClick.
     */
    private final View.OnClickListener clickListener;

    public MineEntryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 the root, 1 the tagged button text and 2 the subtitle found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MineEntryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonText.setTag(null);
        setRootTag(root);
        clickListener = new ClickCallbackListener(this, 1);
        // This sets bit 0x2 so the first pass attaches the click listener.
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
            setItem((com.bradezo.app.viewmodel.mine.item.learn.ButtonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.bradezo.app.viewmodel.mine.item.learn.ButtonViewModel Item) {
        // Slot 0 watches the item, whose property-0 notifications arrive through onFieldChange
        // case 0 and set 0x1.
        updateRegistration(0, Item);
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((com.bradezo.app.viewmodel.mine.item.learn.ButtonViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(com.bradezo.app.viewmodel.mine.item.learn.ButtonViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-refresh bit does work; a new item (0x1) just clears the flags and leaves
        // the view as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonText.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because one listener exists, and with no item set the click is
        // ignored.
        com.bradezo.app.viewmodel.mine.item.learn.ButtonViewModel item = this.mViewModel;

        // item != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (item) != (null);
        if (viewModelJavaLangObjectNull) {
            item.performClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
