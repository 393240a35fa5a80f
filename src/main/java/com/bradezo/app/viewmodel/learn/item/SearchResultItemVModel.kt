/*
 * A search result row that shows a prebuilt SpannableString and forwards clicks to a callback. The
 * caller assigns that callback after construction.
 */
package com.bradezo.app.viewmodel.learn.item

import android.text.SpannableString
import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.SearchResultItemBinding2
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class SearchResultItemVModel: BaseViewModel<ViewInterface<SearchResultItemBinding2>> {
    val content : SpannableString

    /**
     * Defaults to a no-op, so clicks do nothing until a caller replaces it.
     */
    var itemClick : () -> Unit = {}

    constructor(content: SpannableString) : super() {
        this.content = content
    }

    override fun onViewAttached(view: View?) {}

    /**
     * Calls whichever callback is assigned at click time, not the one assigned at construction.
     */
    fun onItemClick() = itemClick()

    override fun getItemLayoutId(): Int = R.layout.item_search_result
}
