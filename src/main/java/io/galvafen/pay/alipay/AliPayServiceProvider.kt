/*
 * Creates an AliPayService for a fixed order string, holding the activity only weakly.
 */
package io.galvafen.pay.alipay

import android.app.Activity
import io.galvafen.pay.core.PayServiceProvider
import java.lang.ref.WeakReference

class AliPayServiceProvider(activity: Activity,
                            private val orderInfo: String)
    : PayServiceProvider<AliPayService> {

    private var activityRef = WeakReference(activity)

    override fun newService(): AliPayService {
        // Throws a NullPointerException if the activity has already been garbage collected.
        val activity = activityRef.get()!!
        return AliPayService(activity, orderInfo)
    }


}
