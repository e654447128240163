/*
 * Holds what a message row needs for its author's name, badges and avatar frame, built in one pass
 * by Companion.from from a profile bean. from derives a VIP tier through StyleValidator and lets
 * the colourful name depend on it. It then picks an avatar frame from the effects list and copies
 * the remaining values across. In that path the level label and good-number icon are left null.
 * Instances are immutable and compare by value over all ten fields.
 */
package com.jalvivo.uniya.room.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.style.StyleValidator;
import app.style.VipColorfulName;

import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.network.basbean.UserDetailEffectBean;

/**
 * Author metadata for a group / channel message row, derived from a {@link UserDetailBean}.
 */
public final class PublicMessageUserPresentation {
    /**
     * Holder of the from factory; it needs no state of its own.
     */
    public static final Companion Companion = new Companion(null);
    private final Long userId;
    private final Integer sex;
    private final String levelLabel;
    /**
     * True whenever the tier from StyleValidator is non-null, whatever its value.
     */
    private final boolean vipVisible;
    /**
     * The tier returned by StyleValidator.filterStyle; null means no VIP tier is shown.
     */
    private final Integer vipBadgeLevel;
    private final boolean colorfulNameEnabled;
    private final String honoraryTitle;
    private final String avatarFrameUrl;
    private final String goodNumberIconUrl;
    /**
     * Style code from VipColorfulName.resolveStyle, or 0 when defaulted through the mask
     * constructor.
     */
    private final int colorfulNameStyle;

    /**
     * Stores the values as given, without validation or defaults.
     */
    public PublicMessageUserPresentation(Long userId, Integer sex, String levelLabel, boolean vipVisible,
            Integer vipBadgeLevel, boolean colorfulNameEnabled, String honoraryTitle, String avatarFrameUrl,
            String goodNumberIconUrl, int colorfulNameStyle) {
        this.userId = userId;
        this.sex = sex;
        this.levelLabel = levelLabel;
        this.vipVisible = vipVisible;
        this.vipBadgeLevel = vipBadgeLevel;
        this.colorfulNameEnabled = colorfulNameEnabled;
        this.honoraryTitle = honoraryTitle;
        this.avatarFrameUrl = avatarFrameUrl;
        this.goodNumberIconUrl = goodNumberIconUrl;
        this.colorfulNameStyle = colorfulNameStyle;
    }

    // Bit 0x100 of the mask defaults goodNumberIconUrl to null, bit 0x200 defaults colorfulNameStyle to 0.
    public PublicMessageUserPresentation(Long userId, Integer sex, String levelLabel, boolean vipVisible,
            Integer vipBadgeLevel, boolean colorfulNameEnabled, String honoraryTitle, String avatarFrameUrl,
            String goodNumberIconUrl, int colorfulNameStyle, int mask, DefaultConstructorMarker marker) {
        this(userId, sex, levelLabel, vipVisible, vipBadgeLevel, colorfulNameEnabled, honoraryTitle, avatarFrameUrl,
                (mask & 0x100) != 0 ? null : goodNumberIconUrl, (mask & 0x200) != 0 ? 0 : colorfulNameStyle);
    }

    public final String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public final boolean getColorfulNameEnabled() {
        return colorfulNameEnabled;
    }

    public final int getColorfulNameStyle() {
        return colorfulNameStyle;
    }

    public final String getLevelLabel() {
        return levelLabel;
    }

    public final Integer getSex() {
        return sex;
    }

    public final Integer getVipBadgeLevel() {
        return vipBadgeLevel;
    }

