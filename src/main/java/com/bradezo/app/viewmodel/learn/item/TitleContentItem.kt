/*
 * Holds a fixed title and content pair for layout item_work_conditions; clicks do nothing and
 * neither value changes after construction.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import com.bradezo.app.databinding.ItemLearnBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R
import io.galvafen.vmodel.BaseViewModel

class TitleContentItem(val title: String, val content: String) : BaseViewModel<ViewInterface<ItemLearnBinding>>() {

    override fun onClick(view: View?) {
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_work_conditions
    }
}
