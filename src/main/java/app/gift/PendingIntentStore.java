/*
 * Stores idempotency keys under payload fingerprints for GiftSendIntentService.
 */
package app.gift;

public interface PendingIntentStore {
    boolean save(String fingerprint, String idempotencyKey);

    String find(String fingerprint);

    void remove(String fingerprint);
}
