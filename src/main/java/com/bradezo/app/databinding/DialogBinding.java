/*
 * Abstract binding base for a confirm dialog layout. It exposes the cancel and submit text views
 * as fields, and a subclass binds them from the bindable ConfirmDialogVModel it holds, for example
 * by wiring the two buttons to the dialog's actions.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.dialog.ConfirmDialogVModel;

public abstract class DialogBinding extends ViewDataBinding {
  public final TextView cancelView;

  public final TextView submitView;

  @Bindable
  protected ConfirmDialogVModel mViewModel;

  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView cancelView, TextView submitView, View horizontalLine,
      View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.submitView = submitView;
  }
}
