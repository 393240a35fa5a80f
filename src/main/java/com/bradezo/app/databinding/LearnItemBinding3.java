/*
 * Abstract binding for a path-entry item row. It exposes an icon, a label and an input field, plus
 * a bindable PathEntryItemVModel for subclasses to set.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.learn.item.PathEntryItemVModel;

public abstract class LearnItemBinding3 extends ViewDataBinding {

  @NonNull
  public final EditText inputView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView labelView;

  @Bindable
  protected PathEntryItemVModel viewModel;

  /**
   * The parameter order (icon, label, input) differs from the field declaration order, so a caller
   * must pass the views in parameter order.
   */
  protected LearnItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView, EditText inputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
    this.inputView = inputView;
  }

}
