/*
 * Immutable resource entry holding an icon id, a label, a count string and a colour packed in a
 * long. The only public constructor takes an extra DefaultConstructorMarker and forwards to the
 * private one, which rejects null text or count. toString renders the colour through
 * bridge.ComposeJ.colorToString rather than printing the raw long.
 */
package app.redpacket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Color;

/**
 * 单个资源项
 */
public final class ResourceItemData {
    private final int icon;
    private final String text;
    private final String count;
    private final long textColor;

    /**
     * The marker argument is not passed on. Code outside this class can only build an instance
     * through this signature.
     */
    public ResourceItemData(int icon, String text, String count, long textColor, DefaultConstructorMarker marker) {
        this(icon, text, count, textColor);
    }

    public final String getCount() {
        return count;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getText() {
        return text;
    }

    public final long getTextColor() {
        return textColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceItemData)) {
            return false;
        }
        ResourceItemData other = (ResourceItemData) o;
        if (icon != other.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(count, other.count)) {
            return false;
        }
        // textColor is a long handled only through Color helpers here and in hashCode and toString.
        // Keep all three in step if colour comparison changes.
        if (!(textColor == other.textColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds textColor's two 32-bit halves with XOR, so colours that are equal as
        // longs hash alike, which keeps hashCode consistent with the == check in equals. An icon
        // of 1 contributes 1*31*31*31 = 29791 before the other terms are added.
        return ((Integer.hashCode(icon) * 31 + text.hashCode()) * 31 + count.hashCode()) * 31 + Long.hashCode(textColor);
    }

    @Override
    public String toString() {
        return "ResourceItemData(icon=" + icon + ", text=" + text + ", count=" + count + ", textColor="
                + bridge.ComposeJ.colorToString(textColor) + ")";
    }

    /**
     * text and count go through Intrinsics.checkNotNullParameter, and hashCode calls hashCode() on
     * both without a guard.
     */
    private ResourceItemData(int icon, String text, String count, long textColor) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(count, "count");
        this.icon = icon;
        this.text = text;
        this.count = count;
        this.textColor = textColor;
    }
}
