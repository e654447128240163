/*
 * Runs the set-password screen end to end against the test backend. The test registers an account,
 * signs in through the login API and stores the tokens and user id in UserPrefs. It then binds an
 * e-mail to the account through the repository: it reads the security settings version, asks for
 * an e-mail challenge, reads the code back from the server and binds the address. Only then is the
 * screen opened; it sends a code, takes the code and the new password twice, and finishes. A new
 * login with the new password must succeed, and the `account` field must be set before `login` is
 * called.
 */
package com.jalvivo.uniya.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import app.account.request.AccountEmailChallengeRequest;
import app.resources.ViewIds;
import backend.BackendServer;
import backend.SettingsArea;
import backend.State;

import com.jalvivo.uniya.mine.account.EmailChangeResult;
import com.jalvivo.uniya.mine.account.EmailChangeValidator;
import com.jalvivo.uniya.network.basbean.AccountChallengeReceiptBean;
import com.jalvivo.uniya.network.basbean.AccountSecurityBean;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import isSettled.AccountRepository;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 88 (set or change the password) from its screen: code by e-mail, new password, sign-in with it. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {
    /**
     * Set by the test before any `login` call, because `login` reads its personal ID.
     */
    private State.Account account;

    /**
     * Signs in through the number-login API and blocks on the first emission. It returns the whole
     * response, so callers can read its data or check its status; the final assertion expects
     * status 0.
     */
    private BaseResponse<LoginInfoBean> login(String password) {
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = password;
        return ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst();
    }

    /**
     * Turns a callback-style repository call into a blocking one. `start` gets a one-slot array
     * and must store the result in slot 0 from its success callback, and the wait ends once that
     * slot is non-null. The failure callbacks used here never write to the slot, so only a success
     * with non-null data ends the wait.
     */
    private Object await(java.util.function.Consumer<Object[]> start) throws InterruptedException {
        Object[] box = new Object[1];
        start.accept(box);
        TestBackend.await(() -> box[0] != null);
        return box[0];
    }

    @Test
    public void job88_aPasswordSetOnTheScreenSignsIn() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        // The password registered here is the one `login` uses on the next line.
        account = server.state().register("first-pass-1");
        LoginInfoBean info = login("first-pass-1").getData();
        // The session is stored in UserPrefs before the repository calls and the screen below.
        UserPrefs.saveTokens(context, info.getAccessToken(), info.getRefreshToken());
        UserPrefs.setId(context, (int) account.userId);
        AccountRepository repository = new AccountRepository(() -> true);
        // The settings version is read first because both the e-mail challenge and the change
        // request carry it.
        long version = ((AccountSecurityBean) await(box -> repository.fetchSecurity(d -> { box[0] = d; return Unit.INSTANCE; }, m -> Unit.INSTANCE))).getSettingsVersion();
        AccountChallengeReceiptBean receipt = (AccountChallengeReceiptBean) await(box -> repository.issueEmailChallenge(
                new AccountEmailChallengeRequest("NEW_EMAIL", "setpw@example.test", version), d -> { box[0] = d; return Unit.INSTANCE; }, m -> Unit.INSTANCE));
        // The code is read from the server's last mail to this address. The next step casts the
        // result to Ready, so a validation result of any other kind fails the test there.
        EmailChangeResult bind = EmailChangeValidator.INSTANCE.buildChangeRequest(null, "setpw@example.test", version,
                receipt.getChallengeId(), SettingsArea.lastCode(server, "setpw@example.test"), null, "", () -> "op-bind");
        await(box -> repository.bindEmail(((EmailChangeResult.Ready) bind).getRequest(), d -> { box[0] = d; return Unit.INSTANCE; }, m -> Unit.INSTANCE));

        ActivityController<SetPasswordActivity> controller = Robolectric.buildActivity(SetPasswordActivity.class).setup();
        SetPasswordActivity screen = controller.get();
        // Waits until the screen has filled the e-mail field with the address bound above, before
        // it asks for a code.
        TestBackend.await(() -> ((EditText) screen.findViewById(ViewIds.et_email)).getText().length() > 0);
        screen.findViewById(ViewIds.tv_send_code).performClick();
        // The send button turns disabled once the code request has gone out.
        TestBackend.await(() -> !screen.findViewById(ViewIds.tv_send_code).isEnabled());
        Thread.sleep(1100);
        ((EditText) screen.findViewById(ViewIds.et_code)).setText(SettingsArea.lastCode(server, "setpw@example.test"));
        ((EditText) screen.findViewById(ViewIds.et_new_password)).setText("second-pass-2");
        ((EditText) screen.findViewById(ViewIds.et_confirm_password)).setText("second-pass-2");
        screen.findViewById(ViewIds.btn_submit).performClick();
        // The screen finishes when the submit succeeds; the wait covers the request's asynchronous
        // reply.
        TestBackend.await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        // The deciding check: the new password now signs in, with status 0.
        assertEquals(0, login("second-pass-2").getStatus());
    }
}
