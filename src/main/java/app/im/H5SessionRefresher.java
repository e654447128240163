/*
 * Manages the login session of an in-app WebView. It injects an access token or opens the login
 * screen, and chooses between a target address and a blank page. After the blank page finishes
 * loading it loads the checkout page once, and it refreshes the session in the background before
 * injecting the token again. It also decides whether the back key steps back in history. Session
 * injection, token stripping and URL classification are delegated to WebSessionBridge, and the
 * network refresh goes through NetworkClient.
 */
package app.im;

import android.app.Activity;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

import com.jalvivo.uniya.network.base.NetworkClient;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.network.util.WebSessionBridge;
import com.jalvivo.uniya.ui.login.LoginSelectActivity;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.text.StringsKt;

/**
 * H5 页面会话助手：注入 access token、后台刷新会话、处理返回键。
 */
public final class H5SessionRefresher {
    public static final H5SessionRefresher INSTANCE = new H5SessionRefresher();

    /**
     * A single daemon thread runs refreshes one at a time in the order they are submitted, and it
     * does not keep the process alive.
     */
    private static final ExecutorService refreshExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "h5-session-refresh");
        thread.setDaemon(true);
        return thread;
    });

    private H5SessionRefresher() {}

    /** 拿到 token 后注入站点，没有 token 时跳登录 */
    public final void injectTokenOrLogin(Activity activity, WebView webView, String token) {
        // isBlank treats a token of only whitespace as missing, so that case also opens the login
        // screen.
        if (!StringsKt.isBlank(token)) {
            WebSessionBridge.injectSession$default(WebSessionBridge.INSTANCE, webView, token, null, 4, null);
        } else {
            // 没登录直接拉起登录页
            LoginSelectActivity.companion.startActivity(activity);
        }
    }

    /** 未放行时加载空白页，放行后才加载目标地址 */
    public final void loadPageOrBlank(boolean hasConfiguredCheckout, boolean payAllowed, WebView webView, String targetUrl) {
        // With a null or blank target, nothing is loaded and the WebView keeps its current page.
        if (targetUrl == null || StringsKt.isBlank(targetUrl)) {
            return;
        }
        // When a checkout is configured but payment is not allowed, a blank page loads instead.
        // handleLoadedPage can later replace it with the checkout address once about:blank
        // finishes.
        if (hasConfiguredCheckout && !payAllowed) {
            webView.loadUrl("about:blank");
        } else {
            webView.loadUrl(WebSessionBridge.INSTANCE.stripTokenParams(targetUrl));
        }
    }

    /**
     * 页面加载完成后的处理：尚未加载过目标页且当前为空白页时，重新注入 session 再加载目标页；
     * 否则按需注入 session。
     */
    public final boolean handleLoadedPage(
            boolean hasConfiguredCheckout,
            boolean loadedOnce,
            String url,
            WebView webView,
            String token,
            String checkoutUrl
    ) {
        // When no checkout is configured or webView is null, the caller's loadedOnce flag comes
        // back unchanged and nothing is injected.
        if (hasConfiguredCheckout && webView != null) {
            if (!loadedOnce && Objects.equals(url, "about:blank") && checkoutUrl != null && !StringsKt.isBlank(checkoutUrl)) {
                // 第一次跳转目标页：先重注 session 再 loadUrl
                WebSessionBridge.injectSession$default(WebSessionBridge.INSTANCE, webView, token, null, 4, null);
                webView.loadUrl(WebSessionBridge.INSTANCE.stripTokenParams(checkoutUrl));
                // Returning true tells the caller the checkout page is now loaded, so the next
                // finish of about:blank does not reload it.
                return true;
            }
            // Every other finished page gets only the injection that WebSessionBridge applies
            // conditionally.
            WebSessionBridge.injectSessionIfTrusted$default(WebSessionBridge.INSTANCE, webView, token, null, 4, null);
        }
        return loadedOnce;
    }

    /** 先用本地 token 注入 session，后台刷新成功后再注入一次 */
    public final void refreshSession(Activity activity, WebView webView) {
        // The first injection uses the locally stored token right away. It is posted to the UI
        // thread because a WebView must be used from that thread.
        activity.runOnUiThread(() -> WebSessionBridge.injectSessionIfTrusted$default(WebSessionBridge.INSTANCE, webView, UserPrefs.getAccessToken(activity), null, 4, null));
        refreshExecutor.execute(() -> {
            // The refresh call blocks on the background thread. The token is read again
            // afterwards, so the second injection picks up the refreshed value.
            if (NetworkClient.instance.tryRefreshSession()) {
                activity.runOnUiThread(() -> {
                    // The refresh may finish after the screen closes, so the WebView is not
                    // touched once the activity is finishing or destroyed.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        WebSessionBridge.injectSessionIfTrusted$default(WebSessionBridge.INSTANCE, webView, UserPrefs.getAccessToken(activity), null, 4, null);
                    }
                });
            }
        });
    }

    /** 返回键钩子：可回退且前一页不满足 isAllowedUrl 时回退 */
    public final boolean goBackIfPossible(WebView webView) {
        // Returns false, leaving the back key to the caller, when there is no history or the
        // previous page passes isAllowedUrl. Otherwise it steps back and reports the key as
        // consumed.
        if (!webView.canGoBack() || isPreviousPageAllowed(webView)) {
            return false;
        }
        webView.goBack();
        return true;
    }

    /** 判断回退目标页是否满足 isAllowedUrl */
    public final boolean isPreviousPageAllowed(WebView webView) {
        if (!webView.canGoBack()) {
            return false;
        }
        WebBackForwardList list = webView.copyBackForwardList();
        // Reads from a snapshot copy of the history. The entry just before the current one is the
        // page goBack would open.
        int previousIndex = list.getCurrentIndex() - 1;
        if (previousIndex < 0) {
            return false;
        }
        WebHistoryItem previousItem = list.getItemAtIndex(previousIndex);
        return isAllowedUrl(previousItem != null ? previousItem.getUrl() : null);
    }

    public final boolean isAllowedUrl(String url) {
        return WebSessionBridge.INSTANCE.isBlankOrScript(url);
    }
}
