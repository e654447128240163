/*
 * Fills a flow row with one chip per age range, an "unlimited" chip and a trailing spacer, each
 * with equal weight. A chip shows as selected when the value getKeyword returns for the shared
 * state equals its range. Clicking a chip passes its range to setKeyword, while the unlimited chip
 * passes null, which is also its selected condition.
 */
package app.welvodor

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.ResourceIds2
import com.jalvivo.uniya.ui.cp.relation.RelationUtilsKt

@OptIn(ExperimentalLayoutApi::class)
class SettingsRowContent(
    private val selectedState: MutableState<String?>
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    private fun renderFlowRow(flowRowScope: FlowRowScope) {
        RelationUtilsKt.getAgeRanges().forEach { range ->
            FilterChip(
                text = range,
                selected = getKeyword(selectedState) == range,
                modifier = with(flowRowScope) { Modifier.weight(1f) },
                onClick = { setKeyword(selectedState, range) }
            )
        }
        FilterChip(
            text = stringResource(ResourceIds2.unlimited),
            selected = getKeyword(selectedState) == null,
            modifier = with(flowRowScope) { Modifier.weight(1f) },
            onClick = { setKeyword(selectedState, null) }
        )
        // Takes one weight share like each chip, leaving an empty slot at the end of the row.
        Spacer(with(flowRowScope) { Modifier.weight(1f) })
    }

    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        renderFlowRow(flowRowScope)
    }
}
