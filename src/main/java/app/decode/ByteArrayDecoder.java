/*
 * Byte-array decoder singleton: the data object must be a byte[], and the whole array is decoded
 * with the given options.
 */
package app.decode;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ByteArrayDecoder extends BitmapDecoder {
    public static final ByteArrayDecoder INSTANCE;

    public Bitmap decodeBytes(byte[] data, BitmapFactory.Options options) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(options, "ops");
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    static {
        INSTANCE = new ByteArrayDecoder();
    }

    private ByteArrayDecoder() {
    }

    @Override // app.decode.BitmapDecoder
    public Bitmap decodeWithOptions(Object data, BitmapFactory.Options options) {
        // A non-byte[] argument fails the cast with ClassCastException.
        return decodeBytes((byte[]) data, options);
    }
}
