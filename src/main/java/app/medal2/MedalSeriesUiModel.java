/*
 * Immutable value holding one grouped medal series: its group key, category, series code, display
 * title, sorted tier list and the medal chosen to represent it.
 * MedalSeriesGrouper.groupMedalSeries builds these, and its final sort reads getSeriesCode and
 * getKey. equals, hashCode and toString cover all six fields, so two models with equal fields and
 * equal tier lists compare equal.
 */
package app.medal2;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.MedalItem;

import java.util.List;

public final class MedalSeriesUiModel {
    private final String key;
    private final int category;
    private final String seriesCode;
    private final String title;
    private final List tiers;
    private final MedalItem representative;

    /**
     * Every reference argument is checked for null, so only category, a primitive, can take any
     * value. The tiers list is stored as given.
     */
    public MedalSeriesUiModel(String key, int category, String seriesCode, String title, List tiers, MedalItem representative) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(seriesCode, "seriesCode");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tiers, "tiers");
        Intrinsics.checkNotNullParameter(representative, "representative");
        this.key = key;
        this.category = category;
        this.seriesCode = seriesCode;
        this.title = title;
        this.tiers = tiers;
        this.representative = representative;
    }

    public final List getTiers() {
        return this.tiers;
    }

    public final MedalItem getRepresentative() {
        return this.representative;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getSeriesCode() {
        return this.seriesCode;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Tier lists are compared with List.equals, element by element, so equality depends on
     * MedalItem.equals. category is read only here, in hashCode and in toString, as no getter is
     * shown.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MedalSeriesUiModel)) return false;
        MedalSeriesUiModel other = (MedalSeriesUiModel) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) return false;
        if (this.category != other.category) return false;
        if (!Intrinsics.areEqual(this.seriesCode, other.seriesCode)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.tiers, other.tiers)) return false;
        if (!Intrinsics.areEqual(this.representative, other.representative)) return false;
        return true;
    }

    /**
     * Combines the six field hashes with the multiplier 31 in field order, matching the fields
     * that equals compares.
     */
    @Override
    public int hashCode() {
        return ((((this.key.hashCode() * 31 + Integer.hashCode(this.category)) * 31 + this.seriesCode.hashCode()) * 31 + this.title.hashCode()) * 31 + this.tiers.hashCode()) * 31 + this.representative.hashCode();
    }

    @Override
    public String toString() {
        return "MedalSeriesUiModel(key=" + this.key + ", category=" + this.category + ", seriesCode=" + this.seriesCode + ", title=" + this.title + ", tiers=" + this.tiers + ", representative=" + this.representative + ")";
    }

}
