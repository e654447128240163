/*
 * Runs the account-security calls through AccountRepository against the test backend: email
 * binding, password change and account deletion. Each test starts with a freshly registered
 * account signed in, its tokens saved. call() turns the repository's success and failure callbacks
 * into a blocking result. Each request takes the settings version read just before it through
 * fetchSecurity. Mailed codes are read back from the backend with SettingsArea.lastCode. bindEmail
 * is the shared first step, and the password and deletion tests use the bound address to get their
 * codes.
 */
package isSettled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.account.request.AccountDeletionChallengeRequest;
import app.account.request.AccountDeletionRequest;
import app.account.request.AccountEmailChallengeRequest;
import app.account.request.AccountPasswordChallengeRequest;
import app.account.request.AccountPasswordUpdateRequest;
import backend.BackendServer;
import backend.SettingsArea;
import backend.State;

import com.jalvivo.uniya.R;
import com.jalvivo.uniya.mine.account.EmailChangeResult;
import com.jalvivo.uniya.mine.account.EmailChangeValidator;
import com.jalvivo.uniya.network.basbean.AccountChallengeReceiptBean;
import com.jalvivo.uniya.network.basbean.AccountDeletionRequestBean;
import com.jalvivo.uniya.network.basbean.AccountSecurityBean;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.function.BiConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 87-89 through AccountRepository (as the account screens call it) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private BackendServer server;
    private Context context;
    private State.Account account;
    /**
     * The supplier passed in answers true on every call.
     */
    private final AccountRepository repository = new AccountRepository(() -> true);

    /**
     * Runs before each test, so every test has its own account signed in with "first-pass-1".
     */
    @Before
    public void signIn() throws Exception {
        server = TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        account = server.state().register("first-pass-1");
        LoginInfoBean login = login("first-pass-1").getData();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
    }

    private BaseResponse<LoginInfoBean> login(String password) {
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = password;
        // onErrorReturnItem turns a failed request into an empty response rather than an
        // exception, so callers can read a status either way.
        return ApiProvider.INSTANCE.getApi().numberLogin(body).onErrorReturnItem(new BaseResponse<>()).blockingFirst();
    }

    /** Runs one repository call and answers {data, error message}. */
    private Object[] call(BiConsumer<Function1<Object, Unit>, Function1<String, Unit>> start) {
        // Slots are data, error message and a done flag set by either callback; the flag is kept
        // apart because data or message may themselves be null.
        Object[] result = new Object[3];
        start.accept(data -> {
            result[0] = data;
            result[2] = true;
            return Unit.INSTANCE;
        }, message -> {
            result[1] = message;
            result[2] = true;
            return Unit.INSTANCE;
        });
        // call() declares no checked exception, so an interrupt is rethrown unchecked.
        try {
            TestBackend.await(() -> result[2] != null);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private long version() {
        // Read afresh for each request rather than kept in a field.
        return ((AccountSecurityBean) call(repository::fetchSecurity)[0]).getSettingsVersion();
    }

    private void bindEmail(String email) throws InterruptedException {
        AccountChallengeReceiptBean receipt = (AccountChallengeReceiptBean) call((ok, fail) -> repository.issueEmailChallenge(
                new AccountEmailChallengeRequest("NEW_EMAIL", email, version()), ok, fail))[0];
        // The address is padded with spaces, and job87 checks the stored email without them, so
        // the builder trims it. The code is the backend's last mail to this address; the cast to
        // Ready fails the test if the inputs are refused.
        EmailChangeResult result = EmailChangeValidator.INSTANCE.buildChangeRequest(null, " " + email + " ", version(),
                receipt.getChallengeId(), SettingsArea.lastCode(server, email), null, "", () -> "op-" + email);
        Object[] bound = call((ok, fail) -> repository.bindEmail(((EmailChangeResult.Ready) result).getRequest(), ok, fail));
        // A null message means the bind succeeded.
        assertNull(bound[1]);
    }

    @Test
    public void job87_bindingAnEmailWithItsCodeVerifiesIt() throws Exception {
        bindEmail("me@example.test");

        AccountSecurityBean security = (AccountSecurityBean) call(repository::fetchSecurity)[0];
        assertEquals("me@example.test", security.getEmail());
        assertTrue(security.getEmailVerified());
    }

    @Test
    public void job87_aWrongCodeGivesTheLocalMessage() throws Exception {
        String email = "other@example.test";
        AccountChallengeReceiptBean receipt = (AccountChallengeReceiptBean) call((ok, fail) -> repository.issueEmailChallenge(
                new AccountEmailChallengeRequest("NEW_EMAIL", email, version()), ok, fail))[0];
        EmailChangeResult result = EmailChangeValidator.INSTANCE.buildChangeRequest(null, email, version(),
                receipt.getChallengeId(), "000000", null, "", () -> "op-wrong");
        Object[] bound = call((ok, fail) -> repository.bindEmail(((EmailChangeResult.Ready) result).getRequest(), ok, fail));

        assertEquals(context.getString(R.string.account_email_code_invalid), bound[1]);
        assertFalse(((AccountSecurityBean) call(repository::fetchSecurity)[0]).getEmailVerified());
    }

    @Test
    public void job88_aChangedPasswordSignsInAndTheOldOneNoLonger() throws Exception {
        bindEmail("pw@example.test");
        AccountChallengeReceiptBean receipt = (AccountChallengeReceiptBean) call((ok, fail) ->
                repository.issuePasswordChallenge(new AccountPasswordChallengeRequest(version()), ok, fail))[0];
        // The new password and its repeat must pass the app's local rule before being sent.
        assertTrue(PasswordValidator.INSTANCE.isValidPassword("second-pass-2", "second-pass-2"));
        Object[] updated = call((ok, fail) -> repository.updatePassword(new AccountPasswordUpdateRequest(version(), "op-pw",
                receipt.getChallengeId(), SettingsArea.lastCode(server, "pw@example.test"), "second-pass-2", "second-pass-2"), ok, fail));

        // Success data for the update is Boolean.TRUE.
        assertEquals(Boolean.TRUE, updated[0]);
        // Status 0 is a successful login; 10011 is what the old password now gets.
        assertEquals(0, login("second-pass-2").getStatus());
        assertEquals(10011, login("first-pass-1").getStatus());
    }

    @Test
    public void job89_aDeletionRequestWaitsAndCanBeCancelled() throws Exception {
        bindEmail("bye@example.test");
        AccountChallengeReceiptBean receipt = (AccountChallengeReceiptBean) call((ok, fail) ->
                repository.issueDeletionChallenge(new AccountDeletionChallengeRequest(version()), ok, fail))[0];
        AccountDeletionRequestBean request = (AccountDeletionRequestBean) call((ok, fail) -> repository.requestDeletion(
                new AccountDeletionRequest(version(), receipt.getChallengeId(), SettingsArea.lastCode(server, "bye@example.test"),
                        "op-del"), ok, fail))[0];
        // The fetched deletion status must count as waiting before the cancel.
        assertTrue(StatusHelper.INSTANCE.isWaiting(((AccountDeletionRequestBean) call(repository::fetchDeletion)[0]).getStatus()));

        call(repository::cancelDeletion);

        // request keeps the answer from when it was made, so it still reads WAITING; fetchDeletion
        // now answers no data.
        assertEquals("WAITING", request.getStatus());
        assertNull(call(repository::fetchDeletion)[0]);
        // A second cancel, with nothing pending, fails with the app's cancel-rejected message.
        assertEquals(context.getString(R.string.account_deletion_cancel_rejected), call(repository::cancelDeletion)[1]);
    }
}
