/*
 * Hosts a web page in a WebView, with a JavaScript bridge for session, share, close and login
 * calls. onCreate normalizes the "url" extra and sets bridgeEnabled from whether that address is
 * an allowed navigation. It then configures the view, the navigation client and the bridge. If the
 * address is not allowed, onCreate finishes instead of loading. The navigation client decides
 * which links stay in the view, go to ContactLinkResolver or open externally. Together with
 * isInviteUrl, it shows an overlay for invite pages and hides it once the page has rendered.
 * loadCount serves as the render request id, so only the newest load can hide the overlay.
 */
package com.jalvivo.uniya.ui.chongwu;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds;
import app.resources.ViewIds;

import kotlin.text.StringsKt;

import app.locale.AppLocaleManager;

import app.immersive.HeaderContext;

import app.im.H5SessionRefresher;
import app.im.ContactLinkResolver;
import app.im.ShareIntents;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.OnBackPressedDispatcherKt;

import com.jalvivo.uniya.network.util.WebSessionBridge;
import com.jalvivo.uniya.network.util.UserPrefs;

import kotlin.Unit;

public final class HelpWebViewActivity extends AppCompatActivity {
  private WebView webView;
  /**
   * Overlay shown while an invite page loads and hidden on render or on a main-frame error.
   */
  private View inviteLoadingBackground;
  /**
   * Passed to H5SessionRefresher and replaced by its result each time a page finishes.
   */
  private boolean pageReady;
  /**
   * Fixed once in onCreate from the start address. It gates the JS interfaces, whether the
   * activity stays open, and which navigations stay in the view.
   */
  private boolean bridgeEnabled;
  /**
   * The normalized start address, also used as the base when building share content.
   */
  private String url;
  /**
   * Bumped on each counted page start and used as the visual-state request id.
   */
  private long loadCount;

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wrapping before super lets resources resolve through AppLocaleManager's context.
    super.attachBaseContext(AppLocaleManager.wrapContext(newBase));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(ResourceIds.ACTIVITY_HELP_WEB_VIEW);

    // The normalized value is both what gets checked and what later gets loaded.
    url = WebSessionBridge.INSTANCE.normalizeUrl(getIntent().getStringExtra("url"));
    bridgeEnabled = WebSessionBridge.INSTANCE.isAllowedNavigation(url, true);

    HeaderContext.with(this)
        .statusBarColor(android.R.color.transparent)
        .statusBarDarkFont(true, 0.2f)
        .fitsSystemWindows(false)
        .init();

    webView = (WebView) findViewById(ViewIds.WEB_VIEW);
    inviteLoadingBackground = findViewById(ViewIds.INVITE_LOADING_BACKGROUND);
    // Sets the overlay before any load has started; onPageStarted updates it for later pages.
    inviteLoadingBackground.setVisibility(isInviteUrl(url) ? View.VISIBLE : View.GONE);

