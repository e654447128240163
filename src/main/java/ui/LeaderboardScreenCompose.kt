package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.leaderboard.ui.LeaderboardScreen
import app.leaderboard2.Destination
import app.leaderboard2.LeaderboardState
import leaderboard2.LeaderboardRoute
import leaderboard2.SkillType

/** LeaderboardActivity's named-argument door onto the Java LeaderboardScreen.leaderboardScreen. */
@Composable
fun leaderboardScreen(
    route: LeaderboardRoute,
    destination: Destination,
    state: LeaderboardState,
    onBackdropTap: () -> Unit,
    onCategorySelected: (LeaderboardRoute) -> Unit,
    onSkillOverview: () -> Unit,
    onSkillSelected: (SkillType) -> Unit,
    onReload: () -> Unit,
) = LeaderboardScreen.leaderboardScreen(route, destination, state, onBackdropTap, onCategorySelected, onSkillOverview,
    onSkillSelected, onReload, currentComposer, 0)
