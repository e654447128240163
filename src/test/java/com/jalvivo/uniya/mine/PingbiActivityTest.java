/*
 * Builds the effect-blocking activity, finds its Compose root by searching the decor view tree,
 * and taps the node whose text is the gift-blocking label by invoking that node's semantics click
 * action. It then checks that the gift preference is the opposite of its value from before the
 * screen opened, and that the seat preference is false. The tap helper is static and
 * package-visible, so other tests in this package can reuse it.
 */
package com.jalvivo.uniya.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 84 (settings): the effect-blocking screen keeps the gift-animation choice. */
@RunWith(RobolectricTestRunner.class)
public class PingbiActivityTest {
    /**
     * Depth-first search. It returns the view itself if it is a Compose root; otherwise it returns
     * the first root found among the children in index order. A leaf that is not a root, or a
     * branch with no root in it, yields null.
     */
    private static RootForTest compose(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest root = compose(((ViewGroup) view).getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
        }
        return null;
    }

    /** Taps the merged node that shows the text. */
    @SuppressWarnings("unchecked")
    static void tap(View window, String text) throws InterruptedException {
        // The nodes come from the merged tree, so a row's text and its click action can sit on one
        // node. The caller must pass a window that holds a Compose root, or compose returns null
        // and this line throws.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose(window).getSemanticsOwner(), true, true)) {
            List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            // Only the first text entry is compared, and it must be equal, so a label split over
            // entries or carrying extra characters does not match. The first matching node wins.
            if (texts != null && click != null && texts.get(0).getText().equals(text)) {
                click.getAction().invoke();
                // Waits on an already-true condition; the helper relies on this to let the click's
                // queued work run before the caller reads the preferences.
                TestBackend.await(() -> true);
                return;
            }
        }
        // Reached when no node has both a click action and a matching first text; the label is in
        // the message.
        throw new AssertionError("no clickable " + text);
    }

    @Test
    public void job84_blockingGiftAnimationsIsKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The value is read before the screen opens, so the test holds for either stored default:
        // false before means true expected after.
        boolean before = UserPrefs.isBlockAnimationGift(context);
        View window = Robolectric.buildActivity(PingbiActivity.class).setup().get().getWindow().getDecorView();
        TestBackend.await(() -> true);
        assertNotNull(compose(window));

        tap(window, context.getString(R.string.block_gift_label));

        assertEquals(!before, UserPrefs.isBlockAnimationGift(context));
        // The seat setting must be false after the tap, so the tap must not turn seat blocking on
        // along with gift blocking.
        assertEquals(false, UserPrefs.isBlockAnimationSeat(context));
    }
}
