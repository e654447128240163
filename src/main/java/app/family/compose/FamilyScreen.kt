/*
 * The family home page and its building blocks. FamilyScreen asks the view model to switch to
 * familyNumber whenever that number changes, collects the view model's state and derives
 * membership, the online list and the rows to show: search results while searching, the member
 * list otherwise. The lazy list shows only a loading header until familyInfo arrives. After that
 * it shows the header item, the tab and search item, one row per member, an empty item and a
 * load-more item. Below the list come an in-progress box and a bottom bar, which offers chat and
 * room to members and apply to outsiders. memberRow decides for each member which management
 * actions the viewer sees.
 */
package app.family.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.textHint
import app.colors.textPrimary
import app.family2.FamilyActionResult
import app.family2.FamilyViewModel
import app.family2.MyFamilyUiState
import app.family2.TimMemberItem
import coil.compose.AsyncImage
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.FamilyRangBean
import family.FamilyIdFormatter
import family.LevelLabelFormatter
import kotlinx.coroutines.flow.StateFlow

/**
 * These are the colours shared by the family home page: cards, the page background, and the action
 * buttons and member action texts.
 */
private val CardColor = Color(0xFF2A2346)
private val PageColor = Color(0xFF17132B)
private val ActionColor = Color(0xFF8A5CFF)

/**
 * The family home: info card, stats with check-in, the week's top three, online members and the
 * member list with its search. A viewer outside the family sees the apply button instead of the
 * members' actions.
 */
