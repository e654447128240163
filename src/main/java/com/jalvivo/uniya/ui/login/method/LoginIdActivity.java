/*
 * Typing updates idText$delegate through updateId, which stores only what
 * LoginIdStore.sanitizeDigits returns, and updates passwordText$delegate unchanged. Because
 * ComposeContent reads both, each keystroke recomposes the screen. The login button's remembered
 * LoginClickReference calls triggerLogin, which runs handleLoginClick: it validates the ID, checks
 * the password and sends a numberLogin request. The observer turns restricted-account error codes
 * into a toast, or saves the ID and starts a session when data arrives. onSessionStarted then
 * routes to CompleteProfileActivity or MainActivity before finishing, and onCreate preloads the
 * last saved ID.
 */
package com.jalvivo.uniya.ui.login.method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.loginselect.LoginErrorResolver;
import ui.loginselect.BadgeBindTag;

import app.analytics.AppAnalytics;
import app.analytics.SignUpMethod;

import app.resources.BaseComposeActivity;
import app.resources.ResourceIds2;

import app.login.LoginIdScreenKt;
import app.login.LoginIdStore;
import app.login.LoginSessionStarter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvivo.uniya.MainActivity;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.DebugLog;

import kotlin.Unit;

/**
 * ID-and-password login. The typed ID and password live in two state holders read by
 * ComposeContent. A successful login saves the ID for next time and moves on to the profile or main
 * screen.
 */
public final class LoginIdActivity extends BaseComposeActivity {
    public static final Launcher launcher = new Launcher(null);
    /**
     * Uses structural equality, so setting a string equal to the current one does not invalidate
     * readers. It starts empty until onCreate loads the saved ID.
     */
    private final MutableState idText$delegate = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState passwordText$delegate = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    /**
     * The ID is checked first, so an invalid ID with an empty password shows only the invalid-ID
     * toast. validateId returns the ID to send, or null when it fails.
     */
    private final void handleLoginClick() {
        String validateId = LoginIdStore.INSTANCE.validateId(getId());
        if (validateId == null) {
            showInfoToast(getString(ResourceIds2.loginIdInvalid));
        } else if (!(getPassword().length() == 0)) {
            sendPasswordLogin(validateId, getPassword());
        } else {
            showInfoToast(getString(ResourceIds2.loginPasswordEmpty));
        }
    }

    private final void sendPasswordLogin(final String personalId, String password) {
        showDefaultLoading();
        BaseRequestBody.NumberLoginBody baseRequestBody$NumberLoginBody = new BaseRequestBody.NumberLoginBody();
        baseRequestBody$NumberLoginBody.personalId = personalId;
        baseRequestBody$NumberLoginBody.password = password;
        DebugLog debugLog = DebugLog.INSTANCE;
        debugLog.logNetUrl(getLogTag(), "ID password login", "uniya/user/login/number");
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        // subscribeOnce runs the request with this anonymous observer, whose callbacks refer back
        // to this activity through LoginIdActivity.this.
        apiProvider.subscribeOnce(apiProvider.getApi().numberLogin(baseRequestBody$NumberLoginBody), new BaseHttpObserver() {
            @Override
            public void showError(String msg) {
                DebugLog.INSTANCE.logNetError(LoginIdActivity.this.getLogTag(), "ID password login", msg);
                // Network or transport failures show the error message as a type 2 toast.
                LoginIdActivity.this.showToast(2, msg);
            }

            @Override
            public void dispatchResponse(BaseResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // A non-null result from LoginErrorResolver for the ID tag counts as a restricted
                // account. The error code is logged, a restricted-account toast is shown, and the
                // return skips the base class handling of this response.
                if (LoginErrorResolver.INSTANCE.resolve(response.getStatus(), response.getErrorCode(), BadgeBindTag.ID) != null) {
                    DebugLog.INSTANCE.logNetError(LoginIdActivity.this.getLogTag(), "ID password login", response.getErrorCode());
                    LoginIdActivity.this.showToast(2, LoginIdActivity.this.getString(ResourceIds2.loginAccountRestricted));
                    return;
                }
                // All other responses go through BaseHttpObserver's normal handling.
                super.dispatchResponse(response);
            }

            @Override
            public void handleData(BaseResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // Null data shows the server message and keeps the user on this screen.
                LoginInfoBean data = (LoginInfoBean) t.getData();
                if (data != null) {
                    // personalId is the validated ID captured by sendPasswordLogin. It is saved
                    // before the session starts, so it stays stored even if startSession later
                    // fails.
                    LoginIdStore.INSTANCE.saveLastId(LoginIdActivity.this.getActivity(), personalId);
                    LoginIdActivity.this.onLoginSucceeded(data);
                } else {
                    LoginIdActivity.this.showToast(2, t.getMsg());
                }
            }
        });
    }

    private final void onLoginSucceeded(final LoginInfoBean bean) {
        LoginIdActivity loginIdActivity = this;
        LoginSessionStarter loginSessionStarter = LoginSessionStarter.INSTANCE;
        // startSession receives this activity, the login data and two callbacks: the first
        // continues to navigation, the second only shows a toast.
        loginSessionStarter.startSession(this, bean, () -> onSessionStarted(loginIdActivity, bean), () -> onSessionFailed(loginIdActivity));
    }

