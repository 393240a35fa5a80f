/*
 * Three-option section item: each option handler passes its number, 1, 2 or 3, to the onClick
 * function given at construction, and the caller decides what each number means.
 */
package com.bradezo.app.item.option

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.SectionItemBinding
import io.galvafen.library.ui.view.ViewInterface

class OptionItem(private val onClick:(Int)->Unit) : io.galvafen.vmodel.BaseViewModel<ViewInterface<SectionItemBinding>>() {
  override fun onViewAttached(view: View?) {

  }

  override fun getItemLayoutId(): Int = R.layout.dialog_edit_avatar

  fun onOption1Clicked() {
    onClick.invoke(1)
  }

  fun onOption2Clicked() {
    onClick.invoke(2)
  }

  fun onOption3Clicked() {
    onClick.invoke(3)
  }


}
