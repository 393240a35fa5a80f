/*
 * Backs one list row whose answer text stays hidden until showAnswer runs. That call sets
 * answerDisplayed for data binding to observe and then tells the owner through the constructor
 * callback.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.MineXItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class AnswerViewModel(
    answer: String?,
    private val answerDisplayedCallback: () -> Unit,
) : io.galvafen.vmodel.BaseViewModel<ViewInterface<MineXItemBinding>>() {

    val answer = ObservableField(answer)
    val answerDisplayed = ObservableBoolean(false)

    /**
     * The flag is set before the callback runs, so the owner already sees the answer as shown.
     */
    fun showAnswer() {
        answerDisplayed.set(true)
        answerDisplayedCallback.invoke()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_question_answer
    }

    override fun onViewAttached(view: View?) {
    }
}
