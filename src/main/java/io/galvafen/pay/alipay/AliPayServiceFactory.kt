/*
 * Supplies AliPayServiceProvider instances built from an activity and an order string.
 */
package io.galvafen.pay.alipay

import android.app.Activity
import io.galvafen.pay.core.PayResult
import io.galvafen.pay.core.PayServiceFactory
import io.reactivex.Observable

class AliPayServiceFactory : PayServiceFactory<String,
        PayResult<AliPayOrderInfo>,
        Observable<PayResult<AliPayOrderInfo>>,
        AliPayService, AliPayServiceProvider>() {

    /**
     * Reports no setup error.
     */
    override fun checkException(): Throwable? = null

    override fun createProvider(activity: Activity, param: String?): AliPayServiceProvider {
        // A null order string throws a NullPointerException here.
        return AliPayServiceProvider(activity, param!!)
    }
}
