/*
 * Holds the drawable resources and dp layout metrics for each style of country-system bubble, and
 * picks a style for a card. Six shared instances are built once in the static block. One is a
 * default style with its own metrics. The other five kind styles all go through Companion.build,
 * so they share one set of metrics and RTL mirroring. Companion.artFor maps a card's kind to one
 * of these instances. Instances are immutable values, compared and hashed over all eleven fields.
 */
package com.jalvivo.uniya.room.compose;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableRes;

// Per-kind art for the country-system bubble: top/mid/bottom drawables plus the bubble's layout metrics in dp.
public final class CountryBubbleArt {
    /**
     * Static initializers run in textual order, so this field is set before the static block
     * below, and the Companion.create calls there get a non-null receiver.
     */
    public static final Companion companion = new Companion();

    /**
     * The six shared styles, each assigned once in the static block; the accessors hand out these
     * same instances rather than copies.
     */
    private static final CountryBubbleArt defaultArt;
    private static final CountryBubbleArt guardianArt;
    private static final CountryBubbleArt giftArt;
    private static final CountryBubbleArt cpArt;
    private static final CountryBubbleArt petArt;
    private static final CountryBubbleArt skillArt;
    /**
     * Drawable resource ids for the bubble's top, middle and bottom pieces, as taken from
     * DrawableRes.
     */
    private final int top;
    private final int mid;
    private final int bottom;

    /**
     * Sizes in dp kept as plain ints; nothing in this class converts them to pixels.
     */
    private final int topDp;
    private final int bottomDp;

    private final int startPaddingDp;
    private final int endPaddingDp;
    private final int verticalPaddingTopDp;
    private final int verticalPaddingBottomDp;
    private final int minHeightDp;

    /**
     * False only for defaultArt; every style made by Companion.build sets it true.
     */
    private final boolean mirrorsInRtl;

    public static final CountryBubbleArt defaultArt() {
        return defaultArt;
    }

    public static final CountryBubbleArt cpArt() {
        return cpArt;
    }

    public static final CountryBubbleArt giftArt() {
        return giftArt;
    }

    public static final CountryBubbleArt guardianArt() {
        return guardianArt;
    }

    public static final CountryBubbleArt petArt() {
        return petArt;
    }

    public static final CountryBubbleArt skillArt() {
        return skillArt;
    }

