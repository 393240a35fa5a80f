/* Stand-in for the Umeng push SDK (com.umeng.umsdk push/common), which is not served: only the members the
 * app calls. There is no push service behind it: register reports failure, and a notification click reaches
 * the app when something (a test) calls the click handler with a UMessage. */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
