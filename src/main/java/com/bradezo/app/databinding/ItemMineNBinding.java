/*
 * Abstract binding for an item layout with a background image and title and subtitle texts,
 * holding a LabelTitleItemVModel as its bindable variable.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.learn.LabelTitleItemVModel;

public abstract class ItemMineNBinding extends ViewDataBinding {

    @Bindable
    protected LabelTitleItemVModel viewModel;
    /**
     * The title text view is resolved before construction and kept as a public final field.
     */
    public final TextView titleText;

    protected ItemMineNBinding(Object _bindingComponent, View root, int localFieldCount
            , @NonNull ImageView backgroundView
            , @NonNull TextView titleText
            , @NonNull TextView subtitleText
            ) {
        super(_bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
