/*
 * Shows the login-method chooser screen in Compose and sends each tap to an ActivityResultHandler,
 * the email login screen, the legal pages or an animated "more options" sheet. onCreate logs the
 * signing-key hashes and then creates the handler. onResume writes a value into the state that
 * ComposeContent reads, and every activity result is forwarded to the handler. The handler reports
 * back through onThirdPartyLogin and onThirdPartyLoginFailed. A successful login starts a session,
 * opens the profile-completion screen or MainActivity, and finishes this activity.
 */
package com.jalvivo.uniya.ui.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.im.ActivityResultHandler;
import app.im.LegalPageLauncher;
import app.resources.BaseComposeActivity;
import app.resources.ResourceIds2;
import app.analytics.AppAnalytics;
import app.analytics.SignUpMethod;
import app.login.LoginSessionStarter;
import com.jalvivo.uniya.MainActivity;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.ui.login.method.CompleteProfileActivity;
import com.jalvivo.uniya.network.util.ActivityStack;
import com.jalvivo.uniya.network.util.UserPrefs;
import ui.login.dialog.LoginDialogsKt;
import com.jalvivo.uniya.ui.login.method.LoginEmailActivity;
import ui.loginselect.LoginSelectKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import java.security.MessageDigest;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * As an ActivityResultHandler.Listener, this activity receives the handler's login outcome through
 * onThirdPartyLogin and onThirdPartyLoginFailed.
 */
public final class LoginSelectActivity extends BaseComposeActivity implements ActivityResultHandler.Listener {

    public static final int MAX_ITEMS = 8;

    /**
     * Assigned in onCreate. Every reader checks it for null and throws
     * UninitializedPropertyAccessException rather than calling the handler before onCreate has
     * run.
     */
    private ActivityResultHandler thirdPartyLoginManager;

    private OnBackPressedCallback backPressCallback;

    /**
     * Time in epoch milliseconds of the last back press that showed the exit hint. It starts at 0,
     * so the first press is always more than two seconds after it.
     */
    private long lastBackPressTime2;

    /**
     * Starts at -1 until onResume stores the result of UserPrefs.getLoginType in it. Because it is
     * Compose state, each change recomposes ComposeContent, and the structural equality policy
     * skips writes of an equal value.
     */
    private final MutableState screenWidthState = SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Read through isSheetVisible and passed as a flag to LoginSelectScreen and MoreLoginDialog.
     * The sheet's slide animation is driven by a separate remembered state created inside
     * ComposeContent.
     */
    private final MutableState sheetVisibleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * When true, ComposeContent also composes the dialog entry. hideDialog sets it back to false
     * when that dialog is dismissed.
     */
    private final MutableState dialogVisibleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Single holder of the launch helpers, built through the marker constructor with a null
     * marker.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Rejects a null context, then launches this screen with a plain explicit intent that
         * carries no extras or flags.
         */
        public final void startActivity(Context act) {
            Intrinsics.checkNotNullParameter(act, "act");
            act.startActivity(new Intent(act, LoginSelectActivity.class));
        }

        /**
         * Alias that only forwards to startActivity.
         */
        public final void start(Context act) {
            startActivity(act);
        }

        /**
         * The marker argument is ignored; this constructor only lets the static field above reach
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public LoginSelectActivity() {
    }

    /**
     * Static shortcut to the companion, so callers need no reference to the Companion object.
     */
    public static void start(Context act) {
        companion.startActivity(act);
    }

    /**
     * Accessor pair that lets the anonymous back-press callback read and update the private
     * timestamp.
     */
    public static final long getLastBackPressTime(LoginSelectActivity activity) {
        return activity.lastBackPressTime2;
    }

    public static final void setLastBackPressTime(LoginSelectActivity activity, long time) {
        activity.lastBackPressTime2 = time;
    }

    /**
     * Reads the sheetVisibleState field, not the remembered sheet state used by the animation.
     */
    public static final boolean readSheetVisible(LoginSelectActivity activity) {
        return activity.isSheetVisible();
    }

