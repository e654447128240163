package com.jalvivo.uniya.ui.login;

import Ba.Function0;
import Ba.Function1;
import Ba.Function3;

import Ca.DefaultConstructorMarker;
import Ca.Intrinsics;

import app.im.ActivityResultHandler;
import app.im.LegalPageLauncher;
import app.resources.BaseComposeActivity;
import app.resources.ResourceIds2;
import com.jalvivo.uniya.network.util.ActivityStack;
import com.jalvivo.uniya.network.util.UserPrefs;
import ui.login.dialog.LoginDialogsKt;
import com.jalvivo.uniya.ui.login.method.LoginEmailActivity;
import ui.loginselect.LoginSelectKt;

import f0.Composer;
import f0.ComposerKt;
import f0.MutableState;
import f0.SnapshotStateKt;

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

import c.OnBackPressedCallback;
import c.OnBackPressedDispatcher;

import java.security.MessageDigest;

import ma.Unit;

import r0.ComposableLambdaKt;

import v.AnimatedVisibilityKt;
import v.AnimatedVisibilityScope;
import v.EnterExitTransitionKt;
import v.EnterTransition;

import w.AnimationSpecKt;
import w.EasingKt;
import w.TweenSpec;

public final class LoginSelectActivity extends BaseComposeActivity implements ActivityResultHandler.Listener {

    public static final int MAX_ITEMS = 8;

    private ActivityResultHandler thirdPartyLoginManager;

    private OnBackPressedCallback backPressCallback;

    private long lastBackPressTime2;

    private final MutableState screenWidthState = SnapshotStateKt.j(-1, null, 2, null);

