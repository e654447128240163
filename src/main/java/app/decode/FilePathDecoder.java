/*
 * File-path decoder singleton: the data object must be a String path, decoded from that file with
 * the given options.
 */
package app.decode;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class FilePathDecoder extends BitmapDecoder {
    public static final FilePathDecoder INSTANCE;

    public Bitmap decodeFile(String data, BitmapFactory.Options options) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(options, "ops");
        return BitmapFactory.decodeFile(data, options);
    }

    static {
        INSTANCE = new FilePathDecoder();
    }

    private FilePathDecoder() {
    }

    @Override // app.decode.BitmapDecoder
    public Bitmap decodeWithOptions(Object data, BitmapFactory.Options options) {
        // A non-String argument fails the cast with ClassCastException.
        return decodeFile((String) data, options);
    }
}
