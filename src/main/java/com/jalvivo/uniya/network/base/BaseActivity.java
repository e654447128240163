/*
 * Abstract activity base that fixes the start-up and teardown order for its subclasses and gives
 * them loading, toast and login helpers. onCreate registers the activity with the default
 * EventBus, calls initData with the saved bundle, pushes the activity onto ActivityStack, records
 * in IntSetting whether it was restored, sets the layout from getLayoutId, sets up the immersive
 * header helper and finally calls initView. Bus events reach the overridable onGlobalEvent,
 * onNormalEvent and onRoomEvent hooks on the main thread. cleanup undoes the registrations and
 * sets released, which onDestroy checks so that cleanup runs there only if it has not already run.
 * The loading dialog is built lazily and reused, and the helpers post dialog and toast work to the
 * UI thread.
 */
package com.jalvivo.uniya.network.base;

import app.immersive.HeaderContext;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import events.AppEvent;

import com.jalvivo.uniya.network.util.ActivityStack;
import com.jalvivo.uniya.network.util.DebugLog;
import com.jalvivo.uniya.network.util.EventBusUtils;
import com.jalvivo.uniya.network.util.IntSetting;
import com.jalvivo.uniya.network.util.TimerManager;
import com.jalvivo.uniya.network.util.UserPrefs;

import events.GlobalEvent;
import events.RoomEvent;

import app.locale.AppLocaleManager;
import app.locale.AppStrings;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.greenrobot.eventbus.ThreadMode;

