/*
 * Abstract binding for a scrollable text-edit layout. It exposes the EditText and leaves a
 * bindable UserPositionVModel for subclasses to set.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.activity.UserPositionVModel;

public abstract class EditScrollBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @Bindable
  protected UserPositionVModel viewModel;

  /**
   * The NestedScrollView is received but not kept as a field, so the EditText is the only view
   * reachable through this binding.
   */
  protected EditScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

}
