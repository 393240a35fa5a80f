/*
 * Base class for the phone-login screen binding. It holds the PhoneLoginViewModel for subclasses
 * and exposes one title text view.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.mine.activity.PhoneLoginViewModel;

/**
 * Base of the SMS-code login screen: mTitleText (slot 4) takes the title click.
 */
public abstract class MineActivityBinding extends ViewDataBinding {

    /**
     * Bindable, so a subclass can notify observers when the model changes.
     */
    @Bindable
    protected PhoneLoginViewModel mViewModel;

    public final TextView mTitleText;

    /**
     * Only the title view is kept; the local field count passes through unchanged.
     */
    protected MineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleText = mTitleText;
    }
}
