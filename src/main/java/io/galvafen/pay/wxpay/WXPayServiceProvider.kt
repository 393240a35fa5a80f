/*
 * Makes WXPayService instances for one order. It holds the activity weakly, and newService throws
 * NullPointerException once that activity is gone.
 */
package io.galvafen.pay.wxpay

import android.app.Activity
import io.galvafen.pay.core.PayServiceProvider
import io.galvafen.pay.wxpay.entity.WXPayOrderInfo
import java.lang.ref.WeakReference

class WXPayServiceProvider(activity: Activity, private val appId: String, private val orderInfo: WXPayOrderInfo)
    : PayServiceProvider<WXPayService> {

    private val activityRef = WeakReference(activity)

    override fun newService(): WXPayService = WXPayService(activityRef.get()!!, appId, orderInfo)
}
