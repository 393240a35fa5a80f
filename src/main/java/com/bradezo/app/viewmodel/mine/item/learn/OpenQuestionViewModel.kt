/*
 * Backs a tag row whose text comes from the constructor, with a fixed bracketed default used only
 * when no argument is passed. An explicit null leaves the field null.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.MineDetailBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class OpenQuestionViewModel(
    content: String? = "[开放问题]",
) : io.galvafen.vmodel.BaseViewModel<ViewInterface<MineDetailBinding>>() {

    val text = ObservableField(content)

    override fun getItemLayoutId(): Int {
        return R.layout.item_question_tag
    }

    override fun onViewAttached(view: View?) {
    }
}
