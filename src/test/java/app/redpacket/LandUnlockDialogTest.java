/*
 * Renders the land unlock dialog in a ComposeView inside a Robolectric activity. It feeds the
 * dialog an evaluation parsed from JSON whose current value, 7, exceeds its target, 5. The test
 * reads every semantics text and expects the progress line formatted with 5 and 5, so the shown
 * count is capped at the target. It then clicks the node labeled with the invite action. That
 * click must pass the evaluation's action code to the action callback exactly once and leave the
 * VIP callback unused. One helper collects text from the semantics tree; the other finds a node's
 * click action and invokes it.
 */
package app.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.google.gson.Gson;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.basbean.LandUnlockEvaluation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import world.ViewPosition;

/** Job 33 (unlock land): the unlock dialog of a locked land, as the World tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class LandUnlockDialogTest {
    @Test
    public void job33_aLockedLandShowsItsProgressCappedAtTheTargetAndHandsItsActionOn() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The land list's evaluation of land 5: 7 of 5 invites, unlocked by inviting.
        LandUnlockEvaluation evaluation = new Gson().fromJson(
                "{\"landNum\":5,\"conditionCode\":\"invite_count\",\"currentValue\":7,\"targetValue\":5,\"actionCode\":\"INVITE\"}",
                LandUnlockEvaluation.class);
        List<String> actions = new ArrayList<>();
        List<String> vipOpened = new ArrayList<>();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // The lambda is cast to Function2 so Java can supply the Composer and change flags that a
        // composable call takes as its trailing parameters.
        view.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // The modifier is left to its default (bit 9 of the defaults).
            LandUnlockDialog.LandUnlockDialog(true, 4, new ViewPosition(0, 0, 10, 10), () -> Unit.INSTANCE,
                    () -> { vipOpened.add("vip"); return Unit.INSTANCE; },
                    code -> { actions.add((String) code); return Unit.INSTANCE; },
                    false, Collections.singletonMap(3, true), evaluation, null, composer, 0, 512);
            return Unit.INSTANCE;
        });
        // Idling the main looper lets composition and layout finish before the semantics tree is
        // read.
        ShadowLooper.idleMainLooper();

        String progress = activity.getString(R.string.land_unlock_progress, 5, 5);
        assertTrue(texts(view).toString(), texts(view).contains(progress));
        clickNodeShowing(view, activity.getString(R.string.land_action_invite));
        assertEquals(Collections.singletonList("INVITE"), actions);
        assertTrue(vipOpened.isEmpty());
    }

    private static List<String> texts(ComposeView view) {
        List<String> out = new ArrayList<>();
        // Texts are read from the unmerged tree, so each text node reports its own lines instead
        // of a parent merging them together.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view.getChildAt(0)).getSemanticsOwner(), false, true)) {
            List<androidx.compose.ui.text.AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text != null) {
                for (androidx.compose.ui.text.AnnotatedString line : text) {
                    out.add(line.getText());
                }
            }
        }
        return out;
    }

    private static void clickNodeShowing(ComposeView view, String label) {
        // Here the merged tree is used, so a clickable container carries its children's text and a
        // label shown inside a button matches the node that holds the click action.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view.getChildAt(0)).getSemanticsOwner(), true, true)) {
            AccessibilityAction<?> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            // String.valueOf turns the text list, or null, into one string, so the label is
            // matched as a substring of it.
            if (click != null && String.valueOf(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText())).contains(label)) {
                ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                // Only the first matching node is clicked. The looper is then idled so the
                // callback's effects settle before the caller asserts.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no clickable node shows " + label);
    }
}
