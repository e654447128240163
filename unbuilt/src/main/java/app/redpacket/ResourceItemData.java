package app.redpacket;

import Ca.h_2;
import Ca.q_2;

import G0.w0_2;

/**
 * 单个资源项
 */
public final class ResourceItemData {
    private final int icon;
    private final String text;
    private final String count;
    private final long textColor;

    /**
     * This is the only public constructor. The marker argument is never read, and everything is
     * delegated to the private one.
     */
    public ResourceItemData(int icon, String text, String count, long textColor, h_2 marker) {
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
        if (!q_2.c(text, other.text)) {
            return false;
        }
        if (!q_2.c(count, other.count)) {
            return false;
        }
        // textColor is a long handled only through w0_2 helpers here and in hashCode and toString.
        // Keep all three in step if colour comparison changes.
        if (!w0_2.n(textColor, other.textColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((Integer.hashCode(icon) * 31 + text.hashCode()) * 31 + count.hashCode()) * 31 + w0_2.t(textColor);
    }

    @Override
    public String toString() {
        return "ResourceItemData(icon=" + icon + ", text=" + text + ", count=" + count + ", textColor="
                + w0_2.u(textColor) + ")";
    }

    /**
     * text and count go through q_2.h, and hashCode calls hashCode() on both without a guard.
     */
    private ResourceItemData(int icon, String text, String count, long textColor) {
        q_2.h(text, "text");
        q_2.h(count, "count");
        this.icon = icon;
        this.text = text;
        this.count = count;
        this.textColor = textColor;
    }
}
