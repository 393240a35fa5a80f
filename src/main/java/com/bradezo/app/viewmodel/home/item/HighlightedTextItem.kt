/*
 * Study-card view model that formats the finished and total counts from a NumberResponse and
 * colours both numbers in the primary colour once the view attaches. On click it opens
 * LearnCardActivity. All span offsets are fixed at construction from the lengths of resource
 * strings.
 */
package com.bradezo.app.viewmodel.home.item

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bradezo.app.databinding.HomeCardItemBinding
import com.bradezo.app.http.response.NumberResponse
import com.bradezo.app.view.home.activity.LearnCardActivity
import io.galvafen.scanner.R
import org.jetbrains.anko.startActivity

class HighlightedTextItem(private val data: NumberResponse) :
    io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<HomeCardItemBinding>>() {
    // Span bounds of the finished count and of the total count inside the formatted text
    private val text = getString(R.string.numeric_statistical_learning_content,data.finished,data.total)
    private val firstSpanStart =
        getString(R.string.numeric_statistical_learning_content_first_span).length
    /**
     * With a 5-character first prefix and finished = 12, the first span covers 5 to 7.
     */
    private val firstSpanEnd = firstSpanStart + data.finished.toString().length
    /**
     * Skips the first prefix, the finished digits and the second prefix: with a 3-character second
     * prefix this gives 5 + 2 + 3 = 10.
     */
    private val secondSpanStart =
        firstSpanStart + data.finished.toString().length + getString(R.string.numeric_statistical_learning_content_second_span).length
    private val secondSpanEnd = text.length - 1

    override fun onViewAttached(v: View?) {
        applyHighlight()
    }

    fun onClick() {
        context.startActivity<LearnCardActivity>()
    }

    private fun applyHighlight() {
        val spannable = SpannableStringBuilder(text)
        val firstColor = ForegroundColorSpan(getColor(R.color.colorPrimary))
        val secondColor = ForegroundColorSpan(getColor(R.color.colorPrimary))
        spannable.setSpan(firstColor, firstSpanStart, firstSpanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(
            secondColor,
            secondSpanStart,
            secondSpanEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Replaces the titleText content with the coloured copy on each attach.
        viewInterface.binding.titleText.setText(spannable)
    }

    override fun getItemLayoutId(): Int = R.layout.item_study_card
}
