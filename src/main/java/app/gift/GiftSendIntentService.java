/*
 * Maps each payload to a stable SHA-256 fingerprint and keeps one idempotency key per fingerprint
 * in a PendingIntentStore. obtainIntent returns the stored key when it is present and well formed,
 * otherwise draws a new key from the factory, checks it and saves it before returning.
 * releaseIntent deletes the mapping only while it still points at the intent's key. Both public
 * methods are synchronized on the instance, so a lookup and the save that follows cannot
 * interleave with another call on the same service.
 */
package app.gift;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
public final class GiftSendIntentService {

    /**
     * Holds fingerprint-to-key mappings; the gateway supplies a SharedPreferences-backed one.
     */
    private final PendingIntentStore backend;

    /**
     * Called with no arguments and expected to return a String key, which is validated before use.
     */
    private final Function0 idFactory;

    // Prefixes a field with its UTF-8 byte length so that concatenated fields cannot collide.
    private static final CharSequence lengthPrefixed(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Charset charset;
        charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        byte[] bytes = value.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Counts bytes, not chars: "ab" becomes "2:ab" and "é" becomes "2:é", because é takes two
        // bytes in UTF-8.
        return bytes.length + ":" + value;
    }

    private static final CharSequence toHex(byte b) {
        // Formatter treats a negative Byte as unsigned, so -1 yields "ff" and 10 yields "0a":
        // always two lowercase digits.
        String str = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    public GiftSendIntentService(PendingIntentStore backend, Function0 idFactory) {
        Intrinsics.checkNotNullParameter(backend, "backend");
        Intrinsics.checkNotNullParameter(idFactory, "idFactory");
        this.backend = backend;
        this.idFactory = idFactory;
    }

    // Uses a random UUID as the key factory when bit 2 of the mask is set.
    public GiftSendIntentService(PendingIntentStore pendingIntentStore, Function0 producer, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(pendingIntentStore, (i & 2) != 0 ? (() -> newUuid()) : producer);
    }

    private static final String newUuid() {
        return UUID.randomUUID().toString();
    }

    private final String computeFingerprint(GiftSendIntentPayload giftSendIntentPayload) throws IOException, NoSuchAlgorithmException {
        // In "ALL_OCCUPIED_SEATS" mode the recipients are replaced by the mode name itself, so
        // changing the id list does not change the fingerprint.
        boolean c = Intrinsics.areEqual(giftSendIntentPayload.getRecipientMode(), "ALL_OCCUPIED_SEATS");
        String str = "ALL_OCCUPIED_SEATS";
        if (!c) {
            Iterable<String> recipientUserIds = giftSendIntentPayload.getRecipientUserIds();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(recipientUserIds, 10));
            Iterator<String> it = recipientUserIds.iterator();
            while (it.hasNext()) {
                arrayList.add(StringsKt.trim(it.next()).toString());
            }
            Collection arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((String) next).length() > 0) {
                    arrayList2.add(next);
                }
            }
            // Recipients are trimmed, empty entries dropped, then deduplicated and sorted: [" b",
            // "a", "", "b"] gives "a,b", so order, spacing and repeats do not affect the
            // fingerprint. The limit -1 means no truncation.
            str = CollectionsKt.joinToString(CollectionsKt.sorted(CollectionsKt.distinct(arrayList2)), ",", "", "", -1, "...", null);
        }
        // Twelve fields, starting with the "gift-intent-v1" label, are joined with no separator,
        // e.g. "14:gift-intent-v1" then "4:gift"; recipientMode appears both here and in how the
        // recipient field was chosen.
        String strS0 = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"gift-intent-v1", giftSendIntentPayload.getOperation(), giftSendIntentPayload.getActorUserId(), giftSendIntentPayload.getItemId(), giftSendIntentPayload.getItemCode(), String.valueOf(giftSendIntentPayload.getQuantity()), giftSendIntentPayload.getCurrency(), giftSendIntentPayload.getSkuId(), giftSendIntentPayload.getRoomNumber(), str, giftSendIntentPayload.getExpectedUnitPrice(), giftSendIntentPayload.getRecipientMode()}), "", "", "", -1, "...", obj -> lengthPrefixed((String) obj));
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        Charset charsetUTF_8 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charsetUTF_8, "UTF_8");
        byte[] bytes = strS0.getBytes(charsetUTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] bArrDigest = messageDigest.digest(bytes);
        Intrinsics.checkNotNullExpressionValue(bArrDigest, "digest(...)");
        // The 32-byte digest becomes 64 lowercase hex characters, the fingerprint used as the
        // store key.
        return ArraysKt.joinToString(bArrDigest, "", "", "", -1, "...", obj -> toHex(((Byte) obj).byteValue()));
    }

    // A key is 8 to 64 characters of letters, digits and "._:-".
    private final boolean isValidKey(String str) {
        // A UUID string from newUuid is 36 hex digits and hyphens, so it passes; an empty string
        // or one with a space fails. Character.isLetterOrDigit also accepts non-ASCII letters and
        // digits.
        if (8 <= str.length() && str.length() < 65) {
            for (int i = 0; i < str.length(); i++) {
                char cCharAt = str.charAt(i);
                if (!Character.isLetterOrDigit(cCharAt) && !StringsKt.contains("._:-", cCharAt, false)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final synchronized PendingGiftSendIntent obtainIntent(GiftSendIntentPayload giftSendIntentPayload) throws IOException, NoSuchAlgorithmException {
        String strInvoke;
        String str;
        Intrinsics.checkNotNullParameter(giftSendIntentPayload, "payload");
        String strComputeFingerprint = computeFingerprint(giftSendIntentPayload);
        String strFind = this.backend.find(strComputeFingerprint);
        // A stored value that fails validation is treated as missing; the new key saved below then
        // overwrites it.
        if (strFind != null && isValidKey(strFind)) {
            str = strFind;
        } else {
            str = null;
        }
        if (str != null) {
            return new PendingGiftSendIntent(strComputeFingerprint, str);
        }
        // The factory runs only when no usable key is stored, so repeated calls with an equal
        // payload return the same key until it is released.
        strInvoke = (String) this.idFactory.invoke();
        if (!isValidKey(strInvoke)) {
            throw new IllegalStateException("invalid gift idempotency key");
        }
        // The key is persisted before it is returned, so a caller never receives a key the store
        // did not accept.
        if (!this.backend.save(strComputeFingerprint, strInvoke)) {
            throw new IllegalStateException("gift intent persistence failed");
        }
        return new PendingGiftSendIntent(strComputeFingerprint, strInvoke);
    }

    public final synchronized void releaseIntent(PendingGiftSendIntent pendingGiftSendIntent) {
        Intrinsics.checkNotNullParameter(pendingGiftSendIntent, "intent");
        // Comparing the stored key first means an intent whose mapping was since replaced leaves
        // the newer key in place; a null from find also makes this a no-op.
        if (Intrinsics.areEqual(this.backend.find(pendingGiftSendIntent.getFingerprint()), pendingGiftSendIntent.getIdempotencyKey())) {
            this.backend.remove(pendingGiftSendIntent.getFingerprint());
        }
    }
}
