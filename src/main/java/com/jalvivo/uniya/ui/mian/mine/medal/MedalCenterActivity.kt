/*
 * Hosts the medal centre as one Compose screen whose navigation stack lives in catalogViewModel:
 * the list, detail and wear screens are NavDisplay entries chosen by the WearAction type on top of
 * that stack. Each screen reads state collected from its own view model. Its callbacks either
 * update that model or push a WearAction onto the stack. Every push of a wear screen is preceded
 * by loadMissingMedalCategories, and handleBack is the shared pop path for the back gesture,
 * on-screen back buttons and NavDisplay. onReady loads user data and may open the wear screen
 * straight away from an intent extra.
 */
package com.jalvivo.uniya.ui.mian.mine.medal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import app.resources.BaseComposeActivity
import base.DrawableIds
import base.StringIds
import com.jalvivo.uniya.network.util.UserPrefs
import app.medal2.MedalSeriesUiModel
import app.family.WearAction
import app.family.WearStackViewModel
import app.medal.ui.MedalCenterScreen
import app.medal.ui.MedalDetailScreen
import app.medal.ui.MedalWearScreen
import app.medal3.MedalDetailUiParams
import app.medal3.MedalViewModel
import app.medal3.MedalWearViewModel
import app.medal3.MedalWearTab
import app.medal3.MedalWearUiParams
import app.medal3.MedalDetailViewModel

/**
 * 荣誉勋章中心页面
 */
class MedalCenterActivity : BaseComposeActivity() {

    /**
     * All four models are scoped to the activity, so the stack and screen states survive
     * configuration changes. catalogViewModel owns only the navigation stack.
     */
    private val catalogViewModel: WearStackViewModel by viewModels()
    private val honoraryViewModel: MedalViewModel by viewModels()
    private val tierViewModel: MedalDetailViewModel by viewModels()
    private val wearViewModel: MedalWearViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val catalog by catalogViewModel.stack.collectAsState()
        val honorary by honoraryViewModel.uiState.collectAsState()
        val tier by tierViewModel.uiState.collectAsState()
        val wear by wearViewModel.stateFlow.collectAsState()

        // True only with two or more stacked screens, so with a single screen the BackHandler
        // stays disabled and back is not intercepted here.
        val backDepth = catalog.size > 1

        BackHandler(backDepth) { handleBack() }

