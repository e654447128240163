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
import org.robolectric.shadows.ShadowLooper;

/** Job 12 (the new-user tour on Home): the active step is drawn over its anchor and moves on when done. */
@RunWith(RobolectricTestRunner.class)
public class TutorialOverlayTest {
    @Test
    public void job12_newUsersTourShowsTheStepOverItsAnchorAndMovesOnWhenDone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View land = new View(activity);
        activity.setContentView(land, new ViewGroup.LayoutParams(200, 200));
        ShadowLooper.idleMainLooper();
        land.layout(0, 0, 200, 200);
        ActivityGuard.INSTANCE.setAnchorView(ActivityGuard.Anchor.WORLD_LAND_1, land);

        UserSessionManager.onLogin(activity, 12_000_001);
        TutorialOverlay overlay = new TutorialOverlay(activity,
                Collections.singleton(ActivityGuard.Anchor.WORLD_LAND_1), Collections.emptySet(), step -> kotlin.Unit.INSTANCE);
        overlay.show();
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        assertTrue(Screen.texts(decor).contains("View: " + activity.getString(R.string.activity_guard_tip_plant)));

        clickText(decor, activity.getString(R.string.activity_guard_btn_did_it));
        ShadowLooper.idleMainLooper();
        List<String> texts = Screen.texts(decor);
        assertTrue(texts.toString(), texts.contains("View: " + activity.getString(R.string.activity_guard_tip_harvest)));
        assertEquals(ActivityGuard.SourceType.HARVEST, ActivityGuard.INSTANCE.sourceFor(activity));
        overlay.dismiss();
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getVisibility() == View.VISIBLE) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
