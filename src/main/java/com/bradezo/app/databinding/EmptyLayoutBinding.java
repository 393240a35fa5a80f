/*
 * Abstract binding for a layout with no views or variables exposed, only the root handled by
 * ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
