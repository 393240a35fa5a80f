/*
 * Rx error consumer that shows the throwable's message in a toast, prefixed with "WXPayMethod:"; a
 * null message shows as "null".
 */
package com.bradezo.app.viewmodel.dialog

import io.galvafen.utils.helper.ToastHelper
import io.reactivex.functions.Consumer

/**
 * WeChat pay error consumer
 */
object WxPayErrorConsumer : Consumer<Throwable> {

    override fun accept(reason: Throwable) {
        ToastHelper.showMessage("WXPayMethod:" + reason.message)
    }
}
