/*
 * Shows a URL in a web view with a material loading screen; the custom-view callbacks are left
 * empty, so page requests for a custom view are ignored.
 */
package com.bradezo.app.viewmodel.general.activity

import android.view.View
import android.webkit.WebChromeClient
import io.galvafen.viewmodel.common.MaterialLoadingWebVModel
import io.galvafen.viewmodel.common.base.BaseWebViewModel

/**
 * url web vm
 *
 */
class UrlWebViewModel(url: String) : MaterialLoadingWebVModel(BaseWebViewModel.WebContentType.URL, url) {
    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {

    }

    override fun onHideCustomView() {

    }
}
