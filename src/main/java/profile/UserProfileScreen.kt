/*
 * Draws a profile from a UserProfileUiState, either another user's or one's own, and passes most
 * taps to the callbacks handed in. The only state kept here is the scroll position and two
 * remembered flags in ProfileBody, which open the rose-mark dialog and the relation dialog.
 * UserProfileScreen stacks a top row, a body chosen by profileDetailLoadStatus and a bottom action
 * row. ProfileBody draws the loaded profile and switches between two tabs by selectedTab.
 * resolveRoomEntry picks the room id from the state, and ProfileBody uses its result only to
 * decide whether the enter-room action appears.
 */
package profile

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.tabs.GloryTabContentKt
import app.profile.tabs.RoseMarkRow
import app.ui.common.NetworkImage
import app.ui.profile.ContentState
import app.ui.profile.UserProfileUiState
import com.jalvivo.uniya.R
import com.jalvivo.uniya.honorary.HonoraryBadge
import com.jalvivo.uniya.ui.cp.relation.TaRelationDialog

/** The room a profile leads to: its name and cover, and the public room id to enter. */
data class ProfileRoomEntry(val name: String, val cover: String, val publicRoomId: String)

/**
 * The public room the viewed user can be found in. Null when none is known: the personal room id
 * (roomName) every user has names no room until its owner opens it.
 */
fun resolveRoomEntry(state: UserProfileUiState): ProfileRoomEntry? {
    /**
     * Trimming first makes a blank currentPublicRoomId count as empty. With currentPublicRoomId =
     * " " and publicRoomId = "8801 ", the first id trims to "" and ifEmpty falls back to "8801".
     */
    val roomId = state.currentPublicRoomId.trim().ifEmpty { state.publicRoomId.trim() }
    /**
     * When both ids are blank the result is null, and that null hides the enter-room action in
     * ProfileBody.
     */
    if (roomId.isEmpty()) return null
    /**
     * The chosen id fills both the name slot and the publicRoomId slot, and backImgurl serves as
     * the cover.
     */
    return ProfileRoomEntry(roomId, state.backImgurl, roomId)
}

/**
 * Someone's profile: the header (avatar, name, id, signature), the tabs, the relations the view
 * model loaded, and the actions UserProfileActivity hands in. The action row shows on other
 * users' profiles only, and not while one of the activity's dialogs covers the screen.
 */
@Composable
fun UserProfileScreen(
    relationEntryVisible: Boolean,
    onRelationInvite: () -> Unit,
    onRelationPick: () -> Unit,
    state: UserProfileUiState,
    onBack: () -> Unit,
    onEnterRoom: () -> Unit,
    onSelectTab: (Int) -> Unit,
    onFollow: () -> Unit,
    onLike: () -> Unit,
    onPk: () -> Unit,
    onChat: () -> Unit,
    onVisitWorld: () -> Unit,
    onGift: () -> Unit,
    onReport: () -> Unit,
    activity: Activity,
    dialogVisible: Boolean
) {
    // The column fills the screen. Its two rows keep their natural height, and the body takes
    // whatever height is left through the weight passed to it below.
    Column(Modifier.fillMaxSize().background(Color(0xFF1B1530))) {
        Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            ProfileAction(stringResource(R.string.profile_back), onBack)
            // Report shows on other users' profiles only. Back always shows, so when isSelf is
            // true, SpaceBetween leaves the back action alone at the start of the row.
            if (!state.isSelf) ProfileAction(stringResource(R.string.profile_report), onReport)
        }
        // Only Content builds the body. Every status other than Loading and Content, including any
        // failure state, shows the load-failed note.
        when (state.profileDetailLoadStatus) {
            ContentState.Loading -> ProfileNote(stringResource(R.string.profile_loading))
            // Modifier.weight(1f) comes from this Column's scope, so the body stretches over the
            // space between the two rows and the action row stays at the bottom.
            ContentState.Content -> ProfileBody(state, relationEntryVisible, onRelationInvite, onRelationPick, onEnterRoom, onSelectTab, Modifier.weight(1f))
            else -> ProfileNote(stringResource(R.string.profile_load_failed))
        }
        // The action row needs all three conditions: someone else's profile, no dialog from the
        // activity on screen, and a loaded profile. While loading or after a failure it never
        // shows.
        if (!state.isSelf && !dialogVisible && state.profileDetailLoadStatus == ContentState.Content) {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                // The order decides the label: isFriend wins over hasPendingFriendRequest, so when
                // both are true the button reads as friends.
                val followText = when {
                    state.isFriend -> R.string.profile_friends
                    state.hasPendingFriendRequest -> R.string.profile_request_sent
                    else -> R.string.profile_add_friend
                }
                // Whatever the label says, the tap goes to the same onFollow, which has to tell
                // the cases apart itself.
                ProfileAction(stringResource(followText), onFollow)
                ProfileAction(stringResource(R.string.profile_like), onLike)
                ProfileAction(stringResource(R.string.profile_chat), onChat)
                ProfileAction(stringResource(R.string.profile_gift), onGift)
                ProfileAction(stringResource(R.string.profile_pk), onPk)
                ProfileAction(stringResource(R.string.profile_world), onVisitWorld)
            }
        }
    }
}

/**
 * Draws the loaded profile in a scrolling column. The caller's modifier starts the chain, so its
 * weight sizes the column before scrolling and padding apply.
 */
