/*
 * Typed holder for an image item layout, exposing the PhotoView and a bindable
 * GeneralImageViewModel field for subclasses.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.bradezo.app.viewmodel.general.item.GeneralImageViewModel;

public abstract class GeneralItemBinding3 extends ViewDataBinding {
    public final PhotoView photoView;

    @Bindable
    protected GeneralImageViewModel viewModel;

    protected GeneralItemBinding3(Object obj, View view, int i, PhotoView photoView2) {
        super(obj, view, i);
        this.photoView = photoView2;
    }
}
