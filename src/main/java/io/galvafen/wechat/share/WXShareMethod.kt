/*
 * Makes WeChat share services for the service factory. createProvider captures the activity and
 * model in a provider whose newService builds a WXShareService. share fetches that service through
 * asService and starts the share, returning its result stream.
 */
package io.galvafen.wechat.share

import android.app.Activity
import io.galvafen.factory.ServiceProvider
import io.galvafen.factory.base.ServiceFactory
import io.galvafen.open.sdk.result.OpenResult
import io.reactivex.Observable

/**
 * Share to WeChat through GGFactory: share(activity, model) answers one OpenResult.
 */
class WXShareMethod(private val appId: String = "") : ServiceFactory<WXShareModel, OpenResult<WXShareModel>,
        Observable<OpenResult<WXShareModel>>, WXShareService, ServiceProvider<WXShareService>>() {

    /**
     * Reports no error, so service creation is never refused here.
     */
    override fun checkException(): Throwable? = null

    override fun createProvider(activity: Activity, param: WXShareModel?): ServiceProvider<WXShareService> {
        // A null model throws NullPointerException here, before any service is made.
        val model = param!!
        return object : ServiceProvider<WXShareService> {
            override fun newService() = WXShareService(activity, appId, model)
        }
    }

    fun share(activity: Activity, model: WXShareModel): Observable<OpenResult<WXShareModel>> =
        asService(activity, model).share()
}
