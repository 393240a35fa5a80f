/*
 * Abstract binding base that exposes two ImageViews and a title TextView as public fields and
 * declares a @Bindable LearnNodeItem viewModel. The constructor receives four views, passes the
 * binding component, root and slot count to ViewDataBinding, and keeps the image, icon and title.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.learn.item.LearnNodeItem;

public abstract class LearnDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    protected LearnNodeItem viewModel;

    protected LearnDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView unboundImage
        , android.widget.ImageView imageView
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
