/*
 * Shows a FirstTabViewModel's text on one button and sends taps on it to the model's onFirstClick.
 * The model is observed as local field 1 through setViewModel, and its text ObservableField as
 * local field 0, registered again on each executeBindings. onFieldChange converts a whole-object
 * notification from either slot into a dirty bit, and executeBindings takes a locked snapshot of
 * the bits, refreshes the text for any of them, and sets the click listener only when the
 * full-rebind bit 0x4 is present.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradezo.app.BR;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.item.FirstTabViewModel;

/**
 * Binding of layout item_pay_success: the button shows the FirstTabViewModel's text and a click on it runs onFirstClick.
 * Dirty bits: 0x1 text, 0x2 view model, 0x4 full rebind.
 */
public class MineItemBinding9 extends ViewDataBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Set only through setViewModel and read both in executeBindings and at click time.
     */
    @Nullable
    private FirstTabViewModel mViewModel;

    @NonNull
    private final TextView actionText;
    /**
     * One listener with source id 1, kept for the binding's life and attached on full rebinds.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public MineItemBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 1 of the two mapped slots is the button stored in actionText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MineItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.actionText = (TextView) bindings[1];
        this.actionText.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, whose full rebind sets it on the button.
        mCallback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((FirstTabViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FirstTabViewModel value) {
        // Putting the model in slot 1 routes its notifications to onFieldChange as local field 1,
        // which sets 0x2.
        updateRegistration(1, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: slot 0 (the text field) sets 0x1 and slot 1 (the model) sets 0x2; any other
        // property id returns false.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together, so a notification during the pass is not lost but
        // marks the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstTabViewModel vModel = this.mViewModel;
        String text = null;
        // 0x7 covers text, model and full rebind, so a new model also refreshes the text.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> textField = vModel != null ? vModel.getText() : null;
            // Keeps slot 0 on the current model's field; if the model or its field is null the
            // slot is unregistered and null text is set.
            updateRegistration(0, textField);
            if (textField != null) {
                text = textField.get();
            }
            TextViewBindingAdapter.setText(this.actionText, text);
        }
        // The listener reads the view model at click time, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the model when tapped, so a model set after the listener was attached is still
        // used; no model means no call.
        FirstTabViewModel vModel = this.mViewModel;
        if (vModel != null) {
            vModel.onFirstClick();
        }
    }
}
