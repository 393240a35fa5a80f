package com.bradezo.app.viewmodel.mine.activity

import io.galvafen.viewmodel.dialog.LoadingHelper
import io.reactivex.functions.Action

/**
 * One stateless action, shared by every request's doFinally, that hides the loading dialog.
 */
object RegisterDismissAction : Action {
    override fun run() {
        LoadingHelper.dismissLoading()
    }
}
