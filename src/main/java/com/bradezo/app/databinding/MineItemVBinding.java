/*
 * Abstract base binding that holds a HintSizedViewModel variable for subclasses and exposes no
 * views.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.HintSizedViewModel;

public abstract class MineItemVBinding extends ViewDataBinding {

  @Bindable
  protected HintSizedViewModel viewModel;

  protected MineItemVBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
