/* Stand-in for the Umeng push SDK (com.umeng.umsdk push/common), which is not served: only the members the
 * app calls. There is no push service behind it: register reports failure, and a notification click reaches
 * the app when something (a test) calls the click handler with a UMessage. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // no analytics service here: nothing to set up
    }
}
