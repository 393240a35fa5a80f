/*
 * Backs a button row that holds no state. A click goes unchanged to the callback given at
 * construction, and attaching a view does nothing.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import com.bradezo.app.databinding.MineSubItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class ButtonViewModel(
    private val clickCallback: () -> Unit,
) : io.galvafen.vmodel.BaseViewModel<ViewInterface<MineSubItemBinding>>() {

    fun performClick() {
        clickCallback.invoke()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_question_complete_button
    }

    override fun onViewAttached(view: View?) {
    }
}
