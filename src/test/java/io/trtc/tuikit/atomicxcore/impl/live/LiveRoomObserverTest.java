/*
 * Feeds room events straight into LiveRoomObserver and DisableMessageCallback and reads the lists
 * they leave in a LiveAudienceStoreImpl. The store is made for one room id, and each event names a
 * room, which is how events for other rooms are kept out.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import static org.junit.Assert.assertEquals;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore;
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 27 (who is in the room) and 25 (mute members): the lists the vendored room observer and callbacks keep. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomObserverTest {
   /**
    * Builds a room user with just the id and role these tests set.
    */
   private static TUIRoomDefine.UserInfo user(String id, TUIRoomDefine.Role role) {
      TUIRoomDefine.UserInfo u = new TUIRoomDefine.UserInfo();
      u.userId = id;
      u.userRole = role;
      return u;
   }

   @Test
   public void job27_audienceListSkipsTheOwnerDuplicatesAndOtherRooms() {
      LiveAudienceStoreImpl store = (LiveAudienceStoreImpl) LiveAudienceStore.create("102345");
      LiveRoomObserver observer = new LiveRoomObserver(store);
      TUIRoomDefine.UserInfo guest = user("u1", TUIRoomDefine.Role.GENERAL_USER);
      // The same guest entering twice must still be listed once.
      observer.onRemoteUserEnterRoom("102345", guest);
      observer.onRemoteUserEnterRoom("102345", guest);
      observer.onRemoteUserEnterRoom("102345", user("host", TUIRoomDefine.Role.ROOM_OWNER));
      observer.onRemoteUserEnterRoom("999999", user("u2", TUIRoomDefine.Role.GENERAL_USER));
      // A room count of 3 is expected to come out as 2 in userCount, while the list holds only u1.
      observer.onRoomUserCountChanged("102345", 3);
      assertEquals(List.of(new LiveUserInfo("u1")), store.userList.getValue());
      assertEquals(2, (int) store.userCount.getValue());
      observer.onRemoteUserLeaveRoom("102345", guest);
      assertEquals(List.of(), store.userList.getValue());
   }

   @Test
   public void job25_messageBanReportedTwiceIsListedOnceAndLiftedByEither() {
      LiveAudienceStoreImpl store = (LiveAudienceStoreImpl) LiveAudienceStore.create("102346");
      // The same ban arrives twice, from the call's success callback and from the observer's
      // event, yet must be listed once; one lift through the observer clears it.
      new DisableMessageCallback(store, "u1", null, true).onSuccess();
      new LiveRoomObserver(store).onSendMessageForUserDisableChanged("102346", "u1", true);
      assertEquals(List.of(new LiveUserInfo("u1")), store.disabledUserList.getValue());
      new LiveRoomObserver(store).onSendMessageForUserDisableChanged("102346", "u1", false);
      assertEquals(List.of(), store.disabledUserList.getValue());
   }
}
