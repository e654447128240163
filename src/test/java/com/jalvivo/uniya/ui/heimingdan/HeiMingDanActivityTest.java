/*
 * Blocks one account through the Tencent IM friendship manager while signed in as another, then
 * checks the blacklist screen end to end. The tap helper walks the view tree for a clickable
 * label. The shown helper advances the main looper until a text appears or its frame budget runs
 * out. After the row shows the blocked user's nickname, the test taps remove, confirms in the
 * dialog and polls the SDK blacklist until it is empty. It then checks that the row is gone and
 * the loading dialog is closed.
 */
package com.jalvivo.uniya.ui.heimingdan;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.Screen;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Job 86 on the blacklist screen: a blocked user is listed with their profile and taken off the list there, and its loading dialog closes. */
@RunWith(RobolectricTestRunner.class)
public class HeiMingDanActivityTest {
    @After
    public void close() {
        // Closes whatever MoneyFixture opened, even when a test fails.
        MoneyFixture.close();
    }

    /**
     * Depth-first search that stops at the first match and returns false when nothing matches.
     * Only clickable TextViews count, so a label inside a clickable parent is not tapped.
     */
    private static boolean tap(View view, String text) {
        // contentEquals compares the character content, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isClickable()) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Runs up to 100 rounds, each moving the main looper 50 ms ahead and sleeping 10 ms of real
     * time for background work. It returns the texts either way, so the caller makes the
     * assertion.
     */
    private static List<String> shown(HeiMingDanActivity screen, String text) throws InterruptedException {
        for (int frame = 0; frame < 100 && !Screen.texts(screen.getWindow().getDecorView()).contains(text); frame++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return Screen.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void job86_aBlockedUserIsListedAndRemovedFromTheBlacklist() throws Exception {
        BackendServer server = MoneyFixture.server();
        // addInfo runs before the second signIn, so the nickname lands on the blocked account.
        State.Account blocked = MoneyFixture.signIn(server);
        BaseRequestBody.AddInfoBody info = new BaseRequestBody.AddInfoBody();
        info.nickName = "Blocked " + blocked.personalId;
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();
        State.Account me = MoneyFixture.signIn(server);
        // IM user ids are "u" plus the app's userId, the same form used for the blacklist entry
        // below.
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, null);
        V2TIMManager.getInstance().login("u" + me.userId, "sig", null);
        V2TIMManager.getFriendshipManager().addToBlackList(List.of("u" + blocked.userId), null);

        HeiMingDanActivity screen = MoneyFixture.open(HeiMingDanActivity.class, null);
        // The row is matched by its full entry in Screen.texts, prefix included.
        List<String> list = shown(screen, "View: " + info.nickName);
        assertTrue(list.toString(), list.contains("View: " + info.nickName));

        assertTrue(tap(screen.getWindow().getDecorView(), screen.getString(app.resources.ResourceIds2.remove)));
        // Idling lets the confirmation dialog appear before it is read from ShadowDialog.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1000); // a tap within a second of the last one is dropped (MessageUtil.isFastClick)
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                screen.getString(app.resources.ResourceIds2.dialog_confirm)));
        List<Object> left = new java.util.ArrayList<>();
        // Each poll asks for the blacklist and records its size. The await ends once a reading of
        // 0 has arrived, and errors are ignored, so a failed read is simply tried again.
        TestBackend.await(() -> {
            V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
                @Override
                public void onSuccess(List<V2TIMFriendInfo> blacklist) {
                    left.add(blacklist.size());
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
            // Runs anything posted to the main looper, such as the callback, before checking.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            return left.contains(0);
        });
        // "x" never appears, so shown uses its whole frame budget and the list has time to refresh
        // before the check.
        assertTrue(!shown(screen, "x").contains("View: " + info.nickName));
        // the loading dialog shown on confirm is gone again: the screen takes touches
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
