/*
 * Five rose colors, each holding a string key and drawable resources for its label, background and
 * border. ColorFactory.findByKey resolves a key by walking the entries in declaration order and
 * returns null for an unknown or null key. The same declaration order fixes the order of the list
 * that RoseMarkMapper builds.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableRes;

import java.util.Iterator;

public enum RoseColor {
    WHITE("white", DrawableRes.roseWhiteLabel, DrawableRes.roseWhiteBg, DrawableRes.roseWhiteBorder),
    YELLOW("yellow", DrawableRes.roseYellowLabel, DrawableRes.roseYellowBg, DrawableRes.roseYellowBorder),
    PINK("pink", DrawableRes.rosePinkLabel, DrawableRes.rosePinkBg, DrawableRes.rosePinkBorder),
    RED("red", DrawableRes.roseRedLabel, DrawableRes.roseRedBg, DrawableRes.roseRedBorder),
    BLUE("blue", DrawableRes.roseBlueLabel, DrawableRes.roseBlueBg, DrawableRes.roseBlueBorder);

    /**
     * Static fields initialise in the order they are written, so the enum constants exist before
     * the factory and the entries list are created.
     */
    public static final ColorFactory factory = new ColorFactory(null);
    private static final kotlin.enums.EnumEntries colors;
    private final int bgRes;
    private final int borderRes;
    private final String key;
    private final int labelRes;

    RoseColor(String key, int labelRes, int bgRes, int borderRes) {
        this.key = key;
        this.labelRes = labelRes;
        this.bgRes = bgRes;
        this.borderRes = borderRes;
    }

    public final int getBgRes() {
        return this.bgRes;
    }

    public final int getBorderRes() {
        return this.borderRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final String getKey() {
        return this.key;
    }

    public static kotlin.enums.EnumEntries getColors() {
        return colors;
    }

    static {
        // Built from values() in declaration order, which is the order that findByKey and
        // RoseMarkMapper use.
        colors = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    public static final class ColorFactory {
        public ColorFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private ColorFactory() {
        }

        public final RoseColor findByKey(String key) {
            Iterator it = RoseColor.getColors().iterator();
            while (true) {
                if (it.hasNext()) {
                    Object item = it.next();
                    // The match is exact and case-sensitive through equals, so "Red" finds nothing
                    // and a null key matches no constant.
                    if (Intrinsics.areEqual(((RoseColor) item).getKey(), key)) {
                        return (RoseColor) item;
                    }
                } else {
                    // Reached when every color has been tried without a match.
                    return null;
                }
            }
        }
    }
}
