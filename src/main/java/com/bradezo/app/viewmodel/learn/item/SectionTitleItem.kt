/*
 * Holds an icon resource and a title for layout item_learn_title; clicks do nothing and both
 * values are fixed at construction.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import com.bradezo.app.databinding.ItemLearnImageBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R
import io.galvafen.vmodel.BaseViewModel

class SectionTitleItem(val iconRes: Int, val title: String) : BaseViewModel<ViewInterface<ItemLearnImageBinding>>() {

    override fun onClick(view: View?) {
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_learn_title
    }
}
