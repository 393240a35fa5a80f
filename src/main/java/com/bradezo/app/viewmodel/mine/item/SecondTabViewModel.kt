/*
 * Tab item like the first tab, but with its own label, and it reports clicks as tab number 2. The
 * label text serves as both the diff key and the equality check.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineItemBinding6

class SecondTabViewModel(private val callback: (Int) -> Unit) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<MineItemBinding6>>(), io.galvafen.library.ui.adapter.recycler.diff.DiffComparable<String> {

    val text = ObservableField<String>(getString(R.string.mine_tab_mine))

    /**
     * Falls back to the empty string when the label is null.
     */
    override fun getDiffCompareObject(): String {
        return text.get() ?: ""
    }

    override fun isDataEquals(item: String?): Boolean {
        return item == text.get()
    }

    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int = R.layout.item_pay_failed


    fun onSecondClick() {
        callback.invoke(2)
    }
}
