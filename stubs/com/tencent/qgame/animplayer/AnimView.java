// Stand-in for VAP's AnimView (com.tencent.qgame.animplayer), which is not served here (it decodes
// MP4 with MediaCodec and draws with GL). This view reads the file's "vapc" box, the JSON config a
// VAP file carries ({"info":{"w":..,"h":..,"fps":..,"f":frames},"src":[{"srcId","srcType":"img"|
// "txt","srcTag"}]}), asks IFetchResource for each slot, then on its own thread reports start, one
// render per frame at the frame rate, and completion to IAnimListener, as the library does. It
// draws no video. A file without a vapc box fails with onFailed.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class AnimView extends FrameLayout {
    public static final int ERROR_FILE = 10007;
    public static final int ERROR_CONFIG = 10005;

    private IAnimListener animListener;
    private IFetchResource fetchResource;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private volatile Thread player;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The scale type is stored but never read in this stub, since nothing is drawn; in VAP it
     * decides how the video is fitted to the view.
     */
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public void startPlay(File file) {
        play(() -> new FileInputStream(file));
    }

    public void startPlay(AssetManager assetManager, String assetsPath) {
        play(() -> assetManager.open(assetsPath));
    }

    /** Ends the current playback; its thread reports onVideoDestroy. */
    public void stopPlay() {
        Thread t = player;
        player = null;
        if (t != null) {
            t.interrupt();
        }
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private void play(Source source) {
        stopPlay();
        IAnimListener listener = animListener;
        IFetchResource fetch = fetchResource;
        Thread t = new Thread(() -> run(source, listener, fetch), "anim-player");
        t.setDaemon(true);
        player = t;
        t.start();
    }

    private void run(Source source, IAnimListener listener, IFetchResource fetch) {
        byte[] data;
        try (InputStream in = source.open()) {
            data = readAll(in);
        } catch (IOException e) {
            if (listener != null) listener.onFailed(ERROR_FILE, "0x7 file can't read: " + e.getMessage());
            return;
        }
        AnimConfig config = parseConfig(data);
        if (config == null) {
            if (listener != null) listener.onFailed(ERROR_CONFIG, "0x5 vapc is null");
            return;
        }
        if (listener != null && !listener.onVideoConfigReady(config)) {
            return;
        }
        if (fetch != null) {
            for (Resource r : config.resources) {
                if ("txt".equals(r.getType())) {
                    fetch.fetchText(r, text -> { r.setText(text); return Unit.INSTANCE; });
                } else {
                    fetch.fetchImage(r, bitmap -> { r.setBitmap(bitmap); return Unit.INSTANCE; });
                }
            }
        }
        boolean complete = true;
        if (listener != null) listener.onVideoStart();
        for (int i = 0; i < config.totalFrames; i++) {
            if (player != Thread.currentThread()) {
                complete = false;
                break;
            }
            if (listener != null) listener.onVideoRender(i, config);
            try {
                Thread.sleep(1000L / config.fps);
            } catch (InterruptedException e) {
                complete = false;
                break;
            }
        }
        if (complete && listener != null) listener.onVideoComplete();
        if (fetch != null) fetch.releaseResource(config.resources);
        if (listener != null) listener.onVideoDestroy();
    }

    /** Finds the box whose type is "vapc" (4-byte big-endian size, type, JSON) anywhere in the file. */
    private static AnimConfig parseConfig(byte[] data) {
        for (int i = 4; i + 4 <= data.length; i++) {
            if (data[i] != 'v' || data[i + 1] != 'a' || data[i + 2] != 'p' || data[i + 3] != 'c') continue;
            int size = ((data[i - 4] & 0xff) << 24) | ((data[i - 3] & 0xff) << 16) | ((data[i - 2] & 0xff) << 8) | (data[i - 1] & 0xff);
            if (size < 8 || i - 4 + size > data.length) continue;
            try {
                JSONObject json = new JSONObject(new String(data, i + 4, size - 8, StandardCharsets.UTF_8));
                JSONObject info = json.getJSONObject("info");
                List<Resource> resources = new ArrayList<>();
                JSONArray src = json.optJSONArray("src");
                for (int k = 0; src != null && k < src.length(); k++) {
                    JSONObject s = src.getJSONObject(k);
                    resources.add(new Resource(s.optString("srcId"), s.optString("srcType"), s.optString("srcTag")));
                }
                int fps = info.optInt("fps", 0);
                int frames = info.optInt("f", 0);
                if (fps <= 0 || frames <= 0) return null;
                return new AnimConfig(info.optInt("w"), info.optInt("h"), fps, frames, resources);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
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
}
