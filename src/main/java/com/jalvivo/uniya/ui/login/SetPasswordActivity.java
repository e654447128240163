/*
 * Runs a screen where a signed-in user sets a new password after proving control of a verified
 * email with a one-time code. initView wires views and listeners, then loadSettings fetches the
 * account's security settings; the screen stays open only for a settings version of zero or more
 * with a verified, non-blank email, and that version is kept for both later requests. Sending a
 * code stores the returned challenge id and starts a countdown on the send button. Submitting
 * sends the version, the cached id, the challenge id, the code and both passwords. lockSubmit and
 * unlockSubmit bracket every request through the requestInProgress flag and the loading view, and
 * the repository receives isActivityAlive as its liveness check.
 */
package com.jalvivo.uniya.ui.login;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import widget.ClickFeedback;

import app.account.request.AccountPasswordChallengeRequest;
import app.account.request.AccountPasswordUpdateRequest;

import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import isSettled.AccountRepository;
import isSettled.CachedIdProvider;
import isSettled.PasswordValidator;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ColorIds;
import com.jalvivo.uniya.AppBaseActivity;
import com.jalvivo.uniya.network.basbean.AccountChallengeReceiptBean;
import com.jalvivo.uniya.network.basbean.AccountSecurityBean;
import com.jalvivo.uniya.network.base.BaseActivity;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.network.view.LayoutHeader;

public final class SetPasswordActivity extends AppBaseActivity {

    /**
     * Launcher's constructor is private, so this field holds the only instance and is the way to
     * open the screen.
     */
    public static final Launcher Companion = new Launcher();
    public static final int MIN_PASSWORD_LENGTH = 8;

    /**
     * Each holder runs its find method on the first getter call and caches the result, null
     * included, so no getter may run before the layout holding these ids is in place.
     */
    private final Lazy loadingViewHolder;
    private final Lazy headerLayoutHolder;
    private final Lazy emailFieldHolder;
    private final Lazy emailIconHolder;
    private final Lazy codeFieldHolder;
    private final Lazy codeClearHolder;
    private final Lazy sendCodeButtonHolder;
    private final Lazy newPasswordFieldHolder;
    private final Lazy newPasswordClearHolder;
    private final Lazy newPasswordToggleHolder;
    private final Lazy confirmPasswordFieldHolder;
    private final Lazy confirmPasswordClearHolder;
    private final Lazy confirmPasswordToggleHolder;
    private final Lazy submitButtonHolder;
    /**
     * Replaced by startCountdown and cancelled in onDestroy so no tick or finish callback runs
     * against a destroyed screen.
     */
    private CountDownTimer countdownTimer;
    /**
     * Set only after settings load with a verified, non-blank email; while null, both
     * requestSendCode and submitPasswordReset return without doing anything or showing a message.
     */
    private Long loadedSettingsVersion;
    /**
     * Stays null until a challenge succeeds; submit refuses with a toast while it is null.
     */
    private String challengeId;
    /**
     * Shared with ClearTextWatcher through getGateOf; reset on every edit and on each new
     * challenge, read into the update request, and cleared after a successful reset.
     */
    private final CachedIdProvider idProvider;
    /**
     * True between lockSubmit and unlockSubmit; blocks a second send or submit while one is
     * pending.
     */
    private boolean requestInProgress;
    private boolean newPasswordVisible;
    private boolean confirmPasswordVisible;
    /**
     * Created in initView and disposed in onDestroy; onDestroy checks for null because it can run
     * without initView having run.
     */
    private AccountRepository client;
    /**
     * Signed-in user captured in initView; onResume and isActivityAlive compare it with the stored
     * id to detect an account change.
     */
    private int userId;

