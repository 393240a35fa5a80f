/*
 * Abstract binding for a learning-time screen. It exposes a container and title, hour and minute
 * text views, plus a bindable LearnTimeActivityVModel for subclasses to set.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.activity.LearnTimeActivityVModel;

public abstract class LearnTimeActivityBinding extends ViewDataBinding {

  @NonNull
  public final TextView hourView;
  @NonNull
  public final TextView minuteView;
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected LearnTimeActivityVModel viewModel;

  @NonNull
  public final TextView titleView;

  /**
   * Several text views are passed in but only four views are stored. The hourView and minuteView
   * arguments go to the fields of the same name, and titleView is taken from the second argument.
   */
  protected LearnTimeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleView, TextView titleTextView, TextView hourTextView,
      TextView hourView, TextView minuteTextView, TextView minuteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.hourView = hourView;
    this.minuteView = minuteView;
  }

}
