/*
 * Hides the loading dialog when run; the password-reset code check uses it as its doFinally step.
 */
package com.bradezo.app.viewmodel.mine.activity

import io.galvafen.viewmodel.helper.LoadingDialogHelper
import io.reactivex.functions.Action

object ResetPasswordDismissAction : Action {
    override fun run() {
        LoadingDialogHelper.hideLoading()
    }
}
