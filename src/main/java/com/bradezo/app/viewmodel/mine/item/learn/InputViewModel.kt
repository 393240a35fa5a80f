/*
 * Backs a row holding user-entered text in an observable field. The field starts null until data
 * binding or the owner writes to it.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.MineInfoItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class InputViewModel : io.galvafen.vmodel.BaseViewModel<ViewInterface<MineInfoItemBinding>>() {

    val input = ObservableField<String>()

    override fun getItemLayoutId(): Int {
        return R.layout.item_question_input
    }

    override fun onViewAttached(view: View?) {
    }
}
