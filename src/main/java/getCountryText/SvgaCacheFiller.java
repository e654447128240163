package getCountryText;

import com.opensource.svgaplayer.SVGACache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import kotlin.jvm.functions.Function0;

/**
 * Fills the SVGA player's file cache ahead of use: the gift preloader asks the size of a file
 * before fetching it, and fetches it into the cache under the URL's key, so a later decodeFromURL
 * reads it from disk.
 */
public final class SvgaCacheFiller {
    public static final SvgaCacheFiller INSTANCE = new SvgaCacheFiller();

    private SvgaCacheFiller() {
    }

    /** The file's size in bytes from a HEAD request, or -1 when the server does not say. */
    public final long fetchSize(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod("HEAD");
        }
        try {
            return connection.getContentLengthLong();
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    /**
     * Downloads the file into the cache unless it is there. isCancelled is asked between chunks;
     * a cancelled or failed download leaves nothing in the cache.
     */
    public final void preload(URL url, Function0<Boolean> isCancelled) throws IOException {
        String key = SVGACache.buildCacheKey(url);
        if (SVGACache.isCached(key)) {
            return;
        }
        File target = SVGACache.buildSvgaFile(key);
        File part = new File(target.getPath() + ".preload");
        URLConnection connection = url.openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(20_000);
        boolean complete = false;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (isCancelled.invoke()) {
                    return;
                }
                out.write(buffer, 0, n);
            }
            complete = true;
        } finally {
            if (!complete || !part.renameTo(target)) {
                part.delete();
            }
        }
    }
}
