/*
 * Runs the Alipay payV2 call on a background task and posts its raw result to an AliPayHandler,
 * which reports it onward; pay returns the inherited resultObserver, and release drops the
 * references so the service cannot be reused.
 */
package io.galvafen.pay.alipay

import android.app.Activity
import android.os.Message
import com.alipay.sdk.app.PayTask
import io.galvafen.pay.core.PayResult
import io.galvafen.pay.core.PayService
import io.galvafen.utils.util.Tasks
import io.reactivex.Observable
import java.lang.ref.WeakReference

/**
 * AliPay Pay Service
 */
class AliPayService(activity: Activity, private var orderInfo: String?)
    : PayService<PayResult<AliPayOrderInfo>, Observable<PayResult<AliPayOrderInfo>>>() {

    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    /**
     * A no-argument Handler binds to the looper of the constructing thread, so this service must
     * be built on a thread that has one, and results arrive on that thread.
     */
    private var handler: AliPayHandler? = AliPayHandler()

    override fun pay(): Observable<PayResult<AliPayOrderInfo>> {
        if (isRelease) {
            throw IllegalStateException("IPayService already release, you can not reuse a IPayService")
        }
        Tasks.runAsync(Runnable {
            val alipay = PayTask(activityRef.get())
            val result = alipay.payV2(orderInfo, true)

            val msg = Message()
            msg.what = 1
            msg.obj = result
            // After release the handler is null, so a result that finishes later is dropped.
            handler?.sendMessage(msg)
        })
        return resultObserver
    }

    @Synchronized
    override fun release() {
        if (isRelease) {
            return
        }
        handler = null
        orderInfo = null
        activityRef.clear()
        isRelease = true
    }
}
