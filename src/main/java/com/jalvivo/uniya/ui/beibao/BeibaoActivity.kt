/*
 * The activity only relays: onReady asks the ViewModel for its categories, and ComposeContent
 * draws BeibaoScreen from the ViewModel's uiState, handing it one lambda per user action. Toast
 * effects from the ViewModel's effect stream are shown while the screen is composed.
 */
package com.jalvivo.uniya.ui.beibao

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.backpack.BackpackCategory
import app.backpack.BackpackUiEvent
import app.backpack.BackpackUiState
import app.backpack.BackpackViewModel
import app.resources.BaseComposeActivity
import ui.beibao.BeibaoScreenKt

/**
 * The backpack (opened from the welcome pack and the reward pop-up): the items by category, using one
 * (with its confirmation), its details, and the other items' actions, all through [BackpackViewModel].
 */
class BeibaoActivity : BaseComposeActivity() {
    /**
     * Obtained through viewModels(), so the ViewModel and its state outlive configuration changes
     * of this activity.
     */
    private val viewModel: BackpackViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BeibaoActivity::class.java))
        }
    }

    override fun onReady(savedInstanceState: Bundle?) {
        viewModel.loadCategoriesIfNeeded()
    }

    @Composable
    override fun ComposeContent() {
        val state = viewModel.uiState.collectAsState()
        // Keyed on viewModel, so the collection starts once and is cancelled when the content
        // leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.effects.collect { e ->
                if (e is BackpackUiEvent.Toast) {
                    // A null or blank message shows no toast.
                    e.message?.takeIf { it.isNotBlank() }?.let { Toast.makeText(this@BeibaoActivity, it, Toast.LENGTH_SHORT).show() }
                }
            }
        }
        // The arguments are matched by position, so the lambdas must stay in BeibaoScreen's
        // parameter order, and each cast throws if the screen passes a value of another type.
        BeibaoScreenKt.BeibaoScreen(
            state.value as BackpackUiState,
            { finish() },
            { category: Any? -> viewModel.selectCategory(category as BackpackCategory) },
            { id: Any? -> viewModel.selectBackpackItem(id as String) },
            { viewModel.refresh() },
            { viewModel.clearSelection() },
            { id: Any? -> viewModel.showItemDetail(id as String) },
            { viewModel.clearDialog() },
            viewModel,
            currentComposer,
            0,
        )
    }
}
