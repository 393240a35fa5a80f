package io.galvafen.viewmodel.common.base;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;

/**
 * A web page shown from a URL or from HTML text. Subclasses place the web view; this class loads
 * the content into it and passes the page's title and full-screen requests to the hooks.
 */
public abstract class BaseWebViewModel extends BaseViewModel<ViewInterface<ViewDataBinding>> {

    public enum WebContentType {
        /** content is an address to load */
        URL,
        /** content is HTML text */
        HTML
    }

    private final WebContentType contentType;
    private final String content;
    private WebView webView;

    public BaseWebViewModel(WebContentType contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /** Loads the content into the web view; does nothing before there is one. */
    protected void loadContent() {
        if (webView == null || content == null) return;
        if (contentType == WebContentType.HTML) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(content);
        }
    }

    /** Clients that report progress, title and full-screen requests to this view model. */
    protected void installClients(WebView webView) {
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                BaseWebViewModel.this.onProgressChanged(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                BaseWebViewModel.this.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                BaseWebViewModel.this.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                BaseWebViewModel.this.onHideCustomView();
            }
        });
    }

    public void onProgressChanged(int progress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }
}
