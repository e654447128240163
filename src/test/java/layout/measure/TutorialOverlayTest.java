/*
 * Drives the tutorial overlay under Robolectric twice: once over a bare activity whose anchor view
 * the test registers by hand, and once through the real Home activity, where the world map has to
 * register the anchor itself. Each test logs a user in, lets the overlay draw, reads the screen's
 * texts through Screen.texts, and presses the step's button by its label. It then checks that
 * ActivityGuard's source type moves on. ActivityGuard is a process-wide singleton, so anchors and
 * tour state carry over between tests; the second test clears the anchor first and ends the tour
 * in its finally block.
 */
package layout.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.session.UserSessionManager;

import com.jalvivo.uniya.R;
import com.jalvivo.uniya.Screen;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 12 (the new-user tour on Home): the active step is drawn over its anchor and moves on when done. */
@RunWith(RobolectricTestRunner.class)
public class TutorialOverlayTest {
    @Test
    public void job12_newUsersTourShowsTheStepOverItsAnchorAndMovesOnWhenDone() {
        // setup() takes the activity through create, start and resume, so it has a window to draw
        // the overlay on.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View land = new View(activity);
        activity.setContentView(land, new ViewGroup.LayoutParams(200, 200));
        // Runs the work that setContentView posted to the main looper before the view is laid out
        // by hand.
        ShadowLooper.idleMainLooper();
        // Lays the view out at 0,0 to 200,200 by hand, so the anchor has real bounds for the
        // overlay to point at.
        land.layout(0, 0, 200, 200);
        ActivityGuard.INSTANCE.setAnchorView(ActivityGuard.Anchor.WORLD_LAND_1, land);

        UserSessionManager.onLogin(activity, 12_000_001);
        // The overlay is given a set holding only the first land as its anchors, an empty second
        // set, and a step callback that does nothing.
        TutorialOverlay overlay = new TutorialOverlay(activity,
                Collections.singleton(ActivityGuard.Anchor.WORLD_LAND_1), Collections.emptySet(), step -> kotlin.Unit.INSTANCE);
        overlay.show();
        // Idles the main looper so the work posted by show() runs before the texts are read.
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        // Screen.texts reports each view's text with a "View: " prefix, so the tip is matched with
        // that prefix.
        assertTrue(Screen.texts(decor).contains("View: " + activity.getString(R.string.activity_guard_tip_plant)));

        // The result of clickText is ignored here, so a missing button shows up only as a failure
        // of the next assertion.
        clickText(decor, activity.getString(R.string.activity_guard_btn_did_it));
        ShadowLooper.idleMainLooper();
        List<String> texts = Screen.texts(decor);
        assertTrue(texts.toString(), texts.contains("View: " + activity.getString(R.string.activity_guard_tip_harvest)));
        // Pressing the plant step's done button moves the guard's source on to HARVEST.
        assertEquals(ActivityGuard.SourceType.HARVEST, ActivityGuard.INSTANCE.sourceFor(activity));
        // Dismisses the overlay so it does not stay attached to the activity after the test.
        overlay.dismiss();
    }

    /**
     * Job 12 from Home: a new user's tour switches Home to the World tab, where the PLANT step points at the first land
     * (which the world map registers as it lays it out); done there, the tour goes on to the harvest and the profile.
     */
    @Test
    public void job12_fromHomeTheTourPointsAtTheWorldsFirstLandAndRunsOnWhenItsStepsAreDone() throws Exception {
        world.SignedIn user = world.SignedIn.newUser();
        ActivityGuard.INSTANCE.setAnchorView(ActivityGuard.Anchor.WORLD_LAND_1, null); // only the world map places the land here
        // With Robolectric's Choreographer paused, frame callbacks run only when the looper clock
        // is advanced, which is why await steps the clock frame by frame.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        com.jalvivo.uniya.network.util.UserPrefs.setProfileState(RuntimeEnvironment.getApplication(), 1);
        // The account's id is narrowed to int because onLogin takes an int id.
        UserSessionManager.onLogin(RuntimeEnvironment.getApplication(), (int) user.account.userId);
        org.robolectric.android.controller.ActivityController<com.jalvivo.uniya.MainActivity> home =
                Robolectric.buildActivity(com.jalvivo.uniya.MainActivity.class).setup();
        try {
            View decor = home.get().getWindow().getDecorView();
            String plant = home.get().getString(R.string.activity_guard_tip_plant);
            // await gives up after its deadline without failing, so the next line repeats the
            // check and prints the screen's texts if the tip never appeared.
            await(() -> Screen.texts(decor).contains("View: " + plant));
            assertTrue(Screen.texts(decor).toString(), Screen.texts(decor).contains("View: " + plant));
            // Non-null bounds show that the world map registered the land anchor, because the test
            // cleared it before Home started.
            assertTrue(ActivityGuard.INSTANCE.anchorBounds(ActivityGuard.Anchor.WORLD_LAND_1) != null);

            clickText(decor, home.get().getString(R.string.activity_guard_btn_did_it));
            String harvest = home.get().getString(R.string.activity_guard_tip_harvest);
            await(() -> Screen.texts(decor).contains("View: " + harvest));
            assertEquals(ActivityGuard.SourceType.HARVEST, ActivityGuard.INSTANCE.sourceFor(home.get()));
            clickText(decor, home.get().getString(R.string.activity_guard_btn_harvest));
            // Waits for the source to leave HARVEST rather than for a fixed value, then asserts
            // the exact step it reached.
            await(() -> ActivityGuard.INSTANCE.sourceFor(home.get()) != ActivityGuard.SourceType.HARVEST);
            assertEquals(ActivityGuard.SourceType.OPEN_PROFILE, ActivityGuard.INSTANCE.sourceFor(home.get()));
        } finally {
            // Runs in finally so the tour is ended on the shared guard even when an assertion
            // fails, before the activity is torn down and its remaining posted work is flushed.
            ActivityGuard.INSTANCE.skipTour(home.get());
            home.pause().stop().destroy();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }

    /** Steps the clock a frame at a time until done() holds (or 10 s pass). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The deadline uses wall-clock time, not the looper's clock, so the loop stops after 10
        // real seconds however far the looper clock has moved.
        long end = System.currentTimeMillis() + 10_000;
        do {
            // Each pass moves the main looper's clock on by 20 ms and runs every task and frame
            // that falls due. The do-while form means the clock is advanced at least once, even
            // when done() already holds.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // The short real sleep gives work on other threads time to progress between frames.
            Thread.sleep(5);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }

    private static boolean clickText(View view, String text) {
        // performClick returns true only when the view has a click listener, so a matching label
        // without one does not stop the search. Only the view's own visibility is checked, not its
        // parents'.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getVisibility() == View.VISIBLE) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Searches depth-first in child order and stops at the first click that succeeds.
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
