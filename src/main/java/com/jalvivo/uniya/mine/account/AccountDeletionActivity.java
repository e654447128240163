/*
 * Runs the account deletion screen. It loads the account's security settings and any pending
 * deletion request, then shows one of two views: a form for requesting an emailed code and
 * submitting the deletion, or the status of an existing request with an option to cancel it. Every
 * server call goes through the AccountRepository and runs between lockForm and unlockForm, with
 * the busy flag keeping calls from overlapping. The settings version from the security load and
 * the challenge id from the code request must both be set before deletion can be submitted. The
 * screen closes itself whenever the stored user id no longer matches the one captured when the
 * view was built.
 */
package com.jalvivo.uniya.mine.account;

import kotlin.ranges.RangesKt;

import app.account.request.AccountDeletionChallengeRequest;
import app.account.request.AccountDeletionRequest;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import isSettled.AccountRepository;
import isSettled.CachedIdProvider;
import isSettled.StatusHelper;

import kotlin.text.StringsKt;

import onTempUpClick.AuthNavigator;

import kotlin.Unit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import app.ColorIds;
import com.jalvivo.uniya.AppBaseActivity;
import com.jalvivo.uniya.network.basbean.AccountChallengeReceiptBean;
import com.jalvivo.uniya.network.basbean.AccountDeletionRequestBean;
import com.jalvivo.uniya.network.basbean.AccountSecurityBean;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.network.view.LayoutHeader;

public final class AccountDeletionActivity extends AppBaseActivity {

    /**
     * Static entry point for opening the screen; it passes no extras, so the screen reads
     * everything it needs from UserPrefs and the server.
     */
    public static final class Launcher {
        public final void start(Context context) {
            context.startActivity(new Intent(context, AccountDeletionActivity.class));
        }

        private Launcher() {
        }
    }

    /**
     * The only Launcher instance, since the constructor is private.
     */
    public static final Launcher launcher = new Launcher();

    private View form;
    private View status;
    private EditText codeInput;
    private TextView sendCodeView;
    private TextView submitButton;
    private TextView cancelButton;
    private AccountRepository client;
    private CountDownTimer countDownTimer;
    /**
     * True from lockForm until unlockForm; every click handler returns early while it is set, so
     * only one request is ever in flight.
     */
    private boolean busy;
    /**
     * User id captured in initView; isSessionValid and onResume compare the current id against it
     * to detect an account switch.
     */
    private int accountVersion;

    /**
     * Stays null until the security load succeeds, so requestChallenge and submitDeletion do
     * nothing before then.
     */
    private Long settingsVersion;

    /**
     * Set only by a successful code request and cleared whenever the form or status view is shown,
     * so a submission always needs a fresh code.
     */
    private String challengeId;
    /**
     * Reset when the code text changes or a new challenge is issued, and cleared after a
     * successful submission; its value is sent with each deletion request.
     */
    private final CachedIdProvider requestState = new CachedIdProvider();

