/*
 * Abstract binding base for a course category item. It exposes the item's root layout and title
 * text, which a concrete subclass fills from the bindable CourseCategoryItemVModel.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.learn.item.CourseCategoryItemVModel;

public abstract class LearnItemBinding4 extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView titleText;

  @Bindable
  protected CourseCategoryItemVModel mViewModel;

  protected LearnItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
