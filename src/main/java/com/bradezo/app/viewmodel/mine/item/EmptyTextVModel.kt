/*
 * Placeholder list item with no behaviour: it binds an observable text that starts empty to the
 * mine_detail_item layout and does nothing when its view is attached.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineDetailItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * @Description: 占位空ViewModel
 *
 */
class EmptyTextVModel : BaseViewModel<ViewInterface<MineDetailItemBinding>>() {
    private val text = ObservableField("")

    fun getText():ObservableField<String>{
        return text
    }

    override fun onViewAttached(view: View?) {

    }

    override fun getItemLayoutId() = R.layout.mine_detail_item
}
