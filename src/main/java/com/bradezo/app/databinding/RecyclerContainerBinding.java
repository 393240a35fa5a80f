/*
 * Abstract base: the subclass passes in the mapped container, fixed for the binding's life, and
 * writes mViewModel from its setter.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.mine.item.ItemFeedbackImgChooseVModel;

/**
 * Base of the feedback image picker: its image grid is bound into includedBinding.
 */
public abstract class RecyclerContainerBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setViewModel.
     */
    @Bindable
    protected ItemFeedbackImgChooseVModel mViewModel;

    @NonNull
    public final FrameLayout includedBinding;

    protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
    }
}
