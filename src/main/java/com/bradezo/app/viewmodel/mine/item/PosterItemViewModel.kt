/*
 * Represents a poster entry that either runs a callback supplied by its owner or opens the poster
 * screen directly.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.MineItemTextBinding
import com.bradezo.app.view.mine.activity.PosterActivity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import org.jetbrains.anko.startActivity

/**
 * Description: 我的海报项
 */
class PosterItemViewModel(
  private val action: () -> Unit
) : BaseViewModel<ViewInterface<MineItemTextBinding>>() {

  override fun getItemLayoutId() = R.layout.item_invite_header

  override fun onViewAttached(view: View?) {

  }

  /**
   * Runs the constructor lambda, leaving the decision about what happens to the owner.
   */
  fun invokeAction() {
    action.invoke()
  }

  /**
   * Starts PosterActivity from the item's context without going through the callback.
   */
  fun openPosterActivity() {
    context.startActivity<PosterActivity>()
  }
}
