package com.bradezo.app.viewmodel.mine.item.placeholder

import android.view.View

import com.bradezo.app.databinding.ItemPlaceholderBinding

import io.galvafen.library.g.e.e_2
import io.galvafen.vmodel.a

/**
 * Item with no state of its own. Only its layout id is supplied.
 */
class PlaceholderItemVModel : a<e_2<ItemPlaceholderBinding>>() {
    override fun getItemLayoutId(): Int {
        return 2131427512
    }

    override fun onViewAttached(view: View?) {
    }
}
