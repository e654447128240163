package com.jalvivo.uniya.room;

import com.jalvivo.uniya.room.compose.PublicMessageUserPresentation;

public final class BannerVisibilityFactory {
    public static final BannerVisibilityFactory INSTANCE = new BannerVisibilityFactory();

    private BannerVisibilityFactory() {
    }

    /**
     * A null presentation hides both. The level shows only for a non-null label that is not blank
     * (StringsKt.isBlank); VIP shows for any non-null badge level.
     */
    public final BannerIdentityVisibility create(PublicMessageUserPresentation presentation) {
        String levelLabel;
        boolean showLevel = (presentation == null || (levelLabel = presentation.getLevelLabel()) == null || kotlin.text.StringsKt.isBlank(levelLabel)) ? false : true;
        boolean showVip = (presentation != null ? presentation.getVipBadgeLevel() : null) != null;
        return new BannerIdentityVisibility(showLevel, showVip);
    }
}