    private static final Unit onSessionStarted(LoginIdActivity loginIdActivity, LoginInfoBean loginInfoBean) {
        loginIdActivity.hideLoading();
        // A firstLogin value of 1 is logged as a first login with SignUpMethod.EMAIL and sends the
        // user to CompleteProfileActivity; any other value goes to MainActivity.
        AppAnalytics.INSTANCE.logLogin(SignUpMethod.EMAIL, loginInfoBean.getFirstLogin() == 1);
        if (loginInfoBean.getFirstLogin() != 1) {
            MainActivity.Companion.start(loginIdActivity.getActivity(), false, true, null, false);
        } else {
            CompleteProfileActivity.Companion.start(loginIdActivity.getActivity());
        }
        // Finishing after either start removes the login screen from the back stack.
        loginIdActivity.finish();
        return Unit.INSTANCE;
    }

    private static final Unit onSessionFailed(LoginIdActivity loginIdActivity) {
        // On failure the activity stays open, so the user can try again.
        loginIdActivity.showToast(2, loginIdActivity.getString(ResourceIds2.loginSessionFailed));
        return Unit.INSTANCE;
    }

    private final void setId(String id) {
        this.idText$delegate.setValue(id);
    }

    private final String getId() {
        return (String) this.idText$delegate.getValue();
    }

    private final void setPassword(String password) {
        this.passwordText$delegate.setValue(password);
    }

    private final String getPassword() {
        return (String) this.passwordText$delegate.getValue();
    }

    @Override
    public void ComposeContent(Composer composer, int changed) {
        composer.startReplaceGroup(-616291172);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-616291172, changed, -1, "com.jalvivo.uniya.ui.login.method.LoginIdActivity.ComposeContent (LoginIdActivity.kt:83)");
        }
        // Reading the state during composition subscribes ComposeContent to it, so each setId
        // recomposes with the new text.
        String id = getId();
        composer.startReplaceGroup(-1353100755);
        // The same changed-bit test is used in all three groups: the remembered lambda is rebuilt
        // only when this activity counts as changed or the slot is empty.
        boolean invalidId = (((changed & 14) ^ 6) > 4 && composer.changed(this)) || (changed & 6) == 4;
        Object rememberedId = composer.rememberedValue();
        if (invalidId || rememberedId == Composer.Companion.getEmpty()) {
            // The lambda captures this activity and routes every edit through updateId.
            rememberedId = (Function1) value -> updateId(this, (String) value);
            composer.updateRememberedValue(rememberedId);
        }
        Function1 onIdChange = (Function1) rememberedId;
        composer.endReplaceGroup();
        String password = getPassword();
        composer.startReplaceGroup(-1353097262);
        boolean invalidPassword = (((changed & 14) ^ 6) > 4 && composer.changed(this)) || (changed & 6) == 4;
        Object rememberedPassword = composer.rememberedValue();
        if (invalidPassword || rememberedPassword == Composer.Companion.getEmpty()) {
            rememberedPassword = (Function1) value -> updatePassword(this, (String) value);
            composer.updateRememberedValue(rememberedPassword);
        }
        Function1 onPasswordChange = (Function1) rememberedPassword;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1353095789);
        boolean invalidClick = (((changed & 14) ^ 6) > 4 && composer.changed(this)) || (changed & 6) == 4;
        Object rememberedClick = composer.rememberedValue();
        if (invalidClick || rememberedClick == Composer.Companion.getEmpty()) {
            // A function reference bound to this activity; invoking it calls triggerLogin, which
            // runs handleLoginClick.
            rememberedClick = new LoginClickReference(this);
            composer.updateRememberedValue(rememberedClick);
        }
        Function0 onLoginClick = (Function0) rememberedClick;
        composer.endReplaceGroup();
        // The screen receives the current values together with the handlers that write them back,
        // so edits pass through updateId and updatePassword.
        LoginIdScreenKt.LoginIdScreen(id, onIdChange, password, onPasswordChange, onLoginClick, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    /**
     * The field shows the result of sanitizeDigits rather than the raw input, because the filtered
     * text is what gets stored and read back.
     */
    private static final Unit updateId(LoginIdActivity loginIdActivity, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        loginIdActivity.setId(LoginIdStore.INSTANCE.sanitizeDigits(it));
        return Unit.INSTANCE;
    }

    /**
     * Password text is stored as typed, with no filtering.
     */
    private static final Unit updatePassword(LoginIdActivity loginIdActivity, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        loginIdActivity.setPassword(it);
        return Unit.INSTANCE;
    }

    // Entry point for the login button's function reference
    public static final void triggerLogin(LoginIdActivity loginIdActivity) {
        loginIdActivity.handleLoginClick();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String loadLastId = LoginIdStore.INSTANCE.loadLastId(this);
        // With no saved ID, the value falls back to "" so the field starts empty instead of
        // holding null.
        if (loadLastId == null) {
            loadLastId = "";
        }
        setId(loadLastId);
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Accepts any Context and starts this activity with an explicit intent and no extras.
         */
        public final void start(Context act) {
            Intrinsics.checkNotNullParameter(act, "act");
            act.startActivity(new Intent(act, LoginIdActivity.class));
        }

        private Launcher() {
        }
    }
}
