/*
 * Recycler list item showing a fixed logout label from string resources; taps go to the
 * constructor callback. Diff comparison uses the label text, with a null text read as an empty
 * string.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineItemBinding11
import io.galvafen.library.ui.adapter.recycler.diff.DiffComparable
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * @Description: 点击后注销
 *
 */
class ClickTextVModel(private val clickCallback: () -> Unit):
        BaseViewModel<ViewInterface<MineItemBinding11>>(),DiffComparable<String> {

    private val text = ObservableField(getString(R.string.detail_logout))

    fun getText():ObservableField<String>{
        return text
    }

    fun performClick(){
        clickCallback()
    }

    override fun onViewAttached(view: View?) {

    }

    override fun getItemLayoutId() = R.layout.item_continue_pay_title

    override fun getDiffCompareObject(): String {
        return text.get() ?: ""
    }

    override fun isDataEquals(compareItem: String?): Boolean {
        // The comparison is case-sensitive, and Kotlin's nullable equals makes a null compareItem
        // match only when the text is also null.
        return compareItem.equals(text.get(),ignoreCase = false)
    }
}
