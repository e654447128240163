/*
 * Covers publishing a post with a photo, and adding videos of two lengths, on the publish screen.
 * Each pick writes a file, wraps it in a LocalMedia and feeds it back as the result of the picker
 * intent the screen started. PublishDynamicViewModel then uploads it. The photo test taps through
 * semantics actions with act, publishes, and looks for the post with its uploaded URL through a
 * new DynamicViewModel and in the feed tab. The video test enters from Home through ComposeScreen,
 * checks that a 25 s clip is refused, and checks that a 12 s clip is kept and uploaded. Before
 * each tap both tests sleep past the screen's one-second tap guard.
 */
package com.jalvivo.uniya.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
import androidx.lifecycle.ViewModelProvider;

import app.share.DynamicViewModel;
import app.share.PublishDynamicViewModel;

import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.basbean.ShareRecommendBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 42 from the publish screen: a photo picked, uploaded and posted with a text, then found in the feed; a video picked from Home's feed tab. */
@RunWith(RobolectricTestRunner.class)
public class PublishDynamicActivityTest {

    /** Runs the semantics action [action] of the first node whose text (or editable text) is [label]. */
    private static boolean act(View view, String label, androidx.compose.ui.semantics.SemanticsPropertyKey<? extends AccessibilityAction<?>> action, Object arg) {
        // Searches Compose roots first, across their merged semantics nodes, and takes the first
        // node that has the action.
        if (view instanceof RootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, true)) {
                List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
                AccessibilityAction<?> a = SemanticsConfigurationKt.getOrNull(node.getConfig(), action);
                // A null label accepts any node with the action. Otherwise only the first entry of
                // the node's Text list is compared, and the match must be exact.
                boolean named = label == null || (text != null && !text.isEmpty() && label.equals(text.get(0).getText()));
                if (a != null && named) {
                    // A click action takes no argument and SetText takes one, so arg decides
                    // whether the action is called as Function0 or Function1.
                    if (arg == null) {
                        ((kotlin.jvm.functions.Function0<?>) a.getAction()).invoke();
                    } else {
                        ((kotlin.jvm.functions.Function1<Object, ?>) a.getAction()).invoke(arg);
                    }
                    return true;
                }
            }
        }
        // Then descends into the children, so Compose roots inside classic views are reached. The
        // first success ends the whole walk.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (act(((ViewGroup) view).getChildAt(i), label, action, arg)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void job42_postWithTextAndPhotoIsUploadedAndShowsInTheFeed() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account author = server.state().register("publisher-pass-42");
        BaseRequestBody.NumberLoginBody login = new BaseRequestBody.NumberLoginBody();
        login.personalId = author.personalId;
        login.password = "publisher-pass-42";
        LoginInfoBean session = ApiProvider.INSTANCE.getApi().numberLogin(login).blockingFirst().getData();
        // Saving the author's tokens makes the screen's upload and publish calls run as that
        // account.
        UserPrefs.saveTokens(context, session.getAccessToken(), session.getRefreshToken());
        // Media read permissions are granted before the screen opens, so the picker path is not
        // held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The nanoTime suffix makes the text unique, so the feed search below cannot match an
        // older post.
        String text = "Sunset at the beach " + System.nanoTime();
        File photo = File.createTempFile("beach", ".jpg");
        // Only a handful of bytes are written. The test checks only the URL the upload returns,
        // not the picture.
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});

        PublishDynamicActivity activity = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // With a condition that is already true, await skips its loop and runs just one
        // main-looper idle, which lets the first composition settle.
        TestBackend.await(() -> true);
        // "+" opens the photo picker (the screen ignores taps within a second of the last one); the picker answers
        Thread.sleep(1100);
        assertTrue(act(root, "+", SemanticsActions.INSTANCE.getOnClick(), null));
        // The "+" tap must have started an activity for result. Its intent is used to route the
        // made-up picker result back.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(picker);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setMimeType("image/jpeg");
        media.setSize(photo.length());
        // putIntentResult packs the one-item list into the result intent that the screen reads
        // picker results from.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        PublishDynamicViewModel vm = new ViewModelProvider(activity).get(PublishDynamicViewModel.class);
        // The upload counts as finished when exactly one URL is stored and nothing is in flight.
        // That URL is kept to compare with the feed.
        TestBackend.await(() -> vm.getUiState().getValue().getUploadedUrls().size() == 1 && !vm.isUploading());
        String url = String.valueOf(vm.getUiState().getValue().getUploadedUrls().get(0));

        // With a null label, SetText goes to the first node that offers it, which the test takes
        // to be the post's text field.
        assertTrue(act(root, null, SemanticsActions.INSTANCE.getSetText(), new AnnotatedString(text, Collections.emptyList())));
        TestBackend.await(() -> true);
        // the screen ignores a second tap within a second of the first
        Thread.sleep(1100);
        assertTrue(act(root, activity.getString(com.jalvivo.uniya.R.string.feed_publish), SemanticsActions.INSTANCE.getOnClick(), null));
        // The screen finishes only after the publish step completes, so waiting on isFinishing
        // waits for the post.
        TestBackend.await(activity::isFinishing);

        // A fresh DynamicViewModel reads the feed from the backend, independent of the now-closed
        // publish screen.
        DynamicViewModel feed = new DynamicViewModel();
        feed.loadPosts(true, 0);
        TestBackend.await(() -> feed.getUiState().getValue().getHasCompletedInitialLoad() && !feed.getUiState().getValue().isLoading());
        ShareRecommendBean.UserDynamicBean found = null;
        for (ShareRecommendBean.UserDynamicBean post : feed.getUiState().getValue().getPosts()) {
            // A post matches only by the author's id and the unique text. If several matched, the
            // loop would keep the last one.
            if (post.getUserId() == (int) author.userId && text.equals(post.getUserDynamic())) {
                found = post;
            }
        }
        assertNotNull(found);
        // The post must carry exactly one image URL, the same one the upload returned.
        assertEquals(Collections.singletonList(url), found.getImageUrls());
        // job 41: the feed tab, as Home shows it, lists the new post
        com.jalvivo.uniya.ui.empty.EmptyActivity host = backend.MoneyFixture.open(com.jalvivo.uniya.ui.empty.EmptyActivity.class, null);
        // The feed tab is hosted the way Home shows it, and waitFor checks that it renders the new
        // post's text as well.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, app.shequ.compose.DynamicComposeFragment.Companion.newInstance()).commitNow();
        new com.jalvivo.uniya.ComposeScreen(host).waitFor(text);
    }

    /** Job 42's video from Home: the feed tab's Post opens the publish page; a 25 s video is refused with the toast naming 20 s, a 12 s one is added. */
    @Test
    public void job42_fromHomeAVideoUnderTwentySecondsIsAddedAndALongerOneRefused() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account author = server.state().register("video-pass-42");
        BaseRequestBody.NumberLoginBody login = new BaseRequestBody.NumberLoginBody();
        login.personalId = author.personalId;
        login.password = "video-pass-42";
        // The full login result is stored through UserStore, and profile state is set to 1, before
        // Home is opened.
        app.user.UserStore.INSTANCE.saveLoginInfo(context, ApiProvider.INSTANCE.getApi().numberLogin(login).blockingFirst().getData());
        UserPrefs.setProfileState(context, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Home's spinners would ask for frames for ever; frames run as the clock is stepped
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        com.jalvivo.uniya.MainActivity home = backend.MoneyFixture.open(com.jalvivo.uniya.MainActivity.class, null);
        com.jalvivo.uniya.ComposeScreen feed = new com.jalvivo.uniya.ComposeScreen(home);
        String post = context.getString(com.jalvivo.uniya.R.string.feed_publish);
        feed.waitFor(post);
        feed.click(post);
        // Opens the activity Home started when Post was tapped, so the publish screen gets
        // whatever Home put in that intent.
        PublishDynamicActivity activity = backend.MoneyFixture.open(PublishDynamicActivity.class, shadowOf(home).getNextStartedActivity());
        com.jalvivo.uniya.ComposeScreen screen = new com.jalvivo.uniya.ComposeScreen(activity);
        PublishDynamicViewModel vm = new ViewModelProvider(activity).get(PublishDynamicViewModel.class);

        // The 25 s clip goes first so the test can check it leaves the media list empty. The 12 s
        // clip then has to be the only item added.
        for (long seconds : new long[] {25, 12}) {
            File clip = File.createTempFile("clip" + seconds, ".mp4");
            Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
            // the screen ignores taps within a second of the last one
            Thread.sleep(1100);
            screen.waitFor("+");
            screen.click("+");
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            LocalMedia media = new LocalMedia();
            media.setPath(clip.getPath());
            media.setRealPath(clip.getPath());
            media.setMimeType("video/mp4");
            // The duration is in milliseconds: 25 becomes 25000 and 12 becomes 12000, checked
            // against the 20 s limit that the toast names.
            media.setDuration(seconds * 1000);
            media.setSize(clip.length());
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
            // Idling lets the screen handle the result before the toast and the media list are
            // read.
            screen.idle();
            if (seconds == 25) {
                assertEquals(context.getString(com.jalvivo.uniya.R.string.reject_long_video, 20), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                assertTrue(app.share.PublishDynamicUiStateFieldsKt.getMediaList(vm.getUiState().getValue()).isEmpty());
            }
        }
        // Only the accepted 12 s clip gets uploaded, so the wait expects exactly one URL.
        TestBackend.await(() -> vm.getUiState().getValue().getUploadedUrls().size() == 1 && !vm.isUploading());
        List<LocalMedia> added = app.share.PublishDynamicUiStateFieldsKt.getMediaList(vm.getUiState().getValue());
        assertEquals(1, added.size());
        assertEquals("video/mp4", added.get(0).getMimeType());
    }

    /**
     * Choreographer pausing is static state, so it is cleared after every test, not only the video
     * test that sets it.
     */
    @After
    public void close() {
        backend.MoneyFixture.close();
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }
}
