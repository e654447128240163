/*
 * Immutable menu button model that joins a CpAction type, a label and an icon resource id. The
 * constructor rejects a null type or text, and all three fields define equality and hashing.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

/**
 * CP 功能按钮
 */
public final class MenuItem {
    private final CpAction type;
    private final String text;
    private final int iconRes;

    public MenuItem(CpAction type, String text, int iconRes) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        this.type = type;
        this.text = text;
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final String getText() {
        return text;
    }

    public final CpAction getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuItem)) {
            return false;
        }
        MenuItem other = (MenuItem) o;
        // Enum constants are singletons, so != on type is an exact equality check.
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return iconRes == other.iconRes;
    }

    @Override
    public int hashCode() {
        // type.hashCode() is the enum's identity hash, so the result can differ between process
        // runs even though equality does not.
        return (type.hashCode() * 31 + text.hashCode()) * 31 + Integer.hashCode(iconRes);
    }

    @Override
    public String toString() {
        return "MenuItem(type=" + type + ", text=" + text + ", iconRes=" + iconRes + ")";
    }
}
