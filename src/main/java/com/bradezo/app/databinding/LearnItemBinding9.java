/*
 * Typed holder for a recommendation item, exposing its content TextView and a bindable
 * RecommendItemVModel field.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.learn.item.RecommendItemVModel;

public abstract class LearnItemBinding9 extends ViewDataBinding {
    public final TextView contentText;

    @Bindable
    protected RecommendItemVModel viewModel;

    protected LearnItemBinding9(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.contentText = textView;
    }
}
