package com.jalvivo.uniya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;
import backend.MoneyFixture;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchRoomActivityTest {
    @After
    public void closeScreens() {
        MoneyFixture.close();
    }

    /** Types into the screen's text field (its SetText action, as the keyboard's input reaches it). */
    private static void type(android.view.View view, String text) {
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(
                    ((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner(), true, true)) {
                androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function1<androidx.compose.ui.text.AnnotatedString, Boolean>> setText =
                        androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                                androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText());
                if (setText != null && setText.getAction() != null) {
                    setText.getAction().invoke(new androidx.compose.ui.text.AnnotatedString(text, java.util.List.of(), java.util.List.of()));
                }
            }
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                type(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the clickable Compose node that holds the given view (a result card shows the room in views). */
    private static void tapCardShowing(android.view.View root, android.view.View shown) {
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        if (root instanceof androidx.compose.ui.node.RootForTest) {
            for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(
                    ((androidx.compose.ui.node.RootForTest) root).getSemanticsOwner(), true, true)) {
                androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                        node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
                androidx.compose.ui.geometry.Rect box = node.getBoundsInWindow();
                if (click != null && click.getAction() != null && box.getLeft() <= at[0] && at[0] < box.getRight()
                        && box.getTop() <= at[1] && at[1] < box.getBottom()) {
                    click.getAction().invoke();
                    return;
                }
            }
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                tapCardShowing(((android.view.ViewGroup) root).getChildAt(i), shown);
            }
        }
    }

    /** Job 16: typing part of a room's name finds the room; tapping the card opens it. */
    @Test
    public void job16_searchFindsARoomByNameAndOpensIt() throws Exception {
        BackendServer server = TestBackend.start();
        MoneyFixture.signIn(server);
        BaseRequestBody.LiveCreateRoomBody create = new BaseRequestBody.LiveCreateRoomBody();
        create.roomName = "Harbor nights " + System.nanoTime() % 100000;
        ApiProvider.INSTANCE.getApi().liveCreateRoom(create).blockingFirst();
        MoneyFixture.signIn(server);

        SearchRoomActivity search = MoneyFixture.open(SearchRoomActivity.class, null);
        type(search.getWindow().getDecorView(), create.roomName.substring(0, 12));
        List<String> shown = RoomTabFragmentTest.shows(search, create.roomName);
        assertTrue(shown.toString(), shown.contains("View: " + create.roomName));

        tapCardShowing(search.getWindow().getDecorView(), find(search.getWindow().getDecorView(), create.roomName));
        TestBackend.await(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals("com.jalvivo.uniya.ui.room.compose.RoomComposeActivity",
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
