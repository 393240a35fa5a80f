/*
 * Abstract base binding that holds a PlaceholderItemVModel variable for subclasses and exposes no
 * views.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.learn.item.PlaceholderItemVModel;

public abstract class LearnItemBinding10 extends ViewDataBinding {

  @Bindable
  protected PlaceholderItemVModel viewModel;

  protected LearnItemBinding10(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
