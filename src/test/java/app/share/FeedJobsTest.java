/*
 * Exercises the feed, post detail and user-shares flows against an in-process backend. It goes
 * both through their view models and through screens opened with MoneyFixture. Before each test
 * the backend starts and an author and a reader are registered. publish signs in as the author and
 * returns the new share id, so each test signs the reader in after it. UI tests end with
 * MoneyFixture.close, and some then reload a fresh DynamicViewModel to confirm that the backend
 * kept the change.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.basbean.ShareCommentListBean;
import com.jalvivo.uniya.network.basbean.ShareRecommendBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 41, 43, 44 and 58 through the feed's and the post detail's view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {
    private Context context;
    private State.Account author;
    private State.Account reader;

    @Before
    public void start() throws Exception {
        BackendServer server = TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        author = server.state().register("author-pass-1");
        reader = server.state().register("reader-pass-1");
    }

    /**
     * Logs in by personal id and password and saves both tokens; the API calls that follow are
     * made as this account.
     */
    private void signIn(State.Account account, String password) {
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = password;
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
        // The user id a sign-in keeps: the detail page offers "Delete" on the user's own comments
        UserPrefs.setId(context, (int) account.userId);
    }

    @After
    public void forgetUser() {
        // Clears the stored user id after each test, so a later test does not start with a user id
        // still stored.
        UserPrefs.setId(context, 0);
    }

    private int publish(String text) {
        // Always signs in as the author first, so the caller must sign the reader in afterwards if
        // needed.
        signIn(author, "author-pass-1");
        BaseRequestBody.ShareAddOrEditBody body = new BaseRequestBody.ShareAddOrEditBody();
        body.userDynamic = text;
        BaseResponse<String> response = ApiProvider.INSTANCE.getApi().shareAddOrEdit(body).blockingFirst();
        // Status 0 is required, with the server's message shown on failure. The data string is
        // then parsed as the numeric share id.
        assertEquals(response.getMsg(), 0, response.getStatus());
        return Integer.parseInt(response.getData());
    }

    private static ShareRecommendBean.UserDynamicBean find(DynamicViewModel vm, int shareId) {
        // A linear scan of the posts currently loaded in the view model; it returns null when the
        // post is not among them.
        for (ShareRecommendBean.UserDynamicBean post : vm.getUiState().getValue().getPosts()) {
            if (post.getShareId() == shareId) {
                return post;
            }
        }
        return null;
    }

    private static void load(DynamicViewModel vm, int tab) throws InterruptedException {
        // Waits until the state reports a finished initial load and no load in progress before the
        // caller reads the posts.
        vm.loadPosts(true, tab);
        TestBackend.await(() -> vm.getUiState().getValue().getHasCompletedInitialLoad() && !vm.getUiState().getValue().isLoading());
    }

    /** Home's feed tab, as MainActivity shows it: the reader's fragment over a plain host activity. */
    private static com.jalvivo.uniya.ComposeScreen feedTab() {
        // Opened with no intent, as a plain host for the fragment.
        com.jalvivo.uniya.ui.empty.EmptyActivity host = backend.MoneyFixture.open(com.jalvivo.uniya.ui.empty.EmptyActivity.class, null);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, app.shequ.compose.DynamicComposeFragment.Companion.newInstance()).commitNow();
        return new com.jalvivo.uniya.ComposeScreen(host);
    }

    @Test
    public void job41_readerLikesAPostOnTheFeedTabAndFollowsItsAuthor() throws Exception {
        // The nanoTime suffix makes the text unique, so waitFor and click match this post and no
        // other.
        String text = "Sunset at the pier " + System.nanoTime();
        int shareId = publish(text);
        signIn(reader, "reader-pass-1");
        com.jalvivo.uniya.ComposeScreen ui = feedTab();
        ui.waitFor(text);
        // The newest post leads the recommended tab: its like and its author's follow button are the first of their kind
        ui.click("\u2661 0");
        // The like label changes from the unfilled heart with 0 to the filled one with 1 after the
        // backend accepts the like.
        ui.waitFor("\u2665 1");
        String follow = context.getString(com.jalvivo.uniya.R.string.room_follow);
        // Follow labels are counted before the click. If, say, 3 are shown, the wait ends when 2
        // remain, meaning exactly one author turned to followed.
        int unfollowed = java.util.Collections.frequency(ui.texts(), follow);
        ui.click(follow);
        TestBackend.await(() -> { ui.idle(); return java.util.Collections.frequency(ui.texts(), follow) == unfollowed - 1; });
        backend.MoneyFixture.close();

        DynamicViewModel following = new DynamicViewModel();
        // A fresh view model loads tab 1 after the screen is closed. The post should show the
        // reader's one like and isCollect at 1.
        load(following, 1);
        assertEquals(1, find(following, shareId).getNumberOfLikes());
        assertEquals(1, find(following, shareId).isCollect());
    }

    @Test
    public void job41_aPostSharedFromTheFeedTabSendsItsTextWithoutAMissingLink() throws Exception {
        String text = "Rain over the hills " + System.nanoTime();
        publish(text);
        signIn(reader, "reader-pass-1");
        com.jalvivo.uniya.ComposeScreen ui = feedTab();
        ui.waitFor(text);
        // The newest post leads the recommended tab; the stand-in's posts carry no forward link
        ui.click("\u2197 0");
        // The share opens a chooser; the actual send intent sits inside it as EXTRA_INTENT.
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        // After trimming, the sent text must equal the post text exactly, so no link text may be
        // added to it.
        assertEquals(text, send.getStringExtra(android.content.Intent.EXTRA_TEXT).trim());
        backend.MoneyFixture.close();
    }

    @Test
    public void job41_aPostBlockedFromItsCardMenuLeavesTheReadersFeedAndOnlyTheAuthorMayDelete() throws Exception {
        String text = "Not for everyone " + System.nanoTime();
        int shareId = publish(text);
        signIn(reader, "reader-pass-1");
        DynamicViewModel vm = new DynamicViewModel();
        // The reader tries to delete the author's post. The view model must report an error and
        // leave deleteSuccess false.
        vm.deleteDynamic(shareId);
        TestBackend.await(() -> vm.getUiState().getValue().getErrorMessage() != null);
        assertFalse(vm.getUiState().getValue().getDeleteSuccess());

        // The newest post's menu offers Block beside Report (the menu's opening animation runs as the clock steps)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        com.jalvivo.uniya.ComposeScreen ui = feedTab();
        ui.waitFor(text);
        // Opens the card menu of the newest post, marked by the horizontal ellipsis label.
        ui.click("\u22ef");
        ui.click(context.getString(com.jalvivo.uniya.R.string.chat_menu_block));
        // The blocked post must leave the feed on screen and then also be missing after a fresh
        // load from the backend.
        TestBackend.await(() -> { ui.idle(); return !ui.texts().contains(text); });
        assertFalse(ui.texts().contains(text));
        backend.MoneyFixture.close();
        load(vm, 0);
        assertEquals(null, find(vm, shareId));
    }

    @Test
    public void job58_aPostsImageOpensTheViewerOnThePostsImagesAndItsVideoShowsItsPlayMarkOnTheFeedAndTheDetailPage() throws Exception {
        signIn(author, "author-pass-1");
        String text = "Two photos and a video " + System.nanoTime();
        BaseRequestBody.ShareAddOrEditBody body = new BaseRequestBody.ShareAddOrEditBody();
        body.userDynamic = text;
        // Three files: two images of type 1 and one video of type 2. assertPreview expects the
        // viewer to get only the two images.
        body.ossFilesJson = "[{\"t\":1,\"url\":\"file:///a58.png\"},{\"t\":1,\"url\":\"file:///b58.png\"},{\"t\":2,\"url\":\"file:///c58.mp4\"}]";
        ApiProvider.INSTANCE.getApi().shareAddOrEdit(body).blockingFirst();
        signIn(reader, "reader-pass-1");
        String image = context.getString(com.jalvivo.uniya.R.string.msg_preview_image);
        com.jalvivo.uniya.ComposeScreen feed = feedTab();
        feed.waitFor(text);
        // the video bears its play mark on the feed card as on the detail page, and is no photo of the viewer
        assertTrue(feed.texts().toString(), feed.texts().contains("\u25b6"));
        // Clicks the first element described as an image preview, which should open the viewer at
        // the first image.
        feed.clickDescribed(image);
        assertPreview(org.robolectric.Shadows.shadowOf(feed.getActivity()).getNextStartedActivity());

        // a finger on the video opens no image viewer (the detail page's video takes no tap either); one on the text opens the post
        feed.tap("\u25b6");
        // The tap on the video's play mark must start nothing.
        assertEquals(null, org.robolectric.Shadows.shadowOf(feed.getActivity()).getNextStartedActivity());
        feed.click(text);
        com.jalvivo.uniya.ComposeScreen detail = new com.jalvivo.uniya.ComposeScreen(backend.MoneyFixture.open(
                com.jalvivo.uniya.shequ.publish.DynamicDetailActivity.class, org.robolectric.Shadows.shadowOf(feed.getActivity()).getNextStartedActivity()));
        detail.waitFor(text);
        assertTrue(detail.texts().toString(), detail.texts().contains("\u25b6"));
        detail.clickDescribed(image);
        assertPreview(org.robolectric.Shadows.shadowOf(detail.getActivity()).getNextStartedActivity());
        backend.MoneyFixture.close();
    }

    private static void assertPreview(android.content.Intent preview) {
        assertEquals(com.jalvivo.uniya.network.view.imagepick.MyImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The viewer receives the images as a serialized list. Of the three files, it must get 2,
        // with b58.png second, and start at index 0.
        java.util.List<?> images = (java.util.List<?>) preview.getSerializableExtra("IMAGE_INFO");
        assertEquals(2, images.size());
        assertEquals("file:///b58.png", ((app.image.preview.ImageInfo) images.get(1)).bigImageUrl);
        assertEquals(0, preview.getIntExtra("CURRENT_ITEM", -1));
    }

    @Test
    public void job44_aPostIsReportedOnceOnly() throws Exception {
        int shareId = publish("Suspicious offer");
        signIn(reader, "reader-pass-1");
        DynamicViewModel vm = new DynamicViewModel();
        vm.reportShare(shareId, "spam");
        TestBackend.await(() -> vm.getUiState().getValue().getReportSuccess());
        // Clears the first report's flags, so the next wait and the false check reflect only the
        // second report.
        vm.clearToast();

        vm.reportShare(shareId, "spam");
        // The second report of the same post must come back as an error rather than a success.
        TestBackend.await(() -> vm.getUiState().getValue().getErrorMessage() != null);
        assertFalse(vm.getUiState().getValue().getReportSuccess());
    }
    @Test
    public void job43_readerOpensAPostFromTheFeedCommentsAndDeletesTheComment() throws Exception {
        String text = "Rainy Sunday " + System.nanoTime();
        int shareId = publish(text);
        signIn(reader, "reader-pass-1");
        com.jalvivo.uniya.ComposeScreen feed = feedTab();
        feed.waitFor(text);
        feed.click(text);
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(feed.getActivity()).getNextStartedActivity();
        com.jalvivo.uniya.ComposeScreen detail = new com.jalvivo.uniya.ComposeScreen(
                backend.MoneyFixture.open(com.jalvivo.uniya.shequ.publish.DynamicDetailActivity.class, opened));
        detail.waitFor("No comments yet");
        detail.click("Write a comment…");
        // A blank comment is refused on the sheet (the count below would be 2 if it were sent)
        detail.type("   ");
        detail.clickIcon(0);
        detail.type("Lovely photo");
        // The sheet's last icon sends
        detail.clickIcon(0);
        detail.waitFor("Lovely photo");
        // the feed tab reads the post again and hands its new count to the detail page
        String count = context.getString(com.jalvivo.uniya.R.string.all_comments_count, 1);
        // The count text is the all_comments_count string filled in with 1.
        detail.waitFor(count);
        assertTrue(detail.texts().toString(), detail.texts().contains(count));
        DynamicViewModel vm = new DynamicViewModel();
        load(vm, 0);
        // A fresh view model reading the feed confirms that the backend counted exactly one
        // comment.
        assertEquals(1, find(vm, shareId).getNumberOfComments());

        // The reader's own comment offers delete; the list is empty again
        detail.click("Delete");
        // Only the reader's own comment offers Delete, because signIn stored the reader's id.
        // After it, the empty-list text comes back.
        detail.waitFor("No comments yet");
        backend.MoneyFixture.close();
        load(vm, 0);
        // After the delete, the backend's comment count for the post is back to 0.
        assertEquals(0, find(vm, shareId).getNumberOfComments());
    }

    @Test
    public void job43_aReplyNestsUnderItsCommentAndACommentLikeCounts() throws Exception {
        int shareId = publish("Rainy Sunday");
        signIn(reader, "reader-pass-1");
        DynamicViewModel feed = new DynamicViewModel();
        load(feed, 0);
        ShareDynamicViewModel detail = new ShareDynamicViewModel();
        detail.openPost(find(feed, shareId));
        // Waits until the first comment load ends, so the sends below do not race it.
        TestBackend.await(() -> !detail.getScope().getValue().isLoadingComments());

        // The blank comment is sent first and must not be posted; the later wait for a list of
        // size 1 shows that only "Lovely photo" got through.
        detail.sendComment(context, "   ");
        detail.sendComment(context, "Lovely photo");
        TestBackend.await(() -> detail.getScope().getValue().getCommentSuccess());
        detail.markIdle();
        detail.loadComments(true);
        TestBackend.await(() -> detail.getScope().getValue().getCommentList().size() == 1);
        ShareCommentListBean.CommentItemBean comment = detail.getScope().getValue().getCommentList().get(0);
        assertEquals("Lovely photo", comment.getContents());

        // With the loaded comment as target, the next send is stored as a reply under it rather
        // than as a new top-level comment.
        detail.setReplyTarget(comment, null);
        detail.sendComment(context, "Thanks!");
        TestBackend.await(() -> detail.getScope().getValue().getCommentSuccess());
        // Liking the comment must raise its likeNum to 1 in the view model's list.
        detail.toggleCommentLike(comment, null);
        TestBackend.await(() -> detail.getScope().getValue().getCommentList().get(0).getLikeNum() == 1);
        detail.loadComments(true);
        // Once reloaded, the comment holds the reply as its one child.
        TestBackend.await(() -> detail.getScope().getValue().getCommentList().get(0).getChildren().size() == 1);
        assertEquals("Thanks!", detail.getScope().getValue().getCommentList().get(0).getChildren().get(0).getContents());

        load(feed, 0);
        // The feed counts the reply too: one comment plus one reply gives 2.
        assertEquals(2, find(feed, shareId).getNumberOfComments());
    }
    @Test
    public void job41_oneUsersFeedHoldsOnlyTheirPosts() throws Exception {
        publish("Mine only");
        signIn(reader, "reader-pass-1");
        BaseRequestBody.ShareAddOrEditBody body = new BaseRequestBody.ShareAddOrEditBody();
        body.userDynamic = "Reader's post";
        // The reader also posts, so the author's shares screen has another user's post that it
        // must leave out.
        ApiProvider.INSTANCE.getApi().shareAddOrEdit(body).blockingFirst();
        // The author's shares screen, opened as its launcher opens it
        android.content.Intent intent = new android.content.Intent(context, com.jalvivo.uniya.shequ.UserSharesActivity.class)
                .putExtra("userId", (long) author.userId).putExtra("isSelf", false);
        com.jalvivo.uniya.ComposeScreen ui = new com.jalvivo.uniya.ComposeScreen(
                backend.MoneyFixture.open(com.jalvivo.uniya.shequ.UserSharesActivity.class, intent));
        TestBackend.await(() -> { ui.idle(); return ui.texts().contains("Mine only"); });
        assertFalse(ui.texts().contains("Reader's post"));
        backend.MoneyFixture.close();
    }

    @Test
    public void job43_aPostsCountsFollowEachCommentWrittenAndDeletedOnItsDetailPage() throws Exception {
        String text = "Counting " + System.nanoTime();
        publish(text);
        signIn(reader, "reader-pass-1");
        // Opened from the author's shares screen, where no feed reads the post again
        android.content.Intent intent = new android.content.Intent(context, com.jalvivo.uniya.shequ.UserSharesActivity.class)
                .putExtra("userId", (long) author.userId).putExtra("isSelf", false);
        com.jalvivo.uniya.ComposeScreen shares = new com.jalvivo.uniya.ComposeScreen(
                backend.MoneyFixture.open(com.jalvivo.uniya.shequ.UserSharesActivity.class, intent));
        shares.waitFor(text);
        shares.click(text);
        com.jalvivo.uniya.ComposeScreen detail = new com.jalvivo.uniya.ComposeScreen(backend.MoneyFixture.open(
                com.jalvivo.uniya.shequ.publish.DynamicDetailActivity.class, org.robolectric.Shadows.shadowOf(shares.getActivity()).getNextStartedActivity()));
        detail.waitFor("No comments yet");
        // Each comment is written, sent with the sheet's icon and awaited before the next, so the
        // two sends do not overlap.
        for (String comment : new String[] {"First", "Second"}) {
            detail.click("Write a comment\u2026");
            detail.type(comment);
            detail.clickIcon(0);
            detail.waitFor(comment);
        }
        detail.waitFor(context.getString(com.jalvivo.uniya.R.string.all_comments_count, 2));
        // The comment-count label on the post has to read 2, matching the all-comments header.
        assertTrue(detail.texts().toString(), detail.texts().contains("\ud83d\udcac 2"));
        detail.click("Delete");
        // One delete lowers both the header and the post's count label from 2 to 1.
        detail.waitFor(context.getString(com.jalvivo.uniya.R.string.all_comments_count, 1));
        assertTrue(detail.texts().toString(), detail.texts().contains("\ud83d\udcac 1"));
        backend.MoneyFixture.close();
    }

    @Test
    public void job44_aUserIsReportedWithAReasonAndNotTwice() throws Exception {
        signIn(reader, "reader-pass-1");
        DynamicViewModel vm = new DynamicViewModel();
        // The report carries a category and a free-text reason; the second identical report must
        // fail, as with posts.
        vm.reportUser(author.userId, "SPAM", "sends ads");
        TestBackend.await(() -> vm.getUiState().getValue().getReportSuccess());
        vm.clearToast();
        vm.reportUser(author.userId, "SPAM", "sends ads");
        TestBackend.await(() -> vm.getUiState().getValue().getErrorMessage() != null);
        assertFalse(vm.getUiState().getValue().getReportSuccess());
    }
}
