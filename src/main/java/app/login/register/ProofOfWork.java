package app.login.register;

import java.security.MessageDigest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Searches for a nonce whose SHA-256 hash of {@code salt + ":" + nonce}
 * starts with a given number of zero bits.
 */
public final class ProofOfWork {

    public static final ProofOfWork INSTANCE = new ProofOfWork();

    private ProofOfWork() {
    }

    /**
     * @param hash digest to check.
     * @param bits number of leading bits that must be zero.
     * @return {@code true} when the first {@code bits} bits of {@code hash} are zero.
     */
    public boolean hasLeadingZeroBits(final byte[] hash, final int bits) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        final int fullBytes = bits / 8;
        final int length = hash.length;
        final int remainder = bits % 8;
        // For bits 12 the hash needs one whole zero byte plus 4 bits of a second byte, so 2 bytes;
        // a shorter hash fails.
        if (length < fullBytes + ((remainder == 0) ? 0 : 1)) {
            return false;
        }
        for (int i = 0; i < fullBytes; i++) {
            if (hash[i] != 0) {
                return false;
            }
        }
        // bits 0 passes for any hash, including an empty one.
        if (remainder == 0) {
            return true;
        }
        // For remainder 4 the mask is (255 << 4) & 0xFF = 0xF0, testing the top 4 bits of the next
        // byte.
        return (hash[fullBytes] & ((255 << (8 - remainder)) & 0xFF)) == 0;
    }

    /** Same as {@link #findNonce(String, int, Function0)} without cancellation. */
    public String findNonce(final String salt, final int difficulty) {
        return findNonce(salt, difficulty, () -> false);
    }

    /**
     * Tries nonces from 0 upwards until one satisfies the difficulty.
     *
     * @param salt        prefix hashed before each nonce.
     * @param difficulty  required number of leading zero bits, 0 to 28.
     * @param isCancelled returns {@code true} to stop the search.
     * @return the nonce as a decimal string, or {@code null} when cancelled,
     *         out of range or not found.
     */
    public String findNonce(final String salt, final int difficulty, final Function0<Boolean> isCancelled) {
        try {
            Intrinsics.checkNotNullParameter(salt, "salt");
            Intrinsics.checkNotNullParameter(isCancelled, "isCancelled");
            // A difficulty outside 0 to 28 skips the search and returns null.
            if (difficulty >= 0 && difficulty <= 28) {
                final MessageDigest digest = MessageDigest.getInstance("SHA-256");
                final byte[] saltBytes = (salt + ":").getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(saltBytes, "getBytes(...)");
                // The cap is 64 times the 2^difficulty expected tries; difficulty 20 allows
                // 67,108,864 nonces, and running out returns null.
                final long maxNonce = 1L << (difficulty + 6);
                for (long nonce = 0L; nonce < maxNonce; nonce++) {
                    // Poll the cancellation callback only once every 65536 nonces.
                    if ((0xFFFFL & nonce) == 0L && isCancelled.invoke()) {
                        return null;
                    }
                    digest.reset();
                    digest.update(saltBytes);
                    // The nonce is hashed as its decimal text, the same string that is returned.
                    final byte[] nonceBytes = String.valueOf(nonce).getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(nonceBytes, "getBytes(...)");
                    final byte[] hash = digest.digest(nonceBytes);
                    if (hasLeadingZeroBits(hash, difficulty)) {
                        return String.valueOf(nonce);
                    }
                }
            }
            return null;
        } catch (final Throwable error) {
            // Checked exceptions such as NoSuchAlgorithmException propagate unchanged without
            // being declared.
            throw sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast lets any Throwable be thrown; the RuntimeException return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
