/*
 * Provides an observable title, subtitle, detail and icon for a list row.
 */
package com.bradezo.app.viewmodel.mine.item

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineListItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * Description: 带图标的文本项
 */
class IconTextItemViewModel : BaseViewModel<ViewInterface<MineListItemBinding>>() {
  val title = ObservableField<String>()
  /**
   * The subtitle and detail start as empty strings, while the title starts as null until a caller
   * sets it.
   */
  val subtitle = ObservableField<String>("")
  val detail = ObservableField<String>("")
  /**
   * The icon defaults to the right_arrow drawable, which is loaded at construction, and a caller
   * can replace it.
   */
  val icon = ObservableField<Drawable>(getDrawable(R.drawable.right_arrow))

  override fun onViewAttached(view: View?) {

  }

  override fun getItemLayoutId(): Int = R.layout.item_invite_record
}
