/*
 * Chooses the image URL for a medal. An unlocked medal shows imgUrl. A locked one shows
 * lockedImgUrl unless that is null or blank, and then it falls back to imgUrl. isPlaceholder is
 * true exactly when a locked medal takes that fallback. A missing URL comes back as an empty
 * string, never as null.
 */
package app.medal3;

import kotlin.text.StringsKt;

import com.jalvivo.uniya.network.basbean.MedalItem;

public abstract class MedalImageUtils {
    public static final String getDisplayImageUrl(MedalItem medalItem) {
        return pickImageUrl(medalItem);
    }

    public static final boolean isPlaceholder(MedalItem medalItem) {
        return needsPlaceholder(medalItem);
    }

    private static final String pickImageUrl(MedalItem medalItem) {
        if (medalItem.getUnlocked()) {
            String imgUrl = medalItem.getImgUrl();
            return imgUrl == null ? "" : imgUrl;
        }
        String lockedImgUrl = medalItem.getLockedImgUrl();
        if (lockedImgUrl == null) {
            lockedImgUrl = "";
        }
        // isBlank also counts whitespace-only text, so a lockedImgUrl of " " falls back to imgUrl.
        if (StringsKt.isBlank(lockedImgUrl)) {
            String imgUrl2 = medalItem.getImgUrl();
            return imgUrl2 == null ? "" : imgUrl2;
        }
        return lockedImgUrl;
    }

    // A locked medal without its own locked image is shown as a placeholder.
    private static final boolean needsPlaceholder(MedalItem medalItem) {
        String lockedImgUrl;
        return (medalItem.getUnlocked() || ((lockedImgUrl = medalItem.getLockedImgUrl()) != null && !StringsKt.isBlank(lockedImgUrl))) ? false : true;
    }
}
