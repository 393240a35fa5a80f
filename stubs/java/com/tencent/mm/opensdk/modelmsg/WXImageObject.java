/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which is not served: only the members the
 * framework calls. No WeChat app is reachable here: sendReq answers false, so a payment stays unpaid
 * (reported as cancelled) and a share fails. */
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;

    public WXImageObject(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        imageData = out.toByteArray();
    }
}
