/*
 * Holds one background layout: an image resource id, the placement of each tree slot, the
 * production board offsets, an optional withdraw card config and a description. BackgroundConfigs
 * reads it only through the getters, to look up offsets and to check that the layout is complete.
 * Equality and hashing cover all five fields, so two configs are equal when their parts are equal,
 * judged by each part's own equals.
 */
package app.density;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BackgroundConfig {
    /**
     * BackgroundConfigs.isLayoutValid treats a value of 0 as an invalid layout.
     */
    private final int bgResId;
    private final String description;
    private final ProductionBoardConfig productionBoardConfig;
    /**
     * Only this field and description are left out of the default-arguments constructor, and only
     * this field skips the null check, so readers of getWithdrawCardConfig must handle null.
     */
    private final WithdrawCardConfig withdrawCardConfig;
    private final List<TreePositionConfig> treeConfigs;

    /**
     * A null treeConfigs, productionBoardConfig or description throws at once. The list is kept by
     * reference, so later changes to the caller's list show through getTreeConfigs.
     */
    public BackgroundConfig(int bgResId, List<TreePositionConfig> treeConfigs, ProductionBoardConfig productionBoardConfig, WithdrawCardConfig withdrawCardConfig, String description) {
        Intrinsics.checkNotNullParameter(treeConfigs, "treeConfigs");
        Intrinsics.checkNotNullParameter(productionBoardConfig, "productionBoardConfig");
        Intrinsics.checkNotNullParameter(description, "description");
        this.bgResId = bgResId;
        this.treeConfigs = treeConfigs;
        this.productionBoardConfig = productionBoardConfig;
        this.withdrawCardConfig = withdrawCardConfig;
        this.description = description;
    }

    public final int getBgResId() {
        return this.bgResId;
    }

    public final ProductionBoardConfig getProductionBoardConfig() {
        return this.productionBoardConfig;
    }

    public final List<TreePositionConfig> getTreeConfigs() {
        return this.treeConfigs;
    }

    public final WithdrawCardConfig getWithdrawCardConfig() {
        return this.withdrawCardConfig;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundConfig)) {
            return false;
        }
        BackgroundConfig backgroundConfig = (BackgroundConfig) obj;
        // Compares the same five fields that hashCode mixes, so equal configs always hash alike.
        if (this.bgResId != backgroundConfig.bgResId || !Intrinsics.areEqual(this.treeConfigs, backgroundConfig.treeConfigs) || !Intrinsics.areEqual(this.productionBoardConfig, backgroundConfig.productionBoardConfig) || !Intrinsics.areEqual(this.withdrawCardConfig, backgroundConfig.withdrawCardConfig) || !Intrinsics.areEqual(this.description, backgroundConfig.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration-of-equals order with the usual multiply-by-31 step. A
        // null withdrawCardConfig adds 0, and int overflow simply wraps.
        int hash = ((((Integer.hashCode(this.bgResId) * 31) + this.treeConfigs.hashCode()) * 31) + this.productionBoardConfig.hashCode()) * 31;
        WithdrawCardConfig withdrawCardConfig = this.withdrawCardConfig;
        return ((hash + (withdrawCardConfig == null ? 0 : withdrawCardConfig.hashCode())) * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        return "BackgroundConfig(bgResId=" + this.bgResId + ", treeConfigs=" + this.treeConfigs + ", productionBoardConfig=" + this.productionBoardConfig + ", withdrawCardConfig=" + this.withdrawCardConfig + ", description=" + this.description + ")";
    }

    /**
     * Default-arguments entry: bit 8 of mask (fourth argument) replaces withdrawCardConfig with
     * null and bit 16 (fifth argument) gives an empty description. For example, mask 24 applies
     * both defaults, and mask 8 keeps the given description.
     */
    public BackgroundConfig(int bgResId, List treeConfigs, ProductionBoardConfig productionBoardConfig, WithdrawCardConfig withdrawCardConfig, String description, int mask, DefaultConstructorMarker marker) {
        this(bgResId, treeConfigs, productionBoardConfig, (mask & 8) != 0 ? null : withdrawCardConfig, (mask & 16) != 0 ? "" : description);
    }
}
