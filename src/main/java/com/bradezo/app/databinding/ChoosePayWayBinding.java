/*
 * Abstract binding for a two-option payment choice layout. It keeps only the left and right option
 * layouts as fields, alongside a bindable ChoosePayWayVModel that subclasses fill.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.dialog.ChoosePayWayVModel;

public abstract class ChoosePayWayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @Bindable
  protected ChoosePayWayVModel viewModel;

  /**
   * Of the views passed in, only the two option layouts are stored; the order of the arguments
   * fixes which view becomes leftLayout and which becomes rightLayout.
   */
  protected ChoosePayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView leftTextView, TextView rightTextView, View leftView, View rightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

}
