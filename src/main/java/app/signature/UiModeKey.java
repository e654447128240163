/*
 * Glide key combining the app-version signature with the night-mode bits of the current
 * configuration.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 结合应用版本签名与 uiMode 夜间模式位的 {@link Key} 实现，
 * 确保暗黑/浅色模式变化时缓存的图片不会混用。
 */
public final class UiModeKey implements Key {

    private final int uiMode;
    private final Key key;

    private UiModeKey(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    /**
     * The configuration is read at call time, so a key made before a night-mode change keeps the
     * old bits.
     */
    public static Key create(Context context) {
        Key key = AppVersionSignature.signatureFor(context);
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeKey(uiMode, key);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // Version bytes go in first, then the night bits as four big-endian bytes; changing this
        // order changes every disk key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeKey) {
            UiModeKey other = (UiModeKey) o;
            // Keys are equal only when both the night bits and the version keys are equal.
            return uiMode == other.uiMode && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, uiMode);
    }
}
