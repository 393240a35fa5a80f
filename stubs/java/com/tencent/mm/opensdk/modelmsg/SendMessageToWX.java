/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which is not served: only the members the
 * framework calls. No WeChat app is reachable here: sendReq answers false, so a payment stays unpaid
 * (reported as cancelled) and a share fails. */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class SendMessageToWX {
    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;
        public WXMediaMessage message;
        public int scene;
    }
}
