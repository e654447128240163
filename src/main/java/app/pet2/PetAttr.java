/*
 * Immutable pairing of an icon resource id with a required description; equals, hashCode and
 * toString use both fields.
 */
package app.pet2;

import kotlin.jvm.internal.Intrinsics;

public final class PetAttr {
    private final int iconRes;
    private final String desc;

    public PetAttr(int iconRes, String desc) {
        // A null desc fails here at construction rather than later in hashCode.
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.iconRes = iconRes;
        this.desc = desc;
    }

    public final String getDesc() {
        return desc;
    }

    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof PetAttr) {
                PetAttr petAttr = (PetAttr) o;
                if (this.iconRes == petAttr.iconRes && Intrinsics.areEqual(this.desc, petAttr.desc)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Computed as iconRes * 31 plus the desc hash; for iconRes 2 and desc "a" (hash 97) that
        // is 62 + 97 = 159.
        return java.lang.Integer.hashCode(this.iconRes) * 31 + this.desc.hashCode();
    }

    @Override
    public String toString() {
        int iconRes = this.iconRes;
        String desc = this.desc;
        return "PetAttr(iconRes=" + iconRes + ", desc=" + desc + ")";
    }
}
