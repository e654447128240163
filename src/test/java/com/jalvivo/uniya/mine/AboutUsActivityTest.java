/*
 * Registers and logs in an account on the test server, stores its tokens and publishes a
 * "contact-info" config whose WhatsApp and e-mail values are built from the user id. It then
 * builds the About us screen and waits for the e-mail row to load before checking the WhatsApp
 * row's title. Finally it taps the e-mail row and reads the system clipboard to check that the
 * exact address was copied.
 */
package com.jalvivo.uniya.mine;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.network.view.LayoutTextWithContent;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 90 (About us): the contact rows show what operators publish, and a tap copies it. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Test
    public void job90_aboutUsShowsThePublishedContactsAndCopiesOne() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account account = server.state().register("about-pass-1");
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = "about-pass-1";
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        // The tokens are stored so that the screen's own config request goes out signed in.
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
        Map<String, Object> contacts = new HashMap<>();
        // Both values contain the user id, so the checked text can only come from this run's
        // config and not from an earlier account's.
        contacts.put("whatsapp", "+000 " + account.userId);
        contacts.put("email", "help" + account.userId + "@example.test");
        server.state().setConfig("contact-info", contacts);

        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        LayoutTextWithContent email = screen.findViewById(R.id.email);
        // The config arrives asynchronously, so the test waits until the title starts with "help";
        // asserting at once would read the row's initial text.
        TestBackend.await(() -> email.getTitleTextStr().startsWith("help"));
        assertEquals("+000 " + account.userId, ((LayoutTextWithContent) screen.findViewById(R.id.whatsapp)).getTitleTextStr());

        // Pauses 1.1 s before the tap; the copy is only expected to happen after this gap, as in
        // the click helper of the account tests.
        Thread.sleep(1100);
        email.performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must equal the address exactly, so a trimmed or reformatted copy
        // fails.
        assertEquals("help" + account.userId + "@example.test", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
