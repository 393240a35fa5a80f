/*
 * Dialog view model that, when attached, appends a ConfirmItem to its content. The item reports
 * the choice to the given callback and then dismisses the dialog through its self callback. Header
 * and footer stay empty.
 */
package com.bradezo.app.item.confirm

import android.view.View
import android.view.ViewGroup
import io.galvafen.utils.callback.common.ParamCallback
import io.galvafen.viewmodel.common.DialogItemsViewModel

class CloseDialogItem(private val callback: ParamCallback<Int>?) : DialogItemsViewModel() {

  override fun initHeader(header: ViewGroup?) {
  }

  override fun initFooter(footer: ViewGroup?) {
  }

  override fun onViewAttached(view: View?) {
    getContentItems() += ConfirmItem(callback)
      .apply {
        setSelfCallback(object : ParamCallback<ConfirmItem> {
          override fun call(t: ConfirmItem?) {
            dismissDialog()
          }
        })
      }
  }


  private fun dismissDialog() {
    viewInterface.dialog.dismiss()
  }
}
