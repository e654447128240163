package com.jalvivo.uniya.ui.login.method;

import Ba.l_2;

import ui.loginselect.BadgeBindTag;
import ui.loginselect.LoginErrorResolver;
import ui.loginselect.LoginSelectNavigator;

import app.resources.BaseComposeActivity;
import app.resources.ResourceIds;

import app.analytics.AppAnalytics;
import app.analytics.SignUpMethod;

import app.login.LoginEmailScreenKt;

import app.text.ResourceText;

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

import f0.b1_2;
import f0.r_2;
import f0.y2_2;

import ma.C_2;

import app.im.ActivityResultHandler;
import app.im.FeatureFlags;
import app.im.LegalPageLauncher;

import v.i_2;
import v.j_2;
import v.v_2;

import w.M_2;
import w.d1_2;

/**
 * Email login screen with two tabs, password (0) and verification code (1), plus a dialog of
 * third-party options. All screen state lives in the observable delegates below.
 */
public final class LoginEmailActivity extends BaseComposeActivity implements ActivityResultHandler.Listener {
    public static final int $stable = 8;

    public static final Launcher Companion = new Launcher();

    private ActivityResultHandler thirdPartyLoginManager;

    /**
     * Despite its name, this flag decides whether MoreLoginDialog is shown in renderContent.
     * showLoading sets it, and the dialog's hideDialog clears it.
     */
    private final b1_2 loadingVisible$delegate = y2_2.j(Boolean.FALSE, null, 2, null);

    private final b1_2 email$delegate = y2_2.j("", null, 2, null);

    private final b1_2 password$delegate = y2_2.j("", null, 2, null);

    private final b1_2 loginTab$delegate = y2_2.j(0, null, 2, null);

    private final b1_2 countdown$delegate = y2_2.j(0, null, 2, null);

