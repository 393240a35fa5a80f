/*
 * Abstract binding for a dialog layout that holds a PrivacyProtocolViewModel and exposes its
 * title, content and action text views as public fields.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.dialog.PrivacyProtocolViewModel;

public abstract class DialogBinding4 extends ViewDataBinding {

    @Bindable
    protected PrivacyProtocolViewModel viewModel;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView actionText;

    /**
     * Each view arrives already resolved from the layout, and the three text views become public
     * final fields so callers can reach them without lookups.
     */
    protected DialogBinding4(Object _bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull LinearLayout backgroundLayout
            , @NonNull TextView titleText
            , @NonNull TextView contentText
            , @NonNull TextView actionText
            , @NonNull View actionSeparatorView
            , @NonNull View neutralSeparatorView
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.actionText = actionText;
    }
}
