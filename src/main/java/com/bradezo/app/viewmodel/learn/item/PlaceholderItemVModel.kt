/*
 * A text item that also supports the adapter's diffing. Its text starts empty, and it is its own
 * comparison object. isDataEquals reports equal data for any other instance, including null, so
 * two placeholders are never seen as having different content.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.LearnItemBinding10
import io.galvafen.library.ui.adapter.recycler.diff.DiffComparable
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class PlaceholderItemVModel : BaseViewModel<ViewInterface<LearnItemBinding10>>(), DiffComparable<PlaceholderItemVModel> {
    val text = ObservableField<String>("")

    override fun onViewAttached(view: View?) {

    }

    /**
     * Returning this makes the item's identity the basis for comparison.
     */
    override fun getDiffCompareObject(): PlaceholderItemVModel = this

    override fun isDataEquals(other: PlaceholderItemVModel?): Boolean = true

    override fun getItemLayoutId(): Int = R.layout.item_learn_recommend_content
}
