/*
 * Abstract binding base for a card row. It keeps the layout's title TextView as a public field and
 * declares a @Bindable HighlightedTextItem viewModel, and its constructor hands the binding
 * component, root view and observable slot count to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.home.item.HighlightedTextItem;

public abstract class HomeCardItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    protected HighlightedTextItem viewModel;

    protected HomeCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
