/* Stand-in for the Umeng push SDK (com.umeng.umsdk push/common), which is not served: only the members the
 * app calls. There is no push service behind it: register reports failure, and a notification click reaches
 * the app when something (a test) calls the click handler with a UMessage. */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    private String resourcePackageName;
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    /** No push service is reachable here: the callback hears a failure. */
    public void register(IUmengRegisterCallback callback) {
        if (callback != null) callback.onFailure("-1", "push service not available");
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }
}
