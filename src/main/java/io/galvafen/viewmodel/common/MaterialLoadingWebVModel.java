/*
 * Shows a web page under a thin horizontal progress bar. On attach it adds a frame to the root,
 * puts the web view in that frame, lays the bar over the frame's top and then loads the content.
 * The base class's chrome client passes progress back through onProgressChanged, which hides the
 * bar at 100.
 */
package io.galvafen.viewmodel.common;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.base.BaseWebViewModel;

/**
 * Web page (include_webview) with a thin progress bar across the top while it loads.
 */
public class MaterialLoadingWebVModel extends BaseWebViewModel {
    private FrameLayout webContainer;
    private ProgressBar progressBar;

    public MaterialLoadingWebVModel(WebContentType contentType, String url) {
        super(contentType, url);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_webview;
    }

    public ViewGroup getWebContainer() {
        return webContainer;
    }

    @Override
    public void onViewAttached(View view) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup root = (ViewGroup) view;
        webContainer = new FrameLayout(view.getContext());
        root.addView(webContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The web view goes into the frame before the bar, so the bar, added later to the same
        // frame, is drawn on top of the page.
        initWebView();
        progressBar = new ProgressBar(view.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // This is three dp in pixels: density 2.0 gives a 6 px bar, and the cast truncates, so
        // 2.625 (7.875) gives 7.
        int height = (int) (3 * view.getResources().getDisplayMetrics().density);
        webContainer.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        loadContent();
    }

    /** Makes the web view and puts it into the container, unless there is one already. */
    public void initWebView() {
        if (getWebView() != null) return;
        WebView webView = new WebView(webContainer.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        installClients(webView);
        setWebView(webView);
        webContainer.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onProgressChanged(int progress) {
        // Progress that arrives before the bar exists is dropped.
        if (progressBar == null) return;
        progressBar.setProgress(progress);
        // Any value below 100 shows the bar again, so a new load after completion makes it
        // reappear.
        progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }
}
