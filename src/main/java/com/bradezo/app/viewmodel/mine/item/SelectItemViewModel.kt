/*
 * Shows one message row and reports user actions back to its owner through a callback. The
 * observable fields hold placeholders until the view attaches, and only then are they filled from
 * the MessageResponse. For diffing, rows are compared by that response.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineItemBinding2
import com.bradezo.app.http.response.MessageResponse
import io.galvafen.library.ui.adapter.recycler.diff.DiffComparable
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.util.date.BaseDate
import io.galvafen.utils.util.date.DateTime
import io.galvafen.vmodel.BaseViewModel

/**
 * Description: 消息
 */
class SelectItemViewModel(
    private val data: MessageResponse,
    private val callBack: (int: Int, response: MessageResponse) -> Unit
) : BaseViewModel<ViewInterface<MineItemBinding2>>(), DiffComparable<MessageResponse> {

  companion object;

  override fun getItemLayoutId() = R.layout.item_mine_message

  /**
   * Starts as true and is replaced with data.isRead on the first attach.
   */
  val selected = ObservableField<Boolean>(true)

  val title = ObservableField<String>("")

  val subtitle = ObservableField<String>("")

  val dateText = ObservableField<String>("")

  /**
   * Note the mapping: title receives data.describe and subtitle receives data.title. createdAt is
   * multiplied by 1000 before formatting. If createdAt is null, the !! throws during attach rather
   * than during construction.
   */
  private fun bindData() {
    subtitle.set(data.title)
    title.set(data.describe)
    selected.set(data.isRead)
    dateText.set(DateTime.formatForMessage(BaseDate(data.createdAt?.times(1000)!!)))
  }

  override fun onViewAttached(view: View?) {
    bindData()
  }

  /**
   * Passes the code 1 together with the message, and the owner's callback decides what that code
   * means.
   */
  fun notifyFirst() {
    callBack.invoke(1, data)
  }

  /**
   * Passes the code 2 together with the message.
   */
  fun notifySecond() {
    callBack.invoke(2, data)
  }

  /**
   * Two rows are equal when their MessageResponse objects are equal under ==.
   */
  override fun isDataEquals(data: MessageResponse?): Boolean = data == this.data

  override fun getDiffCompareObject() = data
}