    // Back goes through the web history first, then falls back to the activity.
    OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, callback -> {
      // When the web history cannot go back, the callback disables itself and re-dispatches, so
      // the next handler or the default finish runs instead of this callback again.
      if (!H5SessionRefresher.INSTANCE.goBackIfPossible(webView)) {
        callback.setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
      }
      return Unit.INSTANCE;
    });

    WebSettings settings = webView.getSettings();
    // JavaScript is needed for the bridge pages; file access and zoom controls are turned off.
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setAllowFileAccess(false);
    settings.setSupportZoom(false);
    settings.setBuiltInZoomControls(false);
    settings.setDisplayZoomControls(false);

    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request or view is tolerated and simply yields null strings.
        Uri requestUri = request != null ? request.getUrl() : null;
        String requestUrl = requestUri != null ? requestUri.toString() : null;
        WebSessionBridge sessionBridge = WebSessionBridge.INSTANCE;
        // Returning false for blank or script addresses lets the WebView handle them itself.
        if (sessionBridge.isBlankOrScript(requestUrl)) {
          return false;
        }
        String referrerUrl = view != null ? view.getUrl() : null;
        // ContactLinkResolver gets first chance, with the user-gesture flag and the current page
        // as referrer; true means it handled the link, so the WebView load is cancelled.
        boolean opened = ContactLinkResolver.INSTANCE.open(
            HelpWebViewActivity.this,
            requestUrl,
            request != null && request.hasGesture(),
            referrerUrl
        );
        if (opened) {
          return true;
        }

        String requestedUrl = sessionBridge.normalizeUrl(requestUrl);
        if (sessionBridge.isAllowedNavigation(requestedUrl, bridgeEnabled)) {
          // If normalization rewrote the address, the normalized form is loaded instead and the
          // original is cancelled; an unchanged allowed address proceeds normally.
          if (!Intrinsics.areEqual(requestedUrl, requestUrl)) {
            if (view != null) {
              view.loadUrl(requestedUrl);
            }
            return true;
          }
          return false;
        }

        // A disallowed address is never loaded in the view: secure ones are handed to an external
        // app and everything else is dropped.
        if (sessionBridge.isSecureUrl(requestedUrl)) {
          openExternal(requestedUrl);
        }
        return true;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        // The returned flag becomes pageReady, which later loads read.
        pageReady = H5SessionRefresher.INSTANCE.handleLoadedPage(
            bridgeEnabled,
            pageReady,
            url,
            view,
            UserPrefs.getAccessToken(HelpWebViewActivity.this),
            HelpWebViewActivity.this.url
        );
        // Runs after the session handling so the overlay hides only once the finished page has
        // rendered.
        hideLoadingOnVisualState(view, url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Only a real address counts: non-null, not StringsKt.isBlank and not isBlankOrScript, so such
        // placeholder loads leave loadCount and the overlay alone.
        if (url != null && !StringsKt.isBlank(url) && !WebSessionBridge.INSTANCE.isBlankOrScript(url)) {
          long nextLoadCount = loadCount;
          loadCount = nextLoadCount + 1;
          // Re-evaluated per page, so leaving an invite page hides the overlay and entering one
          // shows it.
          inviteLoadingBackground.setVisibility(isInviteUrl(url) ? View.VISIBLE : View.GONE);
        }
        super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onReceivedError(
          WebView view,
          WebResourceRequest request,
          WebResourceError error
      ) {
        Uri requestUri = request != null ? request.getUrl() : null;
        String requestUrl = requestUri != null ? requestUri.toString() : null;
        // Only a main-frame failure of the invite page currently shown hides the overlay;
        // subresource errors leave it up.
        if (request != null
            && request.isForMainFrame()
            && isInviteUrl(requestUrl)
            && Intrinsics.areEqual(view != null ? view.getUrl() : null, requestUrl)) {
          inviteLoadingBackground.setVisibility(View.GONE);
        }
        super.onReceivedError(view, request, error);
      }
    });

    if (bridgeEnabled) {
      JsBridge jsBridge = new JsBridge(this);
      // The same bridge object is exposed under both names so pages can use either.
      webView.addJavascriptInterface(jsBridge, "injectedObject");
      webView.addJavascriptInterface(jsBridge, "AndroidUniyaBridge");
    }

    // A start address that is not allowed closes the activity before anything is loaded.
    if (!bridgeEnabled) {
      finish();
      return;
    }
    // Gets the same bridgeEnabled and pageReady flags that onPageFinished later updates.
    H5SessionRefresher.INSTANCE.loadPageOrBlank(bridgeEnabled, pageReady, webView, url);
  }

  private boolean isInviteUrl(String targetUrl) {
    // Any address failing the same-site HTTPS check is not an invite page.
    if (!WebSessionBridge.INSTANCE.isSameSiteHttps(targetUrl)) {
      return false;
    }
    try {
      String fragment = Uri.parse(targetUrl).getFragment();
      // A missing fragment is treated as empty, so the StringsKt checks below always get a string.
      String fragmentTarget = fragment != null ? fragment : "";
      return StringsKt.equals(StringsKt.trim(StringsKt.substringBefore(fragmentTarget, '?', fragmentTarget), new char[]{'/'}), "invite/friends", true);
    } catch (Throwable t) {
      return false;
    }
  }

  private void hideLoadingOnVisualState(WebView view, String targetUrl) {
    if (!isInviteUrl(targetUrl) || view == null) {
      return;
    }
    // Uses the current loadCount as the id. If page 3 posts id 3 and a new page start raises
    // loadCount to 4 first, onComplete sees 3 != 4 and leaves the overlay up.
    view.postVisualStateCallback(loadCount, new WebView.VisualStateCallback() {
      @Override
      public void onComplete(long requestId) {
        if (requestId == loadCount) {
          inviteLoadingBackground.setVisibility(View.GONE);
        }
      }
    });
  }

  private void openExternal(String targetUrl) {
    try {
      // If starting the external viewer throws, the activity finishes instead.
      startActivity(new android.content.Intent(Intent.ACTION_VIEW, android.net.Uri.parse(targetUrl)));
    } catch (Exception ignored) {
      finish();
    }
  }

  /**
   * Page JavaScript calls these methods on a WebView background thread, so those that touch the
   * activity post their work with runOnUiThread.
   */
  public static final class JsBridge {
    private final HelpWebViewActivity activity;

    public JsBridge(HelpWebViewActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
    }

    @JavascriptInterface
    public final String getSession() throws InterruptedException {
      // Returns the session JSON built from the activity's WebView and its stored access token.
      return WebSessionBridge.getSessionJson$default(
          WebSessionBridge.INSTANCE,
          activity.webView,
          UserPrefs.getAccessToken(activity),
          null,
          4,
          null
      );
    }

    @JavascriptInterface
    public final void closeDialog() {
      // Finishing is posted to the UI thread.
      activity.runOnUiThread(() -> activity.finish());
    }

    @JavascriptInterface
    public final void showShareDialog(String json) {
      activity.runOnUiThread(() -> {
        ShareIntents shareIntents = ShareIntents.INSTANCE;
        // Content is built from the page's JSON and the start address; null content means no share
        // sheet is opened.
        ShareIntents.ShareContent content = shareIntents.buildContent(json, activity.url);
        if (content == null) {
          return;
        }
        activity.startActivity(shareIntents.createShareIntent(content));
      });
    }

    @JavascriptInterface
    public final void showShareDialog() {
      // The no-argument form forwards a null JSON to the overload above.
      showShareDialog(null);
    }

    @JavascriptInterface
    public final void refreshToken() {
      // Delegates the session refresh for this activity and its WebView to H5SessionRefresher.
      H5SessionRefresher.INSTANCE.refreshSession(activity, activity.webView);
    }

    @JavascriptInterface
    public final void login() {
      // On the UI thread, passes the current access token so H5SessionRefresher can inject it into
      // the page or start a login.
      activity.runOnUiThread(() -> H5SessionRefresher.INSTANCE.injectTokenOrLogin(
          activity,
          activity.webView,
          UserPrefs.getAccessToken(activity)
      ));
    }
  }
}
