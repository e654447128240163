/*
 * Refresh targets that applyAwardedSteal sends one by one after an award.
 */
package world;

public enum RefreshTarget {
    USER_ASSETS,
    WORLD_PROJECTION,
    RECOMMENDATIONS,
    CLAIMS
}