    private final MutableState sheetVisibleState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);

    private final MutableState dialogVisibleState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * `act` must be non-null. No new-task flag is added, so it should be an Activity context.
         */
        public final void startActivity(Context act) {
            Intrinsics.h(act, "act");
            act.startActivity(new Intent(act, LoginSelectActivity.class));
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public LoginSelectActivity() {
    }

    /**
     * These static accessors let the anonymous back-press callback read and write the private
     * timestamp.
     */
    public static final long getLastBackPressTime(LoginSelectActivity activity) {
        return activity.lastBackPressTime2;
    }

    public static final void setLastBackPressTime(LoginSelectActivity activity, long time) {
        activity.lastBackPressTime2 = time;
    }

    public static final boolean readSheetVisible(LoginSelectActivity activity) {
        return activity.isSheetVisible();
    }

    public static final ActivityResultHandler getThirdPartyLoginManager(LoginSelectActivity activity) {
        return activity.thirdPartyLoginManager;
    }

    public static final void updateSheetState(MutableState sheetState, boolean visible) {
        writeSheetState(sheetState, visible);
    }

    private static boolean readSheetState(MutableState sheetState) {
        return (Boolean) sheetState.getValue();
    }

    private static void writeSheetState(MutableState sheetState, boolean visible) {
        sheetState.setValue(visible);
    }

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
        // Lives in a field so the same instance stays registered for the life of the activity.
        this.backPressCallback = new OnBackPressedCallback(true) {
            @Override
            public void d() {
                // The window is 2000 ms: a first press at t=10000 shows the hint and stores 10000;
                // a second at t=11500 (diff 1500) closes everything, while one at t=12001 (diff
                // 2001) shows the hint again. A diff of exactly 2000 also closes.
                // lastBackPressTime2 starts at 0, so the very first press always shows the hint.
                if (System.currentTimeMillis() - LoginSelectActivity.getLastBackPressTime(LoginSelectActivity.this) > 2000) {
                    LoginSelectActivity activity = LoginSelectActivity.this;
                    activity.showInfoToast(activity.getString(ResourceIds2.exitHintPrefix) + LoginSelectActivity.this.getString(ResourceIds2.exitHintSuffix));
                    LoginSelectActivity.setLastBackPressTime(LoginSelectActivity.this, System.currentTimeMillis());
                } else {
                    ActivityStack.instance.finishAll();
                }
            }
        };
        // Registration happens from onReady, which runs after onCreate, so the result handler
        // already exists when back presses arrive.
        OnBackPressedDispatcher dispatcher = d();
        OnBackPressedCallback callback = this.backPressCallback;
        Intrinsics.e(callback);
        // Registering with this activity as owner ties the callback to its lifecycle. The callback
        // was built enabled, so it handles every back press while this screen is shown.
        dispatcher.addCallback(this, callback);
    }

    @Override
    public void onReady(Bundle savedInstanceState) {
        setupBackPressCallback();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The handler is created in onCreate, which always runs before any result is delivered
        // here. Every result is forwarded, whatever its request code.
        ActivityResultHandler activityResultHandler = this.thirdPartyLoginManager;
        if (activityResultHandler == null) {
            Intrinsics.w("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        activityResultHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logKeyHashes();
        // This activity is passed both as host and as listener for results. The same instance
        // serves every login button, on the screen and in the sheet.
        ActivityResultHandler rytGoogleLoginManager = new ActivityResultHandler(this, this);
        this.thirdPartyLoginManager = rytGoogleLoginManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a login type saved in another activity shows when returning
        // here. The value goes into screenWidthState, which holds -1 until the first resume, and
        // reaches LoginSelectScreen as `width`.
        setScreenWidth(UserPrefs.getLoginType(this));
    }

    // Logs the SHA hash of every signing certificate in the form Facebook login expects.
    private final void logKeyHashes() {
        try {
            PackageInfo packageInfo;
            if (Build.VERSION.SDK_INT >= 28) {
                packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            } else {
                packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            }
            SigningInfo signingInfo = packageInfo.signingInfo;
            // From API 28 the signers come from signingInfo, which may be null; older releases use
            // the signatures array. Both paths end in a non-null array, so the loop runs zero
            // times rather than failing when nothing is returned.
            Signature[] signatures = Build.VERSION.SDK_INT >= 28 ? (signingInfo == null ? new Signature[0] : signingInfo.getApkContentsSigners()) : packageInfo.signatures;
            if (signatures == null) {
                signatures = new Signature[0];
            }
            for (Signature signature : signatures) {
                // "SHA" selects SHA-1, whose 20-byte digest Base64-encodes to 28 characters ending
                // in one '='. Flag 2 is NO_WRAP, so the hash is logged on a single line without a
                // trailing newline.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("Facebook_KeyHash", "KeyHash: " + Base64.encodeToString(md.digest(), 2));
            }
        } catch (Exception e) {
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
     * Opens the privacy-policy page and is passed to LoginSelectScreen as its last callback.
     * openPolicy opens the terms page instead.
     */
    private static final Unit openPolicyFromActivity(LoginSelectActivity loginSelectActivity) {
        LegalPageLauncher.INSTANCE.openPrivacyPolicy(loginSelectActivity.getActivity());
        return Unit.a;
    }

    /**
     * Returns the offset it is given unchanged, e.g. 800 gives 800. The same holds for
     * slideOutOffset.
     */
    private static final int slideInOffset(int offset) {
        return offset;
    }

    private static final int slideOutOffset(int offset) {
        return offset;
    }

    public static int computeSlideInOffset(int offset) {
        return slideInOffset(offset);
    }

    public static int computeSlideOutOffset(int offset) {
        return slideOutOffset(offset);
    }

    private static final Unit hideDialog(LoginSelectActivity loginSelectActivity) {
        loginSelectActivity.setDialogVisible(false);
        return Unit.a;
    }

    private static final Unit showSheet(MutableState mutableState) {
        Unit unit = Unit.a;
        mutableState.setValue(Boolean.TRUE);
        return unit;
    }

    private static final Unit loginWithFacebook(LoginSelectActivity loginSelectActivity) {
        ActivityResultHandler activityResultHandler = loginSelectActivity.thirdPartyLoginManager;
        if (activityResultHandler == null) {
            Intrinsics.w("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        // The Facebook button calls start(); Google calls stop() and Apple calls cancel(). The
        // sheet handlers make the same calls, so a change to one entry point should be made to
        // both.
        activityResultHandler.start();
        return Unit.a;
    }

    private static final Unit loginWithGoogle(LoginSelectActivity loginSelectActivity) {
        ActivityResultHandler activityResultHandler = loginSelectActivity.thirdPartyLoginManager;
        if (activityResultHandler == null) {
            Intrinsics.w("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        activityResultHandler.stop();
        return Unit.a;
    }

    private static final Unit loginWithApple(LoginSelectActivity loginSelectActivity) {
        ActivityResultHandler activityResultHandler = loginSelectActivity.thirdPartyLoginManager;
        if (activityResultHandler == null) {
            Intrinsics.w("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        activityResultHandler.cancel();
        return Unit.a;
    }

    private static final Unit openEmailLogin(LoginSelectActivity loginSelectActivity) {
        LoginEmailActivity.launcher.start(loginSelectActivity.getActivity());
        return Unit.a;
    }

    /**
     * Opens the terms page, although it is passed to LoginSelectScreen in the onPrivacyPolicy
     * position.
     */
    private static final Unit openPolicy(LoginSelectActivity loginSelectActivity) {
        LegalPageLauncher.INSTANCE.openTerms(loginSelectActivity.getActivity());
        return Unit.a;
    }

    @Override
    public void ComposeContent(Composer $composer, int $changed) {
        $composer.W(-41713537);
        if (ComposerKt.k()) {
            ComposerKt.o(-41713537, $changed, -1, "com.jalvivo.uniya.ui.login.LoginSelectActivity.ComposeContent (LoginSelectActivity.kt:213)");
        }
        $composer.W(-1566600623);
        Object remembered = $composer.f();
        Composer.Companion composerCompanion = Composer.a;
        if (remembered == composerCompanion.a()) {
            remembered = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            $composer.M(remembered);
        }
        MutableState sheetState = (MutableState) remembered;
        $composer.L();
        $composer.W(-1566597705);
        boolean changed = $composer.l(this);
        Object remembered2 = $composer.f();
        // Lambdas capturing the activity are rebuilt whenever `changed` is true, so they never
        // hold a stale activity.
        if (changed || remembered2 == composerCompanion.a()) {
            LoginSelectActivity activity = this;
            remembered2 = (Function0) () -> loginWithGoogle(activity);
            $composer.M(remembered2);
        }
        Function0 onLoginWithGoogle = (Function0) remembered2;
        $composer.L();
        $composer.W(-1566594472);
        boolean changed2 = $composer.l(this);
        Object remembered3 = $composer.f();
        if (changed2 || remembered3 == composerCompanion.a()) {
            LoginSelectActivity activity = this;
            remembered3 = (Function0) () -> openEmailLogin(activity);
            $composer.M(remembered3);
        }
        Function0 onLoginWithEmail = (Function0) remembered3;
        $composer.L();
        int width = getScreenWidth();
        $composer.W(-1566590172);
        Object remembered4 = $composer.f();
        if (remembered4 == composerCompanion.a()) {
            // Only sheetState is captured, and it lives as long as this composition, so this
            // lambda is built once and never rebuilt.
            remembered4 = (Function0) () -> showSheet(sheetState);
            $composer.M(remembered4);
        }
        Function0 onShowMore = (Function0) remembered4;
        $composer.L();
        $composer.W(-1566588423);
        boolean changed3 = $composer.l(this);
        Object remembered5 = $composer.f();
        if (changed3 || remembered5 == composerCompanion.a()) {
            LoginSelectActivity activity = this;
            remembered5 = (Function0) () -> loginWithFacebook(activity);
            $composer.M(remembered5);
        }
        Function0 onLoginWithFacebook = (Function0) remembered5;
        $composer.L();
        // This reads the field-backed state, not the sheetState remembered above.
        boolean isSheetVisible = isSheetVisible();
        $composer.W(-1566583851);
        boolean changed4 = $composer.l(this);
        Object remembered6 = $composer.f();
        if (changed4 || remembered6 == composerCompanion.a()) {
            LoginSelectActivity activity = this;
            remembered6 = (Function0) () -> loginWithApple(activity);
            $composer.M(remembered6);
        }
        Function0 onLoginWithApple = (Function0) remembered6;
        $composer.L();
        $composer.W(-1566580494);
        boolean changed5 = $composer.l(this);
        Object remembered7 = $composer.f();
        if (changed5 || remembered7 == composerCompanion.a()) {
            LoginSelectActivity activity = this;
            remembered7 = (Function0) () -> openPolicy(activity);
            $composer.M(remembered7);
        }
        Function0 onPrivacyPolicy = (Function0) remembered7;
        $composer.L();
        $composer.W(-1566578188);
        boolean changed6 = $composer.l(this);
        Object remembered8 = $composer.f();
        if (changed6 || remembered8 == composerCompanion.a()) {
            LoginSelectActivity activity = this;
            remembered8 = (Function0) () -> openPolicyFromActivity(activity);
            $composer.M(remembered8);
        }
        Function0 onPrivacyPolicyFromActivity = (Function0) remembered8;
        $composer.L();
        LoginSelectKt.LoginSelectScreen(onLoginWithGoogle, onLoginWithEmail, width, onShowMore, onLoginWithFacebook, isSheetVisible, onLoginWithApple, onPrivacyPolicy, onPrivacyPolicyFromActivity, $composer, 3072, 0);
        // The animated sheet is driven by the local remembered sheetState set by showSheet and
        // hideSheet. The field-backed isSheetVisible passed above is a separate value.
        boolean isSheetVisible2 = readSheetState(sheetState);
        TweenSpec enterSpec = AnimationSpecKt.l(300, 0, EasingKt.n(), 2, null);
        $composer.W(-1566572363);
        Object remembered9 = $composer.f();
        if (remembered9 == composerCompanion.a()) {
            // Built once, because it captures nothing.
            remembered9 = (Function1) offset -> computeSlideInOffset((Integer) offset);
            $composer.M(remembered9);
        }
        Function1 slideInOffsetFn = (Function1) remembered9;
        $composer.L();
        EnterTransition enterTransition = EnterExitTransitionKt.D(enterSpec, slideInOffsetFn);
        TweenSpec exitSpec = AnimationSpecKt.l(300, 0, EasingKt.m(), 2, null);
        $composer.W(-1566566347);
        Object remembered10 = $composer.f();
        if (remembered10 == composerCompanion.a()) {
            remembered10 = (Function1) offset -> computeSlideOutOffset((Integer) offset);
            $composer.M(remembered10);
        }
        Function1 slideOutOffsetFn = (Function1) remembered10;
        $composer.L();
        AnimatedVisibilityKt.d(isSheetVisible2, null, enterTransition, EnterExitTransitionKt.G(exitSpec, slideOutOffsetFn), null, ComposableLambdaKt.d(483760807, true, new Function3() {
            @Override
            public Object invoke(Object scope, Object composer, Object changedFlags) {
                sheetContent(LoginSelectActivity.this, sheetState, (AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changedFlags).intValue());
                return Unit.a;
            }
        }, $composer, 54), $composer, 196608, 18);
        // The dialog is composed only while dialogVisibleState is true; its dismiss lambda sets it
        // back to false.
        if (isDialogVisible()) {
            $composer.W(-1566540079);
            boolean changed7 = $composer.l(this);
            Object remembered11 = $composer.f();
            if (changed7 || remembered11 == composerCompanion.a()) {
                LoginSelectActivity activity = this;
                remembered11 = (Function0) () -> hideDialog(activity);
                $composer.M(remembered11);
            }
            Function0 onDismissDialog = (Function0) remembered11;
            $composer.L();
            LoginSelectKt.showGoogleNotCompletedDialogEntry(onDismissDialog, $composer, 0);
        }
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
        $composer.L();
    }

    private static final Unit hideSheet(MutableState sheetState) {
        sheetState.setValue(Boolean.FALSE);
        return Unit.a;
    }

    private static final Unit skipAddAccount() {
        return Unit.a;
    }

    /**
     * This must make the same handler call as loginWithFacebook so that both entry points act
     * alike.
     */
    private static final Unit sheetLoginWithFacebook(LoginSelectActivity loginSelectActivity) {
        ActivityResultHandler activityResultHandler = loginSelectActivity.thirdPartyLoginManager;
        if (activityResultHandler == null) {
            Intrinsics.w("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        activityResultHandler.start();
        return Unit.a;
    }

    private static final Unit skipEmailLogin() {
        return Unit.a;
    }

    private static final Unit skipPhoneLogin() {
        return Unit.a;
    }

    private static final Unit sheetLoginWithApple(LoginSelectActivity loginSelectActivity) {
        ActivityResultHandler activityResultHandler = loginSelectActivity.thirdPartyLoginManager;
        if (activityResultHandler == null) {
            Intrinsics.w("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        activityResultHandler.cancel();
        return Unit.a;
    }

    private static final Unit sheetLoginWithGoogle(LoginSelectActivity loginSelectActivity) {
        ActivityResultHandler activityResultHandler = loginSelectActivity.thirdPartyLoginManager;
        if (activityResultHandler == null) {
            Intrinsics.w("thirdPartyLoginManager");
            activityResultHandler = null;
        }
        activityResultHandler.stop();
        return Unit.a;
    }

    // Content of the animated "more login options" sheet.
    private static void sheetContent(LoginSelectActivity loginSelectActivity, MutableState sheetState, AnimatedVisibilityScope scope, Composer $composer, int $changed) {
        Intrinsics.h(scope, "$this$AnimatedVisibility");
        if (ComposerKt.k()) {
            ComposerKt.o(483760807, $changed, -1, "com.jalvivo.uniya.ui.login.LoginSelectActivity.ComposeContent.<anonymous> (LoginSelectActivity.kt:246)");
        }
        $composer.W(-1109445948);
        Object remembered = $composer.f();
        Composer.Companion composerCompanion = Composer.a;
        if (remembered == composerCompanion.a()) {
            // Built once, because it captures only sheetState, which is closed from inside the
            // sheet.
            remembered = (Function0) () -> hideSheet(sheetState);
            $composer.M(remembered);
        }
        Function0 onHideSheet = (Function0) remembered;
        $composer.L();
        $composer.W(-1109444112);
        Object remembered2 = $composer.f();
        if (remembered2 == composerCompanion.a()) {
            remembered2 = (Function0) LoginSelectActivity::skipAddAccount;
            $composer.M(remembered2);
        }
        Function0 onAddAccount = (Function0) remembered2;
        $composer.L();
        $composer.W(-1109442816);
        boolean changed = $composer.l(loginSelectActivity);
        Object remembered3 = $composer.f();
        if (changed || remembered3 == composerCompanion.a()) {
            remembered3 = (Function0) () -> sheetLoginWithFacebook(loginSelectActivity);
            $composer.M(remembered3);
        }
        Function0 onLoginWithFacebook = (Function0) remembered3;
        $composer.L();
        // The sheet receives the field-backed visibility, not sheetState.
        boolean bIsSheetVisible = loginSelectActivity.isSheetVisible();
        $composer.W(-1109437680);
        Object remembered4 = $composer.f();
        if (remembered4 == composerCompanion.a()) {
            remembered4 = (Function0) LoginSelectActivity::skipEmailLogin;
            $composer.M(remembered4);
        }
        Function0 onLoginWithEmail = (Function0) remembered4;
        $composer.L();
        $composer.W(-1109436432);
        Object remembered5 = $composer.f();
        if (remembered5 == composerCompanion.a()) {
            remembered5 = (Function0) LoginSelectActivity::skipPhoneLogin;
            $composer.M(remembered5);
        }
        Function0 onLoginWithPhone = (Function0) remembered5;
        $composer.L();
        $composer.W(-1109435268);
        boolean changed2 = $composer.l(loginSelectActivity);
        Object remembered6 = $composer.f();
        if (changed2 || remembered6 == composerCompanion.a()) {
            remembered6 = (Function0) () -> sheetLoginWithApple(loginSelectActivity);
            $composer.M(remembered6);
        }
        Function0 onLoginWithApple = (Function0) remembered6;
        $composer.L();
        $composer.W(-1109431682);
        boolean changed3 = $composer.l(loginSelectActivity);
        Object remembered7 = $composer.f();
        if (changed3 || remembered7 == composerCompanion.a()) {
            remembered7 = (Function0) () -> sheetLoginWithGoogle(loginSelectActivity);
            $composer.M(remembered7);
        }
        Function0 onLoginWithGoogle = (Function0) remembered7;
        $composer.L();
        // The email and phone entries are bound to lambdas that return without acting.
        LoginDialogsKt.MoreLoginDialog(onHideSheet, onAddAccount, onLoginWithFacebook, bIsSheetVisible, onLoginWithEmail, onLoginWithPhone, onLoginWithApple, onLoginWithGoogle, $composer, 221238);
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
    }
}
