/*
 * Backs a list row with no data of its own; it only supplies the item_x_blank layout and does
 * nothing on attach.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import com.bradezo.app.databinding.ImageTextBinding2
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class BlankViewModel: io.galvafen.vmodel.BaseViewModel<ViewInterface<ImageTextBinding2>>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_x_blank
    }

    override fun onViewAttached(view: View?) {
    }
}
