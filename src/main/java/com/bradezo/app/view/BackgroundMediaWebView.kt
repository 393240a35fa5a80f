package com.bradezo.app.view

import android.content.Context
import android.view.View
import android.webkit.WebView
import io.galvafen.library.AppStorage

/**
 * WebView of the section page: reports its vertical scroll and, with background play on, keeps
 * playing media when the window is hidden.
 */
class BackgroundMediaWebView(context: Context) : WebView(context) {
    private var scrollCallBack: ((Int) -> Unit)? = null

    fun setScrollCallBack(callBack: (Int) -> Unit) {
        scrollCallBack = callBack
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollCallBack?.invoke(t)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        if (visibility != View.VISIBLE && AppStorage.getBoolean("background_play_status", false)) return
        super.onWindowVisibilityChanged(visibility)
    }
}