        NavDisplay(
            backStack = catalog,
            onBack = { if (!handleBack()) finish() },
            entryProvider = entryProvider {
                entry<WearAction.ShowWearList> {
                    MedalCenterScreen(
                        honorary,
                        { finish() },
                        honoraryViewModel::selectTab,
                        honoraryViewModel::selectTabPosition,
                        honoraryViewModel::selectCategory,
                        {
                            honoraryViewModel.loadMissingMedalCategories()
                            // Id 0 with isTitle false opens the wear screen on the medal tab with
                            // no item preselected.
                            catalogViewModel.push(WearAction.ShowWear(0L, false))
                        },
                        ::openMedalDetail,
                        honoraryViewModel::selectMedal,
                        honoraryViewModel::dismissMedalDetail,
                        { item ->
                            if (item.unlocked) {
                                // Unlocked items close the detail popup and open the wear screen
                                // on the title tab (isTitle true) with that item selected. Locked
                                // items only get a toast and the stack is left unchanged.
                                honoraryViewModel.dismissMedalDetail()
                                honoraryViewModel.loadMissingMedalCategories()
                                catalogViewModel.push(WearAction.ShowWear(item.id, true))
                            } else {
                                showInfoToast(getString(StringIds.honoraryUnavailable))
                            }
                        },
                        honoraryViewModel::markWearing,
                        honoraryViewModel::dismissWearResult,
                        honoraryViewModel::dismissWearDialog,
                        { medalId ->
                            honoraryViewModel.dismissWearDialog()
                            honoraryViewModel.loadMissingMedalCategories()
                            // Opens on the medal tab with the chosen medal selected.
                            catalogViewModel.push(WearAction.ShowWear(medalId, false))
                        }
                    )
                }
                entry<WearAction.ShowDetail> {
                    MedalDetailScreen(
                        tier,
                        { handleBack() },
                        tierViewModel::selectMedal
                    )
                }
                // The key's isTitle picks the tab, true giving TITLE and false MEDAL. The medal
                // and honor lists from the centre screen's current state are passed in as they
                // stand.
                entry<WearAction.ShowWear> { key ->
                    val params = MedalWearUiParams(
                        key.selectedItemId,
                        if (key.isTitle) MedalWearTab.TITLE else MedalWearTab.MEDAL,
                        honorary.medalList,
                        honorary.honoraryList
                    )
                    // Reruns when the route key changes or the medal count changes, for example
                    // from 0 to 12 once the missing categories arrive, so the wear screen picks up
                    // data that loads after it opens.
                    LaunchedEffect(key, honorary.medalList.size) {
                        wearViewModel.applyMedalData(params)
                    }
                    // Honors listed after the medals reach the title tab alone: a full load would
                    // wipe the medals the user has picked meanwhile.
                    LaunchedEffect(key, honorary.honoraryList.size) {
                        wearViewModel.applyHonoraryData(params)
                    }
                    MedalWearScreen(
                        wear,
                        { handleBack() },
                        {
                            // On success a toast confirms the save and the centre screen's wear
                            // result is dismissed; failures go to showErrorToast.
                            wearViewModel.commitWear(
                                {
                                    showInfoToast(getString(StringIds.wearSaved))
                                    honoraryViewModel.dismissWearResult()
                                },
                                ::showErrorToast
                            )
                        },
                        wearViewModel::selectTab,
                        wearViewModel::toggleMedal,
                        { medalId ->
                            wearViewModel.wearHonorary(
                                medalId,
                                { honoraryViewModel.dismissWearResult() },
                                ::showErrorToast
                            )
                        }
                    )
                }
            }
        )
    }

    override fun onReady(savedInstanceState: Bundle?) {
        super.onReady(savedInstanceState)

        // 初始化页面加载数据
        honoraryViewModel.loadUserData(UserPrefs.getId(this.getAppContext()))

        // A missing extra reads as 0, and only positive ids open the wear screen.
        val unid = intent.getIntExtra("wear_medal_id", 0)
        // Skipped when restoring saved state, because after a configuration change the retained
        // stack already holds the entry pushed the first time; pushing again would stack a
        // duplicate wear screen.
        if (savedInstanceState == null && unid > 0) {
            honoraryViewModel.loadMissingMedalCategories()
            catalogViewModel.push(WearAction.ShowWear(unid.toLong(), false))
        }
    }

    /**
     * Loads the detail model before pushing its route, so the detail screen reads state for this
     * series. Both calls use the series' representative medal, with a null image URL replaced by
     * an empty string.
     */
    private fun openMedalDetail(medal: MedalSeriesUiModel) {
        val targetMedal = medal.representative
        tierViewModel.loadDetail(
            MedalDetailUiParams(
                targetMedal.medalId.toLong(),
                medal.title,
                (targetMedal.imgUrl ?: ""),
                DrawableIds.medalDetailIcon,
                false,
                targetMedal,
                medal.tiers
            )
        )
        catalogViewModel.push(WearAction.ShowDetail(targetMedal.medalId.toLong(), medal.title, (targetMedal.imgUrl ?: ""), DrawableIds.medalDetailIcon, false))
    }

    // Pops the screen stack; returns false when there was nothing to pop.
    private fun handleBack(): Boolean {
        val stack = catalogViewModel.stack.value
        // Captured before pop, since pop changes the stack, so the code knows which screen is
        // being left.
        val last = stack.lastOrNull()
        return if (catalogViewModel.pop()) {
            // Only leaving the detail or wear screen clears the centre screen's wear result;
            // popping any other route leaves it as is.
            if (last is WearAction.ShowDetail || last is WearAction.ShowWear) {
                honoraryViewModel.dismissWearResult()
            }
            true
        } else false
    }

    companion object {
        fun start(act: Activity) {
            val intent = Intent(act, MedalCenterActivity::class.java)
            act.startActivity(intent)
        }
        /**
         * The extra key must match the one read in onReady; an id of 0 or less opens the activity
         * without pushing the wear screen.
         */
        fun startWithMedal(act: Activity,unid: Int) {
            val intent = Intent(act, MedalCenterActivity::class.java).putExtra("wear_medal_id", unid)
            act.startActivity(intent)
        }
    }
}
