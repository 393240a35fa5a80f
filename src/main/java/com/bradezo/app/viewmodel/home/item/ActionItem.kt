/*
 * Row view model for the clock title layout whose onClick runs the optional callback from the
 * constructor, and does nothing when none was given.
 */
package com.bradezo.app.viewmodel.home.item

import android.view.View
import com.bradezo.app.databinding.HomeItemBinding10
import io.galvafen.scanner.R

class ActionItem(private val callback: (() -> Unit)? = null) :
    io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<HomeItemBinding10>>() {
    override fun getItemLayoutId(): Int = R.layout.item_home_clock_title

    fun onClick() {
        callback?.invoke()
    }

    override fun onViewAttached(v: View?) {}
}
