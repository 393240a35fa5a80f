/*
 * Abstract base binding for an item with two text views bound to a LabelSummaryViewModel, exposing
 * both views.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.learn.LabelSummaryViewModel;

public abstract class MineItemDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected LabelSummaryViewModel viewModel;

  protected MineItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first view passed in becomes nameText and the second becomes valueText.
    this.nameText = textView;
    this.valueText = textView2;
  }
}
