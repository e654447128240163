/*
 * Renders one perk row of a plan page in a lazy list. The perk comes from getPrivilegeItems at the
 * item index, and its value text is built from price, months, bonus months and localized format
 * strings. The row is marked as selected when selectedPage equals this renderer's page. The perk,
 * carrying the new text, and its trial and discount flags go to VipPrivilegeDetailItem.
 */
package app.style

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.PerkItem
import app.resources.StringIds

private class VipPlanItemRenderer(
    private val page: Int,
    private val discount: Int,
    private val selectedPage: MutableIntState,
    private val price: Long,
    private val months: Int,
    private val bonusMonths: Int,
    private val isVip: Boolean,
    private val onSelect: (PerkItem) -> Unit,
    private val state: State<List<PerkItem>>,
    private val pagerState: MutableIntState
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within the list returned for state, or the lookup throws.
        val privilegePerk = getPrivilegeItems(state)[index]
        val logicalPage = currentBannerPage(pagerState)
        val isDiscounted = isDiscountActive(page, logicalPage, discount)
        val isSelected = selectedPage.intValue == page
        val label = buildPrivilegeValueText(
            item = privilegePerk,
            isPlanTab = isSelected,
            price = price,
            months = months,
            bonusMonths = bonusMonths,
            isDiscounted = isDiscounted,
            formatLabel = stringResource(StringIds.vip_value_label),
            formatAction = stringResource(StringIds.vip_value_action, price),
            formatBigValue = stringResource(StringIds.vip_value_big),
            formatFreeFirst = stringResource(StringIds.vip_value_free_first),
            formatDiscountFirst = stringResource(StringIds.vip_value_discount_first)
        )
        // A perk counts as a free trial only when its type is 11 and page 3 is selected, and the
        // active flag further requires the discount check to pass.
        val isFreeTrial = privilegePerk.type == 11 && selectedPage.intValue == 3
        val hasDiscount = isDiscounted && isFreeTrial
        val outOfPage = isTrialEligible(selectedPage.intValue, page, logicalPage, isVip)
        // The copy keeps every perk field but replaces valueText with the freshly built label.
        val item = privilegePerk.copy(valueText = label)
        val baseModifier = Modifier.heightIn(min = 70.dp)
        // Rows are clickable only for non-VIP users, and then only for type 1 perks or free-trial
        // perks that pass isTrialEligible; otherwise onClick is null.
        val clickable: (() -> Unit)? = if (!isVip && (privilegePerk.type == 1 || (isFreeTrial && outOfPage))) {
            { onSelect(privilegePerk) }
        } else {
            null
        }
        VipPrivilegeDetailItem(
            item = item,
            isPlanTab = isSelected,
            modifier = baseModifier,
            isActive = hasDiscount,
            isTrial = isFreeTrial,
            isTrialEligible = outOfPage,
            onClick = clickable
        )
    }
}
