/*
 * Screen where a logged-in user changes the account email. initView wires the inputs and loads the
 * security settings, which give a settings version, the saved email and an optional masked email;
 * the version must be loaded before any code request or submit runs. Each send button asks the
 * repository for a challenge ('CURRENT_EMAIL' or 'NEW_EMAIL') and starts a per-button cooldown.
 * Confirm passes both challenge ids, both codes and the version to EmailChangeValidator, then
 * binds the email. requestInFlight keeps requests from overlapping, and the stored userId makes
 * the screen finish if the logged-in account changes.
 */
package com.jalvivo.uniya.mine.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.account.request.AccountEmailBindRequest;
import app.account.request.AccountEmailChallengeRequest;
import app.im.LoginGuardKt;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import app.ColorIds;
import com.jalvivo.uniya.AppBaseActivity;
import com.jalvivo.uniya.network.basbean.AccountChallengeReceiptBean;
import com.jalvivo.uniya.network.basbean.AccountSecurityBean;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.network.view.LayoutHeader;

import isSettled.AccountRepository;
import isSettled.ApiCallback;
import isSettled.CachedIdProvider;
import isSettled.InputError;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class AccountEmailActivity extends AppBaseActivity {

    public static final int CODE_LENGTH = 8;
    /**
     * Passed to startCooldown, which clamps to 1..600 seconds, so 180 is used unchanged as a
     * 180000 ms countdown.
     */
    private static final long COOLDOWN_SECONDS = 180L;

    /**
     * Entry point for opening the screen; the shared instance is held in the static launcher
     * field.
     */
    public static final class Launcher {
        /**
         * Delegates to the private constructor; the marker is ignored and is null at the one call
         * shown.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * The activity starts only when requireLoginWithDefaults returns true; otherwise nothing
         * is launched here.
         */
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (LoginGuardKt.requireLoginWithDefaults(context, false, 0, 0, 7, null)) {
                context.startActivity(new Intent(context, AccountEmailActivity.class));
            }
        }
    }

    public static final Launcher launcher = new Launcher(null);

    /**
     * Reset whenever the email or either code is edited and after each successful code send, and
     * cleared after a successful bind; its getValue is handed to buildChangeRequest as a supplier.
     */
    private final CachedIdProvider verification = new CachedIdProvider();

    /**
     * Created in initView, so it stays null if the screen is destroyed before initView runs.
     */
    private AccountRepository client;

    private EditText emailInput;
    private View currentSection;
    private TextView currentLabel;
    private EditText currentCode;
    private EditText newCode;
    private TextView sendCurrent;
    private TextView sendNew;
    private TextView confirm;

    private String email;

    /**
     * Null until onSettingsLoaded accepts a non-negative version; requestCode, submitChange and
     * updateCurrentSectionVisibility return early while it is null. The value goes into every
     * challenge and bind request.
     */
    private Long settingsVersion;

    /**
     * Set only by a successful onCodeSent; an edit of the email field by the user clears
     * newChallengeId, while currentChallengeId stays until it is replaced.
     */
    private String currentChallengeId;
    private String newChallengeId;

    /**
     * Kept so a running cooldown can be cancelled when a new code is sent, when the email changes
     * (newTimer only) and in onDestroy.
     */
    private CountDownTimer currentTimer;
    private CountDownTimer newTimer;

    /**
     * Set by startRequest and cleared by endRequest; while true, requestCode and submitChange
     * return without doing anything.
     */
    private boolean requestInFlight;
    /**
     * True only while onSettingsLoaded writes the saved email into the input, so the email watcher
     * does not treat that write as a user edit.
     */
    private boolean settingEmail;
    /**
     * Captured once in initView; zero or less means no logged-in user, and a later mismatch with
     * UserPrefs means the account changed.
     */
    private int userId;

    @Override
    public int getLayoutId() {
        return LayoutIds.activityAccountEmail;
    }

    @Override
    protected void onDestroy() {
        // Timers are cancelled so pending ticks stop updating the send buttons after the screen is
        // gone.
        CountDownTimer countDownTimer = this.currentTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer newCountDown = this.newTimer;
        if (newCountDown != null) {
            newCountDown.cancel();
        }
        AccountRepository accountRepository = this.client;
        // The repository is disposed only if initView created it.
        if (accountRepository != null) {
            if (accountRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("client");
                accountRepository = null;
            }
            accountRepository.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If another account logged in while the screen was paused, the screen closes instead of
        // acting for the wrong user.
        if (this.userId > 0 && UserPrefs.getId(this) != this.userId) {
            finish();
        }
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView() {
        this.userId = UserPrefs.getId(this);
        LayoutHeader header = findViewById(ViewIds.accountEmailHeader);
        MessageUtil.INSTANCE.applyImmersiveBar(getProgressHelper(), this, header, true, true, ColorIds.defaultColor, true);
        header.setTitle(getString(StringIds.accountEmailTitle));
        // -1 is the ARGB int 0xFFFFFFFF, so the title and back icon are drawn white.
        header.getTitle().setTextColor(-1);
        header.getBackImg().setColorFilter(-1);
        header.getBackImg().setOnClickListener(v -> onBackClick(this, v));
        this.emailInput = (EditText) findViewById(ViewIds.accountEmailInput);
        this.currentSection = findViewById(ViewIds.accountEmailCurrentSection);
        this.currentLabel = (TextView) findViewById(ViewIds.accountEmailCurrentLabel);
        this.currentCode = (EditText) findViewById(ViewIds.accountEmailCurrentCode);
        this.newCode = (EditText) findViewById(ViewIds.accountEmailNewCode);
        this.sendCurrent = (TextView) findViewById(ViewIds.accountEmailSendCurrent);
        this.sendNew = (TextView) findViewById(ViewIds.accountEmailSendNew);
        this.confirm = (TextView) findViewById(ViewIds.accountEmailConfirm);
        // The repository receives isScreenActive as a check that it can call to ask whether this
        // screen is still usable.
        this.client = new AccountRepository(() -> isScreenActive(this));
        EditText editText = this.emailInput;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailInput");
            editText = null;
        }
        // A user edit of the address makes any code already sent to the old new address useless.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skipped while onSettingsLoaded fills the field; otherwise the id, code, cooldown
                // and verification state are dropped and the current-email section is
                // re-evaluated.
                if (!AccountEmailActivity.this.settingEmail) {
                    AccountEmailActivity.this.newChallengeId = null;
                    EditText newCodeField = AccountEmailActivity.this.newCode;
                    if (newCodeField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newCode");
                        newCodeField = null;
                    }
                    newCodeField.setText("");
                    // cancel() does not run onFinish, so the lines below re-enable the button and
                    // restore its label themselves.
                    if (AccountEmailActivity.this.newTimer != null) {
                        CountDownTimer countDownTimer = AccountEmailActivity.this.newTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }
                    TextView sendNewButton = AccountEmailActivity.this.sendNew;
                    if (sendNewButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sendNew");
                        sendNewButton = null;
                    }
                    sendNewButton.setEnabled(true);
                    TextView sendNewLabel = AccountEmailActivity.this.sendNew;
                    if (sendNewLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sendNew");
                        sendNewLabel = null;
                    }
                    sendNewLabel.setText(StringIds.sendCode);
                    AccountEmailActivity.this.verification.reset();
                    AccountEmailActivity.this.updateCurrentSectionVisibility();
                }
            }
        });
        EditText currentCodeField = this.currentCode;
        if (currentCodeField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCode");
            currentCodeField = null;
        }
        // Editing either code resets the verification state, the same as the email field does.
        currentCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AccountEmailActivity.this.verification.reset();
            }
        });
        EditText newCodeField = this.newCode;
        if (newCodeField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newCode");
            newCodeField = null;
        }
        newCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AccountEmailActivity.this.verification.reset();
            }
        });
        TextView textView = this.sendCurrent;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendCurrent");
            textView = null;
        }
        textView.setOnClickListener(v -> onSendCurrentClick(this, v));
        TextView sendNewButton = this.sendNew;
        if (sendNewButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendNew");
            sendNewButton = null;
        }
        sendNewButton.setOnClickListener(v -> onSendNewClick(this, v));
        TextView confirmButton = this.confirm;
        if (confirmButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirm");
            confirmButton = null;
        }
        confirmButton.setOnClickListener(v -> onConfirmClick(this, v));
        // With no logged-in user the screen closes at once and settings are never fetched.
        if (this.userId <= 0) {
            finish();
        } else {
            loadSettings();
        }
    }

    private static final void onBackClick(AccountEmailActivity activity, View it) {
        // isFastClick returns true for rapid repeat taps, which are dropped here and in the
        // handlers below.
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        activity.finish();
    }

    private static final void onSendCurrentClick(AccountEmailActivity activity, View it) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        // The keyboard is hidden before the request so the loading indicator and toasts are not
        // covered.
        MessageUtil.INSTANCE.hideKeyboard(activity.getActivity());
        activity.requestCode("CURRENT_EMAIL");
    }

    private static final void onSendNewClick(AccountEmailActivity activity, View it) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        MessageUtil.INSTANCE.hideKeyboard(activity.getActivity());
        activity.requestCode("NEW_EMAIL");
    }

    private static final void onConfirmClick(AccountEmailActivity activity, View it) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        MessageUtil.INSTANCE.hideKeyboard(activity.getActivity());
        activity.submitChange();
    }

    private final void loadSettings() {
        // startRequest sets requestInFlight, so both send buttons and confirm are blocked until a
        // callback calls endRequest.
        startRequest();
        AccountRepository accountRepository = this.client;
        if (accountRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
            accountRepository = null;
        }
        accountRepository.fetchSecurity(
                receipt -> onSettingsLoaded(this, (AccountSecurityBean) receipt),
                message -> onSettingsError(this, message)
        );
    }

    /**
     * A null receipt or a missing or negative version is treated as a failed load: a toast is
     * shown and the screen closes, because nothing can be submitted without a version.
     */
    private static final Unit onSettingsLoaded(AccountEmailActivity activity, AccountSecurityBean it) {
        String maskedOrNull;
        activity.endRequest();
        Long version = it != null ? it.getSettingsVersion() : null;
        if (version != null && version.longValue() >= 0) {
            activity.settingsVersion = version;
            String loadedEmail = it.getEmail();
            String storedEmail = null;
            // A blank saved email is stored as null, so later comparisons see 'no email' rather
            // than whitespace.
            if (loadedEmail != null && !StringsKt.isBlank(loadedEmail)) {
                storedEmail = loadedEmail;
            }
            activity.email = storedEmail;
            // setText fires the email watcher synchronously, so the flag must be raised before the
            // write and lowered right after.
            activity.settingEmail = true;
            EditText editText = activity.emailInput;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emailInput");
                editText = null;
            }
            String initialText = activity.email;
            String shownEmail = "";
            if (initialText == null) {
                initialText = "";
            }
            editText.setText(initialText);
            EditText selectedInput = activity.emailInput;
            if (selectedInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emailInput");
                selectedInput = null;
            }
            EditText measuredInput = activity.emailInput;
            if (measuredInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emailInput");
                measuredInput = null;
            }
            // Places the cursor after the filled-in text.
            selectedInput.setSelection(measuredInput.getText().length());
            activity.settingEmail = false;
            String maskedEmail = it.getMaskedEmail();
            if (maskedEmail == null) {
                maskedOrNull = null;
            } else {
                if (StringsKt.isBlank(maskedEmail)) {
                    maskedEmail = null;
                }
                maskedOrNull = maskedEmail;
            }
            String address = maskedOrNull == null ? activity.email : maskedOrNull;
            TextView textView = activity.currentLabel;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentLabel");
                textView = null;
            }
            TextView label = textView;
            String addressText = address;
            if (addressText != null) {
                shownEmail = addressText;
            }
            // Unicode isolate marks keep the address's own direction inside RTL text.
            label.setText(activity.getString(StringIds.currentEmailFormat, "\u2066" + shownEmail + "\u2069"));
            // Needed here because the watcher skipped its own visibility update while the field
            // was being filled.
            activity.updateCurrentSectionVisibility();
        } else {
            activity.showToast(activity.getString(StringIds.requestFailed));
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * A failed load ends the request, shows the server message or a default one, and closes the
     * screen.
     */
    private static final Unit onSettingsError(AccountEmailActivity activity, String it) {
        String message = it;
        if (message == null) {
            message = activity.getString(StringIds.requestFailed);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        }
        activity.finishRequestWithMessage(message);
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * purpose selects which button and challenge this is; only 'CURRENT_EMAIL' counts as current,
     * and any other value is handled as the new address.
     */
    private final void requestCode(final String purpose) {
        Long version = this.settingsVersion;
        if (version == null || this.requestInFlight) {
            return;
        }
        long versionValue = version.longValue();
        final boolean current = Intrinsics.areEqual(purpose, "CURRENT_EMAIL");
        TextView textView = current ? this.sendCurrent : this.sendNew;
        String noEmail = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(current ? "sendCurrent" : "sendNew");
            textView = null;
        }
        // A button stays disabled while its cooldown runs, so a request is ignored until onFinish
        // re-enables it.
        if (!textView.isEnabled()) {
            return;
        }
        EmailChangeValidator emailChangeValidator = EmailChangeValidator.INSTANCE;
        EditText editText = this.emailInput;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailInput");
            editText = null;
        }
        // The trimmed address is captured here so onCodeSent can later check that the input still
        // holds the same address.
        final String target = emailChangeValidator.trimEmail(editText.getText().toString());
        // Only the new address is validated; a current-email request sends no address at all.
        if (!current) {
            ApiCallback accountResponseError = EmailChangeValidator.INSTANCE.validateEmail(target);
            if (accountResponseError != null) {
                // validateEmail returns null for an accepted address; each of the two listed
                // results stops the request with its own toast.
                switch (accountResponseError) {
                    case TOO_LONG:
                        showToast(getString(StringIds.emailTooLong));
                        return;
                    case INVALID:
                        showToast(getString(StringIds.emailInvalid));
                        return;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        startRequest();
        AccountRepository accountRepository = this.client;
        if (accountRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
            accountRepository = null;
        }
        // noEmail is always null, so the current-email challenge carries no address and targets
        // whatever the account already has.
        AccountEmailChallengeRequest accountEmailChallengeRequest = new AccountEmailChallengeRequest(purpose, current ? noEmail : target, versionValue);
        accountRepository.issueEmailChallenge(accountEmailChallengeRequest,
                receipt -> onCodeSent(this, current, target, (AccountChallengeReceiptBean) receipt),
                message -> onCodeError(this, message)
        );
    }

    /**
     * A receipt counts as valid only with a non-blank challenge id and a positive expiry;
     * otherwise the request ends with the send-failed message. The expiry is checked only and does
     * not set the cooldown length.
     */
    private static final Unit onCodeSent(AccountEmailActivity activity, boolean isCurrent, String target, AccountChallengeReceiptBean it) {
        String challengeId = it != null ? it.getChallengeId() : null;
        long expiresInSeconds = it != null ? it.getExpiresInSeconds() : 0L;
        if (challengeId == null || StringsKt.isBlank(challengeId) || expiresInSeconds <= 0) {
            String message = activity.getString(StringIds.sendCodeFailed);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            activity.finishRequestWithMessage(message);
        } else {
            // On success the entered code is cleared, any old cooldown is cancelled, and a new
            // 180-second cooldown replaces it.
            activity.endRequest();
            if (isCurrent) {
                activity.currentChallengeId = challengeId;
                EditText editText = activity.currentCode;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentCode");
                    editText = null;
                }
                editText.setText("");
                CountDownTimer countDownTimer = activity.currentTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                TextView textView = activity.sendCurrent;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendCurrent");
                    textView = null;
                }
                activity.currentTimer = activity.startCooldown(textView, COOLDOWN_SECONDS);
            } else {
                EmailChangeValidator emailChangeValidator = EmailChangeValidator.INSTANCE;
                EditText emailField = activity.emailInput;
                if (emailField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailInput");
                    emailField = null;
                }
                // If the user edited the address while the request was pending, the returned id
                // belongs to the old address and is dropped, and no cooldown starts.
                if (Intrinsics.areEqual(emailChangeValidator.trimEmail(emailField.getText().toString()), target)) {
                    activity.newChallengeId = challengeId;
                    EditText newCodeField = activity.newCode;
                    if (newCodeField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newCode");
                        newCodeField = null;
                    }
                    newCodeField.setText("");
                    CountDownTimer newCountDown = activity.newTimer;
                    if (newCountDown != null) {
                        newCountDown.cancel();
                    }
                    TextView sendNewButton = activity.sendNew;
                    if (sendNewButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sendNew");
                        sendNewButton = null;
                    }
                    activity.newTimer = activity.startCooldown(sendNewButton, COOLDOWN_SECONDS);
                }
            }
            // Runs for both purposes, even when the new-email id was dropped, and the 'code sent'
            // toast is still shown.
            activity.verification.reset();
            activity.showToast(activity.getString(StringIds.codeSent));
        }
        return Unit.INSTANCE;
    }

    /**
     * Only ends the request and shows the message; unlike a settings error, the screen stays open
     * so the user can retry.
     */
    private static final Unit onCodeError(AccountEmailActivity activity, String it) {
        String message = it;
        if (message == null) {
            message = activity.getString(StringIds.sendCodeFailed);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        }
        activity.finishRequestWithMessage(message);
        return Unit.INSTANCE;
    }

    /**
     * Disables the button, counts down once per second on its label, and re-enables it at the end;
     * the caller stores the returned timer so it can be cancelled.
     */
    private final CountDownTimer startCooldown(final TextView sendButton, long seconds) {
        sendButton.setEnabled(false);
        // Example: 180 stays 180 and becomes 180000 ms; 0 would be raised to 1 second and 900
        // lowered to 600.
        long millis = RangesKt.coerceIn(seconds, 1L, 600L) * 1000;
        CountDownTimer timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 179400 ms left shows '180s' and 500 ms shows '1s' rather than
                // '0s'.
                long secondsLeft = (millisUntilFinished + 999) / 1000;
                sendButton.setText(secondsLeft + "s");
            }

            @Override
            public void onFinish() {
                sendButton.setEnabled(true);
                sendButton.setText(StringIds.sendCode);
            }
        };
        timer.start();
        return timer;
    }

    /**
     * Collects the saved email, the raw input, both challenge ids and codes, the version and the
     * verification supplier, and lets the validator either build the bind request or name the
     * first problem.
     */
    private final void submitChange() {
        Long version = this.settingsVersion;
        if (version == null || this.requestInFlight) {
            return;
        }
        long versionValue = version.longValue();
        EmailChangeValidator emailChangeValidator = EmailChangeValidator.INSTANCE;
        String savedEmail = this.email;
        EditText editText = this.emailInput;
        AccountRepository accountRepository = null;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailInput");
            editText = null;
        }
        String enteredEmail = editText.getText().toString();
        String newId = this.newChallengeId;
        EditText newCodeField = this.newCode;
        if (newCodeField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newCode");
            newCodeField = null;
        }
        String newCodeText = newCodeField.getText().toString();
        String currentId = this.currentChallengeId;
        EditText currentCodeField = this.currentCode;
        if (currentCodeField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCode");
            currentCodeField = null;
        }
        EmailChangeResult result = emailChangeValidator.buildChangeRequest(savedEmail, enteredEmail, versionValue, newId, newCodeText, currentId, currentCodeField.getText().toString(), this.verification::getValue);
        // Ready carries the finished request; Invalid carries an InputError that is shown as a
        // toast without calling the server.
        if (result instanceof EmailChangeResult.Ready) {
            AccountEmailBindRequest request = ((EmailChangeResult.Ready) result).getRequest();
            startRequest();
            AccountRepository repository = this.client;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("client");
            } else {
                accountRepository = repository;
            }
            // The success callback receives a Long; a null value is treated as a failure in
            // onChangeSuccess.
            accountRepository.bindEmail(request,
                    newScore -> onChangeSuccess(this, (Long) newScore),
                    message -> onChangeError(this, message)
            );
        } else if (result instanceof EmailChangeResult.Invalid) {
            showToast(getString(errorMessageRes(((EmailChangeResult.Invalid) result).getError())));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * endRequest runs first in both branches; on null the screen stays open with a failure toast.
     */
    private static final Unit onChangeSuccess(AccountEmailActivity activity, Long newScore) {
        activity.endRequest();
        if (newScore == null) {
            activity.showToast(activity.getString(StringIds.requestFailed));
        } else {
            activity.verification.clear();
            activity.showToast(activity.getString(StringIds.emailChanged));
            // -1 is Activity.RESULT_OK, telling the caller the email was changed.
            activity.setResult(-1);
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onChangeError(AccountEmailActivity activity, String it) {
        String string;
        if (it == null) {
            string = activity.getString(StringIds.requestFailed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else {
            string = it;
        }
        activity.finishRequestWithMessage(string);
        return Unit.INSTANCE;
    }

    /**
     * Both empty-code errors map to the same message, so the user is not told which code is
     * missing.
     */
    private final int errorMessageRes(InputError error) {
        switch (error) {
            case EMAIL_INVALID:
                return StringIds.emailInvalid;
            case EMAIL_TOO_LONG:
                return StringIds.emailTooLong;
            case NEW_CODE_NOT_REQUESTED:
                return StringIds.newCodeNotRequested;
            case CURRENT_CODE_NOT_REQUESTED:
                return StringIds.currentCodeNotRequested;
            case NEW_CODE_EMPTY:
            case CURRENT_CODE_EMPTY:
                return StringIds.codeEmpty;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Section values 0 and 8 are View.VISIBLE and View.GONE; the current-email section shows only
     * when the validator reports the input as changed from the saved email.
     */
    private final void updateCurrentSectionVisibility() {
        // Before settings load there is no saved email to compare with, so the section is left as
        // it is.
        if (this.settingsVersion == null) {
            return;
        }
        EmailChangeValidator emailChangeValidator = EmailChangeValidator.INSTANCE;
        String savedEmail = this.email;
        EditText editText = this.emailInput;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailInput");
            editText = null;
        }
        boolean isEmailChanged = emailChangeValidator.isEmailChanged(savedEmail, editText.getText().toString());
        View view = this.currentSection;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSection");
            view = null;
        }
        view.setVisibility(isEmailChanged ? 0 : 8);
    }

    /**
     * False once the screen is finishing or destroyed, when no user was logged in at start, or
     * when the logged-in user differs from the one captured in initView.
     */
    private static final boolean isScreenActive(AccountEmailActivity activity) {
        return (activity.isFinishing() || activity.isDestroyed() || activity.userId <= 0 || UserPrefs.getId(activity) != activity.userId) ? false : true;
    }

    /**
     * Only confirm is disabled here; the send buttons keep their own cooldown-driven state, and
     * requestCode checks requestInFlight instead.
     */
    private void startRequest() {
        this.requestInFlight = true;
        TextView textView = this.confirm;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirm");
            textView = null;
        }
        textView.setEnabled(false);
        showLoading();
    }

    /**
     * Every request path must reach this, directly or through finishRequestWithMessage, or
     * requestInFlight stays true and all later sends and submits are ignored.
     */
    private void endRequest() {
        this.requestInFlight = false;
        TextView textView = this.confirm;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirm");
            textView = null;
        }
        textView.setEnabled(true);
        dismissLoading();
    }

    /**
     * Shared by the error callbacks so the button and loading state are restored before the
     * message appears.
     */
    private void finishRequestWithMessage(String message) {
        endRequest();
        showToast(message);
    }
}
