/*
 * Immutable value that pairs a level number with three integer resource ids. equals, hashCode and
 * toString all cover the same four fields in the same order, so two configs with equal fields can
 * be swapped for each other as map keys or set members.
 */
package app.profile;

/**
 * CP 等级背景配置
 *
 * 将 level 对应到三段式（上、中、下）背景图。
 */
public final class CpLevelBackgroundConfig {
    private final int level;
    private final int topBgRes;
    private final int middleBgRes;
    private final int bottomBgRes;

    public CpLevelBackgroundConfig(int level, int topBgRes, int middleBgRes, int bottomBgRes) {
        this.level = level;
        this.topBgRes = topBgRes;
        this.middleBgRes = middleBgRes;
        this.bottomBgRes = bottomBgRes;
    }

    public final int getBottomBgRes() {
        return bottomBgRes;
    }

    public final int getLevel() {
        return level;
    }

    public final int getMiddleBgRes() {
        return middleBgRes;
    }

    public final int getTopBgRes() {
        return topBgRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CpLevelBackgroundConfig)) {
            return false;
        }
        CpLevelBackgroundConfig other = (CpLevelBackgroundConfig) o;
        if (level != other.level) {
            return false;
        }
        if (topBgRes != other.topBgRes) {
            return false;
        }
        if (middleBgRes != other.middleBgRes) {
            return false;
        }
        return bottomBgRes == other.bottomBgRes;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold over level, top, middle and bottom, and Integer.hashCode
        // returns the int itself. For example, level 1 with ids 2, 3 and 4 gives
        // ((1*31+2)*31+3)*31+4 = 31810. Overflow wraps silently, which only changes the hash
        // value.
        return ((Integer.hashCode(level) * 31 + Integer.hashCode(topBgRes)) * 31 + Integer.hashCode(middleBgRes)) * 31
                + Integer.hashCode(bottomBgRes);
    }

    @Override
    public String toString() {
        return "CpLevelBackgroundConfig(level=" + level + ", topBgRes=" + topBgRes + ", middleBgRes=" + middleBgRes
                + ", bottomBgRes=" + bottomBgRes + ")";
    }
}
