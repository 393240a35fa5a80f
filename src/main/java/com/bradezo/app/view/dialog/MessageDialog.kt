/*
 * Confirm-style dialog that passes its title, hint, button texts, callback and cancelable flag
 * straight into a ConfirmDialogVModel. Two companion shortcuts show it with only a hint and a
 * confirm action. The button texts default to the confirm and cancel string resources, and the
 * dialog fills the screen.
 */
package com.bradezo.app.view.dialog

import com.bradezo.app.R
import android.content.Context
import android.view.ViewGroup
import com.bradezo.app.databinding.DialogBinding
import com.bradezo.app.viewmodel.dialog.ConfirmDialogVModel
import io.galvafen.utils.helper.ResHelper
import io.galvafen.vmodel.BaseVModelDialog

// R.string.dialog_text_confirm: 确认文字, R.string.dialog_text_cancel: 取消文字, R.style.DialogStyle: 弹窗样式
class MessageDialog(
        context: Context,
        private var title: String = "",
        private var hint: String = "",
        private var confirmText: String = ResHelper.getString(R.string.dialog_text_confirm),
        private var cancelText: String = ResHelper.getString(R.string.dialog_text_cancel), private
        var callback: ConfirmDialogVModel.ConfirmCallback,
        private var cancelable: Boolean = true)
    : BaseVModelDialog<DialogBinding, ConfirmDialogVModel>(context, R.style.DialogStyle) {

    companion object {
        /**
         * Shows a message with cancelable = false. The action may be null, in which case
         * confirming runs nothing. Only onConfirm is overridden on the callback.
         */
        fun showDialog(context: Context, str: String, action: (() -> Unit)? = null) {
            MessageDialog(context, hint = str, cancelable = false,
                    callback = object : ConfirmDialogVModel.ConfirmCallback {
                        override fun onConfirm() {
                            action?.invoke()
                        }
                    }).show()
        }

        /**
         * Works like showDialog, but it passes cancelable = true and requires a non-null action
         * that runs on confirm.
         */
        fun showActionDialog(context: Context, str: String, pictureFunc: () -> Unit) {
            MessageDialog(context, hint = str, cancelable = true,
                    callback = object : ConfirmDialogVModel.ConfirmCallback {
                        override fun onConfirm() {
                            pictureFunc()
                        }
                    }).show()
        }

    }

    /**
     * This is called on the dialog itself whatever the cancelable argument was. The back key
     * therefore never cancels the dialog, and that argument only reaches ConfirmDialogVModel.
     */
    override fun onViewAttached(viewModel: ConfirmDialogVModel?) {
        setCancelable(false)
    }

    override fun createViewModel() =
            ConfirmDialogVModel(title, hint, confirmText, cancelText, callback, cancelable)

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT
}
