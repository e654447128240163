/*
 * Runs one real round trip against the test backend: a host posts, and a fan sets a nickname,
 * visits the host, likes the post and comments on it. Each step runs as whichever account signIn
 * last stored tokens for. The host then opens the interactions screen. Its three tabs are checked
 * in turn, and the server's unread counters are polled to see that viewing the interactions tab
 * and the alerts tab brings them to zero. Every API call blocks on its first emission, so the
 * steps run in the order written.
 */
package com.jalvivo.uniya.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 52: a like and a comment on my post show on the interactions tab and, named, in the alerts, which are read; the visitor tab lists who visited me. */
@RunWith(RobolectricTestRunner.class)
public class InteractionMsgActivityTest {
    /**
     * Logs in with the account's personal id and password, then saves the returned access and
     * refresh tokens. The API calls that follow act as that account until signIn is called again.
     */
    private static void signIn(Context context, State.Account account, String password) {
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = password;
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
    }

    /**
     * Runs after every test, including failed ones, so whatever MoneyFixture.open set up is
     * closed.
     */
    @After
    public void close() {
        MoneyFixture.close();
    }

    @Test
    public void job52_likeAndCommentShownOnBothTabsAndReadAndVisitorListed() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account host = server.state().register("host52-pass");
        State.Account fan = server.state().register("fan52-pass");
        signIn(context, host, "host52-pass");
        BaseRequestBody.ShareAddOrEditBody post = new BaseRequestBody.ShareAddOrEditBody();
        post.userDynamic = "Harbour at dawn";
        // The new post's id comes back as a string and is parsed to an int; a non-numeric reply
        // would throw NumberFormatException.
        int shareId = Integer.parseInt(ApiProvider.INSTANCE.getApi().shareAddOrEdit(post).blockingFirst().getData());
        signIn(context, fan, "fan52-pass");
        BaseRequestBody.AddInfoBody info = new BaseRequestBody.AddInfoBody();
        // The nickname "Fan52" is the prefix that every expected row text below is built on.
        info.nickName = "Fan52";
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();
        BaseRequestBody.AddRecentVisitorBody visit = new BaseRequestBody.AddRecentVisitorBody();
        visit.toUserId = host.userId;
        ApiProvider.INSTANCE.getApi().addRecentVisitor(visit).blockingFirst();
        BaseRequestBody.ShareCollectBody like = new BaseRequestBody.ShareCollectBody();
        like.shareId = shareId;
        // A state of 1 is the value sent for the like.
        like.state = 1;
        ApiProvider.INSTANCE.getApi().shareCollect(like).blockingFirst();
        BaseRequestBody.ShareCommentBody comment = new BaseRequestBody.ShareCommentBody();
        comment.shareId = shareId;
        comment.contents = "Lovely light";
        ApiProvider.INSTANCE.getApi().shareComment(comment).blockingFirst();
        signIn(context, host, "host52-pass");
        // The like and the comment count as two unread inbox items for the host; the visit is not
        // counted in this total.
        assertEquals(2, ApiProvider.INSTANCE.getApi().getInboxUnreadSummary().blockingFirst().getData().getTotal());

        // Opened on its interactions tab, as the chat list's Interaction row starts it.
        Activity opener = Robolectric.setupActivity(Activity.class);
        // The intent that launch starts is taken from the opener's shadow and opened through
        // MoneyFixture, and 0 selects the starting tab as passed.
        InteractionMsgActivity.Companion.launch(opener, 0);
        ComposeScreen screen = new ComposeScreen(MoneyFixture.open(InteractionMsgActivity.class, shadowOf(opener).getNextStartedActivity()));
        // Each expected row joins the nickname, the action string and the details string with
        // single spaces, for example "Fan52", then action_1, then details.
        String liked = "Fan52 " + context.getString(R.string.action_1) + " " + context.getString(R.string.details);
        String commented = "Fan52 " + context.getString(R.string.action_2) + " " + context.getString(R.string.details);
        // Polls with idle until the comment row appears, since rows arrive from the backend
        // asynchronously. The assertion then requires both rows and prints all texts on failure.
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains(commented); });
        assertTrue(screen.texts().toString(), screen.texts().contains(liked) && screen.texts().contains(commented));
        BaseRequestBody.ShareMsgUnreadCountBody unread = new BaseRequestBody.ShareMsgUnreadCountBody();
        // Showing the interactions tab should bring the share-message unread count to 0, so the
        // count is polled until it does.
        TestBackend.await(() -> ApiProvider.INSTANCE.getApi().getShareMsgUnreadCount(unread).blockingFirst().getData() == 0);
        assertEquals(0, (int) ApiProvider.INSTANCE.getApi().getShareMsgUnreadCount(unread).blockingFirst().getData());

        // The alerts tab names who did what, and reading it clears the inbox's count.
        screen.click(context.getString(R.string.tab_alert));
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains("Fan52 commented on your post: Lovely light"); });
        assertTrue(screen.texts().toString(), screen.texts().contains("Fan52 liked your post"));
        // Reading the alerts tab brings the inbox total down from 2 to 0.
        TestBackend.await(() -> ApiProvider.INSTANCE.getApi().getInboxUnreadSummary().blockingFirst().getData().getTotal() == 0);
        assertEquals(0, ApiProvider.INSTANCE.getApi().getInboxUnreadSummary().blockingFirst().getData().getTotal());

        screen.click(context.getString(R.string.tab_visitor));
        String visited = context.getString(R.string.visited_you);
        // The visitor row comes from the addRecentVisitor call made as the fan.
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains(visited); });
        assertTrue(screen.texts().contains(visited));
    }
}
