/*
 * Runs an email login screen built with Compose. State holders for email, password, tab,
 * countdown, agreement flag and dialog visibility are read on each render and passed with
 * callbacks into LoginEmailScreen, and a MoreLoginDialog slides in while the visibility flag is
 * true. A login click validates the input, picks password or code mode from the tab and posts the
 * email login request. On data it runs the IM bootstrap and then completeLogin, which stores the
 * user, logs into IM and opens either the main screen or profile completion. Third-party flows go
 * through an ActivityResultHandler that onCreate creates; its results return through
 * onActivityResult and the two Listener methods.
 */
package com.jalvivo.uniya.ui.login.method;

import kotlin.jvm.functions.Function1;

import ui.loginselect.BadgeBindTag;
import ui.loginselect.LoginErrorResolver;
import ui.loginselect.LoginSelectNavigator;

import app.resources.BaseComposeActivity;
import app.resources.ResourceIds;

import app.analytics.AppAnalytics;
import app.analytics.SignUpMethod;

import app.login.LoginEmailScreenKt;

import text.ResourceText;

import app.user.UserStore;

import ui.login.dialog.LoginDialogsKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

import com.jalvivo.uniya.MainActivity;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.util.DebugLog;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import app.im.ActivityResultHandler;
import app.im.TencentIMManager;
import app.im.LegalPageLauncher;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * Implements ActivityResultHandler.Listener because onCreate passes this activity to the handler
 * as both arguments. The handler's outcomes then arrive in onThirdPartyLogin and
 * onThirdPartyLoginFailed at the end of the class.
 */
public final class LoginEmailActivity extends BaseComposeActivity implements ActivityResultHandler.Listener {
    public static final int $stable = 8;

    /**
     * Callers open this screen through Companion.start(context). That adds no extras, so
     * start_on_code_tab reads as false and the screen opens on tab 0, the password tab.
     */
    public static final Launcher Companion = new Launcher();

    /**
     * Assigned only in onCreate. Every third-party callback and onActivityResult reads it, so they
     * all rely on onCreate having run first.
     */
    private ActivityResultHandler thirdPartyLoginManager;

