/*
 * Abstract data binding base for a crop screen: it keeps the CropView it is given and holds a
 * bindable AvatarUploadViewModel, which this class never sets itself.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.general.activity.AvatarUploadViewModel;

import io.galvafen.scissor.view.widget.CropView;

public abstract class CropActivityBinding extends ViewDataBinding {

@Bindable
    protected AvatarUploadViewModel mViewModel;

    public final CropView cropView;

    protected CropActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cropOptions, CropView cropView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropView = cropView;
    }
}