    @Override
    public int getLayoutId() {
        return LayoutIds.activityAccountDeletion;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView() {
        accountVersion = UserPrefs.getId(this);
        LayoutHeader header = findViewById(ViewIds.headerView);

        MessageUtil.INSTANCE.applyImmersiveBar(getMHeaderView(), this, header, true, true, ColorIds.defaultColor, true);

        header.setTitle(getString(StringIds.headerTitle));
        header.getTitle().setTextColor(-1);
        header.getBackImg().setColorFilter(-1);
        // Listeners are installed before the id check below, but if the check fails the activity
        // finishes before any load starts.
        header.getBackImg().setOnClickListener(v -> onBackClicked(this, v));
        form = findViewById(ViewIds.formLayout);
        status = findViewById(ViewIds.statusLayout);
        codeInput = findViewById(ViewIds.codeEditText);
        sendCodeView = findViewById(ViewIds.sendCodeText);
        submitButton = findViewById(ViewIds.submitText);
        cancelButton = findViewById(ViewIds.cancelText);
        // The repository is given a check that fails once this activity is finishing or destroyed,
        // or once the stored user id changes.
        client = new AccountRepository(() -> isSessionValid(this));
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the code resets the request state, so a changed code is submitted
                // with a fresh value rather than the one from an earlier attempt.
                requestState.reset();
            }
        });
        sendCodeView.setOnClickListener(v -> onSendCodeClicked(this, v));
        submitButton.setOnClickListener(v -> onSubmitClicked(this, v));
        cancelButton.setOnClickListener(v -> onCancelClicked(this, v));
        // A non-positive id means no usable account, so the screen closes without making any
        // server call.
        if (accountVersion <= 0) {
            finish();
            return;
        }
        loadAccountSecurity();
    }


    private static void onBackClicked(AccountDeletionActivity activity, View v) {
        activity.finish();
    }

    private static boolean isSessionValid(AccountDeletionActivity activity) {
        return !activity.isFinishing() && !activity.isDestroyed() && activity.accountVersion > 0 && UserPrefs.getId(activity) == activity.accountVersion;
    }

    private static void onSendCodeClicked(AccountDeletionActivity activity, View v) {
        activity.requestChallenge();
    }

    private static void onSubmitClicked(AccountDeletionActivity activity, View v) {
        activity.submitDeletion();
    }

    private static void onCancelClicked(AccountDeletionActivity activity, View v) {
        activity.requestCancel();
    }

    private void requestChallenge() {
        Long longValue = settingsVersion;
        if (longValue == null) return;
        long settingVersion = longValue.longValue();
        // lockForm leaves the send-code view enabled, so this method checks its enabled state
        // itself; that state is false while the countdown runs.
        if (busy || !sendCodeView.isEnabled() || form.getVisibility() != View.VISIBLE) return;
        lockForm();
        AccountRepository accountRepository = client;
        accountRepository.issueDeletionChallenge(new AccountDeletionChallengeRequest(settingVersion),
                result -> {
                    AccountChallengeReceiptBean receipt = (AccountChallengeReceiptBean) result;
                    // Issuance counts as failed if the receipt, its challenge id, or its expiry is
                    // unusable; showError then unlocks the form and shows the generic message.
                    if (receipt == null || receipt.getChallengeId() == null || StringsKt.isBlank(receipt.getChallengeId())
                            || receipt.getExpiresInSeconds() <= 0) {
                        showError(null);
                    } else {
                        challengeId = receipt.getChallengeId();
                        codeInput.setText("");
                        requestState.reset();
                        unlockForm();
                        // The countdown always starts at a fixed 180 seconds and does not use the
                        // receipt's expiry value.
                        startSendCodeCountdown(180);
                        showToast(getString(StringIds.codeSent));
                    }
                    return Unit.INSTANCE;
                },
                result -> {
                    showError((String) result);
                    return Unit.INSTANCE;
                }
        );
    }

    private void loadAccountSecurity() {
        // The form stays locked through both loads; only a completed deletion fetch or an error
        // unlocks it.
        lockForm();
        client.fetchSecurity(
                result -> {
                    AccountSecurityBean security = (AccountSecurityBean) result;
                    // A missing or negative settings version is treated as a failed load, and the
                    // screen closes.
                    if (security == null || security.getSettingsVersion() == null || security.getSettingsVersion() < 0) {
                        showError(null);
                        finish();
                    } else if (!security.getEmailVerified() || security.getEmail() == null || StringsKt.isBlank(security.getEmail())) {
                        showError(getString(StringIds.accountUnavailable));
                        finish();
                    } else {
                        settingsVersion = security.getSettingsVersion();
                        ((TextView) findViewById(ViewIds.emailText)).setText(getString(StringIds.emailFormat, security.getMaskedEmail() != null ? security.getMaskedEmail() : security.getEmail()));
                        client.fetchDeletion(result1 -> {
                                    AccountDeletionRequestBean accountDeletionRequestBean = (AccountDeletionRequestBean) result1;
                                    unlockForm();
                                    // No existing request means a new deletion can be started, so
                                    // the form is shown; otherwise the existing request's status
                                    // is shown.
                                    if (accountDeletionRequestBean == null) {
                                        showForm();
                                    } else {
                                        showDeletionStatus(accountDeletionRequestBean);
                                    }
                                    return Unit.INSTANCE;
                                },
                                (errorMessage) -> {
                                    showError((String) errorMessage);
                                    finish();
                                    return Unit.INSTANCE;
                                }
                        );
                    }
                    return Unit.INSTANCE;
                },
                (errorMessage) -> {
                    showError((String) errorMessage);
                    finish();
                    return Unit.INSTANCE;
                }
        );
    }

    private void showForm() {
        // Stops any running countdown and re-enables the send-code view, as the timer's own finish
        // would, so a new code can be requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            sendCodeView.setEnabled(true);
            sendCodeView.setText(StringIds.resendLabel);
        }
        challengeId = null;
        codeInput.setText("");
        requestState.reset();
        status.setVisibility(View.GONE);
        form.setVisibility(View.VISIBLE);
    }

    private void showDeletionStatus(AccountDeletionRequestBean requestBean) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        challengeId = null;
        codeInput.setText("");
        form.setVisibility(View.GONE);
        status.setVisibility(View.VISIBLE);
        ((TextView) findViewById(ViewIds.statusText))
                .setText( switch (StatusHelper.INSTANCE.parseStatus(requestBean.getStatus())) {
                    case WAITING -> StringIds.statusWaiting;
                    case IN_PROGRESS -> StringIds.statusInProgress;
                    case BLOCKED -> StringIds.statusBlocked;
                    case RETRY -> StringIds.statusRetry;
                    case OTHER -> StringIds.statusOther;
                }

        );
        ((TextView) findViewById(ViewIds.requestInfoText))
                .setText(getString(
                        StringIds.statusDetailFormat,
                        requestBean.getRequestId()
                                != null
                                ? requestBean.getRequestId()
                                : "-", StatusHelper.INSTANCE.formatTimestamp(requestBean.getRequestedAt()), StatusHelper.INSTANCE.formatTimestamp(requestBean.getDeleteAfter())));

        // Cancelling is offered only for a waiting request, and requestCancel relies on this
        // visibility as its guard.
        cancelButton.setVisibility(StatusHelper.INSTANCE.isWaiting(requestBean.getStatus()) ? View.VISIBLE : View.GONE);

    }

    private void showDeletionConfirmDialog(AccountDeletionRequestBean request) {
        // The result can arrive after the screen has closed, and building a dialog then would
        // fail, so it returns early.
        if (isFinishing() || isDestroyed()) return;
        new AlertDialog.Builder(this)
                .setTitle(StringIds.deleteConfirmTitle)
                .setMessage(getString(
                        StringIds.deleteConfirmMessage,
                        StatusHelper.INSTANCE.formatTimestamp(request.getDeleteAfter())
                ))
                .setCancelable(false)
                .setPositiveButton(
                        StringIds.confirmButton,
                        (dialog, which) -> AuthNavigator.INSTANCE.navigateToLogin(this)
                )
                .show();
    }


    private void startSendCodeCountdown(long seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        sendCodeView.setEnabled(false);
        // Countdown length is kept between 1 second and 10 minutes
        long afterSeconds = RangesKt.coerceIn(seconds, 1L, 600L);
        long millis = TimeUnit.SECONDS.toMillis(afterSeconds);
        CountDownTimer timer = new CountDownTimer(millis, TimeUnit.SECONDS.toMillis(1)) {
            public void onTick(long ms) {
                // The remaining milliseconds are rounded up to whole seconds: for example, 179400
                // ms gives (179400+999)/1000 = 180, and 500 ms gives 1, so the label never shows
                // 0s while the timer is running.
                sendCodeView.setText((ms + 999) / 1000 + "s");
            }

            public void onFinish() {
                sendCodeView.setEnabled(true);
                sendCodeView.setText(StringIds.resendLabel);
            }
        };
        timer.start();
        // The timer is kept so that later restarts, view changes and onDestroy can cancel it.
        countDownTimer = timer;
    }

    private void submitDeletion() {
        Long longValue = settingsVersion;
        if (longValue == null) return;
        long settingVersion = longValue.longValue();
        if (busy || form.getVisibility() != View.VISIBLE) return;
        String challenge = challengeId;
        // A code can only be checked against a challenge, so the user must request a code first.
        if (challenge == null) {
            showToast(getString(StringIds.challengeMissing));
            return;
        }
        // The code is passed through StringsKt.trim before the empty check, and that result is what gets
        // sent.
        String code = StringsKt.trim(codeInput.getText().toString()).toString();
        if (code.length() == 0) {
            showToast(getString(StringIds.codeEmpty));
            return;
        }
        lockForm();
        client.requestDeletion(new AccountDeletionRequest(settingVersion, challenge, code, requestState.getValue()),
                result -> {
                    AccountDeletionRequestBean submitted = (AccountDeletionRequestBean) result;
                    // Unlocks before validating the response; on an invalid response showError
                    // unlocks again, which has no further effect.
                    unlockForm();
                    if (submitted == null || submitted.getRequestId() == null || StringsKt.isBlank(submitted.getRequestId())
                            || submitted.getStatus() == null || StringsKt.isBlank(submitted.getStatus())) {
                        showError(null);
                    } else {
                        // The request state is cleared only after the server accepts the request;
                        // failures leave it as is, so only editing the code or a new challenge
                        // resets it.
                        requestState.clear();
                        showDeletionStatus(submitted);
                        showDeletionConfirmDialog(submitted);
                    }
                    return Unit.INSTANCE;
                },
                result -> {
                    showError((String) result);
                    return Unit.INSTANCE;
                }
        );
    }

    private void lockForm() {
        busy = true;
        submitButton.setEnabled(false);
        // cancelButton is assigned in initView, and the null check covers a call made before then.
        TextView cancel = cancelButton;
        if (cancel != null) {
            cancel.setEnabled(false);
        }
        codeInput.setEnabled(false);
        showLoading();
    }

    private void requestCancel() {
        if (busy || cancelButton.getVisibility() != View.VISIBLE) return;
        lockForm();
        client.cancelDeletion(result -> {
                    unlockForm();
                    // Only an explicit true counts as a successful cancel; false or null shows the
                    // generic error and keeps the status view.
                    if (Boolean.TRUE.equals((Boolean) result)) {
                        // After a cancel the form comes back empty and without a challenge, so the
                        // user must request a new code to start again.
                        showForm();
                        showToast(getString(StringIds.cancelSuccess));
                    } else {
                        showError(null);
                    }
                    return Unit.INSTANCE;
                },
                result -> {
                    showError((String) result);
                    return Unit.INSTANCE;
                }
        );
    }

    private void unlockForm() {
        busy = false;
        submitButton.setEnabled(true);
        TextView cancel = cancelButton;
        if (cancel != null) {
            cancel.setEnabled(true);
        }
        codeInput.setEnabled(true);
        dismissLoading();
    }

    private void showError(String message) {
        // Every failure path goes through here, so the form is always re-enabled after an error; a
        // null message falls back to the generic string.
        unlockForm();
        if (message == null) {
            message = getString(StringIds.genericError);
        }
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            // Cancelling stops further ticks that would otherwise update the view after the
            // activity is destroyed.
            countDownTimer.cancel();
        }
        if (client != null) {
            client.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An account switched while this screen was in the background closes it, so no action can
        // run against a different account.
        if (accountVersion > 0 && UserPrefs.getId(this) != accountVersion) {
            finish();
        }
    }
}
