/*
 * Binds activity_phone_detail to an ActivityPhoneDetailViewModel: it shows the model's phone field
 * and wires the change and unbind buttons. Two observed slots are used, 0 for the view model and 1
 * for the phone ObservableField, and onFieldChange maps them to dirty bits 0x1 and 0x4. Clicks
 * arrive through ClickCallbackListener with source id 1 or 2 and call the view model read at click
 * time, so listeners attached once keep working after setViewModel.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.activity.ActivityPhoneDetailViewModel;

/**
 * Binding of layout activity_phone_detail: the header container the view model fills, the bound
 * phone, and two buttons (1 change: openBindPhone, 2 unbind: showUnbindDialog). Dirty bits: 0x1 view
 * model, 0x2 full rebind, 0x4 phone.
 */
public class ActivityPhoneDetailBindingImpl extends ActivityPhoneDetailBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the container is mapped by id, to index 4; the root and the three text views take
        // indexes 0 to 3, which is why mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.container, 4);
    }

    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView changeButton;
    @NonNull
    private final TextView unbindButton;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public ActivityPhoneDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPhoneDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the view model and 1 for the phone field.
        super(bindingComponent, root, 2, (FrameLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        this.changeButton = (TextView) bindings[2];
        this.changeButton.setTag(null);
        this.unbindButton = (TextView) bindings[3];
        this.unbindButton.setTag(null);
        setRootTag(root);
        // Each callback is built once; the ids 1 and 2 are what _internalCallbackOnClick tests.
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
            setViewModel((ActivityPhoneDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ActivityPhoneDetailViewModel value) {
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
        // Only whole-object notifications count; a change that names a single property is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        long bit;
        switch (localFieldId) {
            case 0: bit = 0x1L; break;
            // The phone field in slot 1 uses bit 0x4 because 0x2 already means full rebind.
            case 1: bit = 0x4L; break;
            default: return false;
        }
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ActivityPhoneDetailViewModel viewModel = mViewModel;
        // A click before a view model is set, or after it has been set to null, does nothing.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.openBindPhone();
        } else {
            viewModel.showUnbindDialog();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityPhoneDetailViewModel viewModel = mViewModel;
        // 0x7 covers view model, full rebind and phone, so any of them re-reads the phone; for
        // example, setViewModel sets 0x1, the field is fetched from the new model and slot 1 is
        // registered to it.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> phone = viewModel != null ? viewModel.getPhone() : null;
            updateRegistration(1, phone);
            // With no view model or no field, the text is set to null.
            TextViewBindingAdapter.setText(this.phoneText, phone != null ? phone.get() : null);
        }
        // Listeners are attached only on a full rebind, which the constructor requests; a new view
        // model needs no new listener, since each click reads mViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.changeButton.setOnClickListener(mCallback1);
            this.unbindButton.setOnClickListener(mCallback2);
        }
    }
}
