/*
 * Base activity for Compose screens. onCreate sets up an edge-to-edge window, back handling,
 * EventBus subscription and activity-stack tracking, then hands the UI to the subclass's
 * ComposeContent. Subclasses react through onReady and three event hooks, which the final
 * @Subscribe methods call on the main thread. One reusable loading dialog is shown and hidden
 * through runOnUiThread, and each show starts a 60-second timeout helper that dismissLoadingDialog
 * and onDestroy cancel. The toast helpers hide the loading dialog before choosing a toast by kind.
 */
package app.resources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.base.LayoutRes;
import app.base.StringRes;

import events.GlobalEvent;
import events.RoomEvent;

import events.AppEvent;

import app.device.ManufacturerAnimationHelper;
import app.dialog.ContextDecorator;
import app.locale.AppLocaleManager;
import app.window.WindowStyler;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Toast;

import androidx.core.view.WindowCompat;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.SystemBarStyle;

import com.jalvivo.uniya.network.util.ActivityStack;
import com.jalvivo.uniya.network.util.IntSetting;
import com.jalvivo.uniya.network.util.Logger;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseComposeActivity extends ComponentActivity implements ComposeContentHost {
	/**
	 * Kind codes compared in showToast: 1 selects the error toast, 2 selects the warn toast, and
	 * any other value falls through to the info toast.
	 */
	private final int TOAST_KIND_ERROR;
	private final int TOAST_KIND_INFO;
	/** Loading dialog reused across showLoadingMessage calls; null until first shown. */
	private Dialog loadingDialog;
	private boolean dismissOnTouch;
	/**
	 * Lazily holds the runtime class's simple name, so each subclass logs under its own name
	 * rather than this base class's.
	 */
	private final Lazy logTag;
	/**
	 * Main-looper handler used for the loading timeout and for the finish posted on back press;
	 * both post work that must run on the UI thread.
	 */
	private final Handler mainHandler;
	/** Status bar height in dp. */
	private int statusBarHeight;
	private final Lazy selfRef;
	private final Lazy appContext;
	private long lastBackPressTime;
	private int defaultType;
	private final SkillStagePoint timeoutHelper;
	private int limit;

	/**
	 * Captures this in a local so the lazy initializers and timeout callbacks can refer to it; the
	 * lazies run only on first access, after construction has finished.
	 */
	public BaseComposeActivity() {
		BaseComposeActivity activity = this;
		this.logTag = LazyKt.lazy(() -> resolveLogTag(activity));
		this.appContext = LazyKt.lazy(() -> resolveAppContext(activity));
		this.selfRef = LazyKt.lazy(() -> self(activity));
		this.defaultType = 1;
		this.limit = 20;
		this.dismissOnTouch = true;
		this.TOAST_KIND_ERROR = 1;
		this.TOAST_KIND_INFO = 2;
		this.mainHandler = new Handler(Looper.getMainLooper());
		// Closes the loading dialog if it is still shown after 60 seconds.
		this.timeoutHelper = new SkillStagePoint(60000L, (delayMs, action) -> scheduleTimeout(activity, delayMs, action), () -> onLoadingTimeout(activity));
	}

	private static final String resolveLogTag(BaseComposeActivity activity) {
		return activity.getClass().getSimpleName();
	}

	public static final Handler getMainHandler(BaseComposeActivity activity) {
		return activity.mainHandler;
	}

	private static final void dismissLoadingDialog(BaseComposeActivity activity) {
		activity.timeoutHelper.cancel();
		Dialog dialog = activity.loadingDialog;
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * Scheduler handed to the timeout helper. It wraps the action in one Runnable, posts it to the
	 * main handler after delayMs, and returns a cancel handle that removes that same Runnable, so
	 * a cancel before the delay keeps the action from running.
	 */
	private static final SkillStagePoint.IdNumberView scheduleTimeout(BaseComposeActivity activity, long delayMs, Function0 action) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
		Runnable runnable = () -> runAction(action);
		activity.mainHandler.postDelayed(runnable, delayMs);
		return () -> cancelTimeout(activity, runnable);
	}

	private static final void runAction(Function0 action) {
		action.invoke();
	}

	private static final void cancelTimeout(BaseComposeActivity activity, Runnable runnable) {
		activity.mainHandler.removeCallbacks(runnable);
	}

	/**
	 * Runs on the main thread through the handler. It dismisses the dialog but keeps the instance,
	 * so a later showLoading shows the same dialog again.
	 */
	private static final Unit onLoadingTimeout(BaseComposeActivity activity) {
		Log.w(activity.getLogTag(), "loading dialog still up after 60000ms; closing it so the screen is not sealed");
		Dialog dialog = activity.loadingDialog;
		if (dialog != null) {
			dialog.dismiss();
		}

		return Unit.INSTANCE;
	}

	private static final BaseComposeActivity self(BaseComposeActivity activity) {
		return activity;
	}

	private static final android.content.Context resolveAppContext(BaseComposeActivity activity) {
		return activity.getApplicationContext();
	}

	/**
	 * Must run on the UI thread, which is why callers go through runOnUiThread. The dialog is
	 * created on the first call only and reused afterwards; it cannot be cancelled by back or by
	 * an outside touch, so only hideLoading, the timeout or onDestroy close it.
	 */
	private static final void showLoadingNow(BaseComposeActivity activity) {
		if (activity.loadingDialog == null) {
			Dialog dialog = new Dialog((android.content.Context)activity);
			Window window = dialog.getWindow();
			if (window != null) {
				android.view.View decorView = window.getDecorView();
				if (decorView != null) {
					// android.R.color.transparent
					decorView.setBackgroundResource(17170445);
				}
			}


			// The feature must be requested before setContentView, which throws otherwise.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(LayoutRes.loadingDialog);
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			activity.loadingDialog = dialog;
		}

		Dialog shownDialog = activity.loadingDialog;
		if (shownDialog != null) {
			shownDialog.show();
		}

		// Every show calls start on the timeout helper; the matching cancel is in
		// dismissLoadingDialog and onDestroy.
		activity.timeoutHelper.start();
	}

	/**
	 * The info, warn and error helpers all show the same short toast with the activity as context;
	 * the kinds differ only in which public method routes here.
	 */
	private static final void postInfoToast(BaseComposeActivity activity, String msg) {
		Toast.makeText(activity.getActivity(), msg, Toast.LENGTH_SHORT).show();
	}

	private static final void postWarnToast(BaseComposeActivity activity, String msg) {
		Toast.makeText(activity.getActivity(), msg, Toast.LENGTH_SHORT).show();
	}

	private static final void postErrorToast(BaseComposeActivity activity, String msg) {
		Toast.makeText(activity.getActivity(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * runOnUiThread runs the dismissal at once on the UI thread and posts it from any other
	 * thread, so this can be called from anywhere. The timeout is cancelled first so it cannot
	 * fire after a manual hide.
	 */
	public final void hideLoading() {
		this.runOnUiThread(() -> dismissLoadingDialog(this));
	}

	/**
	 * Hides any loading dialog first, then routes by kind. Example: showToast(1, msg) shows the
	 * error toast, showToast(2, msg) the warn toast, and showToast(0, msg) the info toast.
	 */
	public final void showToast(int type, String msg) {
		this.hideLoading();
		if (type == this.TOAST_KIND_ERROR) {
			this.showErrorToast(msg);
		} else if (type == this.TOAST_KIND_INFO) {
			this.showWarnToast(msg);
		} else {
			this.showInfoToast(msg);
		}

	}

	/** The one-argument form shows the default kind (the error toast). */
	public final void showToast(String msg) {
		this.showToast(this.defaultType, msg);
	}

	public final void showLoading() {
		this.showDefaultLoading();
	}

	public final android.content.Context getContext() {
		return this.getActivity();
	}

	/**
	 * Returns this activity through the lazy selfRef; getContext and the toast helpers use it as
	 * their Context.
	 */
	public final BaseComposeActivity getActivity() {
		return (BaseComposeActivity)this.selfRef.getValue();
	}

	public final android.content.Context getAppContext() {
		Object value = this.appContext.getValue();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		return (android.content.Context)value;
	}

	public final int getStatusBarHeight() {
		return this.statusBarHeight;
	}

	public final String getLogTag() {
		Object value = this.logTag.getValue();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		return (String)value;
	}

	public final int getTypeTwoValue() {
		return this.TOAST_KIND_INFO;
	}

	public final int getTypeOneValue() {
		return this.TOAST_KIND_ERROR;
	}

	/**
	 * Hook for subclasses, called near the end of onCreate after EventBus registration and before
	 * setContent, so state set here is ready for the first composition.
	 */
	public void onReady(Bundle savedInstanceState) {
	}

	@Override
	protected void attachBaseContext(android.content.Context newBase) {
		// The locale wrapper is applied first and ContextDecorator wraps its result, so the
		// decorator is the outermost context; checkNotNull throws if the locale wrapper returned
		// null.
		android.content.Context localized = AppLocaleManager.wrapContext(newBase);
		ContextDecorator decorator = ContextDecorator.INSTANCE;
		kotlin.jvm.internal.Intrinsics.checkNotNull(localized);
		super.attachBaseContext(decorator.wrap(localized));
	}

	public void onGlobalEvent(GlobalEvent event) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
	}

	public void onNormalEvent(AppEvent event) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
	}

	public void onRoomEvent(RoomEvent event) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
	}

	public final void showDefaultLoading() {
		String message = this.getString(StringRes.loadingMessage);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
		this.showLoadingMessage(message);
	}

	/**
	 * Posts to the UI thread because the dialog must be created and shown there.
	 */
	public final void showLoadingMessage(String msg) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
		this.runOnUiThread(() -> showLoadingNow(this));
	}

	public final void showInfoToast(String msg) {
		this.runOnUiThread(() -> postInfoToast(this, msg));
	}

	public final void showWarnToast(String msg) {
		this.runOnUiThread(() -> postWarnToast(this, msg));
	}

	public final void showErrorToast(String msg) {
		this.runOnUiThread(() -> postErrorToast(this, msg));
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		// getIdentifier returns 0 when the platform has no such dimen, which leaves the height at
		// 0. Pixels are divided by density and then truncated: 72 px at density 3.0 gives 24 dp,
		// and 74 px also gives 24.
		int _resId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
		int _resHeight = _resId > 0 ? this.getResources().getDimensionPixelSize(_resId) : 0;
		this.statusBarHeight = (int)((float)_resHeight / this.getResources().getDisplayMetrics().density);
		SystemBarStyle.Companion barStyle = SystemBarStyle.Companion;
		// Edge-to-edge is enabled before super.onCreate, with the dark style and a zero scrim
		// colour for both the status and navigation bars.
		EdgeToEdge.enable(this, barStyle.dark(0), barStyle.dark(0));
		super.onCreate(savedInstanceState);
		ManufacturerAnimationHelper.INSTANCE.applyAnimationFix(this);
		WindowStyler.apply$default(WindowStyler.INSTANCE, this, null, 2, null);
		// When ManufacturerAnimationHelper.isSamsung() is true, the finish is posted to the front
		// of the main queue. Otherwise the callback disables itself before re-dispatching, so the
		// dispatcher skips it and falls through to the next callback or the default finish instead
		// of calling it again in a loop.
		OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
			private static final void finishOnBack(BaseComposeActivity activity, OnBackPressedCallback callback) {
				// The callback is disabled after finishing so that a back press arriving during
				// the finish is not handled again.
				activity.finish();
				callback.setEnabled(false);
			}

			@Override public void handleOnBackPressed() {
				if (ManufacturerAnimationHelper.INSTANCE.isSamsung()) {
					Handler handler = BaseComposeActivity.getMainHandler(BaseComposeActivity.this);
					BaseComposeActivity activity = BaseComposeActivity.this;
					OnBackPressedCallback callback = this;
					handler.postAtFrontOfQueue(() -> finishOnBack(activity, callback));
				} else {
					this.setEnabled(false);
					BaseComposeActivity.this.getOnBackPressedDispatcher().onBackPressed();
				}
			}
		};
		// Registered with this activity as lifecycle owner, so the dispatcher drops the callback
		// when the activity is destroyed.
		this.getOnBackPressedDispatcher().addCallback(this, backCallback);
		WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
		// This registration pairs with the unregister in onDestroy; events reach the hooks only
		// while the activity is registered.
		EventBus.getDefault().register(this);
		Logger logger = Logger.INSTANCE;
		String tag = this.getLogTag();
		String screenName = this.getClass().getSimpleName();
		logger.logView(tag, screenName);
		// Pushed here and removed in onDestroy, so the stack holds only instances that have not
		// been destroyed.
		ActivityStack.instance.push(this);
		// Sets -1 when the activity is recreated from saved state and 1 on a fresh start.
		if (savedInstanceState != null) {
			IntSetting.instance.setValue(-1);
		} else {
			IntSetting.instance.setValue(1);
		}

		this.onReady(savedInstanceState);
		// setContent installs a composable that calls the subclass's ComposeContent with changed
		// flags 0.
		ComponentActivityKt.setContent(this, null, (Function2)ComposableLambdaKt.composableLambdaInstance(1172994339, true, new Function2() {
			public final void invoke(Composer composer, int value) {
				// When the low two bits of the changed flags equal 2 and the composer is skipping,
				// no input has changed, so the whole group is skipped.
				if ((value & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(1172994339, value, -1, "com.jalvivo.uniya.BaseComposeActivity.onCreate.<anonymous> (BaseComposeActivity.kt:126)");
					}

					BaseComposeActivity.this.ComposeContent(composer, 0);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			}

			@Override
			public Object invoke(Object composer, Object changed) {
				invoke((Composer)composer, ((Number)changed).intValue());
				return Unit.INSTANCE;
			}
		}));
	}

	@Override protected void onDestroy() {
		// Cancelling the timeout keeps its posted Runnable from touching a destroyed activity, and
		// dismissing the dialog avoids leaking its window.
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		this.timeoutHelper.cancel();
		Dialog dialog = this.loadingDialog;
		if (dialog != null) {
			dialog.dismiss();
		}

		ActivityStack.instance.remove(this);
	}

	/**
	 * ThreadMode.MAIN makes EventBus deliver these on the main thread whatever thread posted the
	 * event, so the hooks may touch views.
	 */
	@Subscribe(
			threadMode = ThreadMode.MAIN
	)
	public final void onEventByGlobal(GlobalEvent event) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
		this.onGlobalEvent(event);
	}

	@Subscribe(
			threadMode = ThreadMode.MAIN
	)
	public final void onEventByNormal(AppEvent event) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
		this.onNormalEvent(event);
	}

	@Subscribe(
			threadMode = ThreadMode.MAIN
	)
	public final void onEventByRoom(RoomEvent event) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
		this.onRoomEvent(event);
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keycode 4 is KEYCODE_BACK. When isSamsung() is true the key is consumed here and routed
		// to the back dispatcher after the press time is recorded; returning true keeps super from
		// handling it a second time.
		if (keyCode == 4 && ManufacturerAnimationHelper.INSTANCE.isSamsung()) {
			this.lastBackPressTime = SystemClock.elapsedRealtime();
			this.getOnBackPressedDispatcher().onBackPressed();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
