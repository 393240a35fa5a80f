/*
 * Turns a message with what set to 1, carrying the Alipay result text, into a PayResult tagged
 * "ali_pay" and hands it to the service looked up from GGFactory.
 */
package io.galvafen.pay.alipay

import android.os.Handler
import android.os.Message
import android.util.Log
import io.galvafen.factory.GGFactory
import io.galvafen.pay.core.PayResult

/**
 * Ali Pay Handler
 *
 */
class AliPayHandler : Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Other message codes are ignored; AliPayService posts its payment result with what set to
        // 1.
        if (msg.what == 1) {
            val payResult = PayResult<AliPayOrderInfo>("ali_pay")
            val orderInfo = AliPayOrderInfo(msg.obj.toString())
            val payStatus = orderInfo.getResultStatus()
            payResult.result = orderInfo
            payResult.code = payStatus
            payResult.message = orderInfo.getMemo()
            Log.d(AliPayHandler::class.java.simpleName, "handleMessage:payStatus: $payStatus")
            Log.d(AliPayHandler::class.java.simpleName, "handleMessage: ${msg.obj.toString()}")
            // 9000: paid, 6001: cancelled by the user, anything else: failed
            payResult.status = when (payResult.code) {
                9000 -> 0
                6001 -> 2
                else -> 3
            }
            // If GGFactory yields no service, the built result is dropped without being sent.
            val service = GGFactory.getService(AliPayServiceFactory::class.java)
            service?.sendResult(payResult)
        }
    }

}