    private final b1_2 agreementChecked$delegate = y2_2.j(Boolean.FALSE, null, 2, null);

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Pass an Activity context here. Starting an activity from a non-Activity context without
         * FLAG_ACTIVITY_NEW_TASK throws.
         */
        public final void start(Context act) {
            act.startActivity(new Intent(act, LoginEmailActivity.class));
        }
    }

    @Override
    public void renderContent(r_2 $composer, int $changed) {
        $composer.W(-879690720);
        if (f0.t_2.k()) {
            f0.t_2.o(-879690720, $changed, -1,
                    "com.jalvivo.uniya.ui.login.method.LoginEmailActivity.ComposeContent (LoginEmailActivity.kt:139)");
        }
        String email = getEmail();
        $composer.W(365879074);
        boolean emailInvalid = $composer.l(this);
        Object emailRemembered = $composer.f();
        // Each callback is built once and then reused. It is rebuilt only when the check on this
        // returns true or the stored slot equals r_2.a.a(). Keeping this pattern hands the screen
        // the same instances across renders.
        if (emailInvalid || emailRemembered == r_2.a.a()) {
            emailRemembered = (l_2) it -> setEmail(this, (String) it);
            $composer.M(emailRemembered);
        }
        l_2 onEmailChange = (l_2) emailRemembered;
        $composer.L();
        String password = getPassword();
        $composer.W(365881637);
        boolean passwordInvalid = $composer.l(this);
        Object passwordRemembered = $composer.f();
        if (passwordInvalid || passwordRemembered == r_2.a.a()) {
            passwordRemembered = (l_2) it -> setPassword(this, (String) it);
            $composer.M(passwordRemembered);
        }
        l_2 onPasswordChange = (l_2) passwordRemembered;
        $composer.L();
        int loginTab = getLoginTab();
        $composer.W(365884584);
        boolean loginTabInvalid = $composer.l(this);
        Object loginTabRemembered = $composer.f();
        if (loginTabInvalid || loginTabRemembered == r_2.a.a()) {
            loginTabRemembered = (l_2) it -> setLoginTab(this, (Integer) it);
            $composer.M(loginTabRemembered);
        }
        l_2 onLoginTabChange = (l_2) loginTabRemembered;
        $composer.L();
        int countdown = getCountdown();
        $composer.W(365887430);
        boolean countdownInvalid = $composer.l(this);
        Object countdownRemembered = $composer.f();
        if (countdownInvalid || countdownRemembered == r_2.a.a()) {
            countdownRemembered = (l_2) it -> setCountdown(this, (Integer) it);
            $composer.M(countdownRemembered);
        }
        l_2 onCountdownChange = (l_2) countdownRemembered;
        $composer.L();
        $composer.W(365888933);
        boolean showLoadingInvalid = $composer.l(this);
        Object showLoadingRemembered = $composer.f();
        if (showLoadingInvalid || showLoadingRemembered == r_2.a.a()) {
            showLoadingRemembered = (Ba.a_2) () -> showLoading(this);
            $composer.M(showLoadingRemembered);
        }
        Ba.a_2 onShowLoading = (Ba.a_2) showLoadingRemembered;
        $composer.L();
        $composer.W(365891750);
        boolean forgotPasswordInvalid = $composer.l(this);
        Object forgotPasswordRemembered = $composer.f();
        if (forgotPasswordInvalid || forgotPasswordRemembered == r_2.a.a()) {
            forgotPasswordRemembered = (Ba.a_2) () -> openForgotPassword(this);
            $composer.M(forgotPasswordRemembered);
        }
        Ba.a_2 onForgotPassword = (Ba.a_2) forgotPasswordRemembered;
        $composer.L();
        $composer.W(365896064);
        boolean sendCodeInvalid = $composer.l(this);
        Object sendCodeRemembered = $composer.f();
        if (sendCodeInvalid || sendCodeRemembered == r_2.a.a()) {
            sendCodeRemembered = (Ba.a_2) () -> validateAndSendCode(this);
            $composer.M(sendCodeRemembered);
        }
        Ba.a_2 onSendCode = (Ba.a_2) sendCodeRemembered;
        $composer.L();
        $composer.W(365921287);
        boolean loginClickInvalid = $composer.l(this);
        Object loginClickRemembered = $composer.f();
        if (loginClickInvalid || loginClickRemembered == r_2.a.a()) {
            loginClickRemembered = (Ba.a_2) () -> submitEmailLogin(this);
            $composer.M(loginClickRemembered);
        }
        Ba.a_2 onLoginClick = (Ba.a_2) loginClickRemembered;
        $composer.L();
        $composer.W(365925950);
        boolean thirdPartyAuthInvalid = $composer.l(this);
        Object thirdPartyAuthRemembered = $composer.f();
        if (thirdPartyAuthInvalid || thirdPartyAuthRemembered == r_2.a.a()) {
            thirdPartyAuthRemembered = (Ba.a_2) () -> requestThirdPartyAuth(this);
            $composer.M(thirdPartyAuthRemembered);
        }
        Ba.a_2 onThirdPartyAuth = (Ba.a_2) thirdPartyAuthRemembered;
        $composer.L();
        boolean agreementChecked = isAgreementChecked();
        $composer.W(365930522);
        boolean thirdPartyOptionInvalid = $composer.l(this);
        Object thirdPartyOptionRemembered = $composer.f();
        if (thirdPartyOptionInvalid || thirdPartyOptionRemembered == r_2.a.a()) {
            thirdPartyOptionRemembered = (Ba.a_2) () -> requestThirdPartyOption(this);
            $composer.M(thirdPartyOptionRemembered);
        }
        Ba.a_2 onThirdPartyOption = (Ba.a_2) thirdPartyOptionRemembered;
        $composer.L();
        $composer.W(365933724);
        boolean thirdPartyAltInvalid = $composer.l(this);
        Object thirdPartyAltRemembered = $composer.f();
        if (thirdPartyAltInvalid || thirdPartyAltRemembered == r_2.a.a()) {
            thirdPartyAltRemembered = (Ba.a_2) () -> requestThirdPartyAlt(this);
            $composer.M(thirdPartyAltRemembered);
        }
        Ba.a_2 onThirdPartyAlt = (Ba.a_2) thirdPartyAltRemembered;
        $composer.L();
        $composer.W(365937143);
        boolean userAgreementInvalid = $composer.l(this);
        Object userAgreementRemembered = $composer.f();
        if (userAgreementInvalid || userAgreementRemembered == r_2.a.a()) {
            userAgreementRemembered = (Ba.a_2) () -> openUserAgreement(this);
            $composer.M(userAgreementRemembered);
        }
        Ba.a_2 onUserAgreement = (Ba.a_2) userAgreementRemembered;
        $composer.L();
        $composer.W(365939449);
        boolean privacyPolicyInvalid = $composer.l(this);
        Object privacyPolicyRemembered = $composer.f();
        if (privacyPolicyInvalid || privacyPolicyRemembered == r_2.a.a()) {
            privacyPolicyRemembered = (Ba.a_2) () -> openPrivacyPolicy(this);
            $composer.M(privacyPolicyRemembered);
        }
        Ba.a_2 onPrivacyPolicy = (Ba.a_2) privacyPolicyRemembered;
        $composer.L();
        // The argument order must match LoginEmailScreen's parameter list exactly. Many
        // neighbouring arguments share a type, so a swap would still compile.
        LoginEmailScreenKt.LoginEmailScreen(email, onEmailChange, password, onPasswordChange, loginTab, onLoginTabChange,
                countdown, onCountdownChange, onShowLoading, onForgotPassword, onSendCode, onLoginClick, onThirdPartyAuth,
                agreementChecked, onThirdPartyOption, onThirdPartyAlt, onUserAgreement, onPrivacyPolicy, $composer, 0, 0, 0);
        boolean loadingVisible = isLoadingVisible();
        d1_2 enterSpec = w.m_2.l(300, 0, M_2.n(), 2, null);
        $composer.W(365945274);
        Object enterOffsetRemembered = $composer.f();
        r_2.a_2 composerCompanion = r_2.a;
        // The two offset functions capture nothing, so unlike the callbacks above they are stored
        // without the check on this.
        if (enterOffsetRemembered == composerCompanion.a()) {
            enterOffsetRemembered = (l_2) it -> enterOffset((Integer) it);
            $composer.M(enterOffsetRemembered);
        }
        l_2 enterOffsetFunction = (l_2) enterOffsetRemembered;
        $composer.L();
        v_2 enterTransition = v.t_2.D(enterSpec, enterOffsetFunction);
        d1_2 exitSpec = w.m_2.l(300, 0, M_2.m(), 2, null);
        $composer.W(365951290);
        Object exitOffsetRemembered = $composer.f();
        if (exitOffsetRemembered == composerCompanion.a()) {
            exitOffsetRemembered = (l_2) it -> exitOffset((Integer) it);
            $composer.M(exitOffsetRemembered);
        }
        l_2 exitOffsetFunction = (l_2) exitOffsetRemembered;
        $composer.L();
        i_2.d(loadingVisible, null, enterTransition, v.t_2.G(exitSpec, exitOffsetFunction), null, r0.m_2.d(297859832, true, new Ba.q_2() {
            public final void invoke(j_2 $this$AnimatedVisibility, r_2 $composer2, int $changed2) {
                if (f0.t_2.k()) {
                    f0.t_2.o(297859832, $changed2, -1,
                            "com.jalvivo.uniya.ui.login.method.LoginEmailActivity.ComposeContent.<anonymous> (LoginEmailActivity.kt:206)");
                }
                $composer2.W(707294281);
                boolean dismissInvalid = $composer2.l(LoginEmailActivity.this);
                LoginEmailActivity dismissActivity = LoginEmailActivity.this;
                Object dismissRemembered = $composer2.f();
                if (dismissInvalid || dismissRemembered == r_2.a.a()) {
                    dismissRemembered = (Ba.a_2) () -> hideDialog(dismissActivity);
                    $composer2.M(dismissRemembered);
                }
                Ba.a_2 onDismissLoading = (Ba.a_2) dismissRemembered;
                $composer2.L();
                $composer2.W(707296176);
                Object noopDismissRemembered = $composer2.f();
                r_2.a_2 composerCompanion2 = r_2.a;
                if (noopDismissRemembered == composerCompanion2.a()) {
                    // onNoopDismiss, onNoopLogin and onNoopCancel have no effect and change no
                    // state, including loadingVisible.
                    noopDismissRemembered = (Ba.a_2) () -> noopDismiss();
                    $composer2.M(noopDismissRemembered);
                }
                Ba.a_2 onNoopDismiss = (Ba.a_2) noopDismissRemembered;
                $composer2.L();
                $composer2.W(707299301);
                boolean startInvalid = $composer2.l(LoginEmailActivity.this);
                LoginEmailActivity startActivity = LoginEmailActivity.this;
                Object startRemembered = $composer2.f();
                if (startInvalid || startRemembered == composerCompanion2.a()) {
                    startRemembered = (Ba.a_2) () -> startThirdParty(startActivity);
                    $composer2.M(startRemembered);
                }
                Ba.a_2 onStartThirdParty = (Ba.a_2) startRemembered;
                $composer2.L();
                boolean agreementChecked2 = LoginEmailActivity.this.isAgreementChecked();
                $composer2.W(707304496);
                Object noopLoginRemembered = $composer2.f();
                if (noopLoginRemembered == composerCompanion2.a()) {
                    noopLoginRemembered = (Ba.a_2) () -> noopLogin();
                    $composer2.M(noopLoginRemembered);
                }
                Ba.a_2 onNoopLogin = (Ba.a_2) noopLoginRemembered;
                $composer2.L();
                $composer2.W(707307633);
                Object noopCancelRemembered = $composer2.f();
                if (noopCancelRemembered == composerCompanion2.a()) {
                    noopCancelRemembered = (Ba.a_2) () -> noopCancel();
                    $composer2.M(noopCancelRemembered);
                }
                Ba.a_2 onNoopCancel = (Ba.a_2) noopCancelRemembered;
                $composer2.L();
                $composer2.W(707310657);
                boolean cancelInvalid = $composer2.l(LoginEmailActivity.this);
                LoginEmailActivity cancelActivity = LoginEmailActivity.this;
                Object cancelRemembered = $composer2.f();
                if (cancelInvalid || cancelRemembered == composerCompanion2.a()) {
                    cancelRemembered = (Ba.a_2) () -> cancelThirdParty(cancelActivity);
                    $composer2.M(cancelRemembered);
                }
                Ba.a_2 onCancelThirdParty = (Ba.a_2) cancelRemembered;
                $composer2.L();
                $composer2.W(707314243);
                boolean stopInvalid = $composer2.l(LoginEmailActivity.this);
                LoginEmailActivity stopActivity = LoginEmailActivity.this;
                Object stopRemembered = $composer2.f();
                if (stopInvalid || stopRemembered == composerCompanion2.a()) {
                    stopRemembered = (Ba.a_2) () -> stopThirdParty(stopActivity);
                    $composer2.M(stopRemembered);
                }
                Ba.a_2 onStopThirdParty = (Ba.a_2) stopRemembered;
                $composer2.L();
                LoginDialogsKt.MoreLoginDialog(onDismissLoading, onNoopDismiss, onStartThirdParty, agreementChecked2, onNoopLogin,
                        onNoopCancel, onCancelThirdParty, onStopThirdParty, $composer2, 221232);
                if (f0.t_2.k()) {
                    f0.t_2.n();
                }
            }

            private C_2 hideDialog(LoginEmailActivity activity) {
                activity.setLoadingVisible(false);
                return C_2.a;
            }

            private C_2 noopDismiss() {
                return C_2.a;
            }

            private C_2 startThirdParty(LoginEmailActivity activity) {
                ActivityResultHandler activityResultHandler = activity.thirdPartyLoginManager;
                activityResultHandler.start();
                return C_2.a;
            }

            private C_2 noopLogin() {
                return C_2.a;
            }

            private C_2 noopCancel() {
                return C_2.a;
            }

            private C_2 cancelThirdParty(LoginEmailActivity activity) {
                ActivityResultHandler activityResultHandler = activity.thirdPartyLoginManager;
                activityResultHandler.cancel();
                return C_2.a;
            }

            private C_2 stopThirdParty(LoginEmailActivity activity) {
                ActivityResultHandler activityResultHandler = activity.thirdPartyLoginManager;
                activityResultHandler.stop();
                return C_2.a;
            }

            @Override
            public Object invoke(Object scope, Object composer2, Object changed2) {
                invoke((j_2) scope, (r_2) composer2, ((Number) changed2).intValue());
                return C_2.a;
            }
        }, $composer, 54), $composer, 196608, 18);
        if (f0.t_2.k()) {
            f0.t_2.n();
        }
        $composer.L();
    }

    private static C_2 setLoginTab(LoginEmailActivity activity, int $v) {
        activity.setLoginTabValue($v);
        return C_2.a;
    }

    private static C_2 setPassword(LoginEmailActivity activity, String $v) {
        activity.setPasswordValue($v);
        return C_2.a;
    }

    private static C_2 setCountdown(LoginEmailActivity activity, int $v) {
        activity.setCountdownValue($v);
        return C_2.a;
    }

    private static C_2 showLoading(LoginEmailActivity loginEmailActivity) {
        loginEmailActivity.setLoadingVisible(true);
        return C_2.a;
    }

    private static C_2 openForgotPassword(LoginEmailActivity loginEmailActivity) {
        LoginForgotPasswordActivity.Companion.start(loginEmailActivity.getActivity());
        return C_2.a;
    }

    /**
     * Applies the same first two checks as submitLogin, in the same order, before any request is
     * made.
     */
    private static C_2 validateAndSendCode(LoginEmailActivity loginEmailActivity) {
        if (loginEmailActivity.getEmail().length() == 0) {
            Toast.makeText(loginEmailActivity.getApplicationContext(), ResourceText.getText(ResourceIds.input_email_hint), Toast.LENGTH_SHORT).show();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(loginEmailActivity.getEmail()).matches()) {
            Toast.makeText(loginEmailActivity.getApplicationContext(), ResourceText.getText(ResourceIds.phone_email_format_toast), Toast.LENGTH_SHORT).show();
        } else {
            loginEmailActivity.requestEmailCode(loginEmailActivity.getEmail());
        }
        return C_2.a;
    }

    private static C_2 submitEmailLogin(LoginEmailActivity loginEmailActivity) {
        loginEmailActivity.submitLogin(loginEmailActivity.getEmail(), loginEmailActivity.getPassword(), loginEmailActivity.getLoginTab());
        return C_2.a;
    }

    /**
     * This is the same call as the dialog's startThirdParty.
     */
    private static C_2 requestThirdPartyAuth(LoginEmailActivity loginEmailActivity) {
        ActivityResultHandler activityResultHandler = loginEmailActivity.thirdPartyLoginManager;
        activityResultHandler.start();
        return C_2.a;
    }

    private static C_2 setEmail(LoginEmailActivity activity, String it) {
        activity.setEmailValue(it);
        return C_2.a;
    }

    /**
     * The option callback calls cancel() on the handler, and requestThirdPartyAlt calls stop().
     * They match the dialog's cancelThirdParty and stopThirdParty.
     */
    private static C_2 requestThirdPartyOption(LoginEmailActivity loginEmailActivity) {
        ActivityResultHandler activityResultHandler = loginEmailActivity.thirdPartyLoginManager;
        activityResultHandler.cancel();
        return C_2.a;
    }

    private static C_2 requestThirdPartyAlt(LoginEmailActivity loginEmailActivity) {
        ActivityResultHandler activityResultHandler = loginEmailActivity.thirdPartyLoginManager;
        activityResultHandler.stop();
        return C_2.a;
    }

    private static C_2 openUserAgreement(LoginEmailActivity loginEmailActivity) {
        LegalPageLauncher.INSTANCE.openTerms(loginEmailActivity.getActivity());
        return C_2.a;
    }

    private static C_2 openPrivacyPolicy(LoginEmailActivity loginEmailActivity) {
        LegalPageLauncher.INSTANCE.openPrivacyPolicy(loginEmailActivity.getActivity());
        return C_2.a;
    }

    /**
     * Identity mapping: the offset equals the value passed in. exitOffset does the same.
     */
    private static int enterOffset(int it) {
        return it;
    }

    private static int exitOffset(int it) {
        return it;
    }

    private boolean isAgreementChecked() {
        return (Boolean) this.agreementChecked$delegate.getValue();
    }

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
        // Every result is forwarded to the handler after super, whatever its request code.
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultHandler activityResultHandler = this.thirdPartyLoginManager;
        activityResultHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "start_on_code_tab" extra selects tab 1 (code login) before the first render.
        // Without it the tab stays at its initial 0 (password).
        boolean startOnCodeTab = getIntent().getBooleanExtra("start_on_code_tab", false);
        if (startOnCodeTab) {
            setLoginTabValue(1);
        }
        LoginEmailActivity loginEmailActivity = this;
        // Created here and read without null checks by onActivityResult and by every third-party
        // callback, so none of them may run before onCreate. The activity serves as both
        // arguments.
        this.thirdPartyLoginManager = new ActivityResultHandler(loginEmailActivity, loginEmailActivity);
    }

    /**
     * Validation runs in a fixed order and stops at the first failure with a single toast: empty
     * email, then malformed email, then the password or code field. An empty email therefore gets
     * the input hint rather than the format message.
     */
    private void submitLogin(String email, String password, int loginTab) {
        if (email.length() == 0) {
            Toast.makeText(getApplicationContext(), ResourceText.getText(ResourceIds.input_email_hint), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(getApplicationContext(), ResourceText.getText(ResourceIds.phone_email_format_toast), Toast.LENGTH_SHORT).show();
            return;
        }
        // Tab 0 logs in with a password (mode 2), the other tab with a verification code (mode 1).
        int loginMode = loginTab == 0 ? 2 : 1;
        // On the password tab the field must be non-empty and at least 6 characters long: "abc12"
        // (5) is rejected and "abc123" passes. On the other tab the same password field carries
        // the verification code, and only emptiness is checked.
        if (loginTab == 0) {
            if (password.length() == 0) {
                Toast.makeText(getApplicationContext(), ResourceText.getText(ResourceIds.input_password_hint), Toast.LENGTH_SHORT).show();
                return;
            }
            if (password.length() < 6) {
                Toast.makeText(getApplicationContext(), ResourceText.getText(ResourceIds.password_length_toast), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (password.length() == 0) {
            Toast.makeText(getApplicationContext(), ResourceText.getText(ResourceIds.input_code_hint), Toast.LENGTH_SHORT).show();
            return;
        }
        requestEmailLogin(email, password, loginMode);
    }

    /**
     * The stored user is reset before the new login info is saved, and both steps finish before
     * FeatureFlags.login starts.
     */
    private void completeLogin(LoginInfoBean info, SignUpMethod method) {
        UserStore userStore = UserStore.INSTANCE;
        userStore.reset(getActivity());
        userStore.saveLoginInfo(getActivity(), info);
        FeatureFlags.INSTANCE.login(getAppContext(), new FeatureFlags.Callback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                DebugLog.INSTANCE.logNetError(LoginEmailActivity.this.getLogTag(), "腾讯IM登录",
                        "登录失败: code=" + errorCode + ", message=" + errorMsg);
                LoginEmailActivity activity = LoginEmailActivity.this;
                activity.showToast(2, activity.getString(ResourceIds.login_failed));
            }

            @Override
            public void onSuccess() {
                LoginEmailActivity.this.hideLoading();
                // firstLogin == 1 marks a first login. It is reported to analytics that way and
                // routes to CompleteProfileActivity. Any other value, including 0, opens
                // MainActivity.
                AppAnalytics.INSTANCE.logLogin(method, info.getFirstLogin() == 1);
                LoginSelectNavigator.INSTANCE.onLoginSuccess(LoginEmailActivity.this.getActivity(), method);
                if (info.getFirstLogin() != 1) {
                    MainActivity.Companion.start$default(MainActivity.Companion, LoginEmailActivity.this.getActivity(), false, true, null, 10, null);
                } else {
                    CompleteProfileActivity.Companion.start(LoginEmailActivity.this.getActivity());
                }
                // finish() runs after the next screen has been started, so this login screen
                // leaves the back stack once login completes.
                LoginEmailActivity.this.finish();
            }
        });
    }

    /**
     * Loading is shown before the request. In this class it is hidden again only when the later
     * FeatureFlags login succeeds.
     */
    private void requestEmailLogin(String email, String password, int loginMode) {
        showDefaultLoading();
        BaseRequestBody.EmailLoginBody body = new BaseRequestBody.EmailLoginBody();
        body.email = email;
        body.password = password;
        body.loginMode = loginMode;
        // This label is used only for logging: mode 2 gives "邮箱密码登录" and mode 1 gives "邮箱验证码登录".
        String api_name = "邮箱" + (loginMode == 2 ? "密码" : "验证码") + "登录";
        DebugLog.INSTANCE.logNetUrl(getLogTag(), api_name, "uniya/user/login/email");
        DebugLog.INSTANCE.logNetParams(getLogTag(), api_name, body);
        ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().emailLogin(body), new BaseHttpObserver<BaseResponse<LoginInfoBean>>() {
            @Override
            public void dispatchResponse(BaseResponse<LoginInfoBean> response) {
                // A non-null message from the resolver means this status and error code map to a
                // login-specific text. That text is shown and super.dispatchResponse is skipped,
                // so the response is not passed to the default dispatch. Only a null result falls
                // through to it.
                Integer messageRes = LoginErrorResolver.INSTANCE.resolve(response.getStatus(), response.getErrorCode(), BadgeBindTag.EMAIL);
                if (messageRes != null) {
                    DebugLog.INSTANCE.logNetError(LoginEmailActivity.this.getLogTag(), api_name, response.getErrorCode());
                    LoginEmailActivity activity = LoginEmailActivity.this;
                    activity.showToast(2, activity.getString(messageRes.intValue()));
                } else {
                    super.dispatchResponse(response);
                }
            }

            @Override
            public void showError(String msg) {
                DebugLog.INSTANCE.logNetError(LoginEmailActivity.this.getLogTag(), api_name, msg);
                LoginEmailActivity.this.showToast(2, msg);
            }

            @Override
            public void handleData(BaseResponse<LoginInfoBean> t) {
                DebugLog.INSTANCE.logNetScc(LoginEmailActivity.this.getLogTag(), api_name, t);
                LoginInfoBean it = t.getData();
                // A response without data ends with the server's message as a toast, and the login
                // goes no further.
                if (it != null) {
                    // Successful email logins continue through loginAfterThirdParty, tagged EMAIL
                    // for analytics and navigation.
                    LoginEmailActivity.this.loginAfterThirdParty(it, SignUpMethod.EMAIL);
                } else {
                    LoginEmailActivity.this.showToast(2, t.getMsg());
                }
            }
        });
    }

    // Continues with the login whether bootstrapLogin succeeds or fails.
    private void loginAfterThirdParty(final LoginInfoBean info, final SignUpMethod method) {
        FeatureFlags.INSTANCE.bootstrapLogin(new FeatureFlags.Callback() {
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
     * Callers have already checked that the email is non-empty and matches Patterns.EMAIL_ADDRESS.
     */
    private void requestEmailCode(String email) {
        showDefaultLoading();
        BaseRequestBody.EmailCodeLoginBody body = new BaseRequestBody.EmailCodeLoginBody();
        body.email = email;
        DebugLog.INSTANCE.logNetUrl(getLogTag(), "发送邮箱验证码", "uniya/user/login/emailCode");
        DebugLog.INSTANCE.logNetParams(getLogTag(), "发送邮箱验证码", body);
        ApiProvider.INSTANCE.subscribeDefault(ApiProvider.INSTANCE.getApi().emailCodeLogin(body), new BaseHttpObserver<BaseResponse<Object>>() {
            @Override
            public void showError(String msg) {
                DebugLog.INSTANCE.logNetError(LoginEmailActivity.this.getLogTag(), "发送邮箱验证码", msg);
                LoginEmailActivity.this.showToast(2, msg);
            }

            @Override
            public void handleData(BaseResponse<Object> t) {
                DebugLog.INSTANCE.logNetScc(LoginEmailActivity.this.getLogTag(), "发送邮箱验证码", t);
                LoginEmailActivity.this.hideLoading();
                // Starts the resend countdown at 60 after a successful send. This class only sets
                // the starting value; later changes come through onCountdownChange.
                LoginEmailActivity.this.setCountdownValue(60);
                LoginEmailActivity.this.showInfoToast(ResourceText.getText(ResourceIds.verification_code_sent));
            }
        });
    }

    private void setLoadingVisible(boolean z) {
        this.loadingVisible$delegate.setValue(z);
    }

    private void setCountdownValue(int i) {
        this.countdown$delegate.setValue(i);
    }

    private void setEmailValue(String str) {
        this.email$delegate.setValue(str);
    }

    private void setPasswordValue(String str) {
        this.password$delegate.setValue(str);
    }

    private void setLoginTabValue(int i) {
        this.loginTab$delegate.setValue(i);
    }
}