    public final boolean getVipVisible() {
        return vipVisible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublicMessageUserPresentation)) {
            return false;
        }
        PublicMessageUserPresentation other = (PublicMessageUserPresentation) o;
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sex, other.sex)) {
            return false;
        }
        if (!Intrinsics.areEqual(levelLabel, other.levelLabel)) {
            return false;
        }
        if (vipVisible != other.vipVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(vipBadgeLevel, other.vipBadgeLevel)) {
            return false;
        }
        if (colorfulNameEnabled != other.colorfulNameEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(honoraryTitle, other.honoraryTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarFrameUrl, other.avatarFrameUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(goodNumberIconUrl, other.goodNumberIconUrl)) {
            return false;
        }
        return colorfulNameStyle == other.colorfulNameStyle;
    }

    @Override
    public int hashCode() {
        // Folds all ten fields in declaration order with multiplier 31, and null fields contribute
        // 0.
        int result = userId == null ? 0 : userId.hashCode();
        result = result * 31 + (sex == null ? 0 : sex.hashCode());
        result = result * 31 + (levelLabel == null ? 0 : levelLabel.hashCode());
        result = result * 31 + Boolean.hashCode(vipVisible);
        result = result * 31 + (vipBadgeLevel == null ? 0 : vipBadgeLevel.hashCode());
        result = result * 31 + Boolean.hashCode(colorfulNameEnabled);
        result = result * 31 + (honoraryTitle == null ? 0 : honoraryTitle.hashCode());
        result = result * 31 + (avatarFrameUrl == null ? 0 : avatarFrameUrl.hashCode());
        result = result * 31 + (goodNumberIconUrl == null ? 0 : goodNumberIconUrl.hashCode());
        return result * 31 + Integer.hashCode(colorfulNameStyle);
    }

    @Override
    public String toString() {
        return "PublicMessageUserPresentation(userId=" + userId + ", sex=" + sex + ", levelLabel=" + levelLabel
                + ", vipVisible=" + vipVisible + ", vipBadgeLevel=" + vipBadgeLevel + ", colorfulNameEnabled="
                + colorfulNameEnabled + ", honoraryTitle=" + honoraryTitle + ", avatarFrameUrl=" + avatarFrameUrl
                + ", goodNumberIconUrl=" + goodNumberIconUrl + ", colorfulNameStyle=" + colorfulNameStyle + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The profile itself must not be null, but any of its fields may be.
         */
        public final PublicMessageUserPresentation from(UserDetailBean profile) {
            Intrinsics.checkNotNullParameter(profile, "profile");
            // The tier is derived from the VIP active flag and level. The rest of from treats a
            // null tier as tier 0 for the colourful-name gate and as not visible.
            Integer vipAvatar = StyleValidator.instance.filterStyle(profile.getVipActive(), profile.getVipLevel());
            // Colourful name needs VIP tier 2 or higher and the profile flag set to 1.
            Integer colorfulNameFlag;
            int colorfulNameOn;
            // Tier 3 with flag 1 gives colorfulNameOn 1, while tier 1, a null tier, or a flag of 0
            // or null gives 0.
            if ((vipAvatar != null ? vipAvatar.intValue() : 0) >= 2
                    && (colorfulNameFlag = profile.getColorfulNameEnabled()) != null
                    && colorfulNameFlag.intValue() == 1) {
                colorfulNameOn = 1;
            } else {
                colorfulNameOn = 0;
            }
            // The avatar frame comes from the first effect with mall type 3, if its URL is not blank.
            Iterable effectsList = profile.getEffectsList();
            String frameUrl = null;
            if (effectsList != null) {
                UserDetailEffectBean frameEffect = null;
                // The loop stops at the first type-3 effect. If that effect's URL is blank,
                // frameUrl stays null even when a later type-3 effect has one.
                for (Object item : effectsList) {
                    // Each item is cast to UserDetailEffectBean, and a null mall type never
                    // matches.
                    Integer mallType = ((UserDetailEffectBean) item).getMallType();
                    if (mallType != null && mallType.intValue() == 3) {
                        frameEffect = (UserDetailEffectBean) item;
                        break;
                    }
                }
                if (frameEffect != null) {
                    String animationUrl = frameEffect.getAnimationUrl();
                    if (animationUrl != null && !StringsKt.isBlank(animationUrl)) {
                        frameUrl = animationUrl;
                    }
                }
            }
            Long userId = profile.getUserId();
            Integer sex = profile.getSex();
            boolean vipVisible = vipAvatar != null;
            // Receives the 0 or 1 gate and the raw tier, so a null tier is passed on as null.
            int colorfulNameStyle = VipColorfulName.INSTANCE.resolveStyle(colorfulNameOn, vipAvatar);
            String honoraryTitle = StyleValidator.instance.normalizeText(profile.getUseHonorary());
            // Mask 256 is 0x100, so goodNumberIconUrl is forced to null and the computed
            // colorfulNameStyle is kept because bit 0x200 is clear.
            return new PublicMessageUserPresentation(userId, sex, null, vipVisible, vipAvatar, colorfulNameOn != 0,
                    honoraryTitle, frameUrl, null, colorfulNameStyle, 256, null);
        }

        private Companion() {
        }
    }
}
