/*
 * Holds precomputed breakthrough animation frames read from JSON and serves icon placements for a
 * given icon count. Companion.parse builds the per-count tables once. getFramePoints then unpacks
 * one stored frame into SkillBreakthroughIcon values, mirrored across the canvas width on request.
 * The tables are keyed by icon count and are not changed after construction.
 */
package app.skill;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.ranges.RangesKt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

public final class SkillAnimationFrames {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    private final float canvasHeight;
    private final float canvasWidth;
    /**
     * Maps an icon count to its frames; each frame is a flat float array holding four entries per
     * icon.
     */
    private final Map<Integer, float[][]> frames;
    /**
     * Read from the root "frames" value; it is never derived from, or checked against, the length
     * of any per-count frame table.
     */
    private final int frameCount;
    private final Map<Integer, int[]> resultSlotFrames;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Expects a root object with a two-number "canvas" array (width, then height), an int
         * "frames", and a "byCount" object keyed by decimal icon counts, each entry holding
         * "resultSlotFrames" and "frames". Any failure, such as bad JSON, a missing key or a wrong
         * element type, is caught and gives null, never a partial result.
         */
        public final SkillAnimationFrames parse(String json) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");
            try {
                JsonObject root = new JsonParser().parse(json).getAsJsonObject();
                JsonArray canvas = root.getAsJsonArray("canvas");
                Map slotFramesByCount = new LinkedHashMap();
                Map framesByCount = new LinkedHashMap();
                Set<Map.Entry<String, JsonElement>> entries = root.getAsJsonObject("byCount").entrySet();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entries, "entrySet(...)");
                for (Map.Entry<String, JsonElement> entry : entries) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(entry);
                    String key = entry.getKey();
                    JsonElement value = entry.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(key);
                    // A key such as "3" becomes count 3. A non-integer key throws
                    // NumberFormatException, which the catch turns into null.
                    int count = Integer.parseInt(key);
                    JsonObject countObject = value.getAsJsonObject();
                    Integer slotKey = Integer.valueOf(count);
                    JsonArray slotArray = countObject.getAsJsonArray("resultSlotFrames");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(slotArray, "getAsJsonArray(...)");
                    Iterable<JsonElement> slotElements = slotArray;
                    Collection slots = new ArrayList(CollectionsKt.collectionSizeOrDefault(slotElements, 10));
                    for (JsonElement slotElement : slotElements) {
                        slots.add(Integer.valueOf(slotElement.getAsInt()));
                    }
                    slotFramesByCount.put(slotKey, CollectionsKt.toIntArray(slots));
                    Integer frameKey = Integer.valueOf(count);
                    JsonArray frameArray = countObject.getAsJsonArray("frames");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameArray, "getAsJsonArray(...)");
                    Iterable<JsonElement> frameElements = frameArray;
                    Collection frameList = new ArrayList(CollectionsKt.collectionSizeOrDefault(frameElements, 10));
                    for (JsonElement frameElement : frameElements) {
                        JsonArray iconArray = frameElement.getAsJsonArray();
                        // Each icon is stored as four values: x, y, size and opacity.
                        float[] values = new float[iconArray.size() * 4];
                        kotlin.jvm.internal.Intrinsics.checkNotNull(iconArray);
                        int index = 0;
                        for (JsonElement iconElement : iconArray) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.emptyList();
                            }
                            JsonObject icon = iconElement.getAsJsonObject();
                            // Example: the third icon (index 2) fills values[8] through
                            // values[11], so a frame of three icons needs twelve floats.
                            int offset = index * 4;
                            values[offset] = icon.get("x").getAsFloat();
                            values[offset + 1] = icon.get("y").getAsFloat();
                            values[offset + 2] = icon.get("size").getAsFloat();
                            values[offset + 3] = icon.get("opacity").getAsFloat();
                            index = nextIndex;
                        }
                        frameList.add(values);
                    }
                    framesByCount.put(frameKey, frameList.toArray(new float[0][]));
                }
                // If the canvas array was missing, canvas is null and this call throws, which the
                // catch turns into null.
                return new SkillAnimationFrames(canvas.get(0).getAsFloat(), canvas.get(1).getAsFloat(), root.get("frames").getAsInt(), slotFramesByCount, framesByCount, null);
            } catch (Exception ignored) {
                return null;
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Used by parse. It forwards to the private constructor, which stores both maps as given,
     * without copying them.
     */
    public SkillAnimationFrames(float canvasWidth, float canvasHeight, int frameCount, Map resultSlotFrames, Map frames, DefaultConstructorMarker marker) {
        this(canvasWidth, canvasHeight, frameCount, resultSlotFrames, frames);
    }

    /** The companion's parse as a static member, as Kotlin callers (ConfigLoader) call it. */
    public static SkillAnimationFrames parse(String json) {
        return Companion.parse(json);
    }

    public final int getFrameCount() {
        return this.frameCount;
    }

    private SkillAnimationFrames(float canvasWidth, float canvasHeight, int frameCount, Map<Integer, int[]> resultSlotFrames, Map<Integer, float[][]> frames) {
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.frameCount = frameCount;
        this.resultSlotFrames = resultSlotFrames;
        this.frames = frames;
    }

    /**
     * An unknown count, or a count with no frames, returns CollectionsKt.emptyList() instead of icons.
     * Otherwise frameIndex goes through RangesKt.coerceIn with bounds 0 and the last frame index, and
     * each group of four floats becomes one icon.
     */
    public final List<SkillBreakthroughIcon> getFramePoints(int count, int frameIndex, boolean mirrored) {
        float[][] countFrames = this.frames.get(Integer.valueOf(count));
        if (countFrames == null) {
            return CollectionsKt.emptyList();
        }
        if (countFrames.length == 0) {
            return CollectionsKt.emptyList();
        }
        float[] frame = countFrames[RangesKt.coerceIn(frameIndex, 0, countFrames.length - 1)];
        Iterable iconIndices = RangesKt.until(0, frame.length / 4);
        ArrayList icons = new ArrayList(CollectionsKt.collectionSizeOrDefault(iconIndices, 10));
        Iterator it = iconIndices.iterator();
        while (it.hasNext()) {
            int offset = ((IntIterator) it).nextInt() * 4;
            float x = frame[offset];
            if (mirrored) {
                // Mirroring reflects x across the canvas width: with width 300, an x of 50 becomes
                // 250. y and size are never changed.
                x = this.canvasWidth - x;
            }
            // Only opacity passes through RangesKt.coerceIn with bounds 0 and 1; position and size are
            // used as stored.
            icons.add(new SkillBreakthroughIcon(x, frame[offset + 1], frame[offset + 2], RangesKt.coerceIn(frame[offset + 3], 0.0f, 1.0f)));
        }
        return icons;
    }

    /**
     * A count with no entry gives null; otherwise the stored array goes through ArraysKt.toList.
     */
    public final List<Integer> getResultSlots(int count) {
        int[] slots = this.resultSlotFrames.get(Integer.valueOf(count));
        if (slots != null) {
            return ArraysKt.toList(slots);
        }
        return null;
    }
}