@Composable
fun FamilyScreen(
    statusBarHeight: Int,
    familyNumber: String,
    viewModel: FamilyViewModel,
    onBack: () -> Unit,
    onEditClick: () -> Unit,
    onRoomClick: () -> Unit,
    onTaskClick: () -> Unit,
    onRankClick: () -> Unit,
    onMemberClick: (TimMemberItem) -> Unit,
    onOnlineClick: () -> Unit,
    onLevelClick: () -> Unit,
    onReportClick: () -> Unit,
    onInviteClick: () -> Unit,
    onClose: () -> Unit,
    onChatClick: () -> Unit,
    onSalaryClick: () -> Unit,
) {
    // Keyed on familyNumber, the effect runs once on entry and again only when the number changes,
    // cancelling the earlier run. Plain recompositions do not reload the family.
    LaunchedEffect(familyNumber) {
        viewModel.switchFamily(familyNumber)
    }
    @Suppress("UNCHECKED_CAST")
    val uiState = (viewModel.stateFlow as StateFlow<MyFamilyUiState>).collectAsState()
    val state = uiState.value
    // The selected member-list tab, starting at 0. It is remembered here and handed to
    // FamilyFieldsItem, which reads and changes it.
    val tabState = remember { mutableIntStateOf(0) }
    val family = state.familyInfo
    // Any role of 0 or above counts as a member. For example, myRole -1 marks an outsider, who
    // gets no salary, task, chat or room entries.
    val isMember = state.myRole >= 0
    @Suppress("UNCHECKED_CAST")
    val online = state.onlineMemberList as List<TimMemberItem>
    @Suppress("UNCHECKED_CAST")
    val members = (if (state.isSearching) state.searchResultList else state.memberList) as List<TimMemberItem>
    Column(Modifier.fillMaxSize().background(PageColor)) {
        Spacer(Modifier.height(statusBarHeight.dp))
        Row(
            Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("<", Modifier.clickable(onClick = onBack).padding(end = 12.dp), color = textPrimary, fontSize = 20.sp)
            // Until the family loads, the title is empty and the header keeps just its buttons.
            Text(family?.familyName ?: "", Modifier.weight(1f), color = textPrimary, fontSize = 17.sp)
            // Salary and task are shown only to members. Report and close follow for every viewer.
            if (isMember) {
                Text(stringResource(R.string.family_home_salary), Modifier.clickable(onClick = onSalaryClick).padding(8.dp), color = textPrimary, fontSize = 13.sp)
                Text(stringResource(R.string.family_home_task), Modifier.clickable(onClick = onTaskClick).padding(8.dp), color = textPrimary, fontSize = 13.sp)
            }
            Text(stringResource(R.string.family_home_report), Modifier.clickable(onClick = onReportClick).padding(8.dp), color = textHint, fontSize = 13.sp)
            Text("×", Modifier.clickable(onClick = onClose).padding(8.dp), color = textPrimary, fontSize = 20.sp)
        }
        // weight(1f) gives the list the height that is left, so the progress box and bottom bar
        // below stay on screen.
        LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp)) {
            // Until the family has loaded, the list shows only the loading item.
            if (family == null) {
                item { MyFamilyComposables.INSTANCE.myFamilyHeaderContent.invoke(this, currentComposer, 0) }
                // Returning here stops adding items, so while family is null the list holds the
                // loading header and nothing else.
                return@LazyColumn
            }
            item {
                // FamilyHeaderItem takes its arguments by position. The quit handler calls
                // viewModel.quitFamily. The online members are passed twice: once as the full list
                // and once as its first five, so for example twelve online members also arrive as
                // a list of five.
                @Suppress("UNCHECKED_CAST")
                FamilyHeaderItem(
                    this, family, onLevelClick, family?.memberCount ?: 0, state.isCurrentUserOwner,
                    family?.activeCount ?: 0, family?.todayContribution ?: 0L, viewModel, onInviteClick,
                    { viewModel.quitFamily() }, isMember, state.rankingList as List<FamilyRangBean.FamilyRangMemberItem>,
                    onRankClick, online, onMemberClick, online.take(5), onOnlineClick, onEditClick,
                )
            }
            // tabState and the collected uiState are passed down, so the tab and search item reads
            // the same state this screen shows.
            item { FamilyFieldsItem(this, tabState, viewModel, uiState) }
            // Each row receives the viewer's role and platform user id, which memberRow uses to
            // hide actions on equal or higher roles and on the viewer's own row.
            items(members) { member ->
                memberRow(member, state.myRole, state.currentPlatformUserId, onMemberClick, viewModel)
            }
            // The empty item appears only when there are no rows and neither more members nor
            // search results are loading, so a pending load never flashes the empty view.
            if (members.isEmpty() && !state.isLoadingMoreMembers && !state.isSearchLoading) {
                item { FamilyTitleItem(this, uiState) }
            }
            // The load-more item is added only when the view model reports more members and no
            // search is active. It receives the current rows.
            if (state.hasMoreMembers && !state.isSearching) {
                item { FamilyListItem(this, members, viewModel) }
            }
        }
        // A kick, admin change or transfer on its way shows the spinner box over the bottom bar.
        if (state.memberOperationResult is FamilyActionResult.InProgress) {
            // The box spans the full width and centres the footer content between the list and the
            // bottom bar. It shows only while a member operation is in progress.
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                MyFamilyComposables.INSTANCE.myFamilyFooterContent.invoke(currentComposer, 0)
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Members get chat and room. An outsider gets the apply button once the family has
            // loaded. An outsider with no family loaded yet gets an empty bar.
            if (isMember) {
                actionButton(stringResource(R.string.family_home_chat), Modifier.weight(1f), onChatClick)
                actionButton(stringResource(R.string.family_enter_room), Modifier.weight(1f), onRoomClick)
            } else if (family != null) {
                // An application that is pending (isApply 1) or on its way can't be sent again.
                val pending = family.isApply == 1 || state.isApplying
                // While an application is pending, the label reads applied and the click does
                // nothing, so joinFamily is called only from the apply state.
                actionButton(
                    stringResource(if (pending) R.string.family_home_applied else R.string.family_home_apply),
                    Modifier.weight(1f),
                ) { if (!pending) viewModel.joinFamily() }
            }
        }
    }
}

@Composable
private fun actionButton(label: String, modifier: Modifier, onClick: () -> Unit) {
    // The 44 dp height with a 22 dp corner radius makes a pill. The clip comes before background
    // and clickable, so both the fill and the tap area keep that shape.
    Box(
        modifier.height(44.dp).clip(RoundedCornerShape(22.dp)).background(ActionColor).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = Color.White, fontSize = 15.sp)
    }
}

