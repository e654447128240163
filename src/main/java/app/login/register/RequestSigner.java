package app.login.register;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Signs request values with HMAC-SHA256 keyed by the trimmed app key.
 */
public final class RequestSigner {

    /**
     * Stateless; each call gets its own Mac, so concurrent calls share nothing.
     */
    public static final RequestSigner INSTANCE = new RequestSigner();

    private RequestSigner() {
    }

    private static CharSequence toHex(final byte b) {
        // %02x on a Byte adds 256 to negatives, so -1 gives "ff" and 10 gives "0a".
        String str = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    /**
     * Joins purpose, timestamp and fields with newlines and signs the result.
     *
     * @param appKey    signing key; surrounding whitespace is ignored.
     * @param purpose   signing purpose.
     * @param timestamp timestamp included in the signed message.
     * @param fields    further values appended to the signed message.
     * @return the signature as lowercase hex.
     */
    public String sign(final String appKey, final String purpose, final String timestamp, final String... fields) {
        try {
            Intrinsics.checkNotNullParameter(appKey, "appKey");
            Intrinsics.checkNotNullParameter(purpose, "purpose");
            Intrinsics.checkNotNullParameter(timestamp, "timestamp");
            Intrinsics.checkNotNullParameter(fields, "fields");
            // purpose "login", timestamp "123" and one field "a" give "login\n123\na" with no
            // trailing newline. With no fields it is "login\n123".
            final String message = CollectionsKt.joinToString(CollectionsKt.plus(CollectionsKt.listOf(new String[]{purpose, timestamp}), fields), "\n", "", "", -1, "...", null);
            final Mac mac = Mac.getInstance("HmacSHA256");
            // Keys differing only in surrounding whitespace produce the same signature.
            final String trimmedKey = StringsKt.trim((CharSequence) appKey).toString();
            Charset UTF_8 = Charsets.UTF_8;
            final byte[] keyBytes = trimmedKey.getBytes(UTF_8);
            Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
            mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));
            final byte[] messageBytes = message.getBytes(UTF_8);
            Intrinsics.checkNotNullExpressionValue(messageBytes, "getBytes(...)");
            final byte[] rawBytes = mac.doFinal(messageBytes);
            Intrinsics.checkNotNullExpressionValue(rawBytes, "doFinal(...)");
            // The 32-byte HMAC-SHA256 output becomes 64 lowercase hex characters.
            return ArraysKt.joinToString(rawBytes, "", "", "", -1, "...", RequestSigner::toHex);
        } catch (final Throwable error) {
            // Checked exceptions such as InvalidKeyException propagate unchanged without being
            // declared.
            throw sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