    public CountryBubbleArt(int top, int mid, int bottom, int topDp, int bottomDp, int startPaddingDp, int endPaddingDp, int verticalPaddingTopDp, int verticalPaddingBottomDp, int minHeightDp, boolean mirrorsInRtl) {
        this.top = top;
        this.mid = mid;
        this.bottom = bottom;
        this.topDp = topDp;
        this.bottomDp = bottomDp;
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
        this.verticalPaddingTopDp = verticalPaddingTopDp;
        this.verticalPaddingBottomDp = verticalPaddingBottomDp;
        this.minHeightDp = minHeightDp;
        this.mirrorsInRtl = mirrorsInRtl;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getBottomDp() {
        return this.bottomDp;
    }

    public final int getEndPaddingDp() {
        return this.endPaddingDp;
    }

    public final int getMid() {
        return this.mid;
    }

    public final int getMinHeightDp() {
        return this.minHeightDp;
    }

    public final boolean getMirrorsInRtl() {
        return this.mirrorsInRtl;
    }

    public final int getStartPaddingDp() {
        return this.startPaddingDp;
    }

    public final int getTop() {
        return this.top;
    }

    public final int getTopDp() {
        return this.topDp;
    }

    public final int getVerticalPaddingBottomDp() {
        return this.verticalPaddingBottomDp;
    }

    public final int getVerticalPaddingTopDp() {
        return this.verticalPaddingTopDp;
    }

    /**
     * Value equality over all eleven fields, so two styles built from the same ids and metrics are
     * equal even when they are distinct objects.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryBubbleArt)) {
            return false;
        }
        CountryBubbleArt other = (CountryBubbleArt) obj;
        if (this.top != other.top) {
            return false;
        }
        if (this.mid != other.mid) {
            return false;
        }
        if (this.bottom != other.bottom) {
            return false;
        }
        if (this.topDp != other.topDp) {
            return false;
        }
        if (this.bottomDp != other.bottomDp) {
            return false;
        }
        if (this.startPaddingDp != other.startPaddingDp) {
            return false;
        }
        if (this.endPaddingDp != other.endPaddingDp) {
            return false;
        }
        if (this.verticalPaddingTopDp != other.verticalPaddingTopDp) {
            return false;
        }
        if (this.verticalPaddingBottomDp != other.verticalPaddingBottomDp) {
            return false;
        }
        if (this.minHeightDp != other.minHeightDp) {
            return false;
        }
        return this.mirrorsInRtl == other.mirrorsInRtl;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, in the same order, with multiplier 31, which
        // keeps hashCode consistent with equals.
        int result = Integer.hashCode(this.top);
        return (((((((((((((((((((result * 31) + Integer.hashCode(this.mid)) * 31) + Integer.hashCode(this.bottom)) * 31) + Integer.hashCode(this.topDp)) * 31) + Integer.hashCode(this.bottomDp)) * 31) + Integer.hashCode(this.startPaddingDp)) * 31) + Integer.hashCode(this.endPaddingDp)) * 31) + Integer.hashCode(this.verticalPaddingTopDp)) * 31) + Integer.hashCode(this.verticalPaddingBottomDp)) * 31) + Integer.hashCode(this.minHeightDp)) * 31) + Boolean.hashCode(this.mirrorsInRtl);
    }

    @Override
    public String toString() {
        StringBuilder sbAppend = new StringBuilder().append("CountryBubbleArt(top=").append(this.top).append(", mid=").append(this.mid).append(", bottom=").append(this.bottom).append(", topDp=").append(this.topDp).append(", bottomDp=").append(this.bottomDp).append(", startPaddingDp=").append(this.startPaddingDp).append(", endPaddingDp=");
        return sbAppend.append(this.endPaddingDp).append(", verticalPaddingTopDp=").append(this.verticalPaddingTopDp).append(", verticalPaddingBottomDp=").append(this.verticalPaddingBottomDp).append(", minHeightDp=").append(this.minHeightDp).append(", mirrorsInRtl=").append(this.mirrorsInRtl).append(")").toString();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Forwards to receiver.build, so every style made this way gets the shared non-default
         * metrics and only its three drawables differ.
         */
        public static final CountryBubbleArt create(Companion receiver, int top, int mid, int bottom) {
            return receiver.build(top, mid, bottom);
        }

        /**
         * These companion accessors return the very instances held in the outer static fields.
         */
        public final CountryBubbleArt defaultArt() {
            return CountryBubbleArt.defaultArt();
        }

        public final CountryBubbleArt cpArt() {
            return CountryBubbleArt.cpArt();
        }

        public final CountryBubbleArt giftArt() {
            return CountryBubbleArt.giftArt();
        }

        public final CountryBubbleArt guardianArt() {
            return CountryBubbleArt.guardianArt();
        }

        public final CountryBubbleArt petArt() {
            return CountryBubbleArt.petArt();
        }

        public final CountryBubbleArt skillArt() {
            return CountryBubbleArt.skillArt();
        }

        /**
         * Every CardKind constant has a case, so the default branch throws only if the enum gains
         * a constant, and a null card is rejected first. defaultArt is never returned here.
         * Several kinds share a style: PET_HATCH, PET_LEVEL_UP and OTHER get guardianArt just as
         * GUARDIAN does, SKILL_BREAKTHROUGH gets petArt and SUMMON gets skillArt.
         */
        public final CountryBubbleArt artFor(CountrySystemCard card) {
            Intrinsics.checkNotNullParameter(card, "card");
            switch (card.getKind()) {
                case CP:
                    return cpArt();
                case GUARDIAN:
                    return guardianArt();
                case GIFT:
                    return giftArt();
                case PET_HATCH:
                case PET_LEVEL_UP:
                    return guardianArt();
                case SKILL_BREAKTHROUGH:
                    return petArt();
                case SUMMON:
                    return skillArt();
                case OTHER:
                    return guardianArt();
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // Every non-default art shares the same metrics and mirrors in RTL.
        private final CountryBubbleArt build(int top, int mid, int bottom) {
            // In constructor order the values are topDp 18, bottomDp 40, start padding 16, end
            // padding 72, top and bottom vertical padding 12 each, and min height 66, with RTL
            // mirroring on.
            return new CountryBubbleArt(top, mid, bottom, 18, 40, 16, 72, 12, 12, 66, true);
        }
    }

    static {
        // The default style takes its own metrics: 17 and 33 dp top and bottom, 12 and 40 dp start
        // and end padding, 10 and 14 dp vertical padding, and a 51 dp minimum height. It does not
        // mirror in RTL.
        defaultArt = new CountryBubbleArt(DrawableRes.bubble_default_top, DrawableRes.bubble_default_mid, DrawableRes.bubble_default_bottom, 17, 33, 12, 40, 10, 14, 51, false);
        guardianArt = Companion.create(companion, DrawableRes.bubble_guardian_top, DrawableRes.bubble_guardian_mid, DrawableRes.bubble_guardian_bottom);
        giftArt = Companion.create(companion, DrawableRes.bubble_gift_top, DrawableRes.bubble_gift_mid, DrawableRes.bubble_gift_bottom);
        cpArt = Companion.create(companion, DrawableRes.bubble_cp_top, DrawableRes.bubble_cp_mid, DrawableRes.bubble_cp_bottom);
        petArt = Companion.create(companion, DrawableRes.bubble_pet_top, DrawableRes.bubble_pet_mid, DrawableRes.bubble_pet_bottom);
        skillArt = Companion.create(companion, DrawableRes.bubble_skill_top, DrawableRes.bubble_skill_mid, DrawableRes.bubble_skill_bottom);
    }
}
