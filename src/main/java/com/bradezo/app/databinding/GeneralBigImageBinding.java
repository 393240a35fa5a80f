/*
 * Abstract binding base for a large-image screen: it exposes the included pager binding and an
 * image view as public fields and declares a @Bindable GeneralBigImageVModel viewModel that a
 * concrete binding fills.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.general.activity.GeneralBigImageVModel;

public abstract class GeneralBigImageBinding extends ViewDataBinding {
    @NonNull
    public final io.galvafen.viewmodel.binding.ScrollViewPagerBinding includedBinding;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    @Bindable
    protected GeneralBigImageVModel viewModel;

    protected GeneralBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , io.galvafen.viewmodel.binding.ScrollViewPagerBinding includedBinding
        , androidx.appcompat.widget.AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        // setContainedBinding makes the included pager binding a child of this one, so its rebind
        // requests go through this binding instead of being scheduled on their own.
        setContainedBinding(this.includedBinding);
        this.imageView = imageView;
    }
}
