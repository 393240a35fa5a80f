/* Stand-in for the Umeng push SDK (com.umeng.umsdk push/common), which is not served: only the members the
 * app calls. There is no push service behind it: register reports failure, and a notification click reaches
 * the app when something (a test) calls the click handler with a UMessage. */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /** Opens the app's launcher activity. */
    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
