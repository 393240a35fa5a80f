/*
 * Builds the body of a privacy-consent dialog. When the view attaches, a colored clickable range
 * is placed in the message, and tapping it opens the privacy page in a web view. The agree and
 * disagree handlers close the dialog and pass the choice to the constructor callback, 1 for agree
 * and 2 for disagree.
 */
package com.bradezo.app.viewmodel.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.DialogBinding4
import com.bradezo.app.view.general.activity.WebViewActivity

class PrivacyProtocolViewModel(private val callBack: (Int) -> Unit) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.DialogViewInterface<DialogBinding4>>() {
    /**
     * The length of hint marks where the highlighted range starts in the message, so the range
     * begins right after that many characters.
     */
    private val hint: String = getString(R.string.protocol_hint)
    val url = "admin/h5/privacy.html"
    val contentText = ObservableField<SpannableStringBuilder>()

    override fun getItemLayoutId() = R.layout.dialog_protocol_remind

    override fun onViewAttached(view: View?) {
        bindContent()
    }

    private fun bindContent() {

        contentText.set(SpannableStringBuilder(getString(R.string.protocol_message)).apply {
            // Both spans cover the six characters that follow hint. For example, a 10-character
            // hint styles indices 10 through 15.
            setSpan(ForegroundColorSpan(io.galvafen.utils.helper.ResHelper.getColor(R.color.text_selector)), hint.length, hint.length + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(PrivacyLinkSpan(), hint.length, hint.length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        // Without LinkMovementMethod, taps on the ClickableSpan in actionText are not delivered to
        // onClick.
        viewInterface.binding.actionText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Disagree dismisses the dialog first and then reports 2, while onAgree reports 1 before
     * dismissing.
     */
    fun onDisagree() {
        viewInterface.dialog.dismiss()
        callBack.invoke(2)
    }

    fun onAgree() {
        callBack.invoke(1)
        viewInterface.dialog.dismiss()
    }

    inner class PrivacyLinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            WebViewActivity.start(context, getString(R.string.str_mine_privacy), "https://app.example/$url")
        }

        override fun updateDrawState(ds: TextPaint) {
            // Skipping the super call leaves out the default link styling, so the
            // ForegroundColorSpan color stays and no underline is drawn.
            ds.isUnderlineText = false
        }
    }

    companion object
}
