/*
 * Abstract binding base that keeps four views from its layout, an image and title, subtitle and
 * detail texts, as public fields for direct access. It declares a @Bindable RecentCourseItem
 * viewModel, and its constructor passes the binding component, root view and observable slot count
 * to ViewDataBinding before it stores the views.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.home.item.RecentCourseItem;

public abstract class HomeItemBinding13 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView detailText;

    @Bindable
    protected RecentCourseItem viewModel;

    protected HomeItemBinding13(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