import res.ImmersiveColors;
import res.LoadingLayouts;
import res.StringRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Resolves to this activity itself on first access; getActivity returns it typed as
     * BaseActivity, and the toast helpers use it as their context.
     */
    private final Lazy activityRef = LazyKt.lazy(() -> createActivityRef(this));
    /**
     * Application context, looked up once on the first getAppContext call.
     */
    private final Lazy appContext = LazyKt.lazy(() -> createAppContext(this));
    /**
     * Read and written only through isCancelable and setCancelable2; the loading dialog sets its
     * own cancel flags without consulting it.
     */
    private boolean cancelable = true;
    /**
     * Type code compared by showToastByType: 1 selects the error toast, warningToastType (2) the
     * warning toast, and any other value the normal toast.
     */
    private final int errorToastType = 1;
    private boolean loadingEnabled = true;
    /**
     * Page counter starting at 1, exposed through getPage and setPage.
     */
    private int page = 1;
    private int pageSize = 20;
    private HeaderContext progressHelper;
    /**
     * Set at the start of cleanup; onDestroy reads it so cleanup is not run a second time.
     */
    private boolean released;
    private TimerManager requestHandle;
    private boolean toastEnabled = true;
    /**
     * Null until the first showLoadingOnUi call builds it, then reused; dismissDialog and
     * onDestroy tolerate the null.
     */
    private Dialog loadingDialog;
    /**
     * Simple name of the runtime subclass, computed once; for a subclass named MainActivity it is
     * "MainActivity". onCreate passes it to DebugLog.
     */
    private final Lazy tagName = LazyKt.lazy(() -> createTagName(this));
    private final int warningToastType = 2;

    private static final String createTagName(BaseActivity activity) {
        return activity.getClass().getSimpleName();
    }

    private static final Context createAppContext(BaseActivity activity) {
        return activity.getApplicationContext();
    }

    private static final BaseActivity createActivityRef(BaseActivity activity) {
        return activity;
    }

    /**
     * HeaderContext.with may return null. In that case nothing is configured, and getProgressHelper and cleanup
     * see null.
     */
    private final void setupProgressHelper() {
        HeaderContext helper = HeaderContext.with(this);
        this.progressHelper = helper;
        if (helper != null) {
            // The whole configuration is chained onto the helper before init is called; the
            // keyboard listener is the empty onBarStateChanged.
            helper.statusBarDarkFont(true, 0.2F).keyboardEnable(true).setOnKeyboardListener((z, i) -> onBarStateChanged(z, i)).fitsSystemWindows(true).statusBarColor(ImmersiveColors.barColor);
            helper.init();
        }
    }

    // Listener is intentionally a no-op.
    private static final void onBarStateChanged(boolean z, int i) {
    }

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final boolean isLoadingEnabled() {
        return this.loadingEnabled;
    }

    public final void setLoadingEnabled(boolean enabled) {
        this.loadingEnabled = enabled;
    }

    public final boolean isToastEnabled() {
        return this.toastEnabled;
    }

    public final void setToastEnabled(boolean enabled) {
        this.toastEnabled = enabled;
    }

    public final boolean isCancelable() {
        return this.cancelable;
    }

    public final void setCancelable2(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Counts as logged in only with a non-empty access token and a non-zero base-info flag; a
     * stored token with flag 0 still shows the login-required toast and returns false.
     */
    public final boolean ensureLoggedIn() {
        if (!TextUtils.isEmpty(UserPrefs.getAccessToken(this)) && UserPrefs.getHasBaseInfo(this) != 0) {
            return true;
        }
        showToast(AppStrings.formatString(StringRes.loginRequired));
        return false;
    }

    public final boolean isLoggedIn() {
        // Same check as ensureLoggedIn but without the toast; XOR with true negates isEmpty.
        return (TextUtils.isEmpty(UserPrefs.getAccessToken(this)) ^ true) && UserPrefs.getHasBaseInfo(this) != 0;
    }

    public final void showLoading() {
        // Uses the full loading layout.
        showLoadingDialog(true);
    }

    /**
     * Uses the compact loading layout.
     */
    public final void showLoadingFor(int i) {
        showLoadingDialogFor(false, i);
    }

    /**
     * Stops timers, leaves EventBus, destroys the header helper, drops the activity from
     * ActivityStack and posts a dialog dismissal. released is set first, so a later onDestroy
     * skips this method.
     */
    public void cleanup() {
        this.released = true;
        TimerManager timerManager = this.requestHandle;
        if (timerManager != null) {
            timerManager.cancelTimers();
        }
        EventBus.getDefault().unregister(this);
        HeaderContext headerContext = this.progressHelper;
        if (headerContext != null) {
            headerContext.destroy();
        }
        ActivityStack.instance.remove(this);
        dismissLoading();
    }

    public void onGlobalEvent(GlobalEvent event) {
    }

    public void onNormalEvent(AppEvent event) {
    }

    public void onRoomEvent(RoomEvent event) {
    }

    /**
     * The layout flag takes effect only when the dialog is first built. Later calls reuse that
     * first layout whatever fullLayout is.
     */
    public final void showLoadingMessage(String msg, boolean fullLayout) {
        // runOnUiThread runs the work at once when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(() -> showLoadingOnUi(this, fullLayout));
    }

    // The dialog is created once; later calls only show it again.
    private static final void showLoadingOnUi(BaseActivity activity, boolean fullLayout) {
        if (activity.loadingDialog == null) {
            // Built with the activity as its context; onDestroy dismisses it directly and cleanup
            // dismisses it again through the UI thread.
            activity.loadingDialog = new Dialog(activity);
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                View decorView;
                if (!(window == null || (decorView = window.getDecorView()) == null)) {
                    // A transparent decor background leaves only the inflated loading layout
                    // visible.
                    decorView.setBackgroundResource(android.R.color.transparent);
                }
                // The feature must be requested before setContentView or Android throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(fullLayout ? LoadingLayouts.loadingFull : LoadingLayouts.loadingCompact);
                // Back presses and outside touches do not close the dialog; the cancel listener
                // matters only if cancel is called in code.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnCancelListener(di -> dismissOnCancel(di));
            }
        }
        Dialog dialog2 = activity.loadingDialog;
        if (dialog2 != null) {
            dialog2.show();
        }
    }

    private static final void dismissOnCancel(DialogInterface dialog) {
        dialog.dismiss();
    }

    public final void showLoadingDialog(boolean fullLayout) {
        String loadingText = getString(StringRes.loading);
        showLoadingMessage(loadingText, fullLayout);
    }

    public final void showLoadingDialogFor(boolean fullLayout, int i) {
        String loadingText = getString(StringRes.loading);
        showLoadingMessage(loadingText, fullLayout);
    }

    /**
     * All three toast helpers currently behave the same; the duration is Toast.LENGTH_SHORT.
     */
    public final void showToast(String msg) {
        runOnUiThread(() -> toastNormal(this, msg));
    }

    private static final void toastNormal(BaseActivity activity, String msg) {
        // getActivity is this activity, so the toast uses the activity's wrapped context rather
        // than the application context.
        Toast.makeText(activity.getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public final void showWarningToast(String msg) {
        runOnUiThread(() -> toastWarning(this, msg));
    }

    private static final void toastWarning(BaseActivity activity, String msg) {
        Toast.makeText(activity.getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public final void showErrorToast(String msg) {
        runOnUiThread(() -> toastError(this, msg));
    }

    private static final void toastError(BaseActivity activity, String msg) {
        Toast.makeText(activity.getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is replaced by AppLocaleManager.wrapContext before super sees it, so
        // every resource lookup in this activity, including getString, goes through the wrapped
        // context.
        super.attachBaseContext(AppLocaleManager.wrapContext(newBase));
    }

    public final void dismissLoading() {
        // Does nothing when no dialog has been built.
        runOnUiThread(() -> dismissDialog(this));
    }

    private static final void dismissDialog(BaseActivity activity) {
        Dialog dialog = activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void showToastByType(int type, String msg) {
        // The loading dialog is dismissed first; type 2 then shows a warning toast and type 0 a
        // normal one.
        dismissLoading();
        if (type == this.errorToastType) {
            showErrorToast(msg);
        } else if (type == this.warningToastType) {
            showWarningToast(msg);
        } else {
            showToast(msg);
        }
    }

    public final void dismissAndShowWarning(String msg) {
        dismissLoading();
        showWarningToast(msg);
    }

    /**
     * Cleanup runs early only when the activity is finishing; onDestroy then sees released and
     * skips it.
     */
    public final void releaseIfFinishing() {
        if (isFinishing()) {
            cleanup();
        }
    }

    public final BaseActivity getActivity() {
        return (BaseActivity) this.activityRef.getValue();
    }

    public final Context getAppContext() {
        Object value = this.appContext.getValue();
        return (Context) value;
    }

    public final String getTagName() {
        Object value = this.tagName.getValue();
        return (String) value;
    }

    public final int getWarningToastType() {
        return this.warningToastType;
    }

    public final int getErrorToastType() {
        return this.errorToastType;
    }

    public final HeaderContext getProgressHelper() {
        return this.progressHelper;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration succeeds because this class declares @Subscribe methods; greenrobot
        // EventBus throws on register for a class hierarchy without any.
        EventBus.getDefault().register(this);
        DebugLog.INSTANCE.logView(getTagName(), getClass().getSimpleName());
        // initData runs before setContentView, so it receives the saved bundle (null on a fresh
        // start) while no views exist yet.
        initData(bundle);
        ActivityStack.instance.push(this);
        // -1 when restored from saved state, 1 on a fresh start
        if (bundle != null) {
            IntSetting.instance.setValue(-1);
        } else {
            IntSetting.instance.setValue(1);
        }
        setContentView(getLayoutId());
        // The header helper is set up after the layout is in place, and initView comes last so
        // subclasses can bind their views.
        setupProgressHelper();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The dialog is dismissed here synchronously, not through the posted dismissLoading.
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!this.released) {
            cleanup();
        }
    }

    /**
     * Final forwarding subscribers: subclasses override the hooks, not these, and EventBus
     * delivers them on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventByGlobal(GlobalEvent event) {
        onGlobalEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventByNormal(AppEvent event) {
        onNormalEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventByRoom(RoomEvent event) {
        onRoomEvent(event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Layout resource passed to setContentView in onCreate.
     */
    public abstract int getLayoutId();

    public abstract void initData(Bundle bundle);

    public abstract void initView();
}
