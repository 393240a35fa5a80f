/*
 * Card row view model whose observable title, subtitle, note, meta and checked fields are filled
 * by its creator and read by the bound layout. A callback set through setCallback receives this
 * item when onClick runs.
 */
package com.bradezo.app.viewmodel.home.item

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.HomeItemImageBinding
import io.galvafen.scanner.R

class ClickableCardItem : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<HomeItemImageBinding>>() {
    val title: ObservableField<String> = ObservableField("")
    val subtitle: ObservableField<String> = ObservableField("")
    val note: ObservableField<String> = ObservableField("")
    val meta: ObservableField<String> = ObservableField("")
    val checked: ObservableBoolean = ObservableBoolean(false)

    /**
     * Stays null until setCallback is called, and onClick does nothing while it is null.
     */
    private var callback: io.galvafen.utils.callback.common.ParamCallback<ClickableCardItem>? = null

    fun setCallback(callback: io.galvafen.utils.callback.common.ParamCallback<ClickableCardItem>?) {
        this.callback = callback
    }

    override fun getItemLayoutId(): Int = R.layout.item_home_recomment_content

    fun onClick() {
        callback?.call(this)
    }

    override fun onViewAttached(v: View?) {}
}
