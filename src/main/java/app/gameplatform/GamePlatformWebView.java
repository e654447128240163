/*
 * Hosts one game page in a WebView locked down for untrusted content and relays the page's
 * postMessage calls to a Listener. Messages go from the JS bridge to the main thread, then through
 * GamePlatformUrls.parseEvent with the current URL and gameOrigin, then to the listener.
 * Navigation is filtered by the same origin check. The released flag stops later listener calls
 * and scripts, and release() must run once the view is no longer used.
 */
package app.gameplatform;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.ranges.RangesKt;

/**
 * 游戏平台专用 WebView 封装。
 *
 * <p>页面视为不可信内容：关闭文件/内容访问、多窗口、第三方 cookie、下载、调试和权限请求；
 * 只接受同源页面通过 window.GamePlatformHost.postMessage() 发来的事件，并只允许同源导航。
 * 不再使用时必须调用 {@link #release()}。
 */
public final class GamePlatformWebView extends WebView {
    /** 页面事件的回报目标。 */
    public interface Listener {
        /** 页面要求退出（renderLost 为 false），或渲染丢失 / 渲染进程退出（renderLost 为 true）。 */
        void onExit(GamePlatformWebView view, boolean renderLost);

        /** 页面发出 perf_unplayable。 */
        void onPerfUnplayable(GamePlatformWebView view);

        /** 页面发出 page_ready。 */
        void onPageReady(GamePlatformWebView view);
    }

    private final String gameOrigin;
    private final Listener listener;
    private final Handler mainHandler;
    /**
     * Set once by release(). notifyExit, the message handler and setSafeAreaTop check it, so
     * nothing reaches the listener or the page after teardown.
     */
    private boolean released = false;
    /**
     * Becomes true on the first page_ready event and is never reset here; setSafeAreaTop does
     * nothing until it is set.
     */
    private boolean pageReady = false;

    /**
     * @param context Context
     * @param gameOrigin 游戏页的源（见 {@link GamePlatformUrls#origin(String)}）；只接受该源页面发来的事件和导航。
     * @param listener 页面事件的回报目标
     */
    public GamePlatformWebView(Context context,
                               String gameOrigin,
                               Listener listener) {
        super(context);
        this.gameOrigin = gameOrigin;
        this.listener = listener;
        // Main-looper handler: bridge calls arrive on a WebView background thread and are reposted
        // here, and release() clears its queue.
        this.mainHandler = new Handler(Looper.getMainLooper());
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings s = getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setMediaPlaybackRequiresUserGesture(true);
        // 禁止 file:// 与 content:// 访问。
        s.setAllowFileAccess(false);
        s.setAllowContentAccess(false);
        s.setAllowFileAccessFromFileURLs(false);
        s.setAllowUniversalAccessFromFileURLs(false);
        // 禁止多窗口与 JS 自动打开窗口。
        s.setSupportMultipleWindows(false);
        s.setJavaScriptCanOpenWindowsAutomatically(false);
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        s.setGeolocationEnabled(false);
        s.setSaveFormData(false);
        // 禁止第三方 cookie。
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, false);
        // 禁用下载与 WebView 调试。
        setDownloadListener(null);
        setWebContentsDebuggingEnabled(false);

        // JS 桥：消息转到主线程处理。
        addJavascriptInterface(new GamePlatformJsBridge(), "GamePlatformHost");

        setWebViewClient(new GamePlatformWebViewClient());
        setWebChromeClient(new GamePlatformChromeClient());
    }

    /**
     * Shared by the exit_requested, render_lost and renderer-crash paths; after release() it
     * reports nothing.
     */
    void notifyExit(boolean renderLost) {
        if (released) return;
        listener.onExit(this, renderLost);
    }

    public boolean getPageReady() {
        return pageReady;
    }

    public void release() {
        if (released) return;
        // The flag is set before teardown, so Runnables already posted and a later renderer-gone
        // callback become no-ops; pending messages are then removed from the handler.
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
        ViewParent parent = getParent();
        // Detached from its parent before destroy(), since a WebView is meant to be destroyed only
        // after removal from the view tree.
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(this);
        try {
            stopLoading();
            removeJavascriptInterface("GamePlatformHost");
            // Loading about:blank stops page scripts and media before destroy(). Any exception in
            // this block is logged, not rethrown.
            loadUrl("about:blank");
            destroy();
        } catch (Throwable t) {
            Log.w("GamePlatformWebView", "release failed", t);
        }
    }

    /**
     * 把顶部安全区高度（像素，限定在 0..2000）下发给页面；已释放或页面未就绪时忽略。
     *
     * @param topInsetPx 顶部安全区像素
     */
    public void setSafeAreaTop(int topInsetPx) {
        if (released || !pageReady) return;
        // Clamped to 0..2000, so -5 becomes 0 and 2500 becomes 2000, and only this int enters the
        // script. The window.GamePlatform test skips the call when the page has not defined that
        // object.
        int safe = RangesKt.coerceIn(topInsetPx, 0, 2000);
        evaluateJavascript("window.GamePlatform&&window.GamePlatform.setSafeArea({top:" + safe + "})", null);
    }

    /** 注到 window.GamePlatformHost 上的 JS 桥；JS 在 WebView 线程调用，消息转到主线程处理。 */
    private final class GamePlatformJsBridge {
        @JavascriptInterface
        public void postMessage(String json) {
            // Runs on a WebView background thread, so only a post happens here; parsing and state
            // changes occur on the main thread.
            mainHandler.post(() -> handleMessage(json));
        }

        private void handleMessage(String json) {
            if (released) return;
            GamePlatformUrls.GameEvent event =
                    GamePlatformUrls.INSTANCE.parseEvent(json, getUrl(), gameOrigin);
            // first_frame, match_finished and perf_slow parse successfully but take no action
            // here, and neither does a null result from parseEvent.
            if (event instanceof GamePlatformUrls.GameEvent.PageReady) {
                pageReady = true;
                listener.onPageReady(GamePlatformWebView.this);
            } else if (event instanceof GamePlatformUrls.GameEvent.ExitRequested) {
                notifyExit(false);
            } else if (event instanceof GamePlatformUrls.GameEvent.PerfUnplayable) {
                listener.onPerfUnplayable(GamePlatformWebView.this);
            } else if (event instanceof GamePlatformUrls.GameEvent.RenderLost) {
                notifyExit(true);
            }
        }
    }

    /** 只允许同源导航；渲染进程退出时按渲染丢失回报。 */
    private final class GamePlatformWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            // Returning true cancels the navigation, so only URLs whose origin equals gameOrigin
            // load; a null URI counts as cross-origin.
            return !GamePlatformUrls.INSTANCE.isSameOrigin(
                    uri != null ? uri.toString() : null, gameOrigin);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            Log.w("GamePlatformWebView", "game renderer gone");
            notifyExit(true);
            // Returning true tells WebView the crash was handled, so the app process is not
            // killed; the listener is told that rendering was lost.
            return true;
        }
    }

    /** 拒绝所有权限请求与地理位置请求。 */
    private final class GamePlatformChromeClient extends WebChromeClient {
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            request.deny();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Denies access without remembering the choice, since retain is false.
            callback.invoke(origin, false, false);
        }
    }
}
