/*
 * Rx Action that hides LoadingDialogHelper's loading dialog when run, for use in doFinally.
 */
package com.bradezo.app.viewmodel.dialog

import io.galvafen.viewmodel.helper.LoadingDialogHelper
import io.reactivex.functions.Action

object HideLoadingAction : Action {
    override fun run() {
        LoadingDialogHelper.hideLoading()
    }
}
