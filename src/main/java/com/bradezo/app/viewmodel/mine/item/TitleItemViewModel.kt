/*
 * Row holding a title and position for binding. A click runs the optional callback, and a null
 * callback makes the click do nothing.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.ItemMineQBinding

class TitleItemViewModel(val title: String, val position: Int, private var callback: (() -> Unit)?) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<ItemMineQBinding>>() {

    fun invokeCallback() {
        callback?.invoke()
    }

    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int =
            R.layout.item_shader_list
}
