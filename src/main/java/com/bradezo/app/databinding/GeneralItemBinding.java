/*
 * Abstract binding that exposes no views and holds only a bindable GeneralTextViewModel, for a
 * subclass to set and bind.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.general.item.GeneralTextViewModel;

public abstract class GeneralItemBinding extends ViewDataBinding {
  @Bindable
  protected GeneralTextViewModel viewModel;

  protected GeneralItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