@Composable
private fun ProfileBody(
    state: UserProfileUiState,
    relationEntryVisible: Boolean,
    onRelationInvite: () -> Unit,
    onRelationPick: () -> Unit,
    onEnterRoom: () -> Unit,
    onSelectTab: (Int) -> Unit,
    modifier: Modifier
) {
    // Scrolling comes before padding in the chain, so the 16.dp padding scrolls along with the
    // content instead of framing it.
    Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        NetworkImage(state.leftAvatar, 88.dp, state.nickname)
        Text(state.nickname, color = Color.White)
        // the honor the user wears: its badge, or its title where it has no honorary id
        HonoraryBadge(state.honoraryImageUrl, state.honoraryAnimationUrl)
        // An empty roleTitle, like an empty signature or location below, is skipped rather than
        // drawn as a blank line.
        if (state.roleTitle.isNotEmpty()) Text(state.roleTitle, color = Color(0xFFFFC107))
        Text(stringResource(R.string.profile_id, state.userId), color = Color.LightGray)
        if (state.signature.isNotEmpty()) Text(state.signature, color = Color.LightGray)
        // The flag lives in remember, so it survives recomposition. It resets to false once
        // ProfileBody leaves the composition, for example when the load status moves away from
        // Content.
        var showRoseMarks by remember { mutableStateOf(false) }
        // Tapping the strip only raises the flag; the dialog on the next line reads it.
        RoseMarkRow.profileRoseMarkStrip(state.roseMarks, { showRoseMarks = true }, Modifier, currentComposer, 0, 4)
        // Dismissing the dialog lowers the flag, which removes the dialog on the next
        // recomposition.
        if (showRoseMarks) RoseMarkRow.roseMarkInfoDialog(state.roseMarks, { showRoseMarks = false }, currentComposer, 0)
        if (state.location.isNotEmpty()) Text(state.location, color = Color.LightGray)
        // resolveRoomEntry serves only as a presence test here. onEnterRoom takes no argument, so
        // whoever handles it has to find the room again.
        if (resolveRoomEntry(state) != null) ProfileAction(stringResource(R.string.profile_enter_room), onEnterRoom)
        // relationEntryVisible shows or hides both relation buttons together.
        if (relationEntryVisible) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                ProfileAction(stringResource(R.string.profile_relation_invite), onRelationInvite)
                ProfileAction(stringResource(R.string.profile_relation_pick), onRelationPick)
            }
        }
        Row(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // A tab's index is its position in this list: 0 for info and 1 for medals. That index
            // is passed to onSelectTab and compared with selectedTab to pick the highlight.
            listOf(R.string.profile_tab_info, R.string.profile_tab_medals).forEachIndexed { index, title ->
                Text(
                    stringResource(title),
                    color = if (state.selectedTab == index) Color(0xFFFFC107) else Color.White,
                    modifier = Modifier.clickable { onSelectTab(index) }
                )
            }
        }
        // Only 1 opens the medals content. Any other value, 2 for example, falls through to the
        // info branch and leaves no title highlighted.
        if (state.selectedTab == 1) {
            GloryTabContentKt.GloryTabContent(state, currentComposer, 0)
        } else {
            // This remember sits inside the else branch, so switching to the medals tab drops it,
            // and coming back starts with the dialog closed.
            var showRelations by remember { mutableStateOf(false) }
            ProfileAction(stringResource(R.string.ta_relation_title)) { showRelations = true }
            if (showRelations) {
                // The add slots invite this user, where the profile offers invitations at all.
                TaRelationDialog(state.realUserId, state.nickname, state.leftAvatar, {
                    // The dialog closes before the invite callback runs. When relationEntryVisible
                    // is false, the add slot only closes the dialog.
                    showRelations = false
                    if (relationEntryVisible) onRelationInvite()
                }, { showRelations = false })
            }
            // Each line from here on appears only when its part of the state is non-null; the CP
            // line names rightUser.
            state.loverInfo?.let { Text(stringResource(R.string.profile_cp, it.rightUser.name), color = Color.White) }
            // Guardian and fan names are read as SocialUserInfo and joined with the default ", "
            // separator of joinToString.
            state.guardianInfo?.let { g -> Text(stringResource(R.string.profile_guardians, g.users.joinToString { (it as app.ui.profile.SocialUserInfo).name }), color = Color.White) }
            state.fansInfo?.let { f -> Text(stringResource(R.string.profile_fans, f.users.joinToString { (it as app.ui.profile.SocialUserInfo).name }), color = Color.White) }
            state.guildInfo?.let { Text(stringResource(R.string.profile_family, it.name), color = Color.White) }
            // A gift wall count of 0 or less hides the line.
            if (state.giftWallCount > 0) Text(stringResource(R.string.profile_gift_wall, state.giftWallCount), color = Color.White)
        }
    }
}

/**
 * A centered note used for the loading and failure states. It takes the full width but only its
 * own height.
 */
@Composable
private fun ProfileNote(text: String) {
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { Text(text, color = Color.White) }
}

@Composable
private fun ProfileAction(text: String, onClick: () -> Unit) {
    // background and clickable come before padding, so both the coloured area and the click target
    // include the 12.dp by 8.dp padding.
    Text(
        text,
        color = Color.White,
        modifier = Modifier.background(Color(0xFF6A4CE0)).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp)
    )
}
