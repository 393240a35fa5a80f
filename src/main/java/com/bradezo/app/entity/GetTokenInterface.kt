/*
 * Lets JavaScript in a WebView read the stored user token through getToken.
 */
package com.bradezo.app.entity

import android.webkit.JavascriptInterface
import com.bradezo.app.repository.LocalUser

class GetTokenInterface {
    @JavascriptInterface
    fun getToken() = LocalUser.getInstance().getUserToken()
}
