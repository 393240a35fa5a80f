/*
 * Holds editable text in an observable field that the bound layout reads, and offers a way to
 * clear it.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineEditItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * Description: 可清空文本的条目视图模型
 */
class ClearableTextItemViewModel : BaseViewModel<ViewInterface<MineEditItemBinding>>() {
  val text = ObservableField<String>()

  override fun onViewAttached(view: View?) {

  }

  /**
   * Sets an empty string rather than null, so bound views show blank text instead of whatever they
   * show for null.
   */
  fun clearText() {
    text.set("")
  }

  override fun getItemLayoutId(): Int = R.layout.item_feedback_info
}
