/*
 * Builds a combined wealth and charm growth projection from a UserDetailBean, but only when both
 * tracks pass the same consistency checks; if either fails, the result is null.
 * growthProgressOrNull checks one track's level, value, threshold, remaining amount and max-level
 * flag. authoritativeGrowthProjectionOrNull applies it to wealth first, then to charm.
 */
package com.jalvivo.uniya.network.basbean;

public final class UserDetailBeanKt {
    /**
     * Charm is never read when wealth already fails. bean must not be null, since its getters are
     * called on it directly.
     */
    public static final UserGrowthProjection authoritativeGrowthProjectionOrNull(UserDetailBean bean) {
        UserGrowthProgress wealthProgress = growthProgressOrNull(bean.getWealthLevel(), bean.getWealthValue(), bean.getWealthNextLevelThreshold(), bean.getWealthValueToNextLevel(), bean.getWealthMaxLevel());
        if (wealthProgress == null) {
            return null;
        } else {
            UserGrowthProgress charmProgress = growthProgressOrNull(bean.getCharmLevel(), bean.getCharmValue(), bean.getCharmNextLevelThreshold(), bean.getCharmValueToNextLevel(), bean.getCharmMaxLevel());
            return charmProgress == null ? null : new UserGrowthProjection(wealthProgress, charmProgress);
        }
    }

    // Returns null unless the level (0..80), value and remaining amount are consistent with each other.
    private static final UserGrowthProgress growthProgressOrNull(Integer level, Long value, Long nextLevelThreshold, Long valueToNextLevel, Boolean maxLevel) {
        // A null level, value, valueToNextLevel or maxLevel rejects the track. nextLevelThreshold
        // may be null, and each branch below checks it separately.
        if (level != null && value != null && valueToNextLevel != null && maxLevel != null) {
            if (!(level >= 0 && level <= 80) || value < 0L || valueToNextLevel < 0L) {
                return null;
            }

            if (maxLevel) {
                // At the top level no threshold may be given and nothing may remain. For example,
                // level 80, threshold null and remaining 0 passes, while remaining 5 is rejected.
                if (level != 80 || nextLevelThreshold != null || valueToNextLevel != 0L) {
                    return null;
                }
            } else {
                // Below the cap the threshold must exist and be at least the current value.
                if (level >= 80 || nextLevelThreshold == null || nextLevelThreshold < value) {
                    return null;
                }

                long difference;
                try {
                    // For example, threshold 1500 and value 1200 give 300, so valueToNextLevel
                    // must be exactly 300. subtractExact throws instead of wrapping on long
                    // overflow, and that case also rejects.
                    difference = Math.subtractExact(nextLevelThreshold, value);
                } catch (ArithmeticException e) {
                    return null;
                }

                if (difference != valueToNextLevel) {
                    return null;
                }
            }

            // The accepted threshold passes through unchanged, so it is null exactly when maxLevel
            // is true.
            return new UserGrowthProgress(level, value, nextLevelThreshold, valueToNextLevel, maxLevel);
        } else {
            return null;
        }
    }


}
