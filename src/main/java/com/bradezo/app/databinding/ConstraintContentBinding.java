/*
 * Abstract binding for a layout built from a constraint layout, a frame container, a bottom linear
 * layout and an included FollowNotifyBinding, each exposed as a final field.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintContentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FollowNotifyBinding includedBinding;

  /**
   * The included binding arrives as the third argument but is stored after containerLayout; the
   * parameter order must match the order used by the calling subclass.
   */
  protected ConstraintContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, FrameLayout containerLayout, FollowNotifyBinding binding,
      LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.includedBinding = binding;
    // Makes the included FollowNotifyBinding a child of this binding, so it is executed along with
    // this binding's own pending changes.
    setContainedBinding(this.includedBinding);;
    this.bottomLayout = bottomLayout;
  }

}