    /**
     * Only registers deferred view lookups; no view is resolved during construction.
     */
    public SetPasswordActivity() {
        final SetPasswordActivity self = this;
        this.loadingViewHolder = LazyKt.lazy(() -> findLoadingView(self));
        this.headerLayoutHolder = LazyKt.lazy(() -> findHeaderLayout(self));
        this.emailFieldHolder = LazyKt.lazy(() -> findEmailField(self));
        this.emailIconHolder = LazyKt.lazy(() -> findEmailIcon(self));
        this.codeFieldHolder = LazyKt.lazy(() -> findCodeField(self));
        this.codeClearHolder = LazyKt.lazy(() -> findCodeClear(self));
        this.sendCodeButtonHolder = LazyKt.lazy(() -> findSendCodeButton(self));
        this.newPasswordFieldHolder = LazyKt.lazy(() -> findNewPasswordField(self));
        this.newPasswordClearHolder = LazyKt.lazy(() -> findNewPasswordClear(self));
        this.newPasswordToggleHolder = LazyKt.lazy(() -> findNewPasswordToggle(self));
        this.confirmPasswordFieldHolder = LazyKt.lazy(() -> findConfirmPasswordField(self));
        this.confirmPasswordClearHolder = LazyKt.lazy(() -> findConfirmPasswordClear(self));
        this.confirmPasswordToggleHolder = LazyKt.lazy(() -> findConfirmPasswordToggle(self));
        this.submitButtonHolder = LazyKt.lazy(() -> findSubmitButton(self));
        this.idProvider = new CachedIdProvider();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.activity_set_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        MessageUtil.INSTANCE.applyImmersiveBar(getProgressHelper(), getAppContext(), getLoadingView(), true, true, ColorIds.defaultColor, true);
        // Read once here; every later check is against this captured value.
        this.userId = UserPrefs.getId(this);
        getHeaderLayout().setTitle(getString(StringIds.set_password_title));
        SetPasswordActivity self = this;
        getHeaderLayout().getBackImg().setOnClickListener((view) -> onBackClick(self, view));
        // Both password fields start masked, matching the false flags that the toggle handlers
        // flip.
        this.newPasswordVisible = false;
        getNewPasswordToggle().setImageResource(DrawableRes.ic_password_hidden);
        getNewPasswordField().setTransformationMethod(PasswordTransformationMethod.getInstance());
        this.confirmPasswordVisible = false;
        getConfirmPasswordToggle().setImageResource(DrawableRes.ic_password_hidden);
        getConfirmPasswordField().setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The email field only displays the verified address and cannot be edited.
        getEmailField().setText("");
        getEmailField().setHint("");
        getEmailField().setInputType(InputType.TYPE_NULL);
        getEmailField().setFocusable(false);
        getEmailField().setFocusableInTouchMode(false);
        getEmailIcon().setVisibility(View.GONE);
        getCodeField().setHint(getString(StringIds.hint_verification_code));
        getSendCodeButton().setText(StringIds.send_code);
        getNewPasswordField().setHint(getString(StringIds.hint_password_rule));
        getConfirmPasswordField().setHint(getString(StringIds.hint_password_rule));
        // Clear buttons start hidden; the watchers added below show them once their field gets
        // text.
        getCodeClear().setVisibility(View.GONE);
        getNewPasswordClear().setVisibility(View.GONE);
        getConfirmPasswordClear().setVisibility(View.GONE);
        getCodeClear().setOnClickListener((view) -> clearCode(self, view));
        getNewPasswordClear().setOnClickListener((view) -> clearNewPassword(self, view));
        getConfirmPasswordClear().setOnClickListener((view) -> clearConfirmPassword(self, view));
        getNewPasswordToggle().setOnClickListener((view) -> toggleNewPasswordVisibility(self, view));
        getConfirmPasswordToggle().setOnClickListener((view) -> toggleConfirmPasswordVisibility(self, view));
        // createClearWatcher takes the field first, then its clear button.
        getCodeField().addTextChangedListener(createClearWatcher(getCodeField(), getCodeClear()));
        getNewPasswordField().addTextChangedListener(createClearWatcher(getNewPasswordField(), getNewPasswordClear()));
        getConfirmPasswordField().addTextChangedListener(createClearWatcher(getConfirmPasswordField(), getConfirmPasswordClear()));
        getSendCodeButton().setOnClickListener((view) -> onSendCodeClick(self, view));
        ClickFeedback.apply(getSubmitButton());
        getSubmitButton().setOnClickListener((view) -> onSubmitClick(self, view));
        // Created before the user check so that onDestroy finds a repository to dispose even when
        // the screen closes at once.
        this.client = new AccountRepository(() -> isActivityAlive(self));
        // With no signed-in user (id 0 or below) the screen closes before any request; otherwise
        // the settings fetch decides whether it stays.
        if (this.userId <= 0) {
            finish();
        } else {
            loadSettings();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled first so the countdown stops touching the send button once the screen is gone.
        CountDownTimer timer = this.countdownTimer;
        if (timer != null) {
            timer.cancel();
        }

        AccountRepository repository = this.client;
        if (repository != null) {
            repository.dispose();
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A different user signed in while this screen was in the background, so it closes rather
        // than act for the new account.
        if (this.userId > 0 && UserPrefs.getId(this) != this.userId) {
            this.finish();
        }

    }

    /**
     * Submit stays locked and the loading view stays up until the fetch answers; each callback
     * either unlocks or, through showFailure, unlocks and then closes the screen.
     */
    private final void loadSettings() {
        this.lockSubmit();
        SetPasswordActivity self = this;
        this.client.fetchSecurity((bean) -> onSettingsLoaded(self, (AccountSecurityBean) bean), (message) -> onSettingsError(self, message));
    }

    /**
     * Unlocks first, then keeps the screen only for a non-negative version plus a verified email
     * that is neither null nor blank. Example: version 3, verified, masked address present, so the
     * masked address is shown and 3 is stored. A verified account with a blank email falls through
     * to the not-verified toast; a null bean or a negative version gives the failure toast; both
     * close the screen.
     */
    private static final Unit onSettingsLoaded(SetPasswordActivity activity, AccountSecurityBean bean) {
        activity.unlockSubmit();
        Long version = bean != null ? bean.getSettingsVersion() : null;
        String email;
        if (version != null && version >= 0L) {
            // bean cannot be null here, because a null bean yields a null version.
            if (bean.getEmailVerified()) {
                email = bean.getEmail();
                boolean blank;
                if (email == null || StringsKt.isBlank(email)) {
                    blank = true;
                } else {
                    blank = false;
                }

                if (!blank) {
                    // Storing the version is what enables sending codes and submitting.
                    activity.loadedSettingsVersion = version;
                    TextView emailView = activity.getEmailField();
                    // The masked address is preferred; the full one is shown only when no masked
                    // form came back.
                    String maskedEmail = bean.getMaskedEmail();
                    String shownEmail = maskedEmail;
                    if (maskedEmail == null) {
                        shownEmail = bean.getEmail();
                    }

                    emailView.setText(shownEmail);
                    return Unit.INSTANCE;
                }
            }

            // Reached both for an unverified email and for a verified one that is blank.
            activity.showToast(activity.getString(StringIds.email_not_verified));
            activity.finish();
        } else {
            activity.showToast(activity.getString(StringIds.set_password_failed));
            activity.finish();
        }

        return Unit.INSTANCE;
    }

    /**
     * showFailure unlocks and falls back to the generic failure text for a null message; the
     * screen then closes, since nothing can proceed without settings.
     */
    private static final Unit onSettingsError(SetPasswordActivity activity, String message) {
        activity.showFailure(message);
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Returns without a message when settings have not loaded, when another request is running, or
     * when the countdown has disabled the send button.
     */
    private final void requestSendCode() {
        Long version = this.loadedSettingsVersion;
        if (version != null) {
            long settingsVersion = version.longValue();
            if (this.requestInProgress || !this.getSendCodeButton().isEnabled()) {
                return;
            }

            // Locks submit too, so a password update cannot start while a code is being requested.
            this.lockSubmit();
            SetPasswordActivity self = this;

            this.client.issuePasswordChallenge(new AccountPasswordChallengeRequest(settingsVersion), (receipt) -> handleChallengeReceipt(self, (AccountChallengeReceiptBean) receipt), (error) -> onChallengeError(self, error));
        }
    }

    /**
     * Accepts a receipt only when its challenge id is non-blank and its expiry is positive;
     * anything else reaches showFailure, which also releases the lock. On success any old code
     * text is cleared and the id provider is reset before unlocking. The resend countdown is fixed
     * at 180 seconds whatever expiry the receipt reports.
     */
    private static final Unit handleChallengeReceipt(SetPasswordActivity activity, AccountChallengeReceiptBean receipt) {
        String receivedId = receipt != null ? receipt.getChallengeId() : null;

        if (receivedId != null && !StringsKt.isBlank(receivedId)) {
            // receipt cannot be null here, because a null receipt gives a null id.
            if (receipt.getExpiresInSeconds() > 0L) {
                activity.challengeId = receipt.getChallengeId();
                activity.getCodeField().setText("");
                activity.idProvider.reset();
                activity.unlockSubmit();
                activity.startCountdown(180L);
                activity.showToast(activity.getString(StringIds.code_sent));
            } else {
                activity.showFailure(activity.getString(StringIds.send_code_failed));
            }
        } else {
            activity.showFailure(activity.getString(StringIds.send_code_failed));
        }

        return Unit.INSTANCE;
    }

    /**
     * Falls back to the send-code failure text before calling showFailure, whose own fallback is
     * the set-password failure text.
     */
    private static final Unit onChallengeError(SetPasswordActivity activity, String message) {
        String it = message;
        if (message == null) {
            it = activity.getString(StringIds.send_code_failed);
        }

        activity.showFailure(it);
        return Unit.INSTANCE;
    }

    /**
     * Cancels any running timer so two never drive the button. seconds is clamped to 1..600 before
     * conversion: 180 gives 180000 ms, 0 gives 1000 ms and 900 gives 600000 ms.
     */
    private final void startCountdown(long seconds) {
        CountDownTimer timer = this.countdownTimer;
        if (timer != null) {
            timer.cancel();
        }

        // The disabled state is also what requestSendCode checks, so resends are blocked for the
        // whole countdown.
        this.getSendCodeButton().setEnabled(false);
        this.getSendCodeButton().setClickable(false);
        final long durationMillis = RangesKt.coerceIn(seconds, 1L, 600L) * 1000L;

        timer = new CountDownTimer(durationMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Round the remaining time up to whole seconds.
                long s = (millisUntilFinished + 999) / 1000;
                // Example: 179400 ms left gives (179400 + 999) / 1000 = 180, so the label reads
                // 180s and not 179s.
                SetPasswordActivity.this.getSendCodeButton().setText(s + "s");
            }

            @Override
            public void onFinish() {
                // Restores the label and makes the button usable again for another code.
                SetPasswordActivity.this.getSendCodeButton().setText(StringIds.send_code);
                SetPasswordActivity.this.getSendCodeButton().setEnabled(true);
                SetPasswordActivity.this.getSendCodeButton().setClickable(true);
            }
        }.start();
        // Kept so the next startCountdown or onDestroy can cancel it.
        this.countdownTimer = timer;
    }

    /**
     * Checks in order: settings loaded, no request running, a challenge issued, a non-empty
     * trimmed code, then PasswordValidator's verdict on both passwords. The first two failures
     * return silently; the others show a toast. Nothing is sent unless every check passes.
     */
    private final void submitPasswordReset() {
        Long version = this.loadedSettingsVersion;
        if (version != null) {
            long settingsVersion = version.longValue();
            if (this.requestInProgress) {
                return;
            }

            String currentChallengeId = this.challengeId;
            if (currentChallengeId == null) {
                this.showToast(this.getString(StringIds.get_code_first));
                return;
            }

            // Only the code is trimmed, so " 1234 " is sent as "1234"; the passwords are sent
            // exactly as typed.
            String code = StringsKt.trim(this.getCodeField().getText().toString()).toString();
            if (code.length() == 0) {
                this.showToast(this.getString(StringIds.hint_verification_code));
                return;
            }

            String newPassword = this.getNewPasswordField().getText().toString();
            String confirmPassword = this.getConfirmPasswordField().getText().toString();
            PasswordValidator validator = PasswordValidator.INSTANCE;
            // Both passwords go to the validator together; any match or length rule lives there,
            // not here.
            if (!validator.isValidPassword(newPassword, confirmPassword)) {
                this.showToast(this.getString(StringIds.hint_password_rule));
                return;
            }

            this.lockSubmit();
            SetPasswordActivity self = this;
            // The request carries the version stored at load time, the provider's current value
            // and the challenge id from the last successful send.
            this.client.updatePassword(new AccountPasswordUpdateRequest(settingsVersion, this.idProvider.getValue(), currentChallengeId, code, newPassword, confirmPassword), (success) -> onPasswordResetResult(self, (Boolean) success), (message) -> onPasswordResetError(self, message));
        }
    }

    /**
     * Only an explicit TRUE counts as success; null or false keeps the screen open with a failure
     * toast so the user can try again. On success the cached id is cleared before the screen
     * closes.
     */
    private static final Unit onPasswordResetResult(SetPasswordActivity activity, Boolean success) {
        activity.unlockSubmit();
        if (Boolean.TRUE.equals(success)) {
            CachedIdProvider provider = activity.idProvider;
            provider.clear();
            activity.showToast(activity.getString(StringIds.set_password_success));
            activity.finish();
        } else {
            activity.showToast(activity.getString(StringIds.set_password_failed));
        }

        return Unit.INSTANCE;
    }

    /**
     * Same null fallback as showFailure's own, applied before the call.
     */
    private static final Unit onPasswordResetError(SetPasswordActivity activity, String message) {
        String it = message;
        if (message == null) {
            it = activity.getString(StringIds.set_password_failed);
        }

        activity.showFailure(it);
        return Unit.INSTANCE;
    }

    /**
     * Flips between masked display and plain characters. After the swap the caret is placed at the
     * end of the text so typing goes on after the last character.
     */
    private static final void toggleNewPasswordVisibility(SetPasswordActivity activity, View view) {
        if (activity.newPasswordVisible) {
            activity.newPasswordVisible = false;
            activity.getNewPasswordToggle().setImageResource(DrawableRes.ic_password_hidden);
            activity.getNewPasswordField().setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            activity.newPasswordVisible = true;
            activity.getNewPasswordToggle().setImageResource(DrawableRes.ic_password_visible);
            activity.getNewPasswordField().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        EditText field = activity.getNewPasswordField();
        field.setSelection(activity.getNewPasswordField().length());
    }

    /**
     * Same toggle as for the new password, using the confirmation field and its own flag.
     */
    private static final void toggleConfirmPasswordVisibility(SetPasswordActivity activity, View view) {
        if (activity.confirmPasswordVisible) {
            activity.confirmPasswordVisible = false;
            activity.getConfirmPasswordToggle().setImageResource(DrawableRes.ic_password_hidden);
            activity.getConfirmPasswordField().setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            activity.confirmPasswordVisible = true;
            activity.getConfirmPasswordToggle().setImageResource(DrawableRes.ic_password_visible);
            activity.getConfirmPasswordField().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        EditText field = activity.getConfirmPasswordField();
        field.setSelection(activity.getConfirmPasswordField().length());
    }

    /**
     * Only the submit button is disabled; the send button is guarded instead by the
     * requestInProgress check in requestSendCode.
     */
    private final void lockSubmit() {
        this.requestInProgress = true;
        this.getSubmitButton().setEnabled(false);
        this.showLoading();
    }

    private final void unlockSubmit() {
        this.requestInProgress = false;
        this.getSubmitButton().setEnabled(true);
        this.dismissLoading();
    }

    /**
     * Every failure path comes through here, so a failure always releases the lock; a null message
     * becomes the generic set-password failure text.
     */
    private final void showFailure(String message) {
        this.unlockSubmit();
        String it = message;
        if (message == null) {
            it = this.getString(StringIds.set_password_failed);
        }

        this.showToast(it);
    }

    /**
     * ClearTextWatcher's constructor takes the button first, so the arguments are passed in
     * reverse order.
     */
    private final ClearTextWatcher createClearWatcher(EditText field, ImageView clearButton) {

        return new ClearTextWatcher(clearButton, field, this);
    }

    /**
     * Public so that ClearTextWatcher, a separate class, can reset this screen's provider.
     */
    public static final CachedIdProvider getGateOf(SetPasswordActivity activity) {
        return activity.idProvider;
    }

    /**
     * Clicks that MessageUtil reports as too fast are ignored here and in the other click
     * handlers.
     */
    private static final void onBackClick(SetPasswordActivity activity, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        } else {
            activity.finish();
        }
    }

    private static final void clearCode(SetPasswordActivity activity, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        } else {
            activity.getCodeField().setText("");
        }
    }

    private static final void clearNewPassword(SetPasswordActivity activity, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        } else {
            activity.getNewPasswordField().setText("");
        }
    }

    private static final void clearConfirmPassword(SetPasswordActivity activity, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        } else {
            activity.getConfirmPasswordField().setText("");
        }
    }

