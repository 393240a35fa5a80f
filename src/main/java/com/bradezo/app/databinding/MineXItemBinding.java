/*
 * Abstract binding base that exposes a title and a subtitle TextView as public fields and declares
 * a @Bindable AnswerViewModel viewModel. The constructor passes the binding component, root view
 * and slot count to ViewDataBinding, then stores both texts.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.learn.AnswerViewModel;

public abstract class MineXItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    @Bindable
    protected AnswerViewModel viewModel;

    protected MineXItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
