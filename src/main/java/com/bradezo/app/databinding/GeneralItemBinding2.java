/*
 * Abstract binding base for a general list item. It exposes the item's outer layout and its
 * content layout, plus the bindable GeneralListViewModel that a concrete subclass uses to fill
 * them.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.general.item.GeneralListViewModel;

public abstract class GeneralItemBinding2 extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final LinearLayout itemLayout;

  @Bindable
  protected GeneralListViewModel mViewModel;

  protected GeneralItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.itemLayout = itemLayout;
  }
}
