/*
 * Abstract binding for an item layout with an icon and a title, holding a SectionTitleItem as its
 * bindable variable and exposing both views as public final fields.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.learn.item.SectionTitleItem;

/**
 * 带图片条目
 *
 */
public abstract class ItemLearnImageBinding extends ViewDataBinding {

    @Bindable
    protected SectionTitleItem viewModel;
    /**
     * Both views are resolved before construction and stay fixed for the binding's lifetime.
     */
    public final ImageView iconView;
    public final TextView titleText;

    protected ItemLearnImageBinding(Object _bindingComponent, View root, int localFieldCount
            , @NonNull ImageView iconView
            , @NonNull TextView titleText
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
