/*
 * Lays out the family page header as one LazyColumn item: an info card, a stats row, a ranking
 * section and online members, separated by fixed spacers. Family fields come from a nullable
 * FamilyInfo, while counts, flags and lists arrive as separate parameters. The isLoading flag goes
 * to the stats row and also decides whether ranking and member taps reach the caller.
 */
package app.family.compose

import androidx.compose.foundation.lazy.LazyItemScope
import app.family2.FamilyInfo
import app.family2.FamilyViewModel
import app.family2.TimMemberItem
import com.jalvivo.uniya.network.basbean.FamilyRangBean
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 家族页面头部区域（LazyColumn item）
 */
@Composable
fun FamilyHeaderItem(
    scope: LazyItemScope,
    family: FamilyInfo?,
    onSwitch: () -> Unit,
    memberCount: Int,
    isOwner: Boolean,
    activeCount: Int,
    todayContribution: Long,
    viewModel: FamilyViewModel,
    onInvite: () -> Unit,
    onQuit: () -> Unit,
    isLoading: Boolean,
    rankings: List<FamilyRangBean.FamilyRangMemberItem>,
    onRankingClick: () -> Unit,
    members: List<*>,
    onMemberClick: (TimMemberItem) -> Unit,
    memberItems: List<TimMemberItem>,
    onAdminToggle: () -> Unit,
    onEditClick: () -> Unit,
) {
    Spacer(Modifier.height(16.dp))
    // With no family, every field falls back to an empty string or zero, so the card still
    // renders.
    familyInfoCard(
        familyName = family?.familyName ?: "",
        familyLevel = family?.familyLevel ?: 0,
        familyNumber = family?.familyNumber ?: "",
        familyDays = family?.familyDays ?: 0,
        memberCount = family?.memberCount ?: 0,
        maxMemberCount = family?.maxMemberCount ?: 0,
        slogan = family?.slogan ?: "",
        faceUrl = family?.faceUrl ?: "",
        onSwitchFamily = onSwitch,
    )
    Spacer(Modifier.height(18.33.dp))
    // memberCount here is the caller's value rather than family.memberCount, and a reset calls
    // viewModel.saveCheckin().
    familyStatsRow(
        memberCount = memberCount,
        isOwner = isOwner,
        activeCount = activeCount,
        todayContribution = todayContribution,
        onReset = { viewModel.saveCheckin() },
        onInvite = onInvite,
        onQuit = onQuit,
        isLoading = isLoading,
    )
    Spacer(Modifier.height(15.dp))
    rankingSection(
        rankings = rankings,
        // 点击仅在 isLoading 为 true 时生效，否则传入空回调
        onMoreClick = if (isLoading) onRankingClick else { {} },
    )
    Spacer(Modifier.height(20.dp))
    // Member taps are forwarded only while isLoading is true, the same rule as the ranking click,
    // and onlineCount is the size of members, not of memberItems.
    onlineMembersSection(
        memberItems = memberItems,
        onItemClick = if (isLoading) onMemberClick else { { _: TimMemberItem -> } },
        onlineCount = members.size,
        onAdminToggle = onAdminToggle,
        onEditClick = onEditClick,
        isOwner = isOwner,
    )
    Spacer(Modifier.height(20.dp))
}
