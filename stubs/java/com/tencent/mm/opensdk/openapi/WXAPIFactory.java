/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which is not served: only the members the
 * framework calls. No WeChat app is reachable here: sendReq answers false, so a payment stays unpaid
 * (reported as cancelled) and a share fails. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
