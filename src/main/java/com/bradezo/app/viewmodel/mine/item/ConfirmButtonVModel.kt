/*
 * Backs a confirm button in a list item. Its width and height are read from dimension resources
 * when the object is built and exposed as observable fields for binding. `invokeAction` runs the
 * lambda passed to the constructor, which does nothing unless one is given.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.ConfirmButtonBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R
import io.galvafen.vmodel.BaseViewModel

class ConfirmButtonVModel(private val action: () -> Unit = {}) : BaseViewModel<ViewInterface<ConfirmButtonBinding>>() {
    private val width = ObservableField(getDimensionPixelSize(R.dimen.confirm_button_width))
    private val height = ObservableField(getDimensionPixelSize(R.dimen.dp_88))

    override fun getItemLayoutId() = R.layout.item_blue_confirm_button

    override fun onViewAttached(view: View?) {}

    fun getWidth() = width

    fun getHeight() = height

    fun invokeAction() = action.invoke()

}
