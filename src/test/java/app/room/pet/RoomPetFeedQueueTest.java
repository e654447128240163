package app.room.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Job 38 (show pets in rooms): room members' pets are fetched in batches, each member once. */
public class RoomPetFeedQueueTest {
    @Test
    public void job38_roomMembersPetsAreFetchedOnceInBatches() {
        RoomPetFeedQueue queue = new RoomPetFeedQueue(2);
        assertTrue(queue.enqueue(Arrays.asList(5L, 6L, 7L, 0L, 5L)));
        assertEquals(Arrays.asList(5L, 6L), queue.takeBatch());
        // In flight and already known members are not queued again.
        assertFalse(queue.enqueue(Arrays.asList(5L, 6L)));
        queue.markKnown(Arrays.asList(5L, 6L));
        assertFalse(queue.enqueue(Arrays.asList(5L)));
        assertEquals(Arrays.asList(7L), queue.takeBatch());
        assertNull(queue.takeBatch());
        // A failed batch is acknowledged and may be queued again; a member who left is forgotten.
        queue.acknowledge(Arrays.asList(7L));
        assertTrue(queue.enqueue(Arrays.asList(7L)));
        queue.forget(5L);
        assertTrue(queue.enqueue(Arrays.asList(5L)));
    }
}
