/*
 * Walks the app by touch under Robolectric: it registers an account on the test backend, logs it
 * in through the API, then signs in again through the sign-in screens and goes on through Home.
 * Each screen is built by open from the Intent the previous screen recorded, driven by touch or
 * ComposeScreen, and passed to check. check saves a screenshot, then visit collects a fault for
 * each shown control or text that has zero size, lies off screen with no scrolling ancestor, or
 * whose middle is taken, per hit and within, by a view unrelated to it. Every controller is kept
 * in opened so close can take each one down after the test.
 */
package com.jalvivo.uniya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.resources.ResourceIds2;
import app.resources.ViewIds;

import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.mine.SettingActivity;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.ui.login.LoginSelectActivity;
import com.jalvivo.uniya.ui.login.method.LoginIdActivity;
import com.jalvivo.uniya.ui.mian.mine.MineActivity;
import com.jalvivo.uniya.widget.FutureOrbitBottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in by touch on a 360 x 740 dp phone, drawn with native graphics: the sign-in choice, the ID sign-in,
 * then Home and each of its tabs, the Room tab's tabs, the Game tab's sheet of games, and My page and its settings
 * from the World tab, each tapped where a finger would. On every screen each shown control and
 * text must have a size, lie on the screen (or in something that scrolls) and take a touch at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    /**
     * Each controller built by open, in opening order; close takes each through pause, stop and
     * destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Home's spinners would ask for frames for ever: frames run only as the clock is stepped. */
    @Before
    public void stepFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** The screens close, and this sandbox's backend frees its port for the tests of the default sandbox. */
    @After
    public void close() throws Exception {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        // A second of main-looper time lets the work posted while the activities were destroyed
        // run before the backend is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.start().stop();
    }

    @Test
    public void signInAndEachHomeTabAreUsableByTouch() throws Exception {
        // The account is logged in once through the API before any screen opens; the same ID and
        // password are then typed into the ID sign-in screen.
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account account = server.state().register("walk-secret");
        BaseRequestBody.NumberLoginBody before = new BaseRequestBody.NumberLoginBody();
        before.personalId = account.personalId;
        before.password = "walk-secret";
        // blockingFirst waits for the first item of the login call, so the login has finished
        // before the first screen opens.
        ApiProvider.INSTANCE.getApi().numberLogin(before).blockingFirst();

        // A null Intent lets Robolectric build the activity with a default one.
        LoginSelectActivity choice = open(LoginSelectActivity.class, null);
        ComposeScreen choiceScreen = new ComposeScreen(choice);
        check(choice, "sign-in choice");
        choiceScreen.tap(context.getString(R.string.id_login));
        // The tap only records an Intent on the activity's shadow; open builds the next screen
        // from that Intent.
        LoginIdActivity idScreen = open(LoginIdActivity.class, shadowOf(choice).getNextStartedActivity());
        ComposeScreen id = new ComposeScreen(idScreen);
        id.type(account.personalId, 0);
        id.type("walk-secret", 1);
        check(idScreen, "ID sign-in");
        id.tap(context.getString(ResourceIds2.loginButton), 1); // the title says it too
        // Sign-in completes asynchronously, so the test polls until an activity has been started,
        // peeking so that the Intent is still there for the next line.
        TestBackend.await(() -> shadowOf(idScreen).peekNextStartedActivity() != null);
        Intent next = shadowOf(idScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity home = open(MainActivity.class, next);
        FutureOrbitBottomNavigationView nav = home.findViewById(ViewIds.bottomNavigation);
        ViewPager pager = home.findViewById(ViewIds.viewPager);
        // Tabs 0 to 4 are touched in order, and the pager's current item must equal the touched
        // index; touching tab 3 must show page 3.
        for (int tab = 0; tab < 5; tab++) {
            touch(home, nav.getTabView(tab));
            assertEquals("a touch on tab " + tab + " shows its page", tab, pager.getCurrentItem());
            check(home, "Home tab " + tab);
        }
        // the Room tab's own tabs
        touch(home, nav.getTabView(3));
        // Tab 3 was touched again just before, because the loop above left tab 4 showing; each of
        // the four inner tabs is found by id, touched, then checked under its id's resource entry
        // name.
        for (int roomTab : new int[]{ViewIds.familyTab, ViewIds.personalTab, ViewIds.followTab, ViewIds.recommendTab}) {
            touch(home, home.findViewById(roomTab));
            check(home, "Room tab " + home.getResources().getResourceEntryName(roomTab));
        }
        // the Game tab's sheet of every game
        touch(home, nav.getTabView(1));
        // shownText searches the decor view depth first for the first shown TextView whose text
        // equals the More games string.
        touch(home, shownText(home.getWindow().getDecorView(), context.getString(R.string.more_games)));
        // The sheet is a Dialog with its own window, so it is checked through that window's decor
        // view rather than the activity's.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("More games opens its sheet", sheet != null && sheet.isShowing());
        check(sheet.getWindow().getDecorView(), "game sheet");
        // Dismissing the sheet lets the following touches on the activity window reach Home again.
        sheet.dismiss();
        // My page from the World tab, then its settings
        touch(home, nav.getTabView(2));
        ComposeScreen world = new ComposeScreen(home);
        // The profile entry on the World tab appears only after its content loads, so each attempt
        // idles Compose and tries the tap; a NoSuchElementException from tapDescribed means not
        // yet, and the poll goes on.
        TestBackend.await(() -> {
            world.idle();
            try {
                world.tapDescribed(context.getString(R.string.profile_center_description));
                return true;
            } catch (java.util.NoSuchElementException notYet) {
                return false;
            }
        });
        MineActivity mine = open(MineActivity.class, shadowOf(home).getNextStartedActivity());
        ComposeScreen minePage = new ComposeScreen(mine);
        check(mine, "My page");
        minePage.tap(context.getString(R.string.setting));
        check(open(SettingActivity.class, shadowOf(mine).getNextStartedActivity()), "Settings");
    }

    /**
     * setup takes the activity through create, start, resume and makes it visible; settle then
     * runs the work that posted.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        settle();
        return screen.get();
    }

    private static void settle() {
        // 25 steps of 20 ms advance the main looper by 500 ms in all, running the tasks and frames
        // that fall due at each step.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The shown text view that reads [text]. */
    private static TextView shownText(View view, String text) {
        // contentEquals compares characters, so a styled text still matches the plain String;
        // isShown also needs every ancestor to be visible.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Children are searched in order and the first match wins, so of two shown TextViews with
        // the same text the earlier one in the tree is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's tap on the middle of [view], dispatched to its window as a screen would. */
    private static void touch(Activity activity, View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when no part of the view is visible in the window, so a
        // hidden or fully clipped target fails here before any event is sent.
        assertTrue(name(view) + " is on the screen", view.getGlobalVisibleRect(shown));
        long start = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share downTime start and eventTime start + 50, at the middle of the
            // visible part: a view shown at (0, 100)-(200, 160) is tapped at (100, 130).
            MotionEvent event = MotionEvent.obtain(start, start + 50, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            // Dispatching through the decor view lets every parent on the way see or intercept the
            // touch before it reaches the target.
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        // The tap's click handlers may post work; settle runs it before the caller checks the
        // result.
        settle();
    }

    /** Every shown control and text of [activity]'s window has a size, is on the screen and takes a touch. */
    private static void check(Activity activity, String screen) throws Exception {
        check(activity.getWindow().getDecorView(), screen);
    }

    private static void check(View root, String screen) throws Exception {
        // Spaces in the screen name become dashes, so Home tab 0 is saved as walk-Home-tab-0.png.
        System.out.println("Screenshot of " + screen + ": " + Screen.screenshot(root, "walk-" + screen.replace(' ', '-')));
        List<String> faults = new ArrayList<>();
        // root is passed twice: the first stays the starting point for hit tests while the second
        // is the view being visited.
        visit(root, root, faults);
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    private static void visit(View root, View view, List<String> faults) {
        // A view that is not shown, itself or through an ancestor, is skipped with its whole
        // subtree.
        if (!view.isShown()) {
            return;
        }
        boolean control = view.hasOnClickListeners();
        // A control is any view with a click listener; a TextView without a listener counts only
        // when it has text.
        if (control || view instanceof TextView && ((TextView) view).getText().length() > 0) {
            Rect shown = new Rect();
            // The checks run in order and at most one fault is recorded per view: zero size first,
            // then off screen, then covered.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name(view) + " is 0 px");
            } else if (!view.getGlobalVisibleRect(shown)) {
                // A view off screen is forgiven when an ancestor scrolls or pages, since scrolling
                // can bring it into view.
                if (!scrolls(view)) {
                    faults.add(name(view) + " is off the screen");
                }
            } else if (control && !within(view, hit(root, shown.centerX(), shown.centerY()))) {
                faults.add(name(view) + " is covered by " + name(hit(root, shown.centerX(), shown.centerY())));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visit(root, ((ViewGroup) view).getChildAt(i), faults);
            }
        }
    }

    /** The view that a touch at (x, y) of the window reaches: the topmost one there that takes taps. */
    private static View hit(View view, int x, int y) {
        Rect bounds = new Rect();
        // Bounds are compared in window coordinates, the same ones in which visit computed (x, y).
        if (!view.isShown() || !view.getGlobalVisibleRect(bounds) || !bounds.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first because later children draw on top; the first
            // that returns a clickable view wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View taken = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (taken != null) {
                    return taken;
                }
            }
        }
        // With no clickable child at the point, the view itself answers only if clickable; null
        // lets the parent go on to earlier siblings.
        return view.isClickable() ? view : null;
    }

    /** Whether a touch that [taken] takes reaches [view]: it is the view, inside it, or holds it. */
    private static boolean within(View view, View taken) {
        // The first climb, from taken, is true when taken is view or lies inside it.
        for (View v = taken; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return true;
            }
        }
        // The second climb, from view, is true when taken is an ancestor of view, such as a
        // clickable row holding the checked control.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == taken) {
                return true;
            }
        }
        return false;
    }

    private static boolean scrolls(View view) {
        // The climb starts at the view's parent and ends at the view root, whose parent is not a
        // View.
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView
                    || parent instanceof RecyclerView || parent instanceof AbsListView || parent instanceof ViewPager
                    || parent instanceof androidx.viewpager2.widget.ViewPager2) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        // hit returns null when nothing clickable lies at the point, so a covered fault then reads
        // "covered by nothing".
        if (view == null) {
            return "nothing";
        }
        String id = "";
        try {
            // getResourceEntryName throws for an id that has no resource entry, such as one made
            // at run time; the raw number is used then.
            id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = "#" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }
}
