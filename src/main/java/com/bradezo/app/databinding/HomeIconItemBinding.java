/*
 * Abstract binding base for a home icon item with an icon image and a title text. A concrete
 * subclass fills both from the bindable SectionHeaderItem it holds.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.home.item.SectionHeaderItem;

public abstract class HomeIconItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleText;

  @Bindable
  protected SectionHeaderItem mViewModel;

  protected HomeIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }
}
