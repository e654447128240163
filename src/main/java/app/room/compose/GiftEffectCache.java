/*
 * Maps notice numbers to values built by ComposeJ.offset from an effect resource id. putEffect stores or
 * replaces the entry for a notice, findEffect returns null when none is stored, and removeEffect
 * drops it. The map keeps insertion order.
 */
package app.room.compose;

import androidx.compose.ui.geometry.Offset;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GiftEffectCache {
    private final Map<Long, Offset> effects = new LinkedHashMap();

    public final Offset findEffect(long noticeNo) {
        return this.effects.get(Long.valueOf(noticeNo));
    }

    public final void putEffect(long noticeNo, long effectResId) {
        this.effects.put(Long.valueOf(noticeNo), (Offset) bridge.ComposeJ.offset(effectResId));
    }

    public final void removeEffect(long noticeNo) {
        this.effects.remove(Long.valueOf(noticeNo));
    }
}
