/*
 * Header bar item for poster templates; leftBack is a replaceable lambda that defaults to doing
 * nothing, and performLeftBack calls whichever lambda is assigned at the moment of the tap.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.PosterHeaderBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * @Description: 显示海报模板顶层菜单栏
 *
 */
class ItemPosterHeader() : BaseViewModel<ViewInterface<PosterHeaderBinding>>() {

    var leftBack = {

    }

    override fun onViewAttached(view: View?) {

    }

    fun performLeftBack() {
        leftBack()
    }



    override fun getItemLayoutId() = R.layout.item_poster_header
}
