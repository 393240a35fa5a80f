/*
 * Abstract binding for an item layout made of one image view, holding a FavoriteItemVModel as its
 * bindable variable and exposing the image view as a public final field.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.FavoriteItemVModel;

public abstract class ItemMineImageBinding extends ViewDataBinding {
    @Bindable
    protected FavoriteItemVModel viewModel;

    public final ImageView imageView;

    protected ItemMineImageBinding(Object _bindingComponent, View root, int localFieldCount
            , @NonNull ImageView imageView
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
