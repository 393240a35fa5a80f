/*
 * Abstract binding base for the conversion-code screen. It holds the code input field, the
 * clear-button frame, a container frame and the bindable ConversionCodeVModel that a concrete
 * subclass reads when it binds.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.activity.ConversionCodeVModel;

public abstract class ConversionCodeBaseBinding extends ViewDataBinding {
  public final EditText codeInput;

  public final FrameLayout codeClearLayout;

  public final FrameLayout container;

  @Bindable
  protected ConversionCodeVModel mViewModel;

  protected ConversionCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput, FrameLayout codeClearLayout, View textDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.codeClearLayout = codeClearLayout;
    // container is found by id under the root view instead of being passed in by the subclass, so
    // the inflated layout must contain a view with that id.
    this.container = _root.findViewById(com.bradezo.app.R.id.container);
  }
}