    /**
     * Hides the keyboard before sending the request.
     */
    private static final void onSendCodeClick(SetPasswordActivity activity, View view) {
        MessageUtil util = MessageUtil.INSTANCE;
        if (util.isFastClick()) {
            return;
        } else {
            util.hideKeyboard(activity.getActivity());
            activity.requestSendCode();
        }
    }

    private static final void onSubmitClick(SetPasswordActivity activity, View view) {
        MessageUtil util = MessageUtil.INSTANCE;
        if (util.isFastClick()) {
            return;
        } else {
            util.hideKeyboard(activity.getActivity());
            activity.submitPasswordReset();
        }
    }

    // Results are only delivered while this screen is alive and the same user is still signed in.
    private static final boolean isActivityAlive(SetPasswordActivity activity) {
        boolean alive;
        // All four checks must hold; for example a stored id of 0, or a different user's id, makes
        // the screen count as not alive.
        if (!activity.isFinishing() && !activity.isDestroyed() && activity.userId > 0 && UserPrefs.getId(activity) == activity.userId) {
            alive = true;
        } else {
            alive = false;
        }

        return alive;
    }

    /**
     * Casts the lazily found view; a different view type under that id fails here with a
     * ClassCastException on first use.
     */
    private final TextView getSendCodeButton() {
        Object value = this.sendCodeButtonHolder.getValue();
        return (TextView)value;
    }

