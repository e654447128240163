/*
 * Shows one web page in a WebView, with a header title, back navigation through page history, and
 * a filter that decides where each navigation goes. initData registers the back handler and reads
 * the url and title extras. initView then sets up the WebView, attaches the chrome client and
 * PageWebViewClient, and loads the url if it is loadable. PageWebViewClient sends every navigation
 * to handleUrl. A return of true means the activity handled or dropped the navigation, and false
 * lets the WebView load it.
 */
package com.jalvivo.uniya.common;

import app.im.ContactLinkResolver;
import app.ColorIds;
import app.locale.AppStrings;
import app.resources.Anims;
import app.resources.Ids;
import app.resources.Layouts;
import app.resources.Strings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;

import com.jalvivo.uniya.AppBaseActivity;
import com.jalvivo.uniya.network.util.DebugLog;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.WebSessionBridge;
import com.jalvivo.uniya.network.view.LayoutHeader;

import java.util.Objects;

import kotlin.Unit;

public final class WebViewActivity extends AppBaseActivity {
    /**
     * Created in initView and fed every WebView touch by the touch listener.
     */
    private GestureDetector gestureDetector;
    private String url = "";
    /**
     * An empty title means the header shows the page's own title.
     */
    private String title = "";

    /**
     * Runs the checks in a fixed order: blocked scheme, contact link, normalization, empty result,
     * loadability, and finally whether normalization changed the URL.
     */
    final boolean handleUrl(WebView view, String rawUrl, boolean fromUserGesture) {
        WebSessionBridge bridge = WebSessionBridge.INSTANCE;
        // A blocked scheme is consumed and never loaded.
        if (bridge.isBlockedScheme(rawUrl)) return true;
        // The current page URL is passed along; if the resolver takes the link, nothing more
        // happens.
        if (ContactLinkResolver.INSTANCE.open(
                this,
                rawUrl,
                fromUserGesture,
                view != null ? view.getUrl() : null)) return true;
        String normalizedUrl = bridge.normalizeUrl(rawUrl);
        // If normalization leaves nothing, the navigation is dropped.
        if (normalizedUrl.length() == 0) return true;
        if (!bridge.isAllowedNavigation(normalizedUrl, false)) {
            // URLs the WebView should not load are handed to openExternal.
            openExternal(normalizedUrl);
            return true;
        }
        // If normalization changed the URL, the normalized form is loaded and true cancels the
        // original. Objects.equals copes with a null rawUrl.
        if (!Objects.equals(normalizedUrl, rawUrl)) {
            if (view != null) {
                view.loadUrl(normalizedUrl);
            }
            return true;
        }
        // Returning false lets the WebView load rawUrl as usual.
        return false;
    }

    private void openExternal(String url) {
        // Only URLs that isSecureUrl accepts are opened outside; anything else is dropped without
        // notice.
        if (WebSessionBridge.INSTANCE.isSecureUrl(url)) {
            try {
                Uri uri = Uri.parse(url);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                overridePendingTransition(Anims.enter, Anims.exit);
            } catch (Exception e) {
                showToast(getString(Strings.loadFailed));
                e.printStackTrace();
            }
        }
    }

    /**
     * On back, the WebView steps back through its history while it can. Otherwise the callback
     * runs setEnabled(false) and then onBackPressed().
     */
    private void registerBackHandler() {
        OnBackPressedDispatcherKt.addCallback(
                getOnBackPressedDispatcher(),
                this,
                true,
                callback -> {
                    OnBackPressedCallback backCallback = (OnBackPressedCallback) callback;
                    if (((WebView) findViewById(Ids.webView)).canGoBack()) {
                        ((WebView) findViewById(Ids.webView)).goBack();
                    } else {
                        backCallback.setEnabled(false);
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                    return Unit.INSTANCE;
                });
    }

    @Override
    public int getLayoutId() {
        return Layouts.activityWebView;
    }

    @Override
    protected void onResume() {
        // Keeps the WebView's resume in step with the activity's.
        super.onResume();
        ((WebView) findViewById(Ids.webView)).onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        registerBackHandler();
        // The normalized form is stored, and initView checks it again before loading.
        url = WebSessionBridge.INSTANCE.normalizeUrl(getIntent().getStringExtra("url"));
        String extraTitle = getIntent().getStringExtra("title");
        // A null extra becomes "", which lets onReceivedTitle fill in the header.
        title = extraTitle == null ? "" : extraTitle;
        // Only the host is logged, not the full URL.
        String host = Uri.parse(url).getHost();
        DebugLog.INSTANCE.log(
                getTagName(),
                "\u7f51\u9875",
                "host = " + (host != null ? host : ""));
    }

    @Override
    public void initView() {
        MessageUtil.INSTANCE.applyImmersiveBar(
                getMHeaderView(),
                getActivity(),
                findViewById(Ids.headerBar),
                true,
                true,
                ColorIds.defaultColor,
                true);
        gestureDetector = new GestureDetector(
                getActivity(),
                new GestureListener());
        ((LayoutHeader) findViewById(Ids.layoutHeader)).setTitle(title);
        ((WebView) findViewById(Ids.webView)).clearHistory();
        ((WebView) findViewById(Ids.webView)).clearCache(true);
        ((WebView) findViewById(Ids.webView)).clearFormData();
        // History, cache and form data were just cleared, and LOAD_NO_CACHE keeps every open
        // fresh. JavaScript and DOM storage are on, and file and content access are off.
        WebSettings webSettings = ((WebView) findViewById(Ids.webView)).getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        // Images are held back until PageWebViewClient.onPageFinished lifts the block.
        webSettings.setBlockNetworkImage(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ((WebView) findViewById(Ids.webView)).setOnTouchListener((view, event) -> {
            GestureDetector detector = gestureDetector;
            if (detector != null) {
                detector.onTouchEvent(event);
            }
            // Returning false leaves the touch to the WebView, so scrolling and taps still work.
            return false;
        });
        ((WebView) findViewById(Ids.webView)).setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String uri, String message, JsResult result) {
                return super.onJsAlert(view, uri, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title from the Intent takes priority; the page title is shown only when none
                // was given.
                if (WebViewActivity.this.title.length() == 0) {
                    ((LayoutHeader) findViewById(Ids.layoutHeader)).setTitle(title == null ? "" : title);
                }
                // A page title containing "Error" or "error" counts as a failed load: the user
                // sees a toast and the activity closes.
                if (!TextUtils.isEmpty(title) && (title.contains("Error") || title.contains("error"))) {
                    showToast(getString(Strings.loadFailed));
                    finish();
                }
            }
        });
        ((WebView) findViewById(Ids.webView)).setWebViewClient(
                new PageWebViewClient(webSettings, this));
        // An empty or unloadable URL leaves the WebView blank.
        if (!TextUtils.isEmpty(url) && WebSessionBridge.INSTANCE.isAllowedNavigation(url, false)) {
            ((WebView) findViewById(Ids.webView)).loadUrl(url);
        }
    }

    /**
     * Sees each tap through gestureDetector. The WebView's hit test runs on every tap.
     */
    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        GestureListener() {}

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            WebView.HitTestResult hitTestResult = ((WebView) findViewById(Ids.webView))
                    .getHitTestResult();
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                    || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                TextUtils.isEmpty(hitTestResult.getExtra());
            }
            // Never consumes the tap.
            return false;
        }
    }
}