    public static final ActivityResultHandler getThirdPartyLoginManager(LoginSelectActivity activity) {
        return activity.thirdPartyLoginManager;
    }

    /**
     * Writes whatever state object is passed in, so it works on the remembered local state as well
     * as on the field.
     */
    public static final void updateSheetState(MutableState sheetState, boolean visible) {
        writeSheetState(sheetState, visible);
    }

    /**
     * Unboxes the stored value, so the state must hold a Boolean; any other value fails the cast.
     */
    private static boolean readSheetState(MutableState sheetState) {
        return (Boolean) sheetState.getValue();
    }

    private static void writeSheetState(MutableState sheetState, boolean visible) {
        sheetState.setValue(visible);
    }

    /**
     * Returns -1 until onResume has written a value.
     */
    private final int getScreenWidth() {
        return ((Number) this.screenWidthState.getValue()).intValue();
    }

    private final boolean isSheetVisible() {
        return ((Boolean) ((MutableState) this.sheetVisibleState).getValue()).booleanValue();
    }

    private final boolean isDialogVisible() {
        return ((Boolean) ((MutableState) this.dialogVisibleState).getValue()).booleanValue();
    }

    // A second back press within two seconds closes every open activity.
    private final void setupBackPressCallback() {
        // Created enabled, so this callback handles the press for this activity instead of the
        // default back behavior.
        this.backPressCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Example: a press at 10,000 ms with the stored time at 0 gives 10,000 > 2000 and
                // shows the hint. A second press at 11,500 gives 1,500, so it falls to the else
                // branch.
                if (System.currentTimeMillis() - LoginSelectActivity.getLastBackPressTime(LoginSelectActivity.this) > 2000) {
                    LoginSelectActivity activity = LoginSelectActivity.this;
                    // The hint text is two string resources joined with no separator between them.
                    activity.showInfoToast(activity.getString(ResourceIds2.exitHintPrefix) + LoginSelectActivity.this.getString(ResourceIds2.exitHintSuffix));
                    // Storing the time only on the hint branch means a slow third press shows the
                    // hint again instead of exiting.
                    LoginSelectActivity.setLastBackPressTime(LoginSelectActivity.this, System.currentTimeMillis());
                } else {
                    // A gap of exactly 2000 ms also ends up here, because the test uses a strict
                    // greater-than.
                    ActivityStack.instance.finishAll();
                }
            }
        };
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        OnBackPressedCallback callback = this.backPressCallback;
        Intrinsics.checkNotNull(callback);
        // Registering with this activity as the lifecycle owner ties the callback to the
        // activity's lifecycle, so it is removed when the activity is destroyed.
        dispatcher.addCallback(this, callback);
    }

    @Override
    public void onReady(Bundle savedInstanceState) {
        // The back-press callback is the only setup done in this hook.
        setupBackPressCallback();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls the superclass first, then gives every result to the handler, whatever its request
        // code is.
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultHandler activityResultHandler = this.thirdPartyLoginManager;
        // Throws if a result arrives before onCreate has assigned the handler, so the assignment
        // to null below never takes effect.
        if (activityResultHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        activityResultHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the handler exists. Any exception inside it is caught there, so a failure
        // here does not stop the handler from being created.
        logKeyHashes();
        // The activity passes itself as both constructor arguments, which is how the handler
        // reaches the Listener callbacks below.
        ActivityResultHandler rytGoogleLoginManager = new ActivityResultHandler(this, this);
        this.thirdPartyLoginManager = rytGoogleLoginManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a login type saved while this screen was in the background
        // takes effect when it returns.
        setScreenWidth(UserPrefs.getLoginType(this));
    }

    // Logs the SHA hash of every signing certificate in the form Facebook login expects.
    private final void logKeyHashes() {
        try {
            PackageInfo packageInfo;
            // API 28 and later report signers through signingInfo; older versions fill the older
            // signatures array.
            if (Build.VERSION.SDK_INT >= 28) {
                packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            } else {
                packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            }
            SigningInfo signingInfo = packageInfo.signingInfo;
            // A missing signingInfo on API 28 or later is treated as having no signers.
            Signature[] signatures = Build.VERSION.SDK_INT >= 28 ? (signingInfo == null ? new Signature[0] : signingInfo.getApkContentsSigners()) : packageInfo.signatures;
            // Guards the older path, where the signatures array may be null.
            if (signatures == null) {
                signatures = new Signature[0];
            }
            for (Signature signature : signatures) {
                // A new digest is created for each certificate, so one signer's bytes never mix
                // into the hash of the next.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64 flag 2 is NO_WRAP, so each hash is logged on a single line with no
                // trailing newline.
                Log.d("Facebook_KeyHash", "KeyHash: " + Base64.encodeToString(md.digest(), 2));
            }
        } catch (Exception e) {
            // Any failure, such as a missing package or an unavailable digest, is only logged, so
            // the activity keeps starting.
            Log.e("Facebook_KeyHash", "Error getting Key Hash: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private final void setScreenWidth(int i) {
        ((MutableState) this.screenWidthState).setValue(Integer.valueOf(i));
    }

    private final void setDialogVisible(boolean z) {
        ((MutableState) this.dialogVisibleState).setValue(Boolean.valueOf(z));
    }

    /**
     * Opens the privacy policy page with the context returned by getActivity().
     */
    private static final Unit openPolicyFromActivity(LoginSelectActivity loginSelectActivity) {
        LegalPageLauncher.INSTANCE.openPrivacyPolicy(loginSelectActivity.getActivity());
        return Unit.INSTANCE;
    }

    /**
     * Identity mapping. slideInHorizontally passes in the content's full width, so with a width of
     * 1080 px the sheet starts at x = 1080, fully off the right edge, and slides to 0.
     */
    private static final int slideInOffset(int offset) {
        return offset;
    }

    /**
     * Also an identity mapping: the sheet slides out until it is offset by its full width to the
     * right.
     */
    private static final int slideOutOffset(int offset) {
        return offset;
    }

    /**
     * Public wrappers that the remembered slide lambdas in ComposeContent call.
     */
    public static int computeSlideInOffset(int offset) {
        return slideInOffset(offset);
    }

    public static int computeSlideOutOffset(int offset) {
        return slideOutOffset(offset);
    }

    /**
     * Dismiss callback for the dialog. Clearing the flag removes the dialog on the next
     * recomposition.
     */
    private static final Unit hideDialog(LoginSelectActivity loginSelectActivity) {
        loginSelectActivity.setDialogVisible(false);
        return Unit.INSTANCE;
    }

    /**
     * Acts only on the state it receives, which in ComposeContent is the remembered local sheet
     * state that drives AnimatedVisibility.
     */
    private static final Unit showSheet(MutableState mutableState) {
        Unit unit = Unit.INSTANCE;
        mutableState.setValue(Boolean.TRUE);
        return unit;
    }

    /**
     * Facebook button: calls the handler's start().
     */
    private static final Unit loginWithFacebook(LoginSelectActivity loginSelectActivity) {
        ActivityResultHandler activityResultHandler = loginSelectActivity.thirdPartyLoginManager;
        if (activityResultHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        activityResultHandler.start();
        return Unit.INSTANCE;
    }

    /**
     * Google button: calls the handler's stop().
     */
    private static final Unit loginWithGoogle(LoginSelectActivity loginSelectActivity) {
        ActivityResultHandler activityResultHandler = loginSelectActivity.thirdPartyLoginManager;
        if (activityResultHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        activityResultHandler.stop();
        return Unit.INSTANCE;
    }

    /**
     * Apple button: calls the handler's cancel().
     */
    private static final Unit loginWithApple(LoginSelectActivity loginSelectActivity) {
        ActivityResultHandler activityResultHandler = loginSelectActivity.thirdPartyLoginManager;
        if (activityResultHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        activityResultHandler.cancel();
        return Unit.INSTANCE;
    }

    /**
     * Opens the email login screen. This activity stays open underneath it.
     */
    private static final Unit openEmailLogin(LoginSelectActivity loginSelectActivity) {
        LoginEmailActivity.Companion.start(loginSelectActivity.getActivity());
        return Unit.INSTANCE;
    }

    /**
     * Opens the terms page through LegalPageLauncher.openTerms.
     */
    private static final Unit openPolicy(LoginSelectActivity loginSelectActivity) {
        LegalPageLauncher.INSTANCE.openTerms(loginSelectActivity.getActivity());
        return Unit.INSTANCE;
    }

    @Override
    public void ComposeContent(Composer $composer, int $changed) {
        // Every group key in this method is only a positional marker that pairs each start call
        // with its matching end call.
        $composer.startReplaceGroup(-41713537);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-41713537, $changed, -1, "com.jalvivo.uniya.ui.login.LoginSelectActivity.ComposeContent (LoginSelectActivity.kt:213)");
        }
        $composer.startReplaceGroup(-1566600623);
        Object remembered = $composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // On the first composition the slot is empty, so a fresh false state is stored. Later
        // recompositions get the same instance back, which keeps the sheet open or closed across
        // recompositions.
        if (remembered == composerCompanion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(remembered);
        }
        MutableState sheetState = (MutableState) remembered;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1566597705);
        // Lambdas that capture this activity are rebuilt whenever the composer sees a different
        // activity instance. Otherwise the stored lambda is reused, so LoginSelectScreen sees a
        // stable callback.
        boolean changed = $composer.changedInstance(this);
        Object remembered2 = $composer.rememberedValue();
        if (changed || remembered2 == composerCompanion.getEmpty()) {
            LoginSelectActivity activity = this;
            remembered2 = (Function0) () -> loginWithGoogle(activity);
            $composer.updateRememberedValue(remembered2);
        }
        Function0 onLoginWithGoogle = (Function0) remembered2;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1566594472);
        boolean changed2 = $composer.changedInstance(this);
        Object remembered3 = $composer.rememberedValue();
        if (changed2 || remembered3 == composerCompanion.getEmpty()) {
            LoginSelectActivity activity = this;
            remembered3 = (Function0) () -> openEmailLogin(activity);
            $composer.updateRememberedValue(remembered3);
        }
        Function0 onLoginWithEmail = (Function0) remembered3;
        $composer.endReplaceGroup();
        // Reads the width state during composition, so a write from onResume recomposes this
        // screen.
        int width = getScreenWidth();
        $composer.startReplaceGroup(-1566590172);
        Object remembered4 = $composer.rememberedValue();
        // This lambda captures only the remembered sheet state, which never changes identity, so
        // it is created once with no change check.
        if (remembered4 == composerCompanion.getEmpty()) {
            remembered4 = (Function0) () -> showSheet(sheetState);
            $composer.updateRememberedValue(remembered4);
        }
        Function0 onShowMore = (Function0) remembered4;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1566588423);
        boolean changed3 = $composer.changedInstance(this);
        Object remembered5 = $composer.rememberedValue();
        if (changed3 || remembered5 == composerCompanion.getEmpty()) {
            LoginSelectActivity activity = this;
            remembered5 = (Function0) () -> loginWithFacebook(activity);
            $composer.updateRememberedValue(remembered5);
        }
        Function0 onLoginWithFacebook = (Function0) remembered5;
        $composer.endReplaceGroup();
        // Reads the field-based flag. The animated sheet below follows the remembered state
        // instead.
        boolean isSheetVisible = isSheetVisible();
        $composer.startReplaceGroup(-1566583851);
        boolean changed4 = $composer.changedInstance(this);
        Object remembered6 = $composer.rememberedValue();
        if (changed4 || remembered6 == composerCompanion.getEmpty()) {
            LoginSelectActivity activity = this;
            remembered6 = (Function0) () -> loginWithApple(activity);
            $composer.updateRememberedValue(remembered6);
        }
        Function0 onLoginWithApple = (Function0) remembered6;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1566580494);
        boolean changed5 = $composer.changedInstance(this);
        Object remembered7 = $composer.rememberedValue();
        if (changed5 || remembered7 == composerCompanion.getEmpty()) {
            LoginSelectActivity activity = this;
            remembered7 = (Function0) () -> openPolicy(activity);
            $composer.updateRememberedValue(remembered7);
        }
        Function0 onPrivacyPolicy = (Function0) remembered7;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1566578188);
        boolean changed6 = $composer.changedInstance(this);
        Object remembered8 = $composer.rememberedValue();
        if (changed6 || remembered8 == composerCompanion.getEmpty()) {
            LoginSelectActivity activity = this;
            remembered8 = (Function0) () -> openPolicyFromActivity(activity);
            $composer.updateRememberedValue(remembered8);
        }
        Function0 onPrivacyPolicyFromActivity = (Function0) remembered8;
        $composer.endReplaceGroup();
        // The trailing integer arguments are composer bookkeeping flags; they are passed as they
        // are.
        LoginSelectKt.LoginSelectScreen(onLoginWithGoogle, onLoginWithEmail, width, onShowMore, onLoginWithFacebook, isSheetVisible, onLoginWithApple, onPrivacyPolicy, onPrivacyPolicyFromActivity, $composer, 3072, 0);
        // Read after the screen is composed. When a tap on "show more" sets this state to true,
        // the next recomposition starts the slide-in.
        boolean isSheetVisible2 = readSheetState(sheetState);
        // The slide-in lasts 300 ms with a linear-out-slow-in easing. The slide-out below also
        // lasts 300 ms but uses fast-out-linear-in.
        TweenSpec enterSpec = AnimationSpecKt.tween(300, 0, EasingKt.getLinearOutSlowInEasing());
        $composer.startReplaceGroup(-1566572363);
        Object remembered9 = $composer.rememberedValue();
        if (remembered9 == composerCompanion.getEmpty()) {
            // Remembered once, because it depends only on the static offset helper.
            remembered9 = (Function1) offset -> computeSlideInOffset((Integer) offset);
            $composer.updateRememberedValue(remembered9);
        }
        Function1 slideInOffsetFn = (Function1) remembered9;
        $composer.endReplaceGroup();
        EnterTransition enterTransition = EnterExitTransitionKt.slideInHorizontally(enterSpec, slideInOffsetFn);
        TweenSpec exitSpec = AnimationSpecKt.tween(300, 0, EasingKt.getFastOutLinearInEasing());
        $composer.startReplaceGroup(-1566566347);
        Object remembered10 = $composer.rememberedValue();
        if (remembered10 == composerCompanion.getEmpty()) {
            remembered10 = (Function1) offset -> computeSlideOutOffset((Integer) offset);
            $composer.updateRememberedValue(remembered10);
        }
        Function1 slideOutOffsetFn = (Function1) remembered10;
        $composer.endReplaceGroup();
        // The sheet content is composed while the sheet is visible and during the exit animation.
        // The composable lambda is remembered, so its identity stays stable across recompositions.
        AnimatedVisibilityKt.AnimatedVisibility(isSheetVisible2, Modifier.Companion, enterTransition, EnterExitTransitionKt.slideOutHorizontally(exitSpec, slideOutOffsetFn), "AnimatedVisibility", (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(483760807, true, new Function3() {
            @Override
            public Object invoke(Object scope, Object composer, Object changedFlags) {
                // Passes the remembered sheet state into the sheet, so the sheet's close callback
                // hides the very state that opened it.
                sheetContent(LoginSelectActivity.this, sheetState, (AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            }
        }, $composer, 54), $composer, 196608, 0);
        // The dialog is composed only while the flag is set. The group and its remembered dismiss
        // lambda exist only on this path.
        if (isDialogVisible()) {
            $composer.startReplaceGroup(-1566540079);
            boolean changed7 = $composer.changedInstance(this);
            Object remembered11 = $composer.rememberedValue();
            if (changed7 || remembered11 == composerCompanion.getEmpty()) {
                LoginSelectActivity activity = this;
                remembered11 = (Function0) () -> hideDialog(activity);
                $composer.updateRememberedValue(remembered11);
            }
            Function0 onDismissDialog = (Function0) remembered11;
            $composer.endReplaceGroup();
            // Receives the dismiss lambda, which clears the dialog flag.
            LoginSelectKt.showGoogleNotCompletedDialogEntry(onDismissDialog, $composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
    }

    /**
     * Closes the sheet by writing false into the remembered state. AnimatedVisibility then plays
     * the 300 ms slide-out.
     */
    private static final Unit hideSheet(MutableState sheetState) {
        sheetState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit and does nothing else, so the sheet's add-account item has no effect here.
     */
    private static final Unit skipAddAccount() {
        return Unit.INSTANCE;
    }

    /**
     * Same handler call as the main Facebook button: start().
     */
    private static final Unit sheetLoginWithFacebook(LoginSelectActivity loginSelectActivity) {
        ActivityResultHandler activityResultHandler = loginSelectActivity.thirdPartyLoginManager;
        if (activityResultHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        activityResultHandler.start();
        return Unit.INSTANCE;
    }

    /**
     * No-op callbacks: the sheet's email and phone items have no effect here.
     */
    private static final Unit skipEmailLogin() {
        return Unit.INSTANCE;
    }

    private static final Unit skipPhoneLogin() {
        return Unit.INSTANCE;
    }

    /**
     * Same handler call as the main Apple button: cancel().
     */
    private static final Unit sheetLoginWithApple(LoginSelectActivity loginSelectActivity) {
        ActivityResultHandler activityResultHandler = loginSelectActivity.thirdPartyLoginManager;
        if (activityResultHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        activityResultHandler.cancel();
        return Unit.INSTANCE;
    }

    /**
     * Same handler call as the main Google button: stop().
     */
    private static final Unit sheetLoginWithGoogle(LoginSelectActivity loginSelectActivity) {
        ActivityResultHandler activityResultHandler = loginSelectActivity.thirdPartyLoginManager;
        if (activityResultHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        activityResultHandler.stop();
        return Unit.INSTANCE;
    }

    // Content of the animated "more login options" sheet.
    private static void sheetContent(LoginSelectActivity loginSelectActivity, MutableState sheetState, AnimatedVisibilityScope scope, Composer $composer, int $changed) {
        // The scope must be non-null; it is the receiver that AnimatedVisibility passes in.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(483760807, $changed, -1, "com.jalvivo.uniya.ui.login.LoginSelectActivity.ComposeContent.<anonymous> (LoginSelectActivity.kt:246)");
        }
        $composer.startReplaceGroup(-1109445948);
        Object remembered = $composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // Captures only the remembered sheet state, so it is created once per composition of the
        // sheet.
        if (remembered == composerCompanion.getEmpty()) {
            remembered = (Function0) () -> hideSheet(sheetState);
            $composer.updateRememberedValue(remembered);
        }
        Function0 onHideSheet = (Function0) remembered;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1109444112);
        Object remembered2 = $composer.rememberedValue();
        // The no-op callbacks are stored once, since they capture nothing.
        if (remembered2 == composerCompanion.getEmpty()) {
            remembered2 = (Function0) LoginSelectActivity::skipAddAccount;
            $composer.updateRememberedValue(remembered2);
        }
        Function0 onAddAccount = (Function0) remembered2;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1109442816);
        // Callbacks that capture the activity are rebuilt if the composer sees a different
        // activity instance.
        boolean changed = $composer.changedInstance(loginSelectActivity);
        Object remembered3 = $composer.rememberedValue();
        if (changed || remembered3 == composerCompanion.getEmpty()) {
            remembered3 = (Function0) () -> sheetLoginWithFacebook(loginSelectActivity);
            $composer.updateRememberedValue(remembered3);
        }
        Function0 onLoginWithFacebook = (Function0) remembered3;
        $composer.endReplaceGroup();
        // Passed to the dialog from the sheetVisibleState field, not from the remembered state
        // that controls the animation.
        boolean bIsSheetVisible = loginSelectActivity.isSheetVisible();
        $composer.startReplaceGroup(-1109437680);
        Object remembered4 = $composer.rememberedValue();
        if (remembered4 == composerCompanion.getEmpty()) {
            remembered4 = (Function0) LoginSelectActivity::skipEmailLogin;
            $composer.updateRememberedValue(remembered4);
        }
        Function0 onLoginWithEmail = (Function0) remembered4;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1109436432);
        Object remembered5 = $composer.rememberedValue();
        if (remembered5 == composerCompanion.getEmpty()) {
            remembered5 = (Function0) LoginSelectActivity::skipPhoneLogin;
            $composer.updateRememberedValue(remembered5);
        }
        Function0 onLoginWithPhone = (Function0) remembered5;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1109435268);
        boolean changed2 = $composer.changedInstance(loginSelectActivity);
        Object remembered6 = $composer.rememberedValue();
        if (changed2 || remembered6 == composerCompanion.getEmpty()) {
            remembered6 = (Function0) () -> sheetLoginWithApple(loginSelectActivity);
            $composer.updateRememberedValue(remembered6);
        }
        Function0 onLoginWithApple = (Function0) remembered6;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1109431682);
        boolean changed3 = $composer.changedInstance(loginSelectActivity);
        Object remembered7 = $composer.rememberedValue();
        if (changed3 || remembered7 == composerCompanion.getEmpty()) {
            remembered7 = (Function0) () -> sheetLoginWithGoogle(loginSelectActivity);
            $composer.updateRememberedValue(remembered7);
        }
        Function0 onLoginWithGoogle = (Function0) remembered7;
        $composer.endReplaceGroup();
        // The final argument is the composer's change-flag bitmask, passed as it is.
        LoginDialogsKt.MoreLoginDialog(onHideSheet, onAddAccount, onLoginWithFacebook, bIsSheetVisible, onLoginWithEmail, onLoginWithPhone, onLoginWithApple, onLoginWithGoogle, $composer, 221238);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * A social sign-in starts the session like the ID sign-in does: a first login completes the
     * profile, any other opens MainActivity.
     */
    @Override
    public void onThirdPartyLogin(LoginInfoBean info, SignUpMethod method) {
        // Session start takes two callbacks: the first runs when the session starts, the second
        // when it fails.
        LoginSessionStarter.INSTANCE.startSession(this, info, () -> {
            // The analytics event marks a sign-up when firstLogin equals 1. Any other value, such
            // as 0, is logged as a returning login.
            AppAnalytics.INSTANCE.logLogin(method, info.getFirstLogin() == 1);
            // Example: firstLogin 0 opens MainActivity with the given arguments, while firstLogin
            // 1 opens CompleteProfileActivity.
            if (info.getFirstLogin() != 1) {
                MainActivity.Companion.start(getActivity(), false, true, null, false);
            } else {
                CompleteProfileActivity.Companion.start(getActivity());
            }
            // Finishes on both paths, so back from the next screen does not return to this
            // chooser.
            finish();
            return Unit.INSTANCE;
        }, () -> {
            // On failure the activity stays open, so the user can pick another method.
            showToast(2, getString(ResourceIds2.loginSessionFailed));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onThirdPartyLoginFailed(SignUpMethod method, String message) {
        // A null message falls back to the generic session-failure string, so a toast is always
        // shown.
        showToast(2, message != null ? message : getString(ResourceIds2.loginSessionFailed));
    }
}
