/*
 * Turns one exchange-code record into three display strings: a duration quantity, the code text
 * and the exchange date. All three are computed once, while the constructor runs, and are never
 * updated afterwards.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineItemBinding12
import com.bradezo.app.enums.Duration
import com.bradezo.app.http.response.mine.ExchangeCodeRecordResponse
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.util.date.BaseDate
import io.galvafen.utils.util.date.DateTime
import io.galvafen.vmodel.BaseViewModel

/**
 * Description: 兑换码记录列表项 ViewModel
 */
class ExchangeRecordItemViewModel(
    private val data: ExchangeCodeRecordResponse
) : BaseViewModel<ViewInterface<MineItemBinding12>>() {

  /**
   * Initializers run in declaration order, but each depends only on the constructor's data, so
   * their order does not matter.
   */
  val quantity = ObservableField(formatQuantity())
  val codeText = ObservableField(getString(R.string.format_exchange_code, data.code))

  val dateText = ObservableField(formatExchangeDate())

  override fun getItemLayoutId() = R.layout.item_convert_duration

  override fun onViewAttached(view: View?) {

  }

  /**
   * exchangeAt is multiplied by 1000 before BaseDate gets it (for example, 1000 becomes 1000000).
   * If exchangeAt is null, the !! throws, so the item fails while it is being constructed.
   */
  private fun formatExchangeDate(): String = DateTime.formatForMessage(BaseDate(data.exchangeAt?.times(1000)!!))

  /**
   * The length goes through format_exchange_unit, and then a unit character is appended when
   * lengthUnit equals the duration value of day, month or week. For example, length 3 with the
   * week value gives the formatted "3" followed by 周. Any unit that matches none of these gives an
   * empty string. The temporary ObservableField only holds the chosen string.
   */
  private fun formatQuantity(): String {
    return ObservableField<String>().also {
      val length = getString(R.string.format_exchange_unit, data.length.toString())
      when (data.lengthUnit) {
        Duration.day.duration -> it.set("${length}天")
        Duration.month.duration -> it.set("${length}月")
        Duration.week.duration -> it.set("${length}周")
        else -> it.set("")
      }
    }.get().orEmpty()
  }

}
