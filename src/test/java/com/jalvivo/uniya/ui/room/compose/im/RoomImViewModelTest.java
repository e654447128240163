/*
 * Walks a guest from room access into the room's IM group against an in-process test backend. It
 * registers an owner and a guest, creates a room, signs the guest in and asks for native access to
 * the room. The access bean's group id is then handed to RoomImViewModel. Once its state reports a
 * joined group, a custom feed message that the owner sends into that group must come out as the
 * latest parsed room command.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.room.RoomAccessRequester;
import backend.BackendServer;
import backend.RoomArea;
import backend.State;

import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.basbean.RoomNativeAccessBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 18 (room access hands out the live and its IM group) and job 21 (room feed over IM). */
@RunWith(RobolectricTestRunner.class)
public class RoomImViewModelTest {
    @Test
    public void job21_feedSentInTheRoomGroupReachesTheRoom() throws Exception {
        BackendServer server = TestBackend.start();
        State.Account owner = server.state().register("owner-pw");
        State.Account guest = server.state().register("guest-pw");
        RoomArea.Room room = RoomArea.rooms(server.state()).create(owner, "Chat room");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = guest.personalId;
        body.password = "guest-pw";
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        // The tokens are stored on the activity before the access request below, so that request
        // and the later calls are made as the guest.
        UserPrefs.saveTokens(activity, login.getAccessToken(), login.getRefreshToken());

        AtomicReference<RoomNativeAccessBean> access = new AtomicReference<>();
        // The public id is padded with a space on each side, and the test still expects it to
        // resolve to the room's provider id. The failure callback does nothing, so a failure only
        // leaves access unset.
        RoomAccessRequester.INSTANCE.requestNativeAccess(activity, " " + room.publicRoomId + " ",
                bean -> { access.set((RoomNativeAccessBean) bean); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
        TestBackend.await(() -> access.get() != null);
        assertEquals(room.providerRoomId(), access.get().getProviderRoomId());

        V2TIMManager.getInstance().initSDK(activity, 1, null);
        // The guest's IM identity has the same "u" + userId form that the owner's send below uses
        // for its sender.
        V2TIMManager.getInstance().login("u" + guest.userId, "sig", null);
        RoomImViewModel im = new RoomImViewModel();
        im.attach(access.get().getProviderGroupId(), room.publicRoomId, guest.personalId);
        // Waiting for a non-empty joined group id orders the test, so the feed is sent only once
        // the view model is in the group.
        TestBackend.await(() -> !im.getUiState().getValue().getJoinedGroupId().isEmpty());
        // The outer envelope carries BusinessId "text". Its Data field is itself an escaped JSON
        // string, whose clientMessageId "c-1" is the value the final assertion reads back from the
        // parsed command.
        String feed = "{\"BusinessId\":\"text\",\"Data\":\"{\\\"clientMessageId\\\":\\\"c-1\\\",\\\"text\\\":\\\"hi all\\\"}\"}";
        // The message is sent as the owner into the group id taken from the access bean, so it
        // reaches the guest's view model as traffic from another member.
        IMCloud.get().send("u" + owner.userId, null, access.get().getProviderGroupId(),
                V2TIMManager.getMessageManager().createCustomMessage(feed.getBytes(StandardCharsets.UTF_8)));
        TestBackend.await(() -> im.getUiState().getValue().getLatestCommand() != null);

        ParsedRoomMessage command = im.getUiState().getValue().getLatestCommand();
        assertTrue(command instanceof ParsedRoomMessage.RoomFeedMessage);
        assertEquals("c-1", ((ParsedRoomMessage.RoomFeedMessage) command).getClientMessageId());
    }
}
