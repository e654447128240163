/*
 * Checks the chat tab of the home screen against an in-process IM cloud: two senders' messages
 * must appear as conversation rows with unread badges, and the sender's profile name must show.
 * The four entry rows above the list must each start their own screen, and the tab's menu must
 * first mark everything read and then, once confirmed, remove the conversations. The helpers read
 * the fragment's view tree by conversation-id tags and by child position, so the row layout is
 * part of what is tested.
 */
package com.jalvivo.uniya.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.resources.ViewIds;

import com.jalvivo.uniya.R;

import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import state.ShareDynamicState;

/** Job 45: the chat tab's conversation list with unread counts and its entries, marked all read, then cleared from the tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsFragmentTest {
    /**
     * Runs the tasks already due on the main looper, so messages posted to the list are shown
     * before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the tab's menu; a tap within a second of another (MessageUtil.isFastClick) is ignored. */
    private static void menuTap(View root) {
        // Moving the clock forward 1100 ms before each tap means two menuTap calls in a row both
        // open the menu.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        root.findViewById(ViewIds.q1).performClick();
    }

    /**
     * Delivers a text message between two IM user ids through the shared IMCloud instance, with
     * the third argument passed as null.
     */
    private static void send(String from, String to, String text) {
        IMCloud.get().send(from, to, null, V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /**
     * A row is found by its tag, which equals the conversation id, and the badge is taken as its
     * second child. A hidden badge gives "", so a conversation with nothing unread compares equal
     * to the empty string. A missing row throws NullPointerException instead of returning.
     */
    private static String unread(View root, String conversationId) {
        ViewGroup row = root.findViewWithTag(conversationId);
        TextView badge = (TextView) row.getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    @Test
    public void job45_conversationsShowUnreadThenMarkAllReadAndClear() {
        ShareDynamicState im = ShareDynamicState.getInstance();
        im.init(ApplicationProvider.getApplicationContext());
        // The callback asserts a result code of 0, so a failed login fails the test.
        im.login(20032292, "me45", "sig", (code, desc) -> assertEquals(0, code));
        // Only ann45 gets a display name, which the row for c2c_ann45 must show as "Ann".
        IMCloud.get().setProfile("ann45", "Ann", null, null, null);
        // One message from ann45 and two from bob45 should give badges of "1" and "2".
        send("ann45", "me45", "hi");
        send("bob45", "me45", "one");
        send("bob45", "me45", "two");
        idle();

        // The chat tab as the home screen shows it: page 0 is the conversation list.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        HomeTabsFragment tabs = HomeTabsFragment.Companion.newInstance(0, 0, 0, false);
        // commitNow attaches the fragment at once, so requireView below has a view to return.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        idle();
        View root = tabs.requireView();
        assertEquals("1", unread(root, "c2c_ann45"));
        assertEquals("2", unread(root, "c2c_bob45"));
        // The name label is the first child of the row's first child.
        TextView name = (TextView) ((ViewGroup) ((ViewGroup) root.findViewWithTag("c2c_ann45")).getChildAt(0)).getChildAt(0);
        assertEquals("Ann", name.getText().toString());

        // Above the conversations, the list's entries open the request and notice screens.
        int[] labels = {R.string.friend_requests_title, R.string.interaction_title, R.string.activity_msg_title, R.string.sys_msg_title};
        // The two arrays are read in parallel by index, so they must keep the same length and
        // order.
        Class<?>[] screens = {FriendRequestActivity.class, InteractionMsgActivity.class, ActivityMsgActivity.class, SystemMessageActivity.class};
        for (int i = 0; i < labels.length; i++) {
            ArrayList<View> entry = new ArrayList<>();
            root.findViewsWithText(entry, activity.getString(labels[i]), View.FIND_VIEWS_WITH_TEXT);
            // The first view whose text matches the label is clicked. getNextStartedActivity
            // removes the intent it returns, so each loop pass checks only the screen that its own
            // click started.
            entry.get(0).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // The tab's menu: "mark all read", then "clear" with its confirmation.
        menuTap(root);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(ViewIds.V4).performClick();
        idle();
        // After "mark all read", bob45's two unread messages no longer show a badge.
        assertEquals("", unread(root, "c2c_bob45"));
        menuTap(root);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(ViewIds.P4).performClick();
        // The clear action only runs after the confirm button in the latest dialog is clicked, and
        // the row for c2c_bob45 is then gone from the view tree.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.B).performClick();
        idle();
        assertNull(root.findViewWithTag("c2c_bob45"));
    }
}
