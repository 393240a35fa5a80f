/*
 * Turns taps on the card's title and subtitle texts into cancel and confirm calls on the bound
 * ConfirmItem. Two ClickCallbackListener objects are built with this binding as handler and with
 * source ids 1 and 2. _internalCallbackOnClick then picks the action from the id and reads the
 * current item at tap time. The listeners are attached only when the full-rebind bit 0x2 is set,
 * which the constructor's invalidateAll ensures for the first pass. Setting a new item sets 0x1
 * alone and needs no reattachment.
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
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.item.confirm.ConfirmItem;

/**
 * Binding of layout item_card for a ConfirmItem: a click on titleText cancels (0), on subtitleText confirms (1).
 * Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class ItemCardBindingImpl extends ItemCardBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four id-mapped slots; unbound_text is passed to the base class but gets no listener or
        // data here.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.unbound_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
    }

    /**
     * Final and built once per binding; each pairs this handler with a fixed source id.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the item is not observed, so onFieldChange never has work.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Built after the super call and before invalidateAll, so the pass that attaches them
        // finds them assigned.
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback2 = new ClickCallbackListener(this, 2);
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
            // No registration: later changes inside the item trigger no rebind, but taps still go
            // through this reference.
            this.viewModel = (ConfirmItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listeners; the item bit 0x1 alone leaves the views
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
            this.subtitleText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ConfirmItem item = viewModel;
        // Taps before an item is set, or after it is set to null, do nothing.
        if (item == null) {
            return;
        }
        // Id 1 belongs to the title listener and id 2 to the subtitle listener; any other id is
        // ignored.
        if (sourceId == 1) {
            item.cancel();
        } else if (sourceId == 2) {
            item.confirm();
        }
    }
}
