/*
 * Holds a label and an optional RxJava Action for one list item, and hands out a click listener
 * that runs that Action.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.ProfileHeaderBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Action

class ActionLabelItemViewModel : BaseViewModel<ViewInterface<ProfileHeaderBinding>>() {
  var action: Action? = null
  val label = ObservableField<String>()

  override fun getItemLayoutId(): Int = R.layout.item_feedback_record_img

  override fun onViewAttached(view: View?) {

  }

  /**
   * Builds a new listener on each call, and the listener reads action only when clicked. If action
   * is still null at that moment, the click does nothing.
   */
  fun getClickListener(): View.OnClickListener = object : View.OnClickListener {
    override fun onClick(v: View?) {
      action?.run()
    }
  }

}
