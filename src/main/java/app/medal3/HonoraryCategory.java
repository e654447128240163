/*
 * Names the three honorary categories, each bound to a label string resource id, and exposes them
 * in declaration order through one entries list built once at class load.
 */
package app.medal3;

import app.resources.StringIds;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HonoraryCategory { ACHIEVEMENT(StringIds.honorary_category_achievement), CP(StringIds.honorary_category_cp), ACTIVITY(StringIds.honorary_category_activity), ;
    private final int labelRes;

    private static final EnumEntries<HonoraryCategory> categoryInfos = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HonoraryCategory> getCategoryInfos() {
        return categoryInfos;
    }
    HonoraryCategory(int labelRes) {
        this.labelRes = labelRes;
    }
}
