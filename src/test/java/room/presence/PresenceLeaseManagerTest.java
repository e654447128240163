/*
 * Starts a recovery on the shared lease manager for one room and generation, then shows that the
 * password and a recovery snapshot are handed out only to a lease of that same room and
 * generation. Another generation of the same room gets an empty token and its snapshot is dropped.
 */
package room.presence;

import static org.junit.Assert.assertEquals;

import com.jalvivo.uniya.network.basbean.RoomPresenceBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: the process-wide recovery slot hands the room password and snapshots only to the lease they belong to. */
@RunWith(RobolectricTestRunner.class)
public class PresenceLeaseManagerTest {
   @Test
   public void job18_recoveryDataReachesOnlyTheSameRoomAndGeneration() {
      // The manager is a process-wide singleton, so recovery state set here stays visible to any
      // later caller.
      PresenceLeaseManager m = PresenceLeaseManager.INSTANCE;
      RoomPresenceLease lease = new RoomPresenceLease("102345", 4, ForegroundState.Collapsed);
      RoomPresenceLease older = new RoomPresenceLease("102345", 3, ForegroundState.Collapsed);
      List<Object> applied = new ArrayList<>();
      // Starts recovery for generation 4 with password "pw". Every snapshot the recovery applies
      // is recorded in the applied list, and messages are ignored.
      PresenceLeaseManager.startRecoveryDefault(m, lease, "pw", s -> { applied.add(s); return Unit.INSTANCE; }, msg -> Unit.INSTANCE, 0, null);
      // A room id padded with spaces and a Foreground owner still match: the id is trimmed, and
      // the owner state does not take part in the match.
      assertEquals("pw", m.issueSessionToken(new RoomPresenceLease(" 102345 ", 4, ForegroundState.Foreground)));
      // Generation 3 of the same room is a different lease and gets an empty string instead of the
      // password.
      assertEquals("", m.issueSessionToken(older));
      RoomPresenceBean bean = new RoomPresenceBean();
      // A snapshot offered with the older lease must not reach the callback.
      PresenceLeaseManager.applyRecoverySnapshot(m, older, bean);
      assertEquals(List.of(), applied);
      // The same snapshot offered with the matching lease is applied exactly once.
      PresenceLeaseManager.applyRecoverySnapshot(m, lease, bean);
      assertEquals(List.of(bean), applied);
   }
}
