/*
 * Abstract binding for a single-image item. It exposes one ImageView and a bindable
 * MultiOptionViewModel for subclasses to set.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.learn.MultiOptionViewModel;

public abstract class MineItemBinding3 extends ViewDataBinding {

  @NonNull
  public final ImageView avatarView;
  @Bindable
  protected MultiOptionViewModel viewModel;

  /**
   * The only view kept is the ImageView given as the last argument.
   */
  protected MineItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

}
