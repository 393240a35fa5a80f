/*
 * Binds a confirm dialog's views to a ConfirmDialogVModel and routes its two buttons back to it.
 * Setting the view model registers it as observable slot 0, and a whole-object change notification
 * from it marks bit 0x1; executeBindings then re-reads all five values at once. The two click
 * listeners are created once in the constructor and attached only on a full rebind. Each carries a
 * source id that _internalCallbackOnClick uses to pick the cancel or confirm action.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters;
import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.dialog.ConfirmDialogVModel;

/**
 * Binding of layout dialog_confirm: the title, hint, cancel and confirm texts of a ConfirmDialogVModel (an empty title
 * is hidden, the cancel button only shows when the view model is cancelable); a click on either button runs onCancelClick
 * or onConfirmClick. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class DialogBindingImpl extends DialogBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.cancel_view, 2);
        sViewsWithIds.put(R.id.submit_view, 3);
        sViewsWithIds.put(R.id.horizontal_line, 4);
        sViewsWithIds.put(R.id.vertical_line, 5);
    }

    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView hintView;
    @NonNull
    private final View verticalLine;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight binding slots: 0 is the root, 1-5 are the views looked up by id, and 6 and 7 are
        // the tagged title and hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observer slot, used for the view model; the views from slots 1-5 go to the
        // base class.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // verticalLine keeps its own reference to slot 5 so its visibility can follow cancelable.
        this.verticalLine = (View) bindings[5];
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.hintView = (TextView) bindings[7];
        this.hintView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 come back through _internalCallbackOnClick to choose cancel or
        // confirm.
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback2 = new ClickCallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, but executeBindings tests 0x3, so the texts are
            // refreshed even when the view-model bit is clear.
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
            setViewModel((ConfirmDialogVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ConfirmDialogVModel value) {
        // Moves the observer in slot 0 to the new view model, dropping the one on the old view
        // model.
        updateRegistration(0, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a notification for all properties counts; a change announced for a single property
        // id returns false and leaves the views as they are.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmDialogVModel vModel = this.mViewModel;
        String title = null;
        String hint = null;
        String cancelText = null;
        String confirmText = null;
        boolean cancelable = false;
        // With a null view model every text becomes null, the title is hidden, and the cancel
        // button and line are hidden because cancelable stays false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vModel != null) {
                title = vModel.getTitle();
                hint = vModel.getHint();
                cancelText = vModel.getCancelText();
                confirmText = vModel.getConfirmText();
                cancelable = vModel.getCancelable();
            }
            TextViewBindingAdapter.setText(this.titleView, title);
            ViewBindingAdapters.setVisible(this.titleView, title != null && !title.isEmpty());
            TextViewBindingAdapter.setText(this.hintView, hint);
            TextViewBindingAdapter.setText(this.cancelView, cancelText);
            TextViewBindingAdapter.setText(this.submitView, confirmText);
            ViewBindingAdapters.setVisible(this.cancelView, cancelable);
            // verticalLine follows the same flag as the cancel button.
            ViewBindingAdapters.setVisible(this.verticalLine, cancelable);
        }
        // Listeners are attached on a full rebind; they read the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelView.setOnClickListener(mCallback1);
            this.submitView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so after it is replaced or cleared a click goes to
        // the current one or does nothing.
        ConfirmDialogVModel vModel = this.mViewModel;
        if (vModel == null) {
            return;
        }
        if (sourceId == 1) {
            vModel.onCancelClick();
        } else if (sourceId == 2) {
            vModel.onConfirmClick();
        }
    }
}
