package io.galvafen.viewmodel.helper;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings a web view of a view model needs: JavaScript and DOM storage on.
 */
public final class WebViewHelper {
    private WebViewHelper() {
    }

    public static void initSettings(WebView webView) {
        if (webView == null) return;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
