/*
 * Rx Action that hides LoadingDialogHelper's loading dialog; it is used after the WeChat pay
 * request.
 */
package com.bradezo.app.viewmodel.dialog

import io.galvafen.viewmodel.helper.LoadingDialogHelper
import io.reactivex.functions.Action

object HideLoadingOnWeChatAction : Action {
    override fun run() {
        LoadingDialogHelper.hideLoading()
    }
}
