/*
 * Checks that GiftSendIntentService hands out one idempotency key per send fingerprint, kept in a
 * SharedPrefsIntentStore, until releaseIntent frees it. It also checks that a key the service
 * rejects makes it throw. Each test passes in its own key factory lambda, so the keys it issues
 * are predictable.
 */
package app.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 22 and 48 (send a gift): a repeated send reuses its idempotency key until it is released. */
@RunWith(RobolectricTestRunner.class)
public class GiftSendIntentServiceTest {
    /**
     * Builds payloads that differ only in their recipient list, so the fingerprint comparisons
     * below turn on recipients alone.
     */
    private static GiftSendIntentPayload payload(String... recipients) {
        return new GiftSendIntentPayload("send", "u1", "g7", "rose", 3, "coin", "sku1", "r100",
                Arrays.asList(recipients), "10", "LISTED");
    }

    @Test
    public void job22_repeatedSendKeepsKeyUntilReleased() throws Exception {
        // Counts calls to the key factory: the nth key is "key-000" followed by n.
        AtomicInteger n = new AtomicInteger();
        GiftSendIntentService service = new GiftSendIntentService(
                new SharedPrefsIntentStore(RuntimeEnvironment.getApplication()), () -> "key-000" + n.incrementAndGet());
        PendingGiftSendIntent first = service.obtainIntent(payload("b", " a", ""));
        // Recipient order, blanks and spaces do not change the fingerprint.
        PendingGiftSendIntent again = service.obtainIntent(payload("a", "b"));
        assertEquals(first.getIdempotencyKey(), again.getIdempotencyKey());
        // A different recipient set gives a new fingerprint; this is the factory's second call, so
        // it takes key-0002.
        assertNotEquals(first.getFingerprint(), service.obtainIntent(payload("a", "c")).getFingerprint());

        service.releaseIntent(first);
        // After release the same recipients get a fresh key from the factory's third call,
        // key-0003, rather than the first key again.
        assertEquals("key-0003", service.obtainIntent(payload("a", "b")).getIdempotencyKey());
    }

    @Test
    public void invalidKeyFromFactoryIsRefused() {
        GiftSendIntentService service = new GiftSendIntentService(
                new SharedPrefsIntentStore(RuntimeEnvironment.getApplication()), () -> "bad key");
        // The factory's "bad key", which contains a space, makes obtainIntent throw instead of
        // returning an intent.
        assertThrows(IllegalStateException.class, () -> service.obtainIntent(payload("a")));
    }
}
