/*
 * Hosts a URL in a custom web view and passes its events to the owner. Scroll positions go to the
 * constructor's Int callback. Strings from page script go to the String callback through a bridge
 * object. Entering and leaving fullscreen goes to two optional callbacks that the owner may set.
 * The web view is built lazily in initWebView and placed in the container.
 */
package com.bradezo.app.viewmodel.learn.page

import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.bradezo.app.helper.bridge.WebBridge
import com.bradezo.app.view.BackgroundMediaWebView
import io.galvafen.utils.AppManager
import io.galvafen.utils.callback.common.ParamCallback
import io.galvafen.utils.callback.common.BiParamCallback
import io.galvafen.viewmodel.common.MaterialLoadingWebVModel
import io.galvafen.viewmodel.common.base.BaseWebViewModel

class WebVideoViewModel(url: String, callBack: (Int) -> Unit, callPlay: (String) -> Unit)
    : MaterialLoadingWebVModel(BaseWebViewModel.WebContentType.URL, url) {
    private var playCallback: (String) -> Unit
    private val scrollCallback: (Int) -> Unit
    var showCustomViewCallback: BiParamCallback<View, WebChromeClient.CustomViewCallback>? = null
    /**
     * Both fullscreen callbacks may stay null; the overrides below then do nothing.
     */
    var hideCustomViewCallback: ParamCallback<WebVideoViewModel>? = null

    init {
        scrollCallback = callBack
        playCallback = callPlay
    }


    override fun onHideCustomView() {
        //何时执行退出全屏
        hideCustomViewCallback?.call(this)
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback?) {
        // 何时执行进入全屏
        showCustomViewCallback?.call(view, callback)
    }

    override fun initWebView() {
        // Everything below runs only while getWebView() is null, so repeated calls don't build a second
        // BackgroundMediaWebView.
        if (getWebView() != null)
            return
        // The view is created with the current activity as its context, not with an application
        // context.
        val webView = BackgroundMediaWebView(AppManager.currentActivity())
        webView.setScrollCallBack(scrollCallback)
        // setWebView has to run first: the calls that follow read the view back through
        // getWebView.
        setWebView(webView)
        installClients(getWebView())
        io.galvafen.viewmodel.helper.WebViewHelper.initSettings(getWebView())
        // The container is cleared before the view is added, so it ends up holding only this web
        // view.
        getWebContainer().removeAllViews()
        getWebContainer().addView(getWebView(), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        getWebView()?.run {
            val bridgeWeb = WebBridge()
            bridgeWeb.setListener(playCallback)
            // Page script reaches the bridge as the global "android". Every string it passes goes
            // to playCallback.
            addJavascriptInterface(bridgeWeb, "android")
        }
    }
}
