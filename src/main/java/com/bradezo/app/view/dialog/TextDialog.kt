/*
 * Full-screen dialog using the Dialog_Immersion style, whose only behaviour is holding a text
 * message in WantPayDialogViewModel.
 */
package com.bradezo.app.view.dialog

import android.content.Context
import android.view.ViewGroup
import com.bradezo.app.databinding.DialogBinding2
import com.bradezo.app.viewmodel.dialog.WantPayDialogViewModel
import io.galvafen.scanner.R
import io.galvafen.vmodel.BaseVModelDialog

class TextDialog(context: Context) : BaseVModelDialog<DialogBinding2, WantPayDialogViewModel>(context, R.style.Dialog_Immersion) {

    override fun onViewAttached(viewModel: WantPayDialogViewModel?) {
    }

    /**
     * Sets the view model's message field. A later call overwrites the earlier content rather than
     * appending to it.
     */
    fun setContent(content: String) {
        viewModel.message.set(content)
    }

    override fun createViewModel() = WantPayDialogViewModel()

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT
}
