/*
 * Gives the email login screen's subclass binding one place to expose its ten views and the
 * bindable EmailLoginVModel, all fixed at construction.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.activity.EmailLoginVModel;

/**
 * Base for the email login screen (activity_email_login). Slots of the views: 0 rootLayout, 3 forgetPasswordText,
 * 4 loginText, 5 registerText, 7 phoneLoginText, 8 userAgreementText, 9 privacyPolicyText; by id: 10 emailClearIcon
 * (email_clear_icon), 11 passwordToggle (password_toggle), 12 inputView (email_input).
 */
public abstract class EmailLoginBinding extends ViewDataBinding {

    @Bindable
    protected EmailLoginVModel mViewModel;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView forgetPasswordText;
    @NonNull
    public final TextView privacyPolicyText;
    @NonNull
    public final TextView phoneLoginText;
    @NonNull
    public final TextView passwordToggle;
    @NonNull
    public final TextView userAgreementText;
    @NonNull
    public final TextView emailClearIcon;
    @NonNull
    public final TextView inputView;

    /**
     * Parameters arrive in field order, not slot order: rootLayout, registerText, loginText,
     * forgetPasswordText, privacyPolicyText, phoneLoginText, passwordToggle, userAgreementText,
     * emailClearIcon, inputView. A subclass passing views by slot number must reorder them; for
     * example, slot 5 (registerText) goes second.
     */
    protected EmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout,
                                TextView registerText, TextView loginText, TextView forgetPasswordText,
                                TextView privacyPolicyText, TextView phoneLoginText, TextView passwordToggle,
                                TextView userAgreementText, TextView emailClearIcon, TextView inputView) {
        // _localFieldCount is the number of observables the subclass tracks; this class registers
        // none itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.registerText = registerText;
        this.loginText = loginText;
        this.forgetPasswordText = forgetPasswordText;
        this.privacyPolicyText = privacyPolicyText;
        this.phoneLoginText = phoneLoginText;
        this.passwordToggle = passwordToggle;
        this.userAgreementText = userAgreementText;
        this.emailClearIcon = emailClearIcon;
        this.inputView = inputView;
    }
}