    private final TextView getSubmitButton() {
        Object value = this.submitButtonHolder.getValue();
        return (TextView)value;
    }

    private final LayoutHeader getHeaderLayout() {
        Object value = this.headerLayoutHolder.getValue();
        return (LayoutHeader)value;
    }

    private final EditText getEmailField() {
        Object value = this.emailFieldHolder.getValue();
        return (EditText)value;
    }

    private final ImageView getEmailIcon() {
        Object value = this.emailIconHolder.getValue();
        return (ImageView)value;
    }

    private final EditText getNewPasswordField() {
        Object value = this.newPasswordFieldHolder.getValue();
        return (EditText)value;
    }

    private final ImageView getNewPasswordClear() {
        Object value = this.newPasswordClearHolder.getValue();
        return (ImageView)value;
    }

    private final ImageView getNewPasswordToggle() {
        Object value = this.newPasswordToggleHolder.getValue();
        return (ImageView)value;
    }

    private final EditText getConfirmPasswordField() {
        Object value = this.confirmPasswordFieldHolder.getValue();
        return (EditText)value;
    }

    private final ImageView getConfirmPasswordClear() {
        Object value = this.confirmPasswordClearHolder.getValue();
        return (ImageView)value;
    }

    private final ImageView getConfirmPasswordToggle() {
        Object value = this.confirmPasswordToggleHolder.getValue();
        return (ImageView)value;
    }

