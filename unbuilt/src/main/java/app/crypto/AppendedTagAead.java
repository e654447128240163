package app.crypto;

import com.google.crypto.tink.Aead;
import primitives.Mac2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AppendedTagAead implements Aead {
    public AppendedTagAead(StreamCipher cipher, Mac2 mac, int tagLength) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagLength = tagLength;
    }

    private final StreamCipher cipher;
    private final Mac2 mac;
    private final int tagLength;

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        var ciphertext = cipher.encrypt(plaintext);
        var ad = associatedData == null ? new byte[0] : associatedData;
        // Associated data length in bits, as 8 big-endian bytes
        var adLength = ByteBuffer.allocate(8).putLong(ad.length * 8L).array();
        return ByteArrays.concat(new byte[][] {
            ciphertext,
            mac.computeTag(ByteArrays.concat(new byte[][] {
                ad,
                ciphertext,
                Arrays.copyOf(adLength, 8)
            }))
        });
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < tagLength) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        var encrypted = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagLength);
        var tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagLength, ciphertext.length);
        var ad = associatedData == null ? new byte[0] : associatedData;
        var adLength = ByteBuffer.allocate(8).putLong(ad.length * 8L).array();
        mac.verifyTag(tag, ByteArrays.concat(new byte[][] {
            ad,
            encrypted,
            Arrays.copyOf(adLength, 8)
        }));
        return cipher.decrypt(encrypted);
    }
}
