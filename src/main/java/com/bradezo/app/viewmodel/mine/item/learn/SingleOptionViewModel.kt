/*
 * Backs one option row of a single-choice question, titled from the option's context text and
 * starting unselected. A click only passes this view model to the callback. Setting selected, and
 * clearing it on the other rows, falls to the owner, which can read the exposed option.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.ImageItemBinding
import com.bradezo.app.http.response.LearnCourseQuestionOptionEntity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class SingleOptionViewModel(
    val option: LearnCourseQuestionOptionEntity,
    private val clickCallback: (SingleOptionViewModel) -> Unit,
) : io.galvafen.vmodel.BaseViewModel<ViewInterface<ImageItemBinding>>() {

    val title = ObservableField(option.context)

    val selected = ObservableBoolean(false)

    fun onClick() {
        clickCallback.invoke(this)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_question_option_single_select
    }

    override fun onViewAttached(view: View?) {
    }
}
