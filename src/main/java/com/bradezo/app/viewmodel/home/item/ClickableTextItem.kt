/*
 * Text row view model with one observable label and an optional callback that receives the item
 * itself on click.
 */
package com.bradezo.app.viewmodel.home.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.ItemHomeBinding2
import io.galvafen.scanner.R

class ClickableTextItem(
    private val callback: io.galvafen.utils.callback.common.ParamCallback<ClickableTextItem>? = null
) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<ItemHomeBinding2>>(),
    io.galvafen.library.ui.adapter.recycler.diff.DiffComparable<ClickableTextItem> {
    val label: ObservableField<String> = ObservableField("")

    override fun getItemLayoutId(): Int = R.layout.item_home_learn_recommend_content

    /**
     * The diff matches this row by instance, and isDataEquals is true for any argument, so a
     * matched item never counts as changed.
     */
    override fun getDiffCompareObject(): ClickableTextItem = this

    override fun isDataEquals(newData: ClickableTextItem?): Boolean = true

    fun onClick() {
        callback?.call(this)
    }

    override fun onViewAttached(v: View?) {}
}
