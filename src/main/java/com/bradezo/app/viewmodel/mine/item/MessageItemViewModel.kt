/*
 * Tracks two unread flags for a message entry and opens the message screen on request. Both flags
 * start false.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineBannerItemBinding
import com.bradezo.app.view.mine.activity.MessageActivity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import org.jetbrains.anko.startActivity

/**
 * Description: 消息入口
 */
class MessageItemViewModel : BaseViewModel<ViewInterface<MineBannerItemBinding>>() {

  val hasUnread = ObservableField<Boolean>(false)

  val unreadVisible = ObservableField<Boolean>(false)

  override fun getItemLayoutId() = R.layout.item_message_header

  override fun onViewAttached(view: View?) {

  }

  /**
   * Clears both flags at once, for example after messages have been read.
   */
  fun reset() {
    hasUnread.set(false)
    unreadVisible.set(false)
  }

  /**
   * Changes only visibility and leaves hasUnread as it was, so the two flags can disagree.
   */
  fun setUnreadVisible(visible: Boolean) {
    unreadVisible.set(visible)
  }

  /**
   * Uses Anko's startActivity extension on the item's context.
   */
  fun openMessageActivity() {
    context.startActivity<MessageActivity>()
  }
}
