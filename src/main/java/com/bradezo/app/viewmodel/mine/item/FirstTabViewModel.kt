/*
 * Tab item that shows a fixed label and reports a click as tab number 1 through the callback.
 * Diffing uses the label text, or the empty string when the label is unset.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineItemBinding9

class FirstTabViewModel(private val callback: (Int) -> Unit) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<MineItemBinding9>>(), io.galvafen.library.ui.adapter.recycler.diff.DiffComparable<String> {

    val text = ObservableField<String>(getString(R.string.mine_tab_customer))

    override fun getDiffCompareObject(): String {
        return text.get() ?: ""
    }

    /**
     * True only when the given string matches the current label, so a null item matches only a
     * null label.
     */
    override fun isDataEquals(item: String?): Boolean {
        return item == text.get()
    }

    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int = R.layout.item_pay_success

    fun onFirstClick() {
        callback.invoke(1)
    }
}
