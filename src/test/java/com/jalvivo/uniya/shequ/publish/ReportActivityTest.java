/*
 * Reports a post through ReportActivity against the local backend. The author logs in and creates
 * a post through the API. The reader then logs in and its tokens replace the author's, so the
 * report goes out as another account. ReportActivity's own start helper is called on a bare
 * ComponentActivity, and the intent it starts is used to build the report screen. click taps the
 * spam reason and then submit through Compose semantics. The test waits for the screen to finish
 * and checks the confirmation toast and that the backend saw exactly one more report call.
 */
package com.jalvivo.uniya.shequ.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 44 from the report screen: a reason picked and submitted reports the post and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /**
     * Taps the first merged semantics node that has a click action and whose first Text entry
     * equals label exactly. Compose roots are searched before ViewGroup children, and it returns
     * false when nothing matches.
     */
    private static boolean click(View view, String label) {
        if (view instanceof RootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, true)) {
                List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
                AccessibilityAction<?> onClick = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (onClick != null && text != null && !text.isEmpty() && label.equals(text.get(0).getText())) {
                    ((kotlin.jvm.functions.Function0<?>) onClick.getAction()).invoke();
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void job44_reportScreenSendsThePickedReasonAndCloses() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account author = server.state().register("author-pass-2");
        State.Account reader = server.state().register("reader-pass-2");
        BaseRequestBody.NumberLoginBody login = new BaseRequestBody.NumberLoginBody();
        login.personalId = author.personalId;
        login.password = "author-pass-2";
        LoginInfoBean session = ApiProvider.INSTANCE.getApi().numberLogin(login).blockingFirst().getData();
        UserPrefs.saveTokens(context, session.getAccessToken(), session.getRefreshToken());
        BaseRequestBody.ShareAddOrEditBody post = new BaseRequestBody.ShareAddOrEditBody();
        post.userDynamic = "Buy followers here";
        // shareAddOrEdit returns the new post's id as a string in data. It is parsed because the
        // report screen is started with an int.
        int shareId = Integer.parseInt(ApiProvider.INSTANCE.getApi().shareAddOrEdit(post).blockingFirst().getData());
        // The same login body is reused with the reader's credentials, and saving the new tokens
        // replaces the author's session.
        login.personalId = reader.personalId;
        login.password = "reader-pass-2";
        session = ApiProvider.INSTANCE.getApi().numberLogin(login).blockingFirst().getData();
        UserPrefs.saveTokens(context, session.getAccessToken(), session.getRefreshToken());

        ComponentActivity detail = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Under Robolectric, starting an activity only records the intent. Reading it back here
        // sends the post id through the same extras the app uses.
        ReportActivity.Companion.start(detail, shareId);
        Intent opened = shadowOf(detail).getNextStartedActivity();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, opened).setup().get();
        View root = report.getWindow().getDecorView();
        // The call count is read before any tap, because the backend is shared across the JVM's
        // tests and only the increase is meaningful.
        int reportsBefore = server.calls("uniya/share/reporting-share");
        assertTrue(click(root, context.getString(R.string.report_reason_spam)));
        // A single looper idle lets the screen apply the picked reason before submit is tapped.
        TestBackend.await(() -> true);
        assertTrue(click(root, context.getString(R.string.report_submit)));
        // The screen finishing is taken as the signal that the report request has been answered.
        TestBackend.await(report::isFinishing);

        assertEquals(context.getString(R.string.report_submitted), ShadowToast.getTextOfLatestToast());
        assertEquals(reportsBefore + 1, server.calls("uniya/share/reporting-share"));
    }
}
