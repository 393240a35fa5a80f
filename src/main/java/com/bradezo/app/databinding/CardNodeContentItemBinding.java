/*
 * Abstract holder for a card item layout. It exposes a progress view, an included content binding
 * and four text views as final fields, plus a bindable viewModel for subclasses to set and bind.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.view.widget.CardProgressView;
import com.bradezo.app.viewmodel.home.item.CardNodeContentItemVModel;

public abstract class CardNodeContentItemBinding extends ViewDataBinding {
  @NonNull
  public final CardProgressView progressView;

  @NonNull
  public final io.galvafen.viewmodel.binding.ItemRecyclerViewModel contentItem;

  @NonNull
  public final TextView actionView;

  @Bindable
  protected CardNodeContentItemVModel viewModel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  protected CardNodeContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardProgressView progressView, io.galvafen.viewmodel.binding.ItemRecyclerViewModel contentItem, TextView labelTextView,
      TextView titleTextView, TextView subtitleTextView, TextView valueTextView, TextView extraTextView,
      TextView actionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.contentItem = contentItem;
    // Registers the included binding as a child of this one, so its pending changes are executed
    // together with this binding's.
    setContainedBinding(this.contentItem);;
    this.titleView = titleTextView;
    this.subtitleView = subtitleTextView;
    this.valueView = valueTextView;
    this.actionView = actionTextView;
  }

}
