/*
 * Abstract base binding for a layout bound to a PayReminderItem, exposing four of the views its
 * constructor receives. PlayerControlBindingImpl fills them from its bindings array and wires
 * their text and taps.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.item.option.PayReminderItem;

public abstract class PlayerControlBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView durationText;

  @Bindable
  protected PayReminderItem viewModel;

  protected PlayerControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView5, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the second image view and the first, second and fourth text views are kept. The first
    // image view, the third and fifth text views and the plain view are not stored.
    this.thumbnail = appCompatImageView2;
    this.titleText = appCompatTextView;
    this.subtitleText = appCompatTextView2;
    this.durationText = appCompatTextView4;
  }
}
