/*
 * Models a text row that has two independent click targets, each tied to its own optional Action.
 * For list diffing, the row is identified and compared by its text alone. Callers assign the
 * actions and text before binding.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.MineImageItemBinding
import io.galvafen.library.ui.adapter.recycler.diff.DiffComparable
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Action

/**
 * Description: 带两个点击动作的文本条目视图模型
 */
class ActionTextItemViewModel : BaseViewModel<ViewInterface<MineImageItemBinding>>(),
    DiffComparable<String> {

  public var primaryAction: Action? = null
  public var secondaryAction: Action? = null

  public var enabled: Boolean = true
  public var text: String = ""

  override fun getItemLayoutId() = R.layout.mine_image_item

  override fun onViewAttached(view: View?) {

  }

  /**
   * The getter makes a fresh listener on every access. Because primaryAction is read at click
   * time, an action assigned after binding still takes effect.
   */
  public val primaryClickListener: View.OnClickListener
    get() = object : View.OnClickListener {
      override fun onClick(v: View?) {
        primaryAction?.run()
      }
    }

  /**
   * Works the same way as primaryClickListener, but for secondaryAction.
   */
  public val secondaryClickListener: View.OnClickListener
    get() = object : View.OnClickListener {
      override fun onClick(v: View?) {
        secondaryAction?.run()
      }
    }

  /**
   * Two rows count as equal when their text strings match, so a change to enabled or to either
   * action does not register as a data change.
   */
  override fun isDataEquals(data: String?): Boolean = text == data

  override fun getDiffCompareObject(): String = text
}
