/*
 * Binds the pay-way chooser to a ChoosePayWayVModel. The eight named views come from the bindings
 * array, the cancel row is looked up by id separately, and three ClickCallbackListeners route
 * clicks back into _internalCallbackOnClick with ids 1, 2 and 3. Listeners are set on a full
 * rebind and each click reads the current view model, so setViewModel only records the model and
 * flags it. The view model is observed in slot 0 but sets no view.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.dialog.ChoosePayWayVModel;

/**
 * Binds the pay-way chooser to a ChoosePayWayVModel: a click on leftLayout pays with WeChat, on rightLayout with
 * AliPay, on the cancel row closes the sheet. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class ChoosePayWayBindingImpl extends ChoosePayWayBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The eight ids take indexes 1 to 8 in the order the base constructor casts them; index 0
        // is the root FrameLayout, which is why mapBindings is asked for 9 entries.
        sViewsWithIds.put(R.id.left_icon, 1);
        sViewsWithIds.put(R.id.right_icon, 2);
        sViewsWithIds.put(R.id.left_layout, 3);
        sViewsWithIds.put(R.id.right_layout, 4);
        sViewsWithIds.put(R.id.left_text_view, 5);
        sViewsWithIds.put(R.id.right_text_view, 6);
        sViewsWithIds.put(R.id.left_view, 7);
        sViewsWithIds.put(R.id.right_view, 8);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View cancelView;
    private long mDirtyFlags = -1L;

    public ChoosePayWayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChoosePayWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3],
                (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7],
                (View) bindings[8]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 given here are the source ids that _internalCallbackOnClick tests.
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback2 = new ClickCallbackListener(this, 2);
        mCallback3 = new ClickCallbackListener(this, 3);
        // The cancel row is not in sViewsWithIds, so it is found by id directly on the root.
        cancelView = root.findViewById(R.id.pay_way_cancel);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, the only bit executeBindings acts on.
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
            setViewModel((ChoosePayWayVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ChoosePayWayVModel viewModel) {
        // Registering slot 0 means a change notified by the model reaches onFieldChange and sets
        // 0x1, which executeBindings clears without further work.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step keeps a bit set during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full rebind; they read the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftLayout.setOnClickListener(mCallback1);
            this.rightLayout.setOnClickListener(mCallback2);
            this.cancelView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChoosePayWayVModel vModel = viewModel;
        // A click while no view model is set is dropped.
        if (vModel == null) {
            return;
        }
        // 1 is leftLayout (WeChat), 2 is rightLayout (AliPay) and 3 is the cancel row; any other
        // id does nothing.
        if (sourceId == 1) {
            vModel.createWeChatOrder();
        } else if (sourceId == 2) {
            vModel.createAliPayOrder();
        } else if (sourceId == 3) {
            vModel.dismiss();
        }
    }
}
