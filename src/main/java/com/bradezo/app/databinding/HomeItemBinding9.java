/*
 * Typed holder for a home list item: keeps the title and subtitle TextViews, a ViewStubProxy for a
 * lazily inflated part, and a bindable LearnClockItem field.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bradezo.app.viewmodel.home.item.LearnClockItem;

public abstract class HomeItemBinding9 extends ViewDataBinding {
    public final TextView subtitleText;

    public final ViewStubProxy stubView;

    public final TextView titleText;

    @Bindable
    protected LearnClockItem viewModel;

    /**
     * textView becomes titleText and textView2 becomes subtitleText.
     */
    protected HomeItemBinding9(Object obj, View view, int i, TextView textView, TextView textView2, ViewStubProxy viewStubProxy) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.stubView = viewStubProxy;
    }
}
