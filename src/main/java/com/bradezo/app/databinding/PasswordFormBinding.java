/*
 * Binds a two-input form to a SetNewPasswordViewModel. The first EditText mirrors getPassword()
 * and the second mirrors getConfirmPassword(), each in both directions. Two text buttons call
 * closeActivity and submit through ClickCallbackListener. mDirtyFlags records what changed: 0x1
 * the confirm field, 0x2 the getPassword field, 0x4 the view model and 0x8 the setup pass.
 * setViewModel, invalidateAll and onFieldChange set bits and request a rebind; executeBindings
 * clears the bits and updates only the views they cover.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.BR;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.activity.SetNewPasswordViewModel;

public class PasswordFormBinding extends MineActivityBinding3 implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * mCallback2 carries source id 1 (closeActivity) and is set on the cancel button; mCallback1
     * carries id 2 (submit) and is set on the confirm button.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Two-way binding: copies the account input into getPassword(). The text is dropped when the
     * ViewModel or the field is null.
     */
    private InverseBindingListener mAdapter = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mAdapterString = TextViewBindingAdapter.getTextString(mInputValidateAccountInput);
            SetNewPasswordViewModel mInputValidateBooleanBooleanResetPasswordViewModel2 = mViewModel;
            if (null != mInputValidateBooleanBooleanResetPasswordViewModel2) {
                ObservableField<String> mInputValidateBooleanMAccount = mInputValidateBooleanBooleanResetPasswordViewModel2.getPassword();
                if (mInputValidateBooleanMAccount != null) {
                    mInputValidateBooleanMAccount.set(mAdapterString);
                }
            }
        }
    };
    /**
     * Copies the confirm-password EditText into getConfirmPassword(), and skips the copy when the
     * view model or the field is null. The set then reaches onPasswordChanged as bit 0x1.
     */
    private InverseBindingListener interclick = new InverseBindingListener() {
        @Override
        public void onChange() {
            String interclickString = TextViewBindingAdapter.getTextString(mInputValidateButtonConfirmPasswordInput);
            SetNewPasswordViewModel interclickBooleanBooleanResetPasswordViewModel2 = mViewModel;
            if (null != interclickBooleanBooleanResetPasswordViewModel2) {
                ObservableField<String> interclickBooleanResetPasswordViewModel2GetConfirmPassword = interclickBooleanBooleanResetPasswordViewModel2.getConfirmPassword();
                if ((null != interclickBooleanResetPasswordViewModel2GetConfirmPassword)) {
                    interclickBooleanResetPasswordViewModel2GetConfirmPassword.set(interclickString);
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll() replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final EditText mInputValidateAccountInput;
    private final TextView mInputValidateButtonCancel;
    private final TextView mInputValidateButtonConfirm;
    private final EditText mInputValidateButtonConfirmPasswordInput;

    public PasswordFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, all filled from binding tags and read in the private
        // constructor; no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Id 1 closes and id 2 submits. When no view model is set, or the id is unknown, the click
        // has no effect.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                SetNewPasswordViewModel vModel = mViewModel;
                // vModel != null
                boolean vModelNotNull = (vModel) != (null);
                if (vModelNotNull) {
                    vModel.closeActivity();
                    break;
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SetNewPasswordViewModel vModel = mViewModel;
                // vModel != null
                boolean vModelNotNull = (vModel) != (null);
                if (vModelNotNull) {
                    vModel.submit();
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a bit set while this pass runs
        // survives to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetNewPasswordViewModel vModel = this.mViewModel;
        ObservableField<String> vModelConfirmPassword = null;
        String vModelConfirmPasswordGet = null;
        ObservableField<String> vModelAccount = null;
        String vModelAccountGet = null;
        // 0xd means the confirm field, the view model or setup; 0xe means the getPassword field,
        // the view model or setup. Example: typing in the confirm box sets 0x1, which misses 0xe,
        // so only the confirm text is read and applied again.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vModel != null) {
                    vModelConfirmPassword = vModel.getConfirmPassword();
                }
                // Local id 0 follows the confirm field. A null view model removes the listener,
                // and the box receives null text.
                updateRegistration(0, vModelConfirmPassword);
                if (vModelConfirmPassword != null) {
                    vModelConfirmPasswordGet = vModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vModel != null) {
                    vModelAccount = vModel.getPassword();
                }
                updateRegistration(1, vModelAccount);
                if (vModelAccount != null) {
                    vModelAccountGet = vModelAccount.get();
                }
            }
        }
        // Setup only: the button listeners and both text watchers are attached once per
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mInputValidateButtonCancel.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.mInputValidateAccountInput, (TextViewBindingAdapter.BeforeTextChanged) (null)
                    , (TextViewBindingAdapter.OnTextChanged) (null), (TextViewBindingAdapter.AfterTextChanged) (null), mAdapter);
            TextViewBindingAdapter.setTextWatcher(this.mInputValidateButtonConfirmPasswordInput, (TextViewBindingAdapter.BeforeTextChanged) (null)
                    , (TextViewBindingAdapter.OnTextChanged) (null), (TextViewBindingAdapter.AfterTextChanged) (null), interclick);
            this.mInputValidateButtonConfirm.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mInputValidateAccountInput, vModelAccountGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mInputValidateButtonConfirmPasswordInput, vModelConfirmPasswordGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 alone. Because it lies in both 0xd and 0xe, the setup pass also reloads
            // both inputs.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the confirm field, 1 the getPassword
        // field and 2 the view model. Each handler sets its bit only for BR._all and otherwise
        // returns false.
        switch (localFieldId) {
            case 0:
                return onPasswordChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onAccountChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onViewModelChanged((SetNewPasswordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onAccountChanged(ObservableField<String> vModelMAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordChanged(ObservableField<String> mInputValidateButtonConfirmPasswordInputMConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(SetNewPasswordViewModel vModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SetNewPasswordViewModel viewModel) {
        // Local id 2 now follows this view model. Id 1 in notifyPropertyChanged is the variable id
        // that setVariable accepts.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; other ids return false.
        if (1 == variableId) {
            setViewModel((SetNewPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private PasswordFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the number of local field ids. Every view is held in this class and none is passed
        // to the superclass.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mInputValidateButtonCancel = (TextView) bindings[1];
        this.mInputValidateButtonCancel.setTag(null);
        this.mInputValidateAccountInput = (EditText) bindings[2];
        this.mInputValidateAccountInput.setTag(null);
        this.mInputValidateButtonConfirmPasswordInput = (EditText) bindings[3];
        this.mInputValidateButtonConfirmPasswordInput.setTag(null);
        this.mInputValidateButtonConfirm = (TextView) bindings[4];
        this.mInputValidateButtonConfirm.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallbackListener(this, 2);
        this.mCallback2 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

}