    private final EditText getCodeField() {
        Object value = this.codeFieldHolder.getValue();
        return (EditText)value;
    }

    private final ImageView getCodeClear() {
        Object value = this.codeClearHolder.getValue();
        return (ImageView)value;
    }

    private final View getLoadingView() {
        Object value = this.loadingViewHolder.getValue();
        return (View)value;
    }

    /**
     * Each find method is the initializer of one lazy holder and runs only on that holder's first
     * access.
     */
    private static final TextView findSubmitButton(SetPasswordActivity activity) {
        return (TextView)activity.findViewById(ViewIds.btn_submit);
    }

    private static final TextView findSendCodeButton(SetPasswordActivity activity) {
        return (TextView)activity.findViewById(ViewIds.tv_send_code);
    }

    private static final LayoutHeader findHeaderLayout(SetPasswordActivity activity) {
        return (LayoutHeader)activity.findViewById(ViewIds.layout_header);
    }

    private static final ImageView findEmailIcon(SetPasswordActivity activity) {
        return (ImageView)activity.findViewById(ViewIds.iv_email_icon);
    }

    private static final EditText findEmailField(SetPasswordActivity activity) {
        return (EditText)activity.findViewById(ViewIds.et_email);
    }

    private static final ImageView findNewPasswordClear(SetPasswordActivity activity) {
        return (ImageView)activity.findViewById(ViewIds.iv_new_password_clear);
    }

