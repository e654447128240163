package com.jalvivo.uniya.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import state.ShareDynamicState;

/** Job 45: the chat tab's conversation list with unread counts, marked all read, then cleared. */
@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(String from, String to, String text) {
        IMCloud.get().send(from, to, null, V2TIMManager.getMessageManager().createTextMessage(text));
    }

    private static String unread(View root, String conversationId) {
        ViewGroup row = root.findViewWithTag(conversationId);
        TextView badge = (TextView) row.getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    @Test
    public void job45_conversationsShowUnreadThenMarkAllReadAndClear() {
        ShareDynamicState im = ShareDynamicState.getInstance();
        im.init(ApplicationProvider.getApplicationContext());
        im.login(20032292, "me45", "sig", (code, desc) -> assertEquals(0, code));
        IMCloud.get().setProfile("ann45", "Ann", null, null, null);
        send("ann45", "me45", "hi");
        send("bob45", "me45", "one");
        send("bob45", "me45", "two");
        idle();

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ChatListFragment list = ChatListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        idle();
        View root = list.requireView();
        assertEquals("1", unread(root, "c2c_ann45"));
        assertEquals("2", unread(root, "c2c_bob45"));
        TextView name = (TextView) ((ViewGroup) ((ViewGroup) root.findViewWithTag("c2c_ann45")).getChildAt(0)).getChildAt(0);
        assertEquals("Ann", name.getText().toString());

        list.markAllRead();
        idle();
        assertEquals("", unread(root, "c2c_bob45"));

        AtomicBoolean failed = new AtomicBoolean();
        list.runConfirmedAction(() -> { failed.set(true); return kotlin.Unit.INSTANCE; }, () -> { failed.set(true); return kotlin.Unit.INSTANCE; });
        idle();
        assertFalse(failed.get());
        assertNull(root.findViewWithTag("c2c_bob45"));
    }
}
