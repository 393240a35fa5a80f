package com.bradezo.app.viewmodel.home.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.ItemHomeBinding2
import io.galvafen.scanner.R

class ClickableTextItem : io.galvafen.vmodel.a<io.galvafen.library.g.e.e_2<ItemHomeBinding2>>(),
    io.galvafen.library.g.a.b.g.b<ClickableTextItem> {
    val label: ObservableField<String> = ObservableField("")

    private val callback: io.galvafen.utils.callback.common.ParamCallback<ClickableTextItem>? = null

    override fun getItemLayoutId(): Int = R.layout.item_home2

    /**
     * Diffing uses the item itself as key, and isDataEquals always returns true, so its content is
     * never reported as changed.
     */
    override fun getDiffCompareObject(): ClickableTextItem = this

    override fun isDataEquals(newData: ClickableTextItem?): Boolean = true

    fun onClick() {
        callback?.call(this)
    }

    override fun a(v: View?) {}
}