    private static final EditText findNewPasswordField(SetPasswordActivity activity) {
        return (EditText)activity.findViewById(ViewIds.et_new_password);
    }

    private static final ImageView findNewPasswordToggle(SetPasswordActivity activity) {
        return (ImageView)activity.findViewById(ViewIds.iv_new_password_toggle);
    }

    private static final ImageView findConfirmPasswordClear(SetPasswordActivity activity) {
        return (ImageView)activity.findViewById(ViewIds.iv_confirm_password_clear);
    }

    private static final EditText findConfirmPasswordField(SetPasswordActivity activity) {
        return (EditText)activity.findViewById(ViewIds.et_confirm_password);
    }

    private static final ImageView findConfirmPasswordToggle(SetPasswordActivity activity) {
        return (ImageView)activity.findViewById(ViewIds.iv_confirm_password_toggle);
    }

    private static final ImageView findCodeClear(SetPasswordActivity activity) {
        return (ImageView)activity.findViewById(ViewIds.iv_code_clear);
    }

    private static final EditText findCodeField(SetPasswordActivity activity) {
        return (EditText)activity.findViewById(ViewIds.et_code);
    }

    private static final View findLoadingView(SetPasswordActivity activity) {
        return activity.findViewById(ViewIds.view_loading);
    }

    /**
     * Opens the screen with no extras; the user comes from UserPrefs and the email state from the
     * settings fetch.
     */
    public static final class Launcher {

        private Launcher() {
        }

        public final void start(BaseActivity act) {
            act.startActivity(new Intent(act, SetPasswordActivity.class));
        }
    }
}