/** The family's card: avatar, name, level, ID, age in days, members and slogan. */
@Composable
fun familyInfoCard(
    familyName: String,
    familyLevel: Int,
    familyNumber: String,
    familyDays: Int,
    memberCount: Int,
    maxMemberCount: Int,
    slogan: String,
    faceUrl: String,
    onSwitchFamily: () -> Unit,
) {
    // A tap anywhere on the card, including its padding, calls onSwitchFamily.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(CardColor).clickable(onClick = onSwitchFamily).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(model = faceUrl, contentDescription = null, modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(familyName, color = textPrimary, fontSize = 16.sp)
            // The formatted level and the formatted family ID are joined on one line with two
            // spaces between them.
            Text(LevelLabelFormatter.INSTANCE.formatLevel(familyLevel) + "  " + FamilyIdFormatter.INSTANCE.formatId(familyNumber), color = textHint, fontSize = 12.sp)
            // The format string receives the days, the member count and the member maximum, in
            // that order.
            Text(stringResource(R.string.family_home_days_members, familyDays, memberCount, maxMemberCount), color = textHint, fontSize = 12.sp)
            if (slogan.isNotEmpty()) {
                Text(slogan, color = textPrimary, fontSize = 12.sp)
            }
        }
    }
}

/** Members, active members and today's contribution, with check-in, invite and quit for members. */
@Composable
fun familyStatsRow(
    memberCount: Int,
    isOwner: Boolean,
    activeCount: Int,
    todayContribution: Long,
    onReset: () -> Unit,
    onInvite: () -> Unit,
    onQuit: () -> Unit,
    isLoading: Boolean,
) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(CardColor).padding(12.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // The counts are shown through plain toString with no grouping. For example, 1234
            // shows as 1234.
            statCell(stringResource(R.string.family_home_members), memberCount.toString())
            statCell(stringResource(R.string.family_home_active), activeCount.toString())
            statCell(stringResource(R.string.family_home_today_contribution), todayContribution.toString())
        }
        // isLoading is true for members only: outsiders get no check-in, invite or quit.
        if (isLoading) {
            Spacer(Modifier.height(12.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Check-in is wired to onReset.
                actionButton(stringResource(R.string.family_home_checkin), Modifier.weight(1f), onReset)
                actionButton(stringResource(R.string.family_home_invite), Modifier.weight(1f), onInvite)
                // The owner can't leave; the family is dissolved from its edit page instead.
                if (!isOwner) {
                    // For a non-owner the row holds three buttons of equal weight. For the owner,
                    // the two remaining buttons share the width.
                    actionButton(stringResource(R.string.family_home_quit), Modifier.weight(1f), onQuit)
                }
            }
        }
    }
}

@Composable
private fun statCell(label: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = textPrimary, fontSize = 16.sp)
        Text(label, color = textHint, fontSize = 12.sp)
    }
}

/** The week's top three contributors, with "more" to the full rank page. */
@Composable
fun rankingSection(rankings: List<FamilyRangBean.FamilyRangMemberItem>, onMoreClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(CardColor).padding(12.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.family_rank_title), Modifier.weight(1f), color = textPrimary, fontSize = 15.sp)
            Text(stringResource(R.string.family_home_more), Modifier.clickable(onClick = onMoreClick), color = textHint, fontSize = 13.sp)
        }
        // Every ranking passed in is drawn, so the caller decides how many appear. The position
        // number is the list index plus one, so the first item shows 1.
        rankings.forEachIndexed { index, item ->
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("${index + 1}", color = textPrimary, fontSize = 14.sp, modifier = Modifier.width(24.dp))
                AsyncImage(model = item.avatar, contentDescription = null, modifier = Modifier.size(32.dp).clip(CircleShape))
                Spacer(Modifier.width(8.dp))
                Text(item.nickName ?: "", Modifier.weight(1f), color = textPrimary, fontSize = 14.sp)
                // The amount shown is the member's expAmount as a plain number.
                Text(item.expAmount.toString(), color = textHint, fontSize = 13.sp)
            }
        }
    }
}

/** The first online members as avatars; "more" opens the online list. */
@Composable
fun onlineMembersSection(
    memberItems: List<TimMemberItem>,
    onItemClick: (TimMemberItem) -> Unit,
    onlineCount: Int,
    onAdminToggle: () -> Unit,
    onEditClick: () -> Unit,
    isOwner: Boolean,
) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(CardColor).padding(12.dp)) {
        Row(Modifier.fillMaxWidth()) {
            // onlineCount is formatted into the heading, separately from however many avatars are
            // passed in memberItems.
            Text(stringResource(R.string.family_home_online, onlineCount), Modifier.weight(1f), color = textPrimary, fontSize = 15.sp)
            // Only the owner sees the edit link. The "more" link after it is shown to every viewer
            // and calls onAdminToggle.
            if (isOwner) {
                Text(stringResource(R.string.family_home_edit), Modifier.clickable(onClick = onEditClick).padding(end = 12.dp), color = textHint, fontSize = 13.sp)
            }
            Text(stringResource(R.string.family_home_more), Modifier.clickable(onClick = onAdminToggle), color = textHint, fontSize = 13.sp)
        }
        Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One 40 dp avatar is drawn for each item given. The member's nickname is the avatar's
            // content description, and a tap passes that member to onItemClick.
            memberItems.forEach { member ->
                AsyncImage(
                    model = member.avatar, contentDescription = member.nickName,
                    modifier = Modifier.size(40.dp).clip(CircleShape).clickable { onItemClick(member) },
                )
            }
        }
    }
}

