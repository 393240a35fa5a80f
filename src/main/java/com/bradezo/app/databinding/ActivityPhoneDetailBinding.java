/*
 * Abstract base of the phone-detail binding: it keeps the FrameLayout container and the view model
 * that the generated subclass assigns, and passes the root and the count of observed slots to
 * ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.mine.activity.ActivityPhoneDetailViewModel;

/**
 * Base of the phone-detail screen: its content view model is bound into container.
 */
public abstract class ActivityPhoneDetailBinding extends ViewDataBinding {

    @Bindable
    protected ActivityPhoneDetailViewModel mViewModel;

    @NonNull
    public final FrameLayout container;

    protected ActivityPhoneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
