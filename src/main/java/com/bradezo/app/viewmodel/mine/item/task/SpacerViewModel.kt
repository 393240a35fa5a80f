/*
 * Backs a row with no data or behaviour; it only supplies the item_action_list_character_banner
 * layout and ignores attach.
 */
package com.bradezo.app.viewmodel.mine.item.task

import android.view.View
import com.bradezo.app.databinding.ItemWorkBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class SpacerViewModel : io.galvafen.vmodel.BaseViewModel<ViewInterface<ItemWorkBinding>>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_action_list_character_banner
    }

    override fun onViewAttached(view: View?) {
    }
}
