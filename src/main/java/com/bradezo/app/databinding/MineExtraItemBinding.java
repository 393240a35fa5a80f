/*
 * Typed holder for an item layout with a bindable TextViewModel field. The ImageView passed to the
 * constructor is not kept.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.learn.TextViewModel;

public abstract class MineExtraItemBinding extends ViewDataBinding {
    @Bindable
    protected TextViewModel viewModel;

    protected MineExtraItemBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
    }
}
