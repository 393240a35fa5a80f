/*
 * Abstract binding base that exposes an image and two TextViews as public fields and declares a
 * @Bindable ConfirmItem viewModel. The constructor receives four views, passes the binding
 * component, root and slot count to ViewDataBinding, and keeps the image, title and subtitle.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.item.confirm.ConfirmItem;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    @Bindable
    protected ConfirmItem viewModel;

    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , android.widget.TextView unboundText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
