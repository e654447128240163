/*
 * Two list pages of the family section built on one shared frame. familySubPage lays out a
 * status-bar spacer and a 48 dp header row with a back arrow and title, then the page content, all
 * in a dark full-size column. personRow draws an avatar, a nickname, an optional note and a
 * trailing slot, and the caller's modifier decides whether the row is clickable. The online page
 * makes each whole row open the member. The friend page shows an empty message and puts either an
 * invite button or an invited mark in each row's trailing slot.
 */
@file:JvmName("FamilyMemberListScreens")

package app.family.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.textHint
import app.colors.textPrimary
import coil.compose.AsyncImage
import com.jalvivo.uniya.R

/** A page of the family stack: status bar space, a back arrow and a title over its content. */
@Composable
private fun familySubPage(statusBarHeight: Int, title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    // This dark page colour matches PageColor in the family home page, so the sub-pages share its
    // background.
    Column(Modifier.fillMaxSize().background(Color(0xFF17132B))) {
        // statusBarHeight is read as dp, so the caller must pass a dp value, not pixels.
        Spacer(Modifier.height(statusBarHeight.dp))
        Row(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // clickable comes before the end padding, so the 12 dp gap after the arrow is also
            // part of the back tap area.
            Text("<", Modifier.clickable(onClick = onBack).padding(end = 12.dp), color = textPrimary, fontSize = 20.sp)
            Text(title, color = textPrimary, fontSize = 17.sp)
        }
        content()
    }
}

@Composable
private fun personRow(avatar: String, nickname: String, note: String, modifier: Modifier, trailing: @Composable () -> Unit = {}) {
    // The caller's modifier goes first, so a clickable passed in covers the whole row including
    // its padding.
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(model = avatar, contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape))
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(nickname, color = textPrimary, fontSize = 14.sp)
            // An empty note drops the second line entirely. Friend rows always pass an empty note.
            if (note.isNotEmpty()) Text(note, color = textHint, fontSize = 12.sp)
        }
        trailing()
    }
}

/** The family's online members; a tap opens the member's profile. */
@Composable
fun FamilyOnlineListScreen(
    statusBarHeight: Int,
    items: List<FamilyOnlineItem>,
    onBack: () -> Unit,
    onItemClick: (FamilyOnlineItem) -> Unit,
) = familySubPage(statusBarHeight, stringResource(R.string.family_online_title), onBack) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(items) { item ->
            personRow(item.avatar, item.nickname, item.personalId, Modifier.clickable { onItemClick(item) })
        }
    }
}

/** The user's friends with an invite button each (invited ones marked). */
@Composable
fun FamilyFriendListScreen(
    statusBarHeight: Int,
    friends: List<*>,
    isLoading: Boolean,
    onBack: () -> Unit,
    onInvite: (FamilyFriendItem) -> Unit,
) = familySubPage(statusBarHeight, stringResource(R.string.family_friend_title), onBack) {
    // The empty message shows only after loading ends and sits above the list. It is checked
    // against the unfiltered friends list.
    if (friends.isEmpty() && !isLoading) {
        Text(stringResource(R.string.family_friend_empty), Modifier.padding(16.dp), color = textHint, fontSize = 14.sp)
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // filterIsInstance keeps only FamilyFriendItem entries, which lets the page take a list of
        // any element type.
        items(friends.filterIsInstance<FamilyFriendItem>()) { friend ->
            personRow(friend.avatar, friend.nickname, "", Modifier) {
                // An invited friend's row says so (a tap would send nothing)
                if (friend.isInvited) {
                    Text(stringResource(R.string.family_friend_invited), color = textHint, fontSize = 13.sp)
                    // Returning from the trailing slot here skips the invite button below, so an
                    // invited friend shows only the mark.
                    return@personRow
                }
                // The clip comes before background and clickable, so the fill and the tap area
                // both take the circular pill shape. The padding comes last, so it sits inside
                // that pill.
                Text(
                    stringResource(R.string.family_home_invite),
                    Modifier.clip(CircleShape).background(Color(0xFF8A5CFF)).clickable { onInvite(friend) }
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                    color = Color.White, fontSize = 13.sp,
                )
            }
        }
    }
}
