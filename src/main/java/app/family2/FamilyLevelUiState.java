/*
 * Immutable snapshot of the family-level screen: a loading flag, the level data, an error message
 * and a failure flag. The constructor that takes a mask, and copyDefaults$default, follow Kotlin's
 * default-argument convention, where each set bit picks a default instead of the passed value. The
 * bits are 1 for isLoading, 2 for level, 4 for errorMessage and 8 for loadFailed.
 */
package app.family2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.FamilyLevelBean;

/**
 * 家族等级页的界面状态：加载中、等级数据、错误信息与加载失败标记。
 */
public final class FamilyLevelUiState {
    private final boolean isLoading;
    private final FamilyLevelBean level;
    private final String errorMessage;
    private final boolean loadFailed;

    public FamilyLevelUiState(boolean isLoading, FamilyLevelBean level, String errorMessage, boolean loadFailed) {
        this.isLoading = isLoading;
        this.level = level;
        this.errorMessage = errorMessage;
        this.loadFailed = loadFailed;
    }

    /**
     * Each set bit replaces its argument with false or null. Mask 15 therefore yields the empty
     * state false, null, null, false, whatever else is passed.
     */
    public FamilyLevelUiState(boolean isLoading, FamilyLevelBean level, String errorMessage, boolean loadFailed, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : level, (mask & 4) != 0 ? null : errorMessage, (mask & 8) != 0 ? false : loadFailed);
    }

    /**
     * Here a set bit keeps the field of the given state instead of a fixed default. For example,
     * mask 2 with true, null, null, false gives a loading state that still shows the old level.
     */
    public static FamilyLevelUiState copyDefaults$default(FamilyLevelUiState familyLevelUiState, boolean isLoading, FamilyLevelBean level, String errorMessage, boolean loadFailed, int mask, Object obj) {
        if ((mask & 1) != 0) {
            isLoading = familyLevelUiState.isLoading;
        }
        if ((mask & 2) != 0) {
            level = familyLevelUiState.level;
        }
        if ((mask & 4) != 0) {
            errorMessage = familyLevelUiState.errorMessage;
        }
        if ((mask & 8) != 0) {
            loadFailed = familyLevelUiState.loadFailed;
        }
        return familyLevelUiState.copy(isLoading, level, errorMessage, loadFailed);
    }

    public final FamilyLevelUiState copy(boolean isLoading, FamilyLevelBean level, String errorMessage, boolean loadFailed) {
        return new FamilyLevelUiState(isLoading, level, errorMessage, loadFailed);
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final FamilyLevelBean getLevel() {
        return this.level;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyLevelUiState)) {
            return false;
        }
        FamilyLevelUiState familyLevelUiState = (FamilyLevelUiState) obj;
        if (this.isLoading != familyLevelUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, familyLevelUiState.level)) {
            return false;
        }
        // All four fields take part, and level and errorMessage are compared with null-aware
        // equality.
        return Intrinsics.areEqual(this.errorMessage, familyLevelUiState.errorMessage) && this.loadFailed == familyLevelUiState.loadFailed;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isLoading);
        FamilyLevelBean familyLevelBean = this.level;
        int result2 = 0;
        // A null level and a null message each contribute 0. The fields fold in declaration order
        // with multiplier 31, matching the fields that equals compares.
        int result3 = (result * 31) + (familyLevelBean == null ? 0 : familyLevelBean.hashCode());
        String errorMessage = this.errorMessage;
        if (errorMessage != null) {
            result2 = errorMessage.hashCode();
        }
        return (((result3 * 31) + result2) * 31) + Boolean.hashCode(this.loadFailed);
    }

    @Override
    public String toString() {
        return "FamilyLevelUiState(isLoading=" + this.isLoading + ", level=" + this.level + ", errorMessage=" + this.errorMessage + ", loadFailed=" + this.loadFailed + ")";
    }
}
