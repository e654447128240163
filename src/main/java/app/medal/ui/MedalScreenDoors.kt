/*
 * Exposes three Java screen entry points as Kotlin composables that Kotlin callers can use with
 * named parameters. Each wrapper passes its arguments through in order, then adds the empty
 * Modifier, currentComposer and trailing zeros. The zeros follow the Compose calling shape: change
 * words, each covering up to ten parameters, then one defaults word. MedalCenterScreen passes
 * fifteen arguments counting the modifier, so it needs two change words plus the defaults word,
 * which is three zeros.
 */
package app.medal.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.medal2.MedalSeriesUiModel
import app.medal3.HonoraryCatalogUiState
import app.medal3.HonoraryCategory
import app.medal3.MedalCenterUiState
import app.medal3.MedalDetailUiState
import app.medal3.MedalWearItemType
import app.medal3.MedalWearTab
import app.medal3.MedalWearUiState
import com.jalvivo.uniya.network.basbean.MedalItem

/** MedalCenterActivity's doors onto the Java medal screens (MedalCenterScreenKt, MedalDetailScreenKt, MedalWearScreenKt). */
@Composable
fun MedalCenterScreen(
    uiState: MedalCenterUiState,
    onBackClick: () -> Unit,
    onPrimaryTabSelected: (MedalWearItemType) -> Unit,
    onMedalCategorySelected: (Int) -> Unit,
    onHonoraryCategorySelected: (HonoraryCategory) -> Unit,
    onManageClick: () -> Unit,
    onSeriesClick: (MedalSeriesUiModel) -> Unit,
    onHonoraryClick: (HonoraryCatalogUiState) -> Unit,
    onDismissHonorary: () -> Unit,
    onActivateHonorary: (HonoraryCatalogUiState) -> Unit,
    onWealthHelpClick: () -> Unit,
    onDismissWealthHelp: () -> Unit,
    onDismissAcquiredMedal: () -> Unit,
    onManageAcquiredMedal: (Long) -> Unit,
) = MedalCenterScreenKt.MedalCenterScreen(uiState, onBackClick, onPrimaryTabSelected, onMedalCategorySelected,
    onHonoraryCategorySelected, onManageClick, onSeriesClick, onHonoraryClick, onDismissHonorary, onActivateHonorary,
    onWealthHelpClick, onDismissWealthHelp, onDismissAcquiredMedal, onManageAcquiredMedal, Modifier, currentComposer, 0, 0, 0)

/**
 * Three arguments plus the modifier fit in one change word, so two zeros follow. The zero defaults
 * word means the passed Modifier is used, not a default.
 */
@Composable
fun MedalDetailScreen(uiState: MedalDetailUiState, onBackClick: () -> Unit, onTierSelected: (MedalItem) -> Unit) =
    MedalDetailScreenKt.medalDetailScreen(uiState, onBackClick, onTierSelected, Modifier, currentComposer, 0, 0)

/**
 * Six arguments plus the modifier make seven, still within one change word. Like the detail
 * screen, it passes two zeros after currentComposer.
 */
@Composable
fun MedalWearScreen(
    uiState: MedalWearUiState,
    onBackClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onTabSelected: (MedalWearTab) -> Unit,
    onMedalToggle: (Long) -> Unit,
    onTitleToggle: (Long) -> Unit,
) = MedalWearScreenKt.MedalWearScreen(uiState, onBackClick, onConfirmClick, onTabSelected, onMedalToggle, onTitleToggle,
    Modifier, currentComposer, 0, 0)
