// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), which is not served here.
// It reads the stand-in animation format, a small JSON text shaped like an SVGA 1.x movie spec:
//   {"movie":{"viewBox":{"width":300,"height":300},"fps":20,"frames":40},"color":"#FF8A00"}
// from assets, a URL (downloaded once into SVGACache) or a stream, on a worker thread, and answers
// its ParseCompletion on the main looper, as the library does. Any other content is an error.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    private static final ExecutorService threadPool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "svga-parser");
        t.setDaemon(true);
        return t;
    });
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Context context;
    private int frameWidth;
    private int frameHeight;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    /** Told of each source that failed to parse and why. */
    public interface ErrorReporter {
        void report(String source, String reason, Throwable error);
    }

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (this.context != null) {
            SVGACache.init(this.context.getCacheDir());
        }
    }

    /**
     * In this stub the size is only stored and handed to each parsed SVGAVideoEntity, since no
     * images are decoded here. The library uses it to scale down the bitmaps it decodes from the
     * animation.
     */
    public void setFrameSize(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        threadPool.execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                complete(parse(readAll(in)), callback);
            } catch (Exception e) {
                fail(callback);
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        threadPool.execute(() -> {
            try {
                File file = SVGACache.buildSvgaFile(SVGACache.buildCacheKey(url));
                if (file.isFile()) {
                    complete(parse(readFile(file)), callback);
                    return;
                }
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(20_000);
                connection.setReadTimeout(20_000);
                byte[] bytes;
                try (InputStream in = connection.getInputStream()) {
                    bytes = readAll(in);
                }
                SVGAVideoEntity entity = parse(bytes);
                store(bytes, file);
                complete(entity, callback);
            } catch (Exception e) {
                fail(callback);
            }
        });
    }

    public void decodeFromInputStream(String name, InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        decodeFromInputStream(name, inputStream, cacheKey, callback, closeInputStream, null, null);
    }

    /** A stream already read once under cacheKey is read from the cache instead. */
    public void decodeFromInputStream(String name, InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream, PlayCallback playCallback, String alias) {
        threadPool.execute(() -> {
            try {
                File file = SVGACache.buildSvgaFile(cacheKey);
                if (file.isFile()) {
                    complete(parse(readFile(file)), callback);
                    return;
                }
                byte[] bytes = readAll(inputStream);
                SVGAVideoEntity entity = parse(bytes);
                store(bytes, file);
                complete(entity, callback);
            } catch (Exception e) {
                fail(callback);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    private SVGAVideoEntity parse(byte[] bytes) throws Exception {
        JSONObject spec = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        JSONObject movie = spec.getJSONObject("movie");
        JSONObject viewBox = movie.getJSONObject("viewBox");
        int fps = movie.getInt("fps");
        int frames = movie.getInt("frames");
        if (fps <= 0 || frames <= 0) {
            throw new IOException("movie has no frames");
        }
        int color = Color.parseColor(spec.optString("color", "#FF8A00"));
        return new SVGAVideoEntity(viewBox.getDouble("width"), viewBox.getDouble("height"), fps, frames, color, frameWidth, frameHeight);
    }

    private static void complete(SVGAVideoEntity entity, ParseCompletion callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onComplete(entity));
        }
    }

    private static void fail(ParseCompletion callback) {
        if (callback != null) {
            mainHandler.post(callback::onError);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    private static void store(byte[] bytes, File file) throws IOException {
        File tmp = new File(file.getPath() + ".part");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(bytes);
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot store " + file);
        }
    }
}
