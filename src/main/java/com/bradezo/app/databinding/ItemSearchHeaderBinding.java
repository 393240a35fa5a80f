/*
 * Abstract binding for a search header row. It exposes the search EditText and a clear icon, plus
 * a bindable ItemSearchHeaderVModel for subclasses to set.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.general.item.ItemSearchHeaderVModel;

public abstract class ItemSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @Bindable
  protected ItemSearchHeaderVModel viewModel;

  /**
   * Stores the two views in the same order they are passed: the input first, then the clear icon.
   */
  protected ItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
  }

}
