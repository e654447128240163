/*
 * Stateless singleton that maps a destination and a route to a navigation action.
 */
package app.leaderboard2;

import kotlin.jvm.internal.Intrinsics;

import leaderboard2.LeaderboardCategory;
import leaderboard2.LeaderboardRoute;

public final class NavResolver {

    public static final NavResolver INSTANCE = new NavResolver();

    private NavResolver() {
    }

    public final NavAction resolve(Destination destination, LeaderboardRoute route) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(route, "route");
        // Only the board destination with a skill-category route opens the skill overview; every
        // other pairing, such as SKILL_OVERVIEW with any route, exits.
        if (destination == Destination.BOARD && route.getCategory() == LeaderboardCategory.SKILL) {
            return NavAction.SHOW_SKILL_OVERVIEW;
        }
        return NavAction.EXIT;
    }
}
