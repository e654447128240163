/*
 * Runs a two-screen shop, a mall and a backpack, inside one activity. The visible screen is driven
 * by a stack of ShopAction entries in ShopStackViewModel. NavDisplay maps the top action to its
 * screen through the entry provider, so pushing ShowBackpack opens the backpack and popping
 * returns to the mall. Mall and backpack event flows are collected and shown as toasts, and the
 * mall's buying flag shows or hides a loading overlay. The backpack's special category is reloaded
 * on each resume.
 */
package com.jalvivo.uniya.ui.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.family.ShopAction
import app.family.ShopStackViewModel
import app.resources.BaseComposeActivity
import app.resources.ResourceIds2
import backpack.ui.BackpackScreen
import backpack.ui.ShopScreenKt
import com.jalvivo.uniya.ui.idshop.IdShopActivity
import app.backpack.BackpackUiEvent
import app.backpack.BackpackViewModel
import app.backpack.MallViewModel
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay

class ShopActivity : BaseComposeActivity() {
    /**
     * These ViewModels are scoped to the activity, so the stack and both screen states outlive
     * configuration changes and are shared by both navigation entries.
     */
    private val navigationViewModel: ShopStackViewModel by viewModels()
    private val shopViewModel: MallViewModel by viewModels()
    private val backpackViewModel: BackpackViewModel by viewModels()
    companion object Launcher {

        // Starts the activity with a plain explicit intent that carries no extras.
        fun start(act: Activity) {
            val intent = Intent(act, ShopActivity::class.java)
            act.startActivity(intent)
        }

    }

    override fun onReady(savedInstanceState: Bundle?) {
        super.onReady(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the activity, including coming back from IdShopActivity after
        // the backpack opens it.
        backpackViewModel.reloadSpecialCategory()
    }

    @Composable
    override fun ComposeContent() {
        val shopActions by navigationViewModel.stack.collectAsState()
        val state = shopViewModel.uiState.collectAsState()
        // Reading the flag into a local makes it the key of the effect below, so the effect
        // restarts only when the flag flips.
        val isBuying = state.value.isBuying
        LaunchedEffect(isBuying) {
            if (state.value.isBuying) {
                showDefaultLoading()
            } else {
                hideLoading()
            }
        }

        // Keyed on the ViewModel instance, so collection starts once and lasts while this
        // composable stays in composition.
        LaunchedEffect(shopViewModel) {
            shopViewModel.events.collect { event ->
                val message = when {
                    !event.message.isNullOrBlank() -> event.message
                    else -> {
                        val fallbackResId = if (event.isSuccess) {
                            ResourceIds2.messageSuccess
                        } else {
                            event.messageResId ?: ResourceIds2.messageFailure
                        }
                        getString(fallbackResId)
                    }
                }
                if (event.isSuccess) {
                    showErrorToast(message)
                } else {
                    showWarnToast(message)
                }
            }
        }
        // Enabled only while more than one entry is on the stack. With just one entry, back is
        // left to other handlers.
        BackHandler(enabled = shopActions.size > 1) {
            navigationViewModel.pop()
        }


        // Any screen type without an entry below throws, so each new ShopAction needs its own
        // entry.
        val navHost = entryProvider<Any>({ screen ->
            error("Unknown screen $screen")
        }) {


        entry<ShopAction.ShowMall> {

            // Back on the mall finishes the whole activity. The backpack button pushes
            // ShowBackpack rather than replacing the mall.
            ShopScreenKt.screenContent(
                state.value,
                { finish() },
                { navigationViewModel.push(ShopAction.ShowBackpack.INSTANCE) },
                shopViewModel::selectCategory,
                shopViewModel::selectCounter,
                shopViewModel::resetCount,
                shopViewModel::decrementCount,
                shopViewModel::incrementCount,
                shopViewModel::purchase,
                shopViewModel::showError,
                shopViewModel::clearCount,
                currentComposer, 0, 0
            )
        }
        entry<ShopAction.ShowBackpack> {


            val backpackState = backpackViewModel.uiState.collectAsState()

            LaunchedEffect(backpackViewModel) {
                // The page opened again reads its category anew, so what was bought since shows.
                val shown = backpackViewModel.uiState.value.selectedCategory
                // With no category selected yet, categories are loaded through
                // loadCategoriesIfNeeded instead of re-emitting a selection.
                if (shown != null) BackpackViewModel.emitCategoryLoaded(backpackViewModel, shown) else backpackViewModel.loadCategoriesIfNeeded()
            }
            LaunchedEffect(backpackViewModel) {
                backpackViewModel.eventFlow.collect { event ->
                    val message = when {
                        !event.message.isNullOrBlank() -> event.message
                        event.isSuccess -> getString(ResourceIds2.messageSuccess)
                        else -> getString(ResourceIds2.messageFailure)
                    }
                    if (event.isSuccess) {
                        showErrorToast(message)
                    } else {
                        showWarnToast(message)
                    }
                }
            }
            LaunchedEffect(backpackViewModel) {
                // Observe backpack UI effects (e.g., open ID shop)
                backpackViewModel.effects.collect { e ->
                    when (e) {
                        is BackpackUiEvent.Toast -> {
                            // Toast effects with null or blank text are dropped and get no default
                            // string.
                            e.message?.takeIf { it.isNotBlank() }?.let {
                                if (e.isSuccess) showErrorToast(it) else showWarnToast(it)
                            }
                        }
                        BackpackUiEvent.OpenIdShop.INSTANCE -> {
                            // Opens a separate activity. When the user returns, onResume reloads
                            // the special category.
                            IdShopActivity.start(this@ShopActivity)
                        }
                    }
                }
            }

            BackpackScreen.backpackScreen(
                backpackState.value,
                { navigationViewModel.pop() },
                backpackViewModel::selectCategory,
                backpackViewModel::selectBackpackItem,
                backpackViewModel::refresh,
                backpackViewModel::clearSelection,
                backpackViewModel::showItemDetail,
                backpackViewModel::clearDialog,
                backpackViewModel,
                currentComposer, 0
            )

        }
        }

        // When pop returns false, nothing was popped, so the activity finishes.
        NavDisplay(shopActions, onBack = {
            if (!navigationViewModel.pop()) {
                finish()
            }
        }, entryProvider = navHost)
    }

}
