// Stand-in for SVGAPlayer's SVGACache (com.opensource.svgaplayer), which is not served here: the
// file cache of downloaded animations, one file per key (the MD5 of the URL or name) in a folder
// set by the first SVGAParser created.
package com.opensource.svgaplayer;

import java.io.File;
import java.net.URL;
import java.security.MessageDigest;

public final class SVGACache {
    public static final SVGACache INSTANCE = new SVGACache();
    private static volatile File dir;

    private SVGACache() {
    }

    static synchronized void init(File cacheDir) {
        if (dir == null) {
            dir = new File(cacheDir, "svga");
            dir.mkdirs();
        }
    }

    public static String buildCacheKey(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String buildCacheKey(URL url) {
        return buildCacheKey(url.toString());
    }

    public static boolean isCached(String cacheKey) {
        return buildSvgaFile(cacheKey).isFile();
    }

    /** Where the file for cacheKey is kept; java.io.tmpdir (the app's cache dir on Android) until a parser set it. */
    public static File buildSvgaFile(String cacheKey) {
        init(new File(System.getProperty("java.io.tmpdir")));
        return new File(dir, cacheKey + ".svga");
    }
}
