/*
 * Binds the email login layout to an EmailLoginVModel. The email and password fields are shown in
 * two EditTexts and kept in step in both directions. Seven clickable text views go through
 * ClickCallbackListener to the view model's login and navigation methods. setViewModel,
 * invalidateAll and onFieldChange only set bits in mDirtyFlags; executeBindings reads them and
 * refreshes just the affected views. The bits are 0x1 for the password field, 0x2 for the email
 * field, 0x4 for the view model and 0x8 for the setup pass that attaches the watchers and click
 * listeners.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.activity.EmailLoginVModel;

/**
 * 邮箱登录
 */
public class EmailLoginBinding2 extends EmailLoginBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have no binding tag, so mapBindings finds them by id and puts them in
        // slots 10 to 12 of its array.
        sViewsWithIds.put(R.id.email_clear_icon, 10);
        sViewsWithIds.put(R.id.password_toggle, 11);
        sViewsWithIds.put(R.id.email_input, 12);
    }

    /**
     * Source ids come from the private constructor: mCallback10 is 1, mCallback7 is 2, mCallback11
     * is 3, mCallback9 is 4, mCallback4 is 5, mCallback3 is 6 and mCallback8 is 7.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Copies the email EditText back into getEmail() after each text change; nothing is stored
     * when the view model or its field is null. The set then reaches onEmailChanged as bit 0x2,
     * which leads to a rebind.
     */
    private InverseBindingListener emailDandroidanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailDandroid = TextViewBindingAdapter.getTextString(emailColorInput);
            EmailLoginVModel vModel = mViewModel;
            if ((vModel != null)) {
                ObservableField<String> vModelEmail = vModel.getEmail();
                if (null != vModelEmail) {
                    vModelEmail.set(emailDandroid);
                }
            }
        }
    };
    /**
     * Makes the same round trip for the password EditText into getPassword(); onPasswordChanged
     * then turns the change into bit 0x1.
     */
    private InverseBindingListener passwordBooleanChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordBoolean = TextViewBindingAdapter.getTextString(passwordInput);
            EmailLoginVModel vModel = mViewModel;
            if ((vModel != null)) {
                ObservableField<String> vModelPasswordChanged = vModel.getPassword();
                if ((null != vModelPasswordChanged)) {
                    vModelPasswordChanged.set(passwordBoolean);
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll() replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final EditText passwordInput;
    @NonNull
    private final TextView emailErrorText;
    @NonNull
    private final EditText emailColorInput;

    public EmailLoginBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 9 come from binding tags in the layout, and 10 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source ids map to actions as follows: 1 login, 2 openForgetPassword, 3 openRegister, 4
        // openContinuePay, 5 openPhoneLogin, 6 openTerms, 7 openPrivacyPolicy. Each case does
        // nothing when no view model is set, and ids outside 1 to 7 are ignored.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                EmailLoginVModel vModel = mViewModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.openForgetPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                EmailLoginVModel vModel = mViewModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.openRegister();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                EmailLoginVModel vModel = mViewModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.login();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                EmailLoginVModel vModel = mViewModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.openPhoneLogin();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                EmailLoginVModel vModel = mViewModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.openTerms();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                EmailLoginVModel vModel = mViewModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.openContinuePay();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                EmailLoginVModel vModel = mViewModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.openPrivacyPolicy();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change flagged during this pass
        // keeps its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailLoginVModel vModel = this.mViewModel;
        ObservableField<String> vModelPassword = null;
        String vModelGetPassword = null;
        ObservableField<String> vModelEmail = null;
        String vModelGetEmail = null;
        // 0xf covers every bit, and the inner masks split the work: 0xd is password, view model or
        // setup, while 0xe is email, view model or setup. Example: typing in the password box sets
        // only 0x1, and 0x1 & 0xe is 0, so the email text is neither read again nor reset.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vModel != null) {
                    vModelPassword = vModel.getPassword();
                }
                // Moves local id 0's listener to the current password field. With a null view
                // model the listener is removed and the password box is given null text.
                updateRegistration(0, vModelPassword);
                if (vModelPassword != null) {
                    vModelGetPassword = vModelPassword.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vModel != null) {
                    vModelEmail = vModel.getEmail();
                }
                updateRegistration(1, vModelEmail);
                if (vModelEmail != null) {
                    vModelGetEmail = vModelEmail.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.emailColorInput, vModelGetEmail);
        }
        // Only the setup bit installs the two text watchers and the seven click listeners, so they
        // are attached once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailColorInput, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged) (null),
                    (TextViewBindingAdapter.AfterTextChanged) (null), emailDandroidanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged) (null),
                    (TextViewBindingAdapter.AfterTextChanged) (null), passwordBooleanChanged);
            // emailErrorText gets source id 4, which runs openContinuePay.
            this.emailErrorText.setOnClickListener(mCallback9);
            this.registerText.setOnClickListener(mCallback11);
            this.forgetPasswordText.setOnClickListener(mCallback7);
            this.loginText.setOnClickListener(mCallback10);
            this.privacyPolicyText.setOnClickListener(mCallback8);
            this.phoneLoginText.setOnClickListener(mCallback4);
            this.userAgreementText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, vModelGetPassword);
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
            // Replaces all bits with the setup bit. Because 0x8 lies in both 0xd and 0xe, the
            // setup pass also reloads the email and password text.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is the password field, 1 the email
        // field and 2 the view model.
        switch (localFieldId) {
            case 0:
                return onPasswordChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onViewModelChanged((EmailLoginVModel) object, fieldId);
        }
        return false;
    }

    private boolean onEmailChanged(ObservableField<String> vModelEmail, int fieldId) {
        // Only BR._all marks the email bit; a notification for a single property id returns false
        // and causes no rebind. The password and view model handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordChanged(ObservableField<String> vModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(EmailLoginVModel vModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EmailLoginVModel viewModel) {
        // Moves local id 2's listener to the new view model, then stores it and sets bit 0x4.
        // notifyPropertyChanged(1) uses the same variable id that setVariable accepts.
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
        // Only variable id 1 is accepted; any other id returns false with nothing changed.
        if (1 == variableId) {
            setViewModel((EmailLoginVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private EmailLoginBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the number of local field ids. The other arguments hand tagged and id-found views
        // to the superclass, which holds fields such as rootLayout, loginText and registerText.
        super(bindingComponent, root, 3, (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[10],
                (TextView) bindings[12]);
        // Clears the layout's binding tag on each tagged view; setRootTag then links the root view
        // to this binding.
        this.rootLayout.setTag(null);
        this.emailColorInput = (EditText) bindings[1];
        this.emailColorInput.setTag(null);
        this.passwordInput = (EditText) bindings[2];
        this.passwordInput.setTag(null);
        this.emailErrorText = (TextView) bindings[6];
        this.emailErrorText.setTag(null);
        this.registerText.setTag(null);
        this.forgetPasswordText.setTag(null);
        this.loginText.setTag(null);
        this.privacyPolicyText.setTag(null);
        this.phoneLoginText.setTag(null);
        this.userAgreementText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new ClickCallbackListener(this, 6);
        this.mCallback9 = new ClickCallbackListener(this, 4);
        this.mCallback7 = new ClickCallbackListener(this, 2);
        this.mCallback8 = new ClickCallbackListener(this, 7);
        this.mCallback4 = new ClickCallbackListener(this, 5);
        this.mCallback11 = new ClickCallbackListener(this, 3);
        this.mCallback10 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

}
