/*
 * Exposes methods to JavaScript in a WebView: the user token, a background-play flag kept in
 * AppStorage under background_play_status, and play status updates passed on to an optional
 * listener.
 */
package com.bradezo.app.helper.bridge

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import com.bradezo.app.repository.LocalUser
import io.galvafen.library.AppStorage
import io.galvafen.log.Logger

/**
 * Web Bridge : Web Library ，特有方法声明区
 */
class WebBridge {
    private var listener: ((String) -> Unit)? = null

    fun setListener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }

    @JavascriptInterface
    fun getToken(): String = LocalUser.getInstance().getUserToken()

    @JavascriptInterface
    fun isOpenBackgroundPlaying(): Boolean = AppStorage.getBoolean("background_play_status", false)

    /**
     * 播放状态变化，通知监听者
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    fun playStatus(status: String) {
        // Does nothing when no listener is set; JavaScript calls arrive on a WebView background
        // thread, so the listener runs there.
        listener?.invoke(status)
        Logger.d("playStatus:status:${status}")
    }

    @JavascriptInterface
    fun setBackgroundPlayingEnabled(enable: Boolean): Boolean {
        AppStorage.putBoolean("background_play_status", enable)

        // Returns the value read back from storage, not the argument.
        val backGroundPlaying = AppStorage.getBoolean("background_play_status", false)
        Logger.d("setBackgroundPlayEnabled:enable:${backGroundPlaying}")
        return backGroundPlaying
    }
}
