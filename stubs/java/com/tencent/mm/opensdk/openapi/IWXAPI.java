/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which is not served: only the members the
 * framework calls. No WeChat app is reachable here: sendReq answers false, so a payment stays unpaid
 * (reported as cancelled) and a share fails. */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** False when the request could not be handed to WeChat. */
    boolean sendReq(BaseReq req);
}
