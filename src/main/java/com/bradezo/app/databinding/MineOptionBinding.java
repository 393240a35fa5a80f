package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.InviteCardViewModel;

/**
 * Abstract binding base for an option row with an icon, a title, a value text, an arrow and a
 * badge image. It keeps these and the root layout as public fields. A concrete subclass fills them
 * from the bindable InviteCardViewModel. The constructor takes its views by position, so the
 * argument order decides which view each field refers to.
 */
public abstract class MineOptionBinding extends ViewDataBinding {
  public final ImageView arrowView;

  public final ImageView badgeView;

  public final ImageView iconView;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView valueText;

  @Bindable
  protected InviteCardViewModel mViewModel;

  protected MineOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout arrowLayout, ImageView arrowView,
      ImageView badgeView, ImageView iconView, TextView titleText, TextView valueText,
      View itemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
