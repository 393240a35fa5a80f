/*
 * Divider line item for the poster list: it only supplies the item_poster_line layout, does
 * nothing on attach, and holds a leftBack lambda that defaults to a no-op.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.BaseDataBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * @Description: 显示分割line
 *
 */
class ItemPosterLineVModel : BaseViewModel<ViewInterface<BaseDataBinding>>() {

    var leftBack = {

    }

    override fun onViewAttached(view: View?) {

    }


    override fun getItemLayoutId() = R.layout.item_poster_line
}
