/*
 * Connects WebViewActivity's WebView to the activity. Each navigation goes to handleUrl, images
 * are switched back on once a page finishes, and pages with SSL errors are stopped.
 */
package com.jalvivo.uniya.common;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageWebViewClient extends WebViewClient {
    /**
     * The same WebSettings that initView configured, with network images blocked.
     */
    private final WebSettings settings;
    private final WebViewActivity webActivity;

    PageWebViewClient(WebSettings settings, WebViewActivity webActivity) {
        this.settings = settings;
        this.webActivity = webActivity;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String uri, boolean isReload) {
        super.doUpdateVisitedHistory(view, uri, isReload);
    }

    @Override
    public void onPageFinished(WebView view, String uri) {
        // Runs after every page, so images load only after the page itself.
        settings.setBlockNetworkImage(false);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (handler != null) {
            // Cancelling stops a page with a certificate error from loading.
            handler.cancel();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        return super.shouldInterceptRequest(webView, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        return super.shouldInterceptRequest(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This overload carries no gesture information, so it always reports false.
        return webActivity.handleUrl(view, url, false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request passes a null URL to handleUrl, which it must accept.
        Uri requestUri = request != null ? request.getUrl() : null;
        String requestUrl = requestUri != null ? requestUri.toString() : null;
        return webActivity.handleUrl(view, requestUrl, request != null && request.hasGesture());
    }
}
