/*
 * Abstract base binding for an item layout bound to an ActionItem, exposing one of its text views.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.home.item.ActionItem;

public abstract class HomeItemBinding10 extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @Bindable
    protected ActionItem viewModel;

    protected HomeItemBinding10(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the four views passed in, only textView2 is kept, as the public textView.
        this.textView = textView2;
    }
}
