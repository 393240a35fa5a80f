/*
 * Backs a confirm dialog laid out by dialog_confirm: the title, hint and button texts are exposed
 * for binding, and each button click reports to the ConfirmCallback and then dismisses the view
 * interface's dialog.
 */
package com.bradezo.app.viewmodel.dialog

import android.view.View
import com.bradezo.app.databinding.DialogBinding
import io.galvafen.library.ui.view.DialogViewInterface
import io.galvafen.scanner.R
import io.galvafen.vmodel.BaseViewModel

class ConfirmDialogVModel(
        val title: String,
        val hint: String,
        val confirmText: String,
        val cancelText: String,
        private val callback: ConfirmCallback,
        val cancelable: Boolean
) : BaseViewModel<DialogViewInterface<DialogBinding>>() {
    override fun onViewAttached(view: View?) {

    }

    override fun getItemLayoutId(): Int {
        return R.layout.dialog_confirm
    }

    interface ConfirmCallback {
        fun onConfirm()
        /**
         * onCancel does nothing by default, so callers need only implement onConfirm.
         */
        fun onCancel() {}
    }

    fun onConfirmClick() {
        callback.onConfirm()
        viewInterface.dialog.dismiss()
    }

    fun onCancelClick() {
        callback.onCancel()
        viewInterface.dialog.dismiss()
    }
}
