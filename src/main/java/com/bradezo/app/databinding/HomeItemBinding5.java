/*
 * Abstract base for a binding that keeps the title, subtitle and detail text views passed to its
 * constructor, plus a LearnPathCardItemVModel in item. The binding component, root and local field
 * count go to ViewDataBinding, and @Bindable gives item a BR property id.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.home.item.LearnPathCardItemVModel;

public abstract class HomeItemBinding5 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    @Bindable
    protected LearnPathCardItemVModel item;

    protected HomeItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleText, TextView subtitleText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

}
