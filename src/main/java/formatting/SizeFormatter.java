package formatting;

import java.io.File;
import java.util.Locale;

/**
 * The size a cache folder takes on disk, as text ("12.34 MB"); AppUtils logs Glide's with it.
 */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static String format(File dir) {
        return String.format(Locale.US, "%.2f MB", sizeOf(dir) / 1048576.0);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
