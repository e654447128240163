/*
 * Before each test, a new account is registered on the test server, logged in, and its tokens and
 * user id are stored. The e-mail test types an address with spaces and capitals, sends a code,
 * reads the issued code from SettingsArea, confirms, and checks through the repository that the
 * trimmed, lower-case address is bound and verified. The deletion test binds an address through
 * the repository and validator, requests deletion on the screen with a fresh code, checks that the
 * status is "WAITING", cancels it and checks that no request remains. The call helper turns the
 * repository's callback methods into a waiting call that returns the result.
 */
package com.jalvivo.uniya.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.account.request.AccountEmailChallengeRequest;
import app.resources.ViewIds;
import backend.BackendServer;
import backend.SettingsArea;
import backend.State;

import com.jalvivo.uniya.network.basbean.AccountChallengeReceiptBean;
import com.jalvivo.uniya.network.basbean.AccountDeletionRequestBean;
import com.jalvivo.uniya.network.basbean.AccountSecurityBean;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import isSettled.AccountRepository;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 87 and 89 from their screens (the account-security hub opens them) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Set in signIn before every test; SettingsArea.lastCode reads the issued codes from it.
     */
    private BackendServer server;
    private final AccountRepository repository = new AccountRepository(() -> true);
    /** E-mails are taken once per backend, and the backend is shared by the JVM's tests. */
    private final String tag = String.valueOf(System.nanoTime() % 1_000_000_000L);

    @Before
    public void signIn() throws Exception {
        server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account account = server.state().register("first-pass-1");
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = "first-pass-1";
        LoginInfoBean info = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(context, info.getAccessToken(), info.getRefreshToken());
        // Narrowed to int for the preferences; a user id above the int range would wrap to a
        // different number.
        UserPrefs.setId(context, (int) account.userId);
    }

    /**
     * Starts the operation with a success callback and a failure callback. Success stores its data
     * in box[0] and marks box[1]; failure only marks box[1]. The helper waits until one of them
     * has fired and returns box[0], which is null on failure and also when success carried null.
     * The final assertNull of the deletion test depends on this.
     */
    private Object call(java.util.function.BiConsumer<kotlin.jvm.functions.Function1<Object, Unit>, kotlin.jvm.functions.Function1<String, Unit>> start)
            throws InterruptedException {
        Object[] box = new Object[2];
        // box[1] stays null until a callback fires, so it works as the done flag for the wait
        // below.
        start.accept(d -> { box[0] = d; box[1] = true; return Unit.INSTANCE; }, m -> { box[1] = true; return Unit.INSTANCE; });
        TestBackend.await(() -> box[1] != null);
        return box[0];
    }

    /**
     * Sleeps 1.1 s before each tap; the screens' taps are only expected to register after this
     * gap.
     */
    private static void click(View view) throws InterruptedException {
        Thread.sleep(1100);
        view.performClick();
    }

    @Test
    public void job87_anEmailBoundOnTheScreenWithItsCode() throws Exception {
        AccountEmailActivity screen = Robolectric.buildActivity(AccountEmailActivity.class).setup().get();
        // the send button is enabled from the start; the confirm button comes back once the settings are loaded
        TestBackend.await(() -> screen.findViewById(ViewIds.accountEmailConfirm).isEnabled());
        ((EditText) screen.findViewById(ViewIds.accountEmailInput)).setText(" Me" + tag + "@Example.test ");
        // The typed address has surrounding spaces and capitals, but the code is looked up under
        // the trimmed lower-case form, so the screen must normalise the address before sending.
        click(screen.findViewById(ViewIds.accountEmailSendNew));
        TestBackend.await(() -> SettingsArea.lastCode(server, "me" + tag + "@example.test") != null);
        // Waits for the send button to disable, which shows the send finished and its countdown
        // started, before the code is filled in.
        TestBackend.await(() -> !screen.findViewById(ViewIds.accountEmailSendNew).isEnabled());
        ((EditText) screen.findViewById(ViewIds.accountEmailNewCode)).setText(SettingsArea.lastCode(server, "me" + tag + "@example.test"));
        click(screen.findViewById(ViewIds.accountEmailConfirm));
        // The screen finishing is taken as the sign that the bind succeeded; the repository check
        // below confirms it on the server.
        TestBackend.await(screen::isFinishing);

        AccountSecurityBean security = (AccountSecurityBean) call(repository::fetchSecurity);
        assertEquals("me" + tag + "@example.test", security.getEmail());
        assertTrue(security.getEmailVerified());
    }

    @Test
    public void job89_aDeletionRequestedOnTheScreenIsCancelledThere() throws Exception {
        // The settings version is read first because both the challenge request and the bind
        // request carry it.
        long version = ((AccountSecurityBean) call(repository::fetchSecurity)).getSettingsVersion();
        AccountChallengeReceiptBean receipt = (AccountChallengeReceiptBean) call((ok, fail) -> repository.issueEmailChallenge(
                new AccountEmailChallengeRequest("NEW_EMAIL", "bye" + tag + "@example.test", version), ok, fail));
        // Current address null means a first bind, so only the new address's challenge id and code
        // are supplied; the supplier gives the operation id "op-bind".
        EmailChangeResult bind = EmailChangeValidator.INSTANCE.buildChangeRequest(null, "bye" + tag + "@example.test", version,
                receipt.getChallengeId(), SettingsArea.lastCode(server, "bye" + tag + "@example.test"), null, "", () -> "op-bind");
        // The cast assumes the validator returned Ready; an Invalid result would throw
        // ClassCastException here.
        call((ok, fail) -> repository.bindEmail(((EmailChangeResult.Ready) bind).getRequest(), ok, fail));

        AccountDeletionActivity screen = Robolectric.buildActivity(AccountDeletionActivity.class).setup().get();
        View form = screen.findViewById(ViewIds.formLayout);
        // The form being visible with submit enabled shows that the screen has loaded the
        // account's settings.
        TestBackend.await(() -> form.getVisibility() == View.VISIBLE && screen.findViewById(ViewIds.submitText).isEnabled());
        // The code is captured before sending so that the next wait can tell a newly issued code
        // from the one used for the bind; it cannot be null because the bind issued one.
        String before = SettingsArea.lastCode(server, "bye" + tag + "@example.test");
        click(screen.findViewById(ViewIds.sendCodeText));
        TestBackend.await(() -> !before.equals(SettingsArea.lastCode(server, "bye" + tag + "@example.test")));
        // Submit is waited on again because it has to be enabled after the send before the code
        // can be submitted.
        TestBackend.await(() -> screen.findViewById(ViewIds.submitText).isEnabled());
        ((EditText) screen.findViewById(ViewIds.codeEditText)).setText(SettingsArea.lastCode(server, "bye" + tag + "@example.test"));
        click(screen.findViewById(ViewIds.submitText));
        // The status layout replacing the form shows that the request was accepted; the server
        // status is then checked directly.
        TestBackend.await(() -> screen.findViewById(ViewIds.statusLayout).getVisibility() == View.VISIBLE);
        assertEquals("WAITING", ((AccountDeletionRequestBean) call(repository::fetchDeletion)).getStatus());

        click(screen.findViewById(ViewIds.cancelText));
        // Cancelling is expected to bring the form back.
        TestBackend.await(() -> form.getVisibility() == View.VISIBLE);
        // the form is back with its send-code countdown stopped, so a new code can be asked for
        assertTrue(screen.findViewById(ViewIds.sendCodeText).isEnabled());

        // After the cancel, fetchDeletion returns no request; through call, a failure would also
        // read as null.
        assertNull(call(repository::fetchDeletion));
    }
}
