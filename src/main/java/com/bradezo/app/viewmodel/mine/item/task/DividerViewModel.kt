/*
 * Backs a row with no data or behaviour; it only places the
 * item_action_list_theme_select_theme_title layout in a list.
 */
package com.bradezo.app.viewmodel.mine.item.task

import android.view.View
import com.bradezo.app.databinding.ImageTextBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class DividerViewModel : io.galvafen.vmodel.BaseViewModel<ViewInterface<ImageTextBinding>>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_action_list_theme_select_theme_title
    }

    override fun onViewAttached(view: View?) {
    }
}
