/*
 * Underlined title item with two optional actions; each run method does nothing when its action is
 * unset.
 */
package com.bradezo.app.item.strike

import android.graphics.Paint
import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.FollowNotifyBinding
import io.galvafen.library.ui.view.ViewInterface
import io.reactivex.functions.Action

class StrikeTextItem : io.galvafen.vmodel.BaseViewModel<ViewInterface<FollowNotifyBinding>>() {
  private var primaryAction: Action? = null
  private var secondaryAction: Action? = null

  fun setPrimaryAction(primaryAction: Action?) {
    this.primaryAction = primaryAction
  }

  fun setSecondaryAction(secondaryAction: Action?) {
    this.secondaryAction = secondaryAction
  }

  fun runPrimaryAction() {
    this.primaryAction?.run()
  }

  fun runSecondaryAction() {
    this.secondaryAction?.run()
  }

  /**
   * Starts as an empty string rather than null.
   */
  val text = ObservableField("")

  override fun onViewAttached(view: View?) {
    viewInterface
      .binding
      .run {
        // Assigning flags replaces every paint flag with underline alone, so anti-aliasing has to
        // be switched on after this or it would be cleared.
        titleText.paint.also {
          it.flags = Paint.UNDERLINE_TEXT_FLAG
        }
        titleText.paint.also {
          it.isAntiAlias = true
        }
      }
  }

  override fun getItemLayoutId(): Int = R.layout.dialog_home_learn_follow_notify

}
