/*
 * Shows a dialog styled with DialogStyle that fills the screen in both directions. Its view model
 * receives the caller's Int callback unchanged, and nothing is done when the view is attached.
 */
package com.bradezo.app.view.dialog

import com.bradezo.app.R
import android.content.Context
import android.view.ViewGroup
import com.bradezo.app.databinding.DialogBinding4
import com.bradezo.app.viewmodel.dialog.PrivacyProtocolViewModel
import io.galvafen.vmodel.BaseVModelDialog

// R.style.DialogStyle: 弹窗样式
class ChoiceDialog(context: Context, private val callBack: (Int) -> Unit) : BaseVModelDialog<DialogBinding4, PrivacyProtocolViewModel>(context, R.style.DialogStyle) {

    override fun onViewAttached(viewModel: PrivacyProtocolViewModel?) {
    }

    /**
     * The constructor callback is forwarded as is, so which Int values it receives, and when, is
     * decided by PrivacyProtocolViewModel.
     */
    override fun createViewModel() =
            PrivacyProtocolViewModel(callBack)

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT
}
