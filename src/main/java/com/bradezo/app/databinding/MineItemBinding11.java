/*
 * Abstract base binding holding a ClickTextVModel variable; MineItemBindingImpl3 sets it through
 * setViewModel and reads it when handling taps and rebinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.ClickTextVModel;

public abstract class MineItemBinding11 extends ViewDataBinding {

  @Bindable
  protected ClickTextVModel viewModel;

  protected MineItemBinding11(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
