/*
 * Covers sending a message in the paid world channel, once with enough diamonds and once with
 * none. openChannels logs the account into IM and asks the backend for IS's country group. It then
 * joins country_IS and world and opens WorldChatActivity on the requested tab. send types into the
 * input and taps send, and shows keeps laying the window out until the message text appears. With
 * 100 diamonds the message shows and 10 are taken. With 0 diamonds a toast refuses the send,
 * nothing is shown, and exactly one paywall dialog quotes 10.
 */
package com.jalvivo.uniya.room.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.RoomExtraFixture;
import backend.State;

import com.jalvivo.uniya.R;
import com.jalvivo.uniya.Screen;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 54: the world and country public channels, from the Room tab's country card to a sent message. */
@RunWith(RobolectricTestRunner.class)
public class WorldChatActivityTest {
    @After
    public void closeScreens() {
        MoneyFixture.close();
    }

    /** Signs a new user in (backend and IM), joins the country's channels as the Room tab's card does and opens them. */
    private static WorldChatActivity openChannels(State.Account me, String tab) throws Exception {
        // IM is set up and logged in as "u" plus the user id before any joinGroup call.
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, null);
        V2TIMManager.getInstance().login("u" + me.userId, "sig", null);
        BaseRequestBody.CountryChatGroupBody body = new BaseRequestBody.CountryChatGroupBody();
        body.country = "IS";
        // The response is closed unread, because only the backend's handling of the request
        // matters here.
        ApiProvider.INSTANCE.getApi().countryChatGroup(body).blockingFirst().close();
        for (String group : List.of("country_IS", "world")) {
            V2TIMManager.getInstance().joinGroup(group, "", null);
        }
        Context app = RuntimeEnvironment.getApplication();
        // The same group ids are written to UserPrefs and also passed as intent extras below.
        UserPrefs.setCountryGroupId(app, "country_IS");
        UserPrefs.setWorldGroupId(app, "world");
        Intent intent = new Intent(app, WorldChatActivity.class).putExtra("extra_country_group_id", "country_IS")
                .putExtra("extra_world_group_id", "world").putExtra("extra_initial_tab", tab);
        return MoneyFixture.open(WorldChatActivity.class, intent);
    }

    private static void send(WorldChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_chat_input)).setText(text);
        chat.findViewById(R.id.send_message).performClick();
    }

    /** Runs frames, laying the window out as a draw would, until it shows text (or 5 s pass). */
    private static List<String> shows(WorldChatActivity chat, String text) throws InterruptedException {
        View root = chat.getWindow().getDecorView();
        // The one-slot list lets the lambda keep the texts of its latest pass, since a Java lambda
        // cannot reassign a local variable.
        List<List<String>> seen = new java.util.ArrayList<>(List.of(List.of()));
        TestBackend.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            seen.set(0, Screen.texts(root)); // as laid out, not after the final idle's unlaid-out rebind
            return seen.get(0).contains("View: " + text);
        });
        // Returns the texts captured during the last polling pass, not a fresh read of the window.
        return seen.get(0);
    }

    @Test
    public void job54_worldMessageIsPaidSentToTheWorldGroupAndShown() throws Exception {
        BackendServer server = TestBackend.start();
        State.Account me = MoneyFixture.signIn(server);
        RoomExtraFixture.setDiamonds(me, 100);
        WorldChatActivity chat = openChannels(me, "WORLD");

        send(chat, "hello world channel");

        List<String> shown = shows(chat, "hello world channel");
        assertTrue(shown.toString(), shown.contains("View: hello world channel"));
        // 100 minus 90 puts the world message fee at 10 diamonds, the same figure the refused case
        // expects in the paywall text.
        assertEquals(90, RoomExtraFixture.diamonds(me));
    }

    @Test
    public void job54_worldMessageWithoutTheFeeIsRefusedAndNotShown() throws Exception {
        BackendServer server = TestBackend.start();
        State.Account me = MoneyFixture.signIn(server);
        RoomExtraFixture.setDiamonds(me, 0);
        WorldChatActivity chat = openChannels(me, "WORLD");

        send(chat, "no diamonds for this");

        // Waiting for the refusal toast first means the send has been answered before the message
        // list is checked.
        String refused = chat.getString(app.resources.ResourceIds2.channelFeeBlocked);
        TestBackend.await(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertFalse(Screen.texts(chat.getWindow().getDecorView()).contains("View: no diamonds for this"));
        // one send, one "VIP only" dialog, naming the world channel's price
        TestBackend.await(() -> server.calls("uniya/auth/user/vip-paywall-check") > 0 && !ShadowDialog.getShownDialogs().isEmpty());
        // The count covers every dialog shown in this test, so a second prompt raised by the one
        // send would fail it.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(chat.getString(R.string.vip_paywall_diamond_format, 10),
                shadowOf((android.app.AlertDialog) ShadowDialog.getShownDialogs().get(0)).getMessage().toString());
    }
}