    /**
     * Despite its name, this flag decides whether MoreLoginDialog is shown in ComposeContent.
     * showLoading sets it, and the dialog's hideDialog clears it.
     */
    private final MutableState loadingVisible$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Starts empty, so pressing send-code before typing shows the input_email_hint toast and not
     * the format toast.
     */
    private final MutableState email$delegate = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Holds the password on tab 0 and the verification code on any other tab, because submitLogin
     * sends this one value as body.password in both modes.
     */
    private final MutableState password$delegate = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    /**
     * 0 selects password login and any other value selects code login. onCreate sets it to 1 when
     * the start_on_code_tab extra is true.
     */
    private final MutableState loginTab$delegate = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Only requestEmailCode sets a value here, 60 after a code is sent. Any other change comes
     * back from the screen through onCountdownChange.
     */
    private final MutableState countdown$delegate = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Read both in ComposeContent and in the dialog body, so the screen and the dialog are given
     * the same agreement value.
     */
    private final MutableState agreementChecked$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Builds an explicit intent for this class with no extras or flags and starts it from the
         * given context.
         */
        public final void start(Context act) {
            act.startActivity(new Intent(act, LoginEmailActivity.class));
        }
    }

    @Override
    public void ComposeContent(Composer $composer, int $changed) {
        // Every startReplaceGroup here pairs with an endReplaceGroup, and its integer key names a
        // slot in the composition. Removing or reordering one half of a pair breaks slot lookup
        // for everything after it.
        $composer.startReplaceGroup(-879690720);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-879690720, $changed, -1,
                    "com.jalvivo.uniya.ui.login.method.LoginEmailActivity.ComposeContent (LoginEmailActivity.kt:139)");
        }
        String email = getEmail();
        $composer.startReplaceGroup(365879074);
        // changedInstance(this) returns true when a different activity instance composes this
        // slot. The old lambda, which captured that previous activity, is then replaced.
        boolean emailInvalid = $composer.changedInstance(this);
        Object emailRemembered = $composer.rememberedValue();
        // Each callback is built once and then reused. It is rebuilt only when the check on this
        // returns true or the stored slot equals Composer.Companion.getEmpty(). Keeping this pattern hands the screen
        // the same instances across renders.
        if (emailInvalid || emailRemembered == Composer.Companion.getEmpty()) {
            emailRemembered = (Function1) it -> setEmail(this, (String) it);
            $composer.updateRememberedValue(emailRemembered);
        }
        Function1 onEmailChange = (Function1) emailRemembered;
        $composer.endReplaceGroup();
        String password = getPassword();
        $composer.startReplaceGroup(365881637);
        boolean passwordInvalid = $composer.changedInstance(this);
        Object passwordRemembered = $composer.rememberedValue();
        if (passwordInvalid || passwordRemembered == Composer.Companion.getEmpty()) {
            passwordRemembered = (Function1) it -> setPassword(this, (String) it);
            $composer.updateRememberedValue(passwordRemembered);
        }
        Function1 onPasswordChange = (Function1) passwordRemembered;
        $composer.endReplaceGroup();
        // Read as a plain int here; changes from the screen's tab switch come back through
        // onLoginTabChange into setLoginTabValue.
        int loginTab = getLoginTab();
        $composer.startReplaceGroup(365884584);
        boolean loginTabInvalid = $composer.changedInstance(this);
        Object loginTabRemembered = $composer.rememberedValue();
        if (loginTabInvalid || loginTabRemembered == Composer.Companion.getEmpty()) {
            loginTabRemembered = (Function1) it -> setLoginTab(this, (Integer) it);
            $composer.updateRememberedValue(loginTabRemembered);
        }
        Function1 onLoginTabChange = (Function1) loginTabRemembered;
        $composer.endReplaceGroup();
        int countdown = getCountdown();
        $composer.startReplaceGroup(365887430);
        boolean countdownInvalid = $composer.changedInstance(this);
        Object countdownRemembered = $composer.rememberedValue();
        if (countdownInvalid || countdownRemembered == Composer.Companion.getEmpty()) {
            countdownRemembered = (Function1) it -> setCountdown(this, (Integer) it);
            $composer.updateRememberedValue(countdownRemembered);
        }
        Function1 onCountdownChange = (Function1) countdownRemembered;
        $composer.endReplaceGroup();
        // The name onShowLoading is kept, but invoking it sets loadingVisible, which shows the
        // more-login dialog below. It has no link to the network spinner that showDefaultLoading
        // controls.
        $composer.startReplaceGroup(365888933);
        boolean showLoadingInvalid = $composer.changedInstance(this);
        Object showLoadingRemembered = $composer.rememberedValue();
        if (showLoadingInvalid || showLoadingRemembered == Composer.Companion.getEmpty()) {
            showLoadingRemembered = (kotlin.jvm.functions.Function0) () -> showLoading(this);
            $composer.updateRememberedValue(showLoadingRemembered);
        }
        kotlin.jvm.functions.Function0 onShowLoading = (kotlin.jvm.functions.Function0) showLoadingRemembered;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(365891750);
        boolean forgotPasswordInvalid = $composer.changedInstance(this);
        Object forgotPasswordRemembered = $composer.rememberedValue();
        if (forgotPasswordInvalid || forgotPasswordRemembered == Composer.Companion.getEmpty()) {
            forgotPasswordRemembered = (kotlin.jvm.functions.Function0) () -> openForgotPassword(this);
            $composer.updateRememberedValue(forgotPasswordRemembered);
        }
        kotlin.jvm.functions.Function0 onForgotPassword = (kotlin.jvm.functions.Function0) forgotPasswordRemembered;
        $composer.endReplaceGroup();
        // Send-code validates the current email in validateAndSendCode. Only a well-formed address
        // reaches requestEmailCode.
        $composer.startReplaceGroup(365896064);
        boolean sendCodeInvalid = $composer.changedInstance(this);
        Object sendCodeRemembered = $composer.rememberedValue();
        if (sendCodeInvalid || sendCodeRemembered == Composer.Companion.getEmpty()) {
            sendCodeRemembered = (kotlin.jvm.functions.Function0) () -> validateAndSendCode(this);
            $composer.updateRememberedValue(sendCodeRemembered);
        }
        kotlin.jvm.functions.Function0 onSendCode = (kotlin.jvm.functions.Function0) sendCodeRemembered;
        $composer.endReplaceGroup();
        // Login runs through submitEmailLogin, which reads email, password and tab from state at
        // click time.
        $composer.startReplaceGroup(365921287);
        boolean loginClickInvalid = $composer.changedInstance(this);
        Object loginClickRemembered = $composer.rememberedValue();
        if (loginClickInvalid || loginClickRemembered == Composer.Companion.getEmpty()) {
            loginClickRemembered = (kotlin.jvm.functions.Function0) () -> submitEmailLogin(this);
            $composer.updateRememberedValue(loginClickRemembered);
        }
        kotlin.jvm.functions.Function0 onLoginClick = (kotlin.jvm.functions.Function0) loginClickRemembered;
        $composer.endReplaceGroup();
        // The screen's three third-party callbacks map in order to start, cancel and stop on
        // thirdPartyLoginManager: onThirdPartyAuth, onThirdPartyOption and onThirdPartyAlt.
        $composer.startReplaceGroup(365925950);
        boolean thirdPartyAuthInvalid = $composer.changedInstance(this);
        Object thirdPartyAuthRemembered = $composer.rememberedValue();
        if (thirdPartyAuthInvalid || thirdPartyAuthRemembered == Composer.Companion.getEmpty()) {
            thirdPartyAuthRemembered = (kotlin.jvm.functions.Function0) () -> requestThirdPartyAuth(this);
            $composer.updateRememberedValue(thirdPartyAuthRemembered);
        }
        kotlin.jvm.functions.Function0 onThirdPartyAuth = (kotlin.jvm.functions.Function0) thirdPartyAuthRemembered;
        $composer.endReplaceGroup();
        boolean agreementChecked = isAgreementChecked();
        $composer.startReplaceGroup(365930522);
        boolean thirdPartyOptionInvalid = $composer.changedInstance(this);
        Object thirdPartyOptionRemembered = $composer.rememberedValue();
        if (thirdPartyOptionInvalid || thirdPartyOptionRemembered == Composer.Companion.getEmpty()) {
            thirdPartyOptionRemembered = (kotlin.jvm.functions.Function0) () -> requestThirdPartyOption(this);
            $composer.updateRememberedValue(thirdPartyOptionRemembered);
        }
        kotlin.jvm.functions.Function0 onThirdPartyOption = (kotlin.jvm.functions.Function0) thirdPartyOptionRemembered;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(365933724);
        boolean thirdPartyAltInvalid = $composer.changedInstance(this);
        Object thirdPartyAltRemembered = $composer.rememberedValue();
        if (thirdPartyAltInvalid || thirdPartyAltRemembered == Composer.Companion.getEmpty()) {
            thirdPartyAltRemembered = (kotlin.jvm.functions.Function0) () -> requestThirdPartyAlt(this);
            $composer.updateRememberedValue(thirdPartyAltRemembered);
        }
        kotlin.jvm.functions.Function0 onThirdPartyAlt = (kotlin.jvm.functions.Function0) thirdPartyAltRemembered;
        $composer.endReplaceGroup();
        // The two legal-page callbacks open the terms and the privacy policy through
        // LegalPageLauncher, using this activity as the context.
        $composer.startReplaceGroup(365937143);
        boolean userAgreementInvalid = $composer.changedInstance(this);
        Object userAgreementRemembered = $composer.rememberedValue();
        if (userAgreementInvalid || userAgreementRemembered == Composer.Companion.getEmpty()) {
            userAgreementRemembered = (kotlin.jvm.functions.Function0) () -> openUserAgreement(this);
            $composer.updateRememberedValue(userAgreementRemembered);
        }
        kotlin.jvm.functions.Function0 onUserAgreement = (kotlin.jvm.functions.Function0) userAgreementRemembered;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(365939449);
        boolean privacyPolicyInvalid = $composer.changedInstance(this);
        Object privacyPolicyRemembered = $composer.rememberedValue();
        if (privacyPolicyInvalid || privacyPolicyRemembered == Composer.Companion.getEmpty()) {
            privacyPolicyRemembered = (kotlin.jvm.functions.Function0) () -> openPrivacyPolicy(this);
            $composer.updateRememberedValue(privacyPolicyRemembered);
        }
        kotlin.jvm.functions.Function0 onPrivacyPolicy = (kotlin.jvm.functions.Function0) privacyPolicyRemembered;
        $composer.endReplaceGroup();
        // Arguments are positional and must match the screen's parameter order: values first, each
        // followed by its change callback, then the action callbacks with agreementChecked placed
        // between onThirdPartyAuth and onThirdPartyOption.
        LoginEmailScreenKt.LoginEmailScreen(email, onEmailChange, password, onPasswordChange, loginTab, onLoginTabChange,
                countdown, onCountdownChange, onShowLoading, onForgotPassword, onSendCode, onLoginClick, onThirdPartyAuth,
                agreementChecked, onThirdPartyOption, onThirdPartyAlt, onUserAgreement, onPrivacyPolicy, $composer, 0, 0, 0);
        // Reading this state here makes a change re-render this content, which toggles the
        // AnimatedVisibility below.
        boolean loadingVisible = isLoadingVisible();
        // Entry runs for 300 ms with no delay and linear-out-slow-in easing.
        TweenSpec enterSpec = androidx.compose.animation.core.AnimationSpecKt.tween(300, 0, EasingKt.getLinearOutSlowInEasing());
        $composer.startReplaceGroup(365945274);
        Object enterOffsetRemembered = $composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // No changedInstance check here, because enterOffset is static and captures nothing, so
        // one remembered instance serves every render.
        if (enterOffsetRemembered == composerCompanion.getEmpty()) {
            // slideInHorizontally passes the full width to this lambda, and enterOffset returns it
            // unchanged. On a 1080 px wide layout the dialog therefore starts at x = 1080, off the
            // right edge, and slides to 0.
            enterOffsetRemembered = (Function1) it -> enterOffset((Integer) it);
            $composer.updateRememberedValue(enterOffsetRemembered);
        }
        Function1 enterOffsetFunction = (Function1) enterOffsetRemembered;
        $composer.endReplaceGroup();
        EnterTransition enterTransition = androidx.compose.animation.EnterExitTransitionKt.slideInHorizontally(enterSpec, enterOffsetFunction);
        // Exit runs for 300 ms with fast-out-linear-in easing. exitOffset also returns the full
        // width, so on a 1080 px layout the dialog moves from 0 to x = 1080.
        TweenSpec exitSpec = androidx.compose.animation.core.AnimationSpecKt.tween(300, 0, EasingKt.getFastOutLinearInEasing());
        $composer.startReplaceGroup(365951290);
        Object exitOffsetRemembered = $composer.rememberedValue();
        if (exitOffsetRemembered == composerCompanion.getEmpty()) {
            exitOffsetRemembered = (Function1) it -> exitOffset((Integer) it);
            $composer.updateRememberedValue(exitOffsetRemembered);
        }
        Function1 exitOffsetFunction = (Function1) exitOffsetRemembered;
        $composer.endReplaceGroup();
        // AnimatedVisibility keeps the dialog composed while loadingVisible is true and during the
        // 300 ms exit slide after it turns false. The content lambda is remembered under a fixed
        // key, so the same instance is reused across renders.
        AnimatedVisibilityKt.AnimatedVisibility(loadingVisible, androidx.compose.ui.Modifier.Companion, enterTransition, androidx.compose.animation.EnterExitTransitionKt.slideOutHorizontally(exitSpec, exitOffsetFunction), "AnimatedVisibility", (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(297859832, true, new kotlin.jvm.functions.Function3() {
            // Builds the dialog's callbacks with the same remember pattern as the outer content,
            // but on the inner composer $composer2.
            public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer2, int $changed2) {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(297859832, $changed2, -1,
                            "com.jalvivo.uniya.ui.login.method.LoginEmailActivity.ComposeContent.<anonymous> (LoginEmailActivity.kt:206)");
                }
                $composer2.startReplaceGroup(707294281);
                // Checks the outer activity instance, because the dismiss, start, cancel and stop
                // lambdas capture it and would otherwise keep calling a previous activity.
                boolean dismissInvalid = $composer2.changedInstance(LoginEmailActivity.this);
                LoginEmailActivity dismissActivity = LoginEmailActivity.this;
                Object dismissRemembered = $composer2.rememberedValue();
                if (dismissInvalid || dismissRemembered == Composer.Companion.getEmpty()) {
                    dismissRemembered = (kotlin.jvm.functions.Function0) () -> hideDialog(dismissActivity);
                    $composer2.updateRememberedValue(dismissRemembered);
                }
                kotlin.jvm.functions.Function0 onDismissLoading = (kotlin.jvm.functions.Function0) dismissRemembered;
                $composer2.endReplaceGroup();
                $composer2.startReplaceGroup(707296176);
                // The three no-op callbacks capture nothing, so they are only built when the slot
                // is empty.
                Object noopDismissRemembered = $composer2.rememberedValue();
                Composer.Companion composerCompanion2 = Composer.Companion;
                if (noopDismissRemembered == composerCompanion2.getEmpty()) {
                    noopDismissRemembered = (kotlin.jvm.functions.Function0) () -> noopDismiss();
                    $composer2.updateRememberedValue(noopDismissRemembered);
                }
                kotlin.jvm.functions.Function0 onNoopDismiss = (kotlin.jvm.functions.Function0) noopDismissRemembered;
                $composer2.endReplaceGroup();
                $composer2.startReplaceGroup(707299301);
                boolean startInvalid = $composer2.changedInstance(LoginEmailActivity.this);
                LoginEmailActivity startActivity = LoginEmailActivity.this;
                Object startRemembered = $composer2.rememberedValue();
                if (startInvalid || startRemembered == composerCompanion2.getEmpty()) {
                    startRemembered = (kotlin.jvm.functions.Function0) () -> startThirdParty(startActivity);
                    $composer2.updateRememberedValue(startRemembered);
                }
                kotlin.jvm.functions.Function0 onStartThirdParty = (kotlin.jvm.functions.Function0) startRemembered;
                $composer2.endReplaceGroup();
                // Read again inside the dialog scope, so an agreement change re-renders the dialog
                // content too.
                boolean agreementChecked2 = LoginEmailActivity.this.isAgreementChecked();
                $composer2.startReplaceGroup(707304496);
                Object noopLoginRemembered = $composer2.rememberedValue();
                if (noopLoginRemembered == composerCompanion2.getEmpty()) {
                    noopLoginRemembered = (kotlin.jvm.functions.Function0) () -> noopLogin();
                    $composer2.updateRememberedValue(noopLoginRemembered);
                }
                kotlin.jvm.functions.Function0 onNoopLogin = (kotlin.jvm.functions.Function0) noopLoginRemembered;
                $composer2.endReplaceGroup();
                $composer2.startReplaceGroup(707307633);
                Object noopCancelRemembered = $composer2.rememberedValue();
                if (noopCancelRemembered == composerCompanion2.getEmpty()) {
                    noopCancelRemembered = (kotlin.jvm.functions.Function0) () -> noopCancel();
                    $composer2.updateRememberedValue(noopCancelRemembered);
                }
                kotlin.jvm.functions.Function0 onNoopCancel = (kotlin.jvm.functions.Function0) noopCancelRemembered;
                $composer2.endReplaceGroup();
                $composer2.startReplaceGroup(707310657);
                boolean cancelInvalid = $composer2.changedInstance(LoginEmailActivity.this);
                LoginEmailActivity cancelActivity = LoginEmailActivity.this;
                Object cancelRemembered = $composer2.rememberedValue();
                if (cancelInvalid || cancelRemembered == composerCompanion2.getEmpty()) {
                    cancelRemembered = (kotlin.jvm.functions.Function0) () -> cancelThirdParty(cancelActivity);
                    $composer2.updateRememberedValue(cancelRemembered);
                }
                kotlin.jvm.functions.Function0 onCancelThirdParty = (kotlin.jvm.functions.Function0) cancelRemembered;
                $composer2.endReplaceGroup();
                $composer2.startReplaceGroup(707314243);
                boolean stopInvalid = $composer2.changedInstance(LoginEmailActivity.this);
                LoginEmailActivity stopActivity = LoginEmailActivity.this;
                Object stopRemembered = $composer2.rememberedValue();
                if (stopInvalid || stopRemembered == composerCompanion2.getEmpty()) {
                    stopRemembered = (kotlin.jvm.functions.Function0) () -> stopThirdParty(stopActivity);
                    $composer2.updateRememberedValue(stopRemembered);
                }
                kotlin.jvm.functions.Function0 onStopThirdParty = (kotlin.jvm.functions.Function0) stopRemembered;
                $composer2.endReplaceGroup();
                // Passes dismiss, which clears loadingVisible, and start, cancel and stop on
                // thirdPartyLoginManager. The three remaining callbacks do nothing.
                LoginDialogsKt.MoreLoginDialog(onDismissLoading, onNoopDismiss, onStartThirdParty, agreementChecked2, onNoopLogin,
                        onNoopCancel, onCancelThirdParty, onStopThirdParty, $composer2, 221232);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            }

            // Setting false starts the 300 ms slide-out, and the dialog stays composed until that
            // slide ends.
            private Unit hideDialog(LoginEmailActivity activity) {
                activity.setLoadingVisible(false);
                return Unit.INSTANCE;
            }

            private Unit noopDismiss() {
                return Unit.INSTANCE;
            }

            // Does the same thing as the outer requestThirdPartyAuth, so the screen button and the
            // dialog button both start the handler.
            private Unit startThirdParty(LoginEmailActivity activity) {
                ActivityResultHandler activityResultHandler = activity.thirdPartyLoginManager;
                activityResultHandler.start();
                return Unit.INSTANCE;
            }

            private Unit noopLogin() {
                return Unit.INSTANCE;
            }

            private Unit noopCancel() {
                return Unit.INSTANCE;
            }

            private Unit cancelThirdParty(LoginEmailActivity activity) {
                ActivityResultHandler activityResultHandler = activity.thirdPartyLoginManager;
                activityResultHandler.cancel();
                return Unit.INSTANCE;
            }

            private Unit stopThirdParty(LoginEmailActivity activity) {
                ActivityResultHandler activityResultHandler = activity.thirdPartyLoginManager;
                activityResultHandler.stop();
                return Unit.INSTANCE;
            }

            // Generic entry point for Function3. It unboxes the Number into an int and delegates
            // to the typed invoke.
            @Override
            public Object invoke(Object scope, Object composer2, Object changed2) {
                invoke((AnimatedVisibilityScope) scope, (Composer) composer2, ((Number) changed2).intValue());
                return Unit.INSTANCE;
            }
        }, $composer, 54), $composer, 196608, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
    }

    /**
     * Each static helper returns Unit so it fits the Function1 or Function0 types that the screen
     * expects. The name alone decides which state holder it writes.
     */
    private static Unit setLoginTab(LoginEmailActivity activity, int $v) {
        activity.setLoginTabValue($v);
        return Unit.INSTANCE;
    }

    private static Unit setPassword(LoginEmailActivity activity, String $v) {
        activity.setPasswordValue($v);
        return Unit.INSTANCE;
    }

    private static Unit setCountdown(LoginEmailActivity activity, int $v) {
        activity.setCountdownValue($v);
        return Unit.INSTANCE;
    }

    /**
     * Opens the more-login dialog by setting the visibility flag to true.
     */
    private static Unit showLoading(LoginEmailActivity loginEmailActivity) {
        loginEmailActivity.setLoadingVisible(true);
        return Unit.INSTANCE;
    }

    /**
     * LoginForgotPasswordActivity is started from this activity's getActivity() context.
     */
    private static Unit openForgotPassword(LoginEmailActivity loginEmailActivity) {
        LoginForgotPasswordActivity.launcher.start(loginEmailActivity.getActivity());
        return Unit.INSTANCE;
    }

    private static Unit validateAndSendCode(LoginEmailActivity loginEmailActivity) {
        if (loginEmailActivity.getEmail().length() == 0) {
            Toast.makeText(loginEmailActivity.getApplicationContext(), ResourceText.getString(ResourceIds.input_email_hint), Toast.LENGTH_SHORT).show();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(loginEmailActivity.getEmail()).matches()) {
            Toast.makeText(loginEmailActivity.getApplicationContext(), ResourceText.getString(ResourceIds.phone_email_format_toast), Toast.LENGTH_SHORT).show();
        } else {
            loginEmailActivity.requestEmailCode(loginEmailActivity.getEmail());
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the current snapshot values, so the check covers what the user has typed at the
     * moment of the click.
     */
    private static Unit submitEmailLogin(LoginEmailActivity loginEmailActivity) {
        loginEmailActivity.submitLogin(loginEmailActivity.getEmail(), loginEmailActivity.getPassword(), loginEmailActivity.getLoginTab());
        return Unit.INSTANCE;
    }

    private static Unit requestThirdPartyAuth(LoginEmailActivity loginEmailActivity) {
        ActivityResultHandler activityResultHandler = loginEmailActivity.thirdPartyLoginManager;
        activityResultHandler.start();
        return Unit.INSTANCE;
    }

    private static Unit setEmail(LoginEmailActivity activity, String it) {
        activity.setEmailValue(it);
        return Unit.INSTANCE;
    }

    /**
     * Calls cancel on the handler, while the dialog's onCancelThirdParty makes the same call.
     */
    private static Unit requestThirdPartyOption(LoginEmailActivity loginEmailActivity) {
        ActivityResultHandler activityResultHandler = loginEmailActivity.thirdPartyLoginManager;
        activityResultHandler.cancel();
        return Unit.INSTANCE;
    }

    /**
     * Calls stop on the handler, while the dialog's onStopThirdParty makes the same call.
     */
    private static Unit requestThirdPartyAlt(LoginEmailActivity loginEmailActivity) {
        ActivityResultHandler activityResultHandler = loginEmailActivity.thirdPartyLoginManager;
        activityResultHandler.stop();
        return Unit.INSTANCE;
    }

    private static Unit openUserAgreement(LoginEmailActivity loginEmailActivity) {
        LegalPageLauncher.INSTANCE.openTerms(loginEmailActivity.getActivity());
        return Unit.INSTANCE;
    }

    private static Unit openPrivacyPolicy(LoginEmailActivity loginEmailActivity) {
        LegalPageLauncher.INSTANCE.openPrivacyPolicy(loginEmailActivity.getActivity());
        return Unit.INSTANCE;
    }

    /**
     * Identity mapping: the slide offset equals the full width that the animation passes in.
     */
    private static int enterOffset(int it) {
        return it;
    }

    private static int exitOffset(int it) {
        return it;
    }

    /**
     * When called during composition, each getter registers a read on its state holder. When
     * called from a click handler, it just returns the current value.
     */
    private boolean isAgreementChecked() {
        return (Boolean) this.agreementChecked$delegate.getValue();
    }

    /**
     * The state holds a boxed Integer, so it is read through Number and unboxed.
     */
    public final int getCountdown() {
        return ((Number) this.countdown$delegate.getValue()).intValue();
    }

    public final String getEmail() {
        return (String) this.email$delegate.getValue();
    }

    public final String getPassword() {
        return (String) this.password$delegate.getValue();
    }

    public final int getLoginTab() {
        return ((Number) this.loginTab$delegate.getValue()).intValue();
    }

    public final boolean isLoadingVisible() {
        return (Boolean) this.loadingVisible$delegate.getValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultHandler activityResultHandler = this.thirdPartyLoginManager;
        activityResultHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false. true switches the screen to tab 1, so it opens on code login.
        boolean startOnCodeTab = getIntent().getBooleanExtra("start_on_code_tab", false);
        if (startOnCodeTab) {
            setLoginTabValue(1);
        }
        LoginEmailActivity loginEmailActivity = this;
        // This activity is passed as both arguments: as the host for the handler and as the
        // Listener that receives its results.
        this.thirdPartyLoginManager = new ActivityResultHandler(loginEmailActivity, loginEmailActivity);
    }

    /**
     * The checks run in order: email empty, email format, then the tab-specific field. Each
     * failure shows one toast and returns before requestEmailLogin, so no loading or request
     * starts.
     */
    private void submitLogin(String email, String password, int loginTab) {
        if (email.length() == 0) {
            Toast.makeText(getApplicationContext(), ResourceText.getString(ResourceIds.input_email_hint), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(getApplicationContext(), ResourceText.getString(ResourceIds.phone_email_format_toast), Toast.LENGTH_SHORT).show();
            return;
        }
        // Tab 0 logs in with a password (mode 2), the other tab with a verification code (mode 1).
        int loginMode = loginTab == 0 ? 2 : 1;
        // A minimum length of 6 applies only on the password tab. For example, "abc12" is 5
        // characters and gets password_length_toast, while "abc123" passes.
        if (loginTab == 0) {
            if (password.length() == 0) {
                Toast.makeText(getApplicationContext(), ResourceText.getString(ResourceIds.input_password_hint), Toast.LENGTH_SHORT).show();
                return;
            }
            if (password.length() < 6) {
                Toast.makeText(getApplicationContext(), ResourceText.getString(ResourceIds.password_length_toast), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (password.length() == 0) {
            Toast.makeText(getApplicationContext(), ResourceText.getString(ResourceIds.input_code_hint), Toast.LENGTH_SHORT).show();
            return;
        }
        // loginMode is 2 for tab 0 and 1 for any other tab, and it is sent in the request body.
        requestEmailLogin(email, password, loginMode);
    }

    /**
     * The stored user is reset before the new login info is saved, and both steps finish before
     * TencentIMManager.login starts.
     */
    private void completeLogin(LoginInfoBean info, SignUpMethod method) {
        UserStore userStore = UserStore.INSTANCE;
        userStore.reset(getActivity());
        userStore.saveLoginInfo(getActivity(), info);
        // Runs after bootstrapLogin in the email path, and directly from onThirdPartyLogin in the
        // third-party path.
        TencentIMManager.INSTANCE.login(getAppContext(), new TencentIMManager.Callback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // Logs the IM error code and message under this activity's log tag, then shows the
                // login_failed string as a toast.
                DebugLog.INSTANCE.logNetError(LoginEmailActivity.this.getLogTag(), "腾讯IM登录",
                        "登录失败: code=" + errorCode + ", message=" + errorMsg);
                LoginEmailActivity activity = LoginEmailActivity.this;
                activity.showToast(2, activity.getString(ResourceIds.login_failed));
            }

            @Override
            public void onSuccess() {
                // Hides the loading started in requestEmailLogin before routing away.
                LoginEmailActivity.this.hideLoading();
                // firstLogin == 1 marks a new account. It sets the analytics flag and chooses the
                // next screen below.
                AppAnalytics.INSTANCE.logLogin(method, info.getFirstLogin() == 1);
                LoginSelectNavigator.INSTANCE.onLoginSuccess(LoginEmailActivity.this.getActivity(), method);
                // For example, firstLogin 0 (or any value other than 1) opens MainActivity, and
                // firstLogin 1 opens CompleteProfileActivity.
                if (info.getFirstLogin() != 1) {
                    MainActivity.Companion.start(LoginEmailActivity.this.getActivity(), false, true, null, false);
                } else {
                    CompleteProfileActivity.Companion.start(LoginEmailActivity.this.getActivity());
                }
                // Finishes after starting the next screen, so back navigation does not return to
                // this login form.
                LoginEmailActivity.this.finish();
            }
        });
    }

    /**
     * Loading is shown before the request. In this class it is hidden again only when the later
     * TencentIMManager login succeeds.
     */
    private void requestEmailLogin(String email, String password, int loginMode) {
        // Shows the network loading before the request.
        showDefaultLoading();
        BaseRequestBody.EmailLoginBody body = new BaseRequestBody.EmailLoginBody();
        body.email = email;
        body.password = password;
        body.loginMode = loginMode;
        // One label built from the mode is used for every log line of this request, so password
        // and code attempts are logged apart.
        String api_name = "邮箱" + (loginMode == 2 ? "密码" : "验证码") + "登录";
        DebugLog.INSTANCE.logNetUrl(getLogTag(), api_name, "uniya/user/login/email");
        DebugLog.INSTANCE.logNetParams(getLogTag(), api_name, body);
        ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().emailLogin(body), new BaseHttpObserver<LoginInfoBean>() {
            @Override
            public void dispatchResponse(BaseResponse<LoginInfoBean> response) {
                // The resolver maps status and error code, in the EMAIL badge context, to a
                // message resource. A non-null result is shown as a toast, and this override then
                // skips the base dispatch for that response.
                Integer messageRes = LoginErrorResolver.INSTANCE.resolve(response.getStatus(), response.getErrorCode(), BadgeBindTag.EMAIL);
                if (messageRes != null) {
                    DebugLog.INSTANCE.logNetError(LoginEmailActivity.this.getLogTag(), api_name, response.getErrorCode());
                    LoginEmailActivity activity = LoginEmailActivity.this;
                    activity.showToast(2, activity.getString(messageRes.intValue()));
                } else {
                    // An unresolved response goes to the base observer's own dispatch.
                    super.dispatchResponse(response);
                }
            }

            @Override
            public void showError(String msg) {
                // Logs the message under the request label and shows it as a toast.
                DebugLog.INSTANCE.logNetError(LoginEmailActivity.this.getLogTag(), api_name, msg);
                LoginEmailActivity.this.showToast(2, msg);
            }

            @Override
            public void handleData(BaseResponse<LoginInfoBean> t) {
                // Data present means login succeeded on the server and the IM steps follow. If the
                // body has no data, the server's msg is shown as a toast and the flow stops here.
                DebugLog.INSTANCE.logNetScc(LoginEmailActivity.this.getLogTag(), api_name, t);
                LoginInfoBean it = t.getData();
                if (it != null) {
                    // Always passes SignUpMethod.EMAIL, which later reaches analytics and
                    // LoginSelectNavigator.
                    LoginEmailActivity.this.loginAfterThirdParty(it, SignUpMethod.EMAIL);
                } else {
                    LoginEmailActivity.this.showToast(2, t.getMsg());
                }
            }
        });
    }

    // Continues with the login whether bootstrapLogin succeeds or fails.
    private void loginAfterThirdParty(final LoginInfoBean info, final SignUpMethod method) {
        // completeLogin runs exactly once, from whichever callback fires.
        TencentIMManager.INSTANCE.bootstrapLogin(getAppContext(), new TencentIMManager.Callback() {
            @Override
            public void onSuccess() {
                LoginEmailActivity.this.completeLogin(info, method);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LoginEmailActivity.this.completeLogin(info, method);
            }
        });
    }

    /**
     * Sends the email to the code endpoint after showing the loading. Success hides the loading,
     * starts the countdown and confirms with an info toast.
     */
    private void requestEmailCode(String email) {
        showDefaultLoading();
        BaseRequestBody.EmailCodeLoginBody body = new BaseRequestBody.EmailCodeLoginBody();
        body.email = email;
        DebugLog.INSTANCE.logNetUrl(getLogTag(), "发送邮箱验证码", "uniya/user/login/emailCode");
        DebugLog.INSTANCE.logNetParams(getLogTag(), "发送邮箱验证码", body);
        // Uses subscribeDefault here, while the login request uses subscribeOnce.
        ApiProvider.INSTANCE.subscribeDefault(ApiProvider.INSTANCE.getApi().emailCodeLogin(body), new BaseHttpObserver<Object>() {
            @Override
            public void showError(String msg) {
                // Logs and shows the error message. The loading shown at the start of this method
                // is not hidden here.
                DebugLog.INSTANCE.logNetError(LoginEmailActivity.this.getLogTag(), "发送邮箱验证码", msg);
                LoginEmailActivity.this.showToast(2, msg);
            }

            @Override
            public void handleData(BaseResponse<Object> t) {
                DebugLog.INSTANCE.logNetScc(LoginEmailActivity.this.getLogTag(), "发送邮箱验证码", t);
                LoginEmailActivity.this.hideLoading();
                // 60 is handed to the screen on its next render through the countdown parameter.
                LoginEmailActivity.this.setCountdownValue(60);
                LoginEmailActivity.this.showInfoToast(ResourceText.getString(ResourceIds.verification_code_sent));
            }
        });
    }

    /**
     * Writing a state holder schedules a re-render of any content that read it. For this flag,
     * that means the dialog's slide in or out.
     */
    private void setLoadingVisible(boolean visible) {
        this.loadingVisible$delegate.setValue(visible);
    }

    private void setCountdownValue(int countdown) {
        this.countdown$delegate.setValue(countdown);
    }

    private void setEmailValue(String email) {
        this.email$delegate.setValue(email);
    }

    private void setPasswordValue(String password) {
        this.password$delegate.setValue(password);
    }

    private void setLoginTabValue(int tab) {
        this.loginTab$delegate.setValue(tab);
    }

    @Override
    public void onThirdPartyLogin(LoginInfoBean info, SignUpMethod method) {
        completeLogin(info, method);
    }

    @Override
    public void onThirdPartyLoginFailed(SignUpMethod method, String message) {
        // A null message falls back to the login_failed string resource.
        showToast(2, message != null ? message : getString(ResourceIds.login_failed));
    }
}
