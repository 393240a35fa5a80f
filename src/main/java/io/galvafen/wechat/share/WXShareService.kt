/*
 * Sends one share request to WeChat and returns the stream for its result. share builds an image
 * message or a web-page message from the model, picks chat or Moments from model.type, and hands
 * the request to the WeChat SDK. If sendReq refuses it, a failure result is sent through the
 * inherited result emitter; otherwise no result is sent by this code.
 */
package io.galvafen.wechat.share

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.galvafen.factory.service.ResultEmitterService
import io.galvafen.open.sdk.result.OpenResult
import io.reactivex.Observable
import java.lang.ref.WeakReference

/**
 * Hands one share request to WeChat. A request WeChat does not take fails at once; otherwise
 * WeChat's answer is sent to this service (GGFactory.getService(WXShareMethod::class.java)).
 */
class WXShareService(activity: Activity, private val appId: String, private val model: WXShareModel)
    : ResultEmitterService<OpenResult<WXShareModel>, Observable<OpenResult<WXShareModel>>>() {

    /**
     * Held weakly so a pending share does not keep the activity alive.
     */
    private val activityRef = WeakReference(activity)

    fun share(): Observable<OpenResult<WXShareModel>> {
        // A released service cannot share again.
        if (isRelease) throw IllegalStateException("WXShareService already released")
        val api = WXAPIFactory.createWXAPI(activityRef.get(), appId, true)
        api.registerApp(appId)
        // Any model with an image shares the image; every other model shares a web page, even with
        // a null url.
        val message = if (model.image != null) {
            WXMediaMessage(WXImageObject(model.image))
        } else {
            WXMediaMessage(WXWebpageObject(model.url)).apply {
                title = model.title
                description = model.description
                model.icon?.let { setThumbImage(it) }
            }
        }
        val req = SendMessageToWX.Req().apply {
            // The time-based transaction makes requests made in different milliseconds carry
            // different ids.
            transaction = "share" + System.currentTimeMillis()
            this.message = message
            // Only type 1 goes to Moments; any other value, not just 0, goes to a chat.
            scene = if (model.type == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        // false means WeChat did not take the request, so the failure result is sent at once with
        // the model attached.
        if (!api.sendReq(req)) {
            sendResult(OpenResult("wechat", "WeChat could not be opened", OpenResult.CODE_FAILURE, model))
        }
        return resultObserver
    }
}
