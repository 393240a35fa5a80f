/*
 * Adds a fixed-layout list row that carries no data of its own.
 */
package com.bradezo.app.viewmodel.mine.item.placeholder

import com.bradezo.app.R
import android.view.View

import com.bradezo.app.databinding.ImageTextBinding3

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class PlaceholderItemVModel : BaseViewModel<ViewInterface<ImageTextBinding3>>() {
    override fun getItemLayoutId(): Int {
        // The row's content is entirely what this layout resource defines.
        return R.layout.item_self_test_character_banner
    }

    /**
     * No per-view setup; the row only needs its layout.
     */
    override fun onViewAttached(view: View?) {
    }
}
