/*
 * Abstract base binding that holds a PositionItemViewModel variable for subclasses and exposes no
 * views.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.PositionItemViewModel;

public abstract class MineItemPBinding extends ViewDataBinding {

  @Bindable
  protected PositionItemViewModel viewModel;

  protected MineItemPBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
