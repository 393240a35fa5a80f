/*
 * Abstract binding base for item layouts that expose no views and no typed variable.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

  protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
