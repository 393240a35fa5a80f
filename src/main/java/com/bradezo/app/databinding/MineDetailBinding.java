/*
 * Abstract binding base for a mine detail layout. It exposes no views, only the bindable
 * OpenQuestionViewModel that a concrete subclass binds against.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.learn.OpenQuestionViewModel;

public abstract class MineDetailBinding extends ViewDataBinding {
    @Bindable
    protected OpenQuestionViewModel mViewModel;

    protected MineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
