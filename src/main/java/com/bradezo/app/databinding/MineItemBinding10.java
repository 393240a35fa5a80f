/*
 * Typed holder for a price item: keeps the currency and price TextViews and a bindable ComboVModel
 * field.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.ComboVModel;

public abstract class MineItemBinding10 extends ViewDataBinding {
    public final TextView currencyText;

    public final TextView priceText;

    @Bindable
    protected ComboVModel viewModel;

    /**
     * Only the TextViews are stored, textView as currencyText and textView2 as priceText. The
     * layout and image view are not kept.
     */
    protected MineItemBinding10(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.currencyText = textView;
        this.priceText = textView2;
    }
}
