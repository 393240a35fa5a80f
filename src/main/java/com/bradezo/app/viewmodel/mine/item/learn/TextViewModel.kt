/*
 * Backs a heading row showing one string, taken from the constructor or a default text. content is
 * non-null, so the field never starts null.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.MineExtraItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class TextViewModel(
    private val content: String = "选择一个角色",
    ) : io.galvafen.vmodel.BaseViewModel<ViewInterface<MineExtraItemBinding>>() {

    val text = ObservableField(content)

    override fun getItemLayoutId(): Int {
        return R.layout.item_homework_character_select_character_title
    }

    override fun onViewAttached(view: View?) {
    }

}
