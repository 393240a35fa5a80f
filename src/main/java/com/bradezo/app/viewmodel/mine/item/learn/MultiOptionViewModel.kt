/*
 * Backs one option row of a multiple-choice question, titled from the option's context text and
 * starting unselected. The row never toggles selected itself. A click passes this view model to
 * the callback, and the owner decides how selected changes, reading the public option to know
 * which entity was picked.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.MineItemBinding3
import com.bradezo.app.http.response.LearnCourseQuestionOptionEntity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class MultiOptionViewModel(
    val option: LearnCourseQuestionOptionEntity,
    private val clickCallback: (MultiOptionViewModel) -> Unit,
    ) : io.galvafen.vmodel.BaseViewModel<ViewInterface<MineItemBinding3>>() {

    val title = ObservableField(option.context)

    val selected = ObservableBoolean(false)

    fun onClick() {
        clickCallback.invoke(this)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_question_option_multi_select
    }

    override fun onViewAttached(view: View?) {
    }
}
