/*
 * Holds one fixed title for layout item_learn_search_classify; the row ignores clicks and its
 * title cannot change after construction.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import com.bradezo.app.databinding.LearnBaseBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R
import io.galvafen.vmodel.BaseViewModel

class SimpleTitleItem(val title: String) : BaseViewModel<ViewInterface<LearnBaseBinding>>() {

    override fun onClick(view: View?) {
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_learn_search_classify
    }
}
