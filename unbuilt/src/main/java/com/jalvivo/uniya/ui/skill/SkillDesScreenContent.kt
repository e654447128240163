/*
 * Composes the skill page body from state the caller owns. In detail mode it shows the animated
 * skill detail, with a status banner above it while loading or after an issue; otherwise it shows
 * only a load-state panel. The selection indices are MutableState, so reading their value here
 * makes this composition recompose when they change. All callbacks pass straight through to the
 * child composables.
 */
package com.jalvivo.uniya.ui.skill

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.skill.SkillGrowthCatalog
import app.skill.SkillPageUiState
import app.skill.SkillStarSettlementPulse
import com.jalvivo.uniya.network.basbean.SkillListItem

private class SkillDesScreenContent(
    private val useDetail: Boolean,
    private val pageState: SkillPageUiState,
    private val skills: List<SkillListItem>,
    private val selectedIndex: androidx.compose.runtime.MutableState<Int>,
    private val fallbackIndex: androidx.compose.runtime.MutableState<Int>,
    private val isActivated: Boolean,
    private val isExpanded: Boolean,
    private val onActivatedChanged: (Boolean) -> Unit,
    private val onExpandedChanged: (Boolean) -> Unit,
    private val animMs: Long,
    private val animDurationMs: Long,
    private val stageNo: Int,
    private val starLevel: Int,
    private val pulse: SkillStarSettlementPulse?,
    private val highlight: Boolean,
    private val onPulseConsumed: (Long) -> Unit,
    private val onRetry: () -> Unit
) {
  @Composable
  operator fun invoke() {
    if (useDetail) {
      // The banner and its 12dp gap appear only while loading or when there is an issue; the
      // detail below is drawn in detail mode either way.
      if (pageState.isLoading || pageState.issue != null) {
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
          ShowContentStatusBanner(state = pageState, onRetry = onRetry)
        }
        Spacer(modifier = Modifier.height(12.dp))
      }
      AnimatedSkillDetail(
          skills = skills,
          selectedIndex = selectedIndex.value,
          displayIndex = fallbackIndex.value,
          isActivated = isActivated,
          isExpanded = isExpanded,
          onActivatedChange = onActivatedChanged,
          onExpandedChange = onExpandedChanged,
          animMs = animMs,
          animDurationMs = animDurationMs,
          stageNo = stageNo,
          starLevel = starLevel,
          pulse = pulse,
          highlight = highlight,
          onPulseConsumed = onPulseConsumed
      )
    } else {
      ShowLoadStatePanel(
          state = pageState,
          fallbackEntry =
              SkillGrowthCatalog.entries.getOrNull(fallbackIndex.value)
                  ?: SkillGrowthCatalog.entries.first(),
          onRetry = onRetry)
    }
  }
}