/** The member list's tabs and search field. memberCount is the selected tab. */
@Composable
fun MemberListHeader(
    memberCount: Int,
    onTabChange: (Int) -> Unit,
    isSearching: Boolean,
    searchQuery: String,
    onStartSearch: () -> Unit,
    onCancelSearch: () -> Unit,
    onQueryChange: (String) -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // memberCount is compared as a tab index. The members label is highlighted only when the
        // value is 0, and tapping it reports tab 0.
        Text(
            stringResource(R.string.family_home_members), Modifier.clickable { onTabChange(0) },
            color = if (memberCount == 0) textPrimary else textHint, fontSize = 15.sp,
        )
        Spacer(Modifier.width(12.dp))
        // Search mode replaces the hint with a single-line text field and a cancel link. The field
        // shows searchQuery and reports each edit through onQueryChange.
        if (isSearching) {
            BasicTextField(
                value = searchQuery, onValueChange = onQueryChange, singleLine = true,
                textStyle = TextStyle(color = textPrimary, fontSize = 14.sp),
                modifier = Modifier.weight(1f).clip(RoundedCornerShape(16.dp)).background(CardColor).padding(horizontal = 12.dp, vertical = 6.dp),
            )
            Text(stringResource(R.string.family_home_cancel), Modifier.clickable(onClick = onCancelSearch).padding(start = 8.dp), color = textHint, fontSize = 13.sp)
        } else {
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.family_search_hint), Modifier.clickable(onClick = onStartSearch), color = textHint, fontSize = 13.sp)
        }
    }
}

/**
 * One member. A viewer with a higher role sees kick; the owner also sees admin and transfer.
 * Roles: 2 owner, 1 admin, 0 member.
 */
@Composable
private fun memberRow(member: TimMemberItem, myRole: Int, myUserId: Long, onMemberClick: (TimMemberItem) -> Unit, viewModel: FamilyViewModel) {
    // A tap anywhere on the row, including its vertical padding, passes the member to
    // onMemberClick.
    Row(
        Modifier.fillMaxWidth().clickable { onMemberClick(member) }.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(model = member.avatar, contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape))
        Spacer(Modifier.width(8.dp))
        Column(Modifier.weight(1f)) {
            Text(member.nickName ?: "", color = textPrimary, fontSize = 14.sp)
            Text(
                stringResource(
                    when (member.role) {
                        2 -> R.string.family_home_role_owner
                        1 -> R.string.family_home_role_admin
                        else -> R.string.family_home_role_member
                    },
                ),
                color = textHint, fontSize = 12.sp,
            )
        }
        // Actions appear only for a lower role that is not the viewer. For example, an admin (1)
        // sees kick on a member (0) but not on another admin, and the owner (2) never sees actions
        // on their own row.
        if (myRole > member.role && member.platformUserId != myUserId) {
            Text(stringResource(R.string.family_home_kick), Modifier.clickable { viewModel.kickMember(member) }.padding(6.dp), color = ActionColor, fontSize = 13.sp)
            // Only the owner also sees the admin toggle and transfer. The toggle's label reads
            // unset for an admin and set for anyone else.
            if (myRole == 2) {
                Text(
                    stringResource(if (member.role == 1) R.string.family_home_unset_admin else R.string.family_home_set_admin),
                    Modifier.clickable(onClick = updateMemberAction(viewModel, member)).padding(6.dp), color = ActionColor, fontSize = 13.sp,
                )
                // Transfer is offered only to the owner, on rows of lower-role members other than
                // themselves.
                Text(stringResource(R.string.family_home_transfer), Modifier.clickable { viewModel.transferOwner(member) }.padding(6.dp), color = ActionColor, fontSize = 13.sp)
            }
        }
    }
}
