/*
 * Hosts the leaderboard screen, feeding the view model's route, destination and result flows into
 * a composable and sending user actions back to the view model. The start function launches it
 * with a category name as an extra, and onReady reads that name back on a fresh launch to open the
 * matching view. On back, NavResolver decides from destination and route whether to show the skill
 * overview or exit.
 */
package com.jalvivo.uniya.leaderboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ui.leaderboardScreen
import app.leaderboard2.LeaderboardState
import app.leaderboard2.LeaderboardViewModel
import app.leaderboard2.NavAction
import app.leaderboard2.NavResolver
import app.resources.BaseComposeActivity
import leaderboard2.LeaderboardCategory
import leaderboard2.LeaderboardRoute

class LeaderboardActivity : BaseComposeActivity() {

    private val viewModel: LeaderboardViewModel by viewModels()

    companion object {
        // Sends the enum's name, which onReady turns back into a category with valueOf; the
        // default WEALTH leads to no view-model call there.
        fun start(context: Context, category: LeaderboardCategory = LeaderboardCategory.WEALTH) {
            context.startActivity(
                Intent(context, LeaderboardActivity::class.java).putExtra(
                    "leaderboard_category",
                    category.name,
                ),
            )
        }
    }

    @Composable
    override fun ComposeContent() {
        val route by viewModel.routeState.collectAsState()
        val destination by viewModel.destinationState.collectAsState()
        val state by viewModel.resultState.collectAsState()

        // Trigger the first load while the result is still in its initial state.
        LaunchedEffect(Unit) {
            // The effect keyed on Unit runs once when this content enters composition, so a later
            // return to Initial does not reload by itself.
            if (state == LeaderboardState.Initial.INSTANCE) {
                viewModel.reload()
            }
        }

        BackHandler {
            when (NavResolver.INSTANCE.resolve(destination, route)) {
                NavAction.SHOW_SKILL_OVERVIEW -> viewModel.showSkillOverview()
                NavAction.EXIT -> finish()
            }
        }

        leaderboardScreen(
            route = route,
            destination = destination,
            state = state,
            onBackdropTap = { finish() },
            onCategorySelected = viewModel::openRoute,
            onSkillOverview = viewModel::showSkillOverview,
            onSkillSelected = viewModel::openSkill,
            onReload = viewModel::reload,
        )
    }

    override fun onReady(savedInstanceState: Bundle?) {
        // Skipping this on recreation keeps a restored route from being replaced by the intent's
        // category.
        if (savedInstanceState != null) return
        // Open the category requested by the launching intent, if any.
        val category = intent.getStringExtra("leaderboard_category")
            ?.let { value -> runCatching { LeaderboardCategory.valueOf(value) }.getOrNull() }

        // A missing extra or unknown name gives null through runCatching and is handled like
        // WEALTH.
        when (category) {
            LeaderboardCategory.SKILL -> viewModel.showSkillOverview()
            LeaderboardCategory.WEALTH, null -> Unit
            else -> viewModel.openRoute(LeaderboardRoute.Companion.default.let { it.copy(it.scope, it.period, category, it.skillType) })
        }
    }
}
