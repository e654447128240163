/*
 * Draws the family ranking page: a header with a back button, a scrollable list whose first entry
 * is a podium for the top three members, and an optional pinned row for the viewer's own rank.
 * FamilyRankScreen reads all of its state from a FamilyRankUiState and reports user actions only
 * through its three callbacks, so refreshing, paging and navigation belong to the caller that owns
 * the state. On each composition the member list is split: the first three member items go to
 * Top3RankSection and Top3RankCard, and the rest become RankListItem rows. The scroll position is
 * watched to request the next page, and MyRankItem reuses the row layout with a taller background.
 */
package app.family.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.ColorPalette
import app.resources.DrawableRes
import app.im.PostalCodeFormatter
import com.jalvivo.uniya.network.util.NumberFormatter
import app.image.NetworkImage
import app.res.DrawableIds
import app.res.StringIds
import app.family2.FamilyRankUiState
import app.style.ColorfulNameText
import family.CountFormatter
import family.FamilyRank
import com.jalvivo.uniya.network.basbean.FamilyRangBean

/**
 * Podium for the first three places: 3rd on the right, 2nd on the left, 1st raised in the middle.
 */
@Composable
fun Top3RankSection(top3: List<FamilyRangBean.FamilyRangMemberItem>) {
    // Children of a Box are drawn in declaration order, so the cards are added as 3, 2, 1. First
    // place is drawn over its neighbours where the raised middle card overlaps them. All three
    // share BottomCenter alignment, and only their offsets spread them apart.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(220.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // getOrNull lets the podium take short lists. With two members only places 2 and 1 appear,
        // with one member only the middle card appears, and an empty list draws just the empty
        // 220dp box.
        top3.getOrNull(2)?.let {
            // Third place sits 120dp right of centre.
            Top3RankCard(it, 3, Modifier.align(Alignment.BottomCenter).offset(x = 120.dp))
        }
        top3.getOrNull(1)?.let {
            // Second place mirrors third, 120dp left of centre.
            Top3RankCard(it, 2, Modifier.align(Alignment.BottomCenter).offset(x = (-120).dp))
        }
        top3.getOrNull(0)?.let {
            // First place stays centred and is lifted 30dp, so its 180dp card rises above the
            // 160dp side cards.
            Top3RankCard(it, 1, Modifier.align(Alignment.BottomCenter).offset(y = (-30).dp))
        }
    }
}

@Composable
fun FamilyRankHeader(onBackClick: () -> Unit) {
    // The title is aligned to the centre of the whole header width, not to the space after the
    // icon, so the icon's size does not move it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Only the 24dp icon is clickable; taps elsewhere on the header do nothing.
        Image(
            painter = painterResource(DrawableIds.backIcon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterStart)
                .clickable { onBackClick() }
        )
        Text(
            stringResource(StringIds.familyRankTitle),
            modifier = Modifier.align(Alignment.Center),
            color = Color(ColorPalette.primaryText.toULong()),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * The opt-in covers the experimental pull-to-refresh API. No screen state is stored here: every
 * flag comes from uiState, and onBackClick, onRefresh and onLoadMore default to no-ops.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FamilyRankScreen(
    topSpacing: Int,
    uiState: FamilyRankUiState,
    onBackClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {}
) {
    // The top margin comes from topSpacing, not from this status-bar height. The height is only
    // handed to MyRankItem as extra background height.
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val pullRefreshState = rememberPullToRefreshState()
    val listState = rememberLazyListState()
    // The effect below is keyed on listState alone, so it is not restarted when uiState changes.
    // It reads the loading flags through this holder to see their latest values instead of the
    // ones captured at first composition.
    val currentUiState = rememberUpdatedState(uiState)

    // Load more once the last visible item is within 3 items of the end
    LaunchedEffect(listState) {
        // snapshotFlow re-runs the block whenever the list layout changes, but it emits only when
        // the boolean result changes. onLoadMore therefore fires once each time the list enters
        // the near-end zone, not on every scroll frame.
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            // totalItemsCount includes the podium item, the trailing spacer and, while loading,
            // the extra item. With 10 rows, total is 12 and the condition turns true once the last
            // visible index reaches 9. With three or fewer items, total - 3 is zero or less and
            // any visible index passes, while total > 0 stops an empty list from triggering.
            val total = layoutInfo.totalItemsCount
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
            (lastVisible?.index ?: 0) >= total - 3 && total > 0
        }.collect { near ->
            if (near && !currentUiState.value.isLoadingMore && currentUiState.value.hasMore) onLoadMore()
        }
    }

    // The background image is cropped to cover the whole screen behind the header, the list and
    // the pinned row.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(DrawableIds.screenBackground),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The column stacks the header, the list and, when shown, the own-rank row. That row
        // appears only if uiState.myRank is non-null and FamilyRank.isMissingFrom returns true for
        // it against every member item in rankList.
        Column(modifier = Modifier.fillMaxSize()) {
            // topSpacing is an Int read as dp; for example, 24 gives a 24dp gap above the header.
            Spacer(modifier = Modifier.height(topSpacing.dp))
            FamilyRankHeader(onBackClick = onBackClick)
            Spacer(modifier = Modifier.height(16.dp))

            // Only FamilyRangMemberItem entries count, and the split follows list order, not
            // rankIndex. With 10 members, members 1 to 3 go to the podium and the other 7 become
            // rows.
            val top3Items = uiState.rankList.filterIsInstance<FamilyRangBean.FamilyRangMemberItem>().take(3)
            val items = uiState.rankList.filterIsInstance<FamilyRangBean.FamilyRangMemberItem>().drop(3)

            // weight(1f) gives the list all the height left after the header, so the pinned
            // own-rank row below keeps its place on screen. pullToRefresh handles the gesture, and
            // uiState.isRefreshing drives whether a refresh is shown as running.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .pullToRefresh(
                        isRefreshing = uiState.isRefreshing,
                        state = pullRefreshState,
                        onRefresh = onRefresh
                    )
            ) {
                // This LazyColumn owns listState, so the effect above observes this list's layout.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    // This first item always exists, even when it draws nothing, so rows start at
                    // index 1 and the podium scrolls away with the list.
                    item {
                        if (top3Items.isNotEmpty()) {
                            Top3RankSection(top3Items)
                        }
                    }
                    // Each row shows the rank number from its item's rankIndex, not its position
                    // in this list.
                    itemsIndexed(items) { _, item -> RankListItem(item) }
                    // This item exists only while a page is loading and is removed once
                    // isLoadingMore turns false.
                    if (uiState.isLoadingMore) {
                        item { FamilyRankComposables.INSTANCE.rankItemContent.invoke(this, currentComposer, 0) }
                    }
                    // The trailing item is always present and counts toward the totalItemsCount
                    // used by the near-end check.
                    item { FamilyRankComposables.INSTANCE.spacerContent.invoke(this, currentComposer, 0) }
                }
            }

            // The user's own rank is pinned below the list
            uiState.myRank?.takeIf { FamilyRank.INSTANCE.isMissingFrom(it, uiState.rankList.filterIsInstance<FamilyRangBean.FamilyRangMemberItem>()) }?.let { MyRankItem(it, topInset = statusBarPadding) }
        }
    }
}

@Composable
fun MyRankItem(item: FamilyRangBean.FamilyRangMemberItem, topInset: Dp = 0.dp) {
    val unrankedLabel = stringResource(StringIds.unrankedLabel)
    val nickname = item.nickName ?: ""
    // When sex is 0, the pink gradient and female icon are chosen. Any other value, null included,
    // falls to the blue gradient and male icon. RankListItem repeats this rule.
    val gradientColor = if (item.sex == 0) listOf(Color(0xFFFF2E64), Color(0xFFFF3480)) else listOf(Color(0xFF00B4D8), Color(0xFF0077B6))
    val genderIcon = if (item.sex == 0) DrawableRes.femaleIcon else DrawableRes.maleIcon

    // The background spans 113.67dp plus topInset, but the content Row below is fixed at 113.67dp
    // and aligned to the top. The inset therefore adds empty background beneath the content.
    Box(modifier = Modifier.fillMaxWidth().height(113.67.dp + topInset)) {
        Image(
            painter = painterResource(DrawableIds.myRankBackground),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(113.67.dp)
                .padding(end = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Here both the rank label and the unranked hint come from FamilyRank, not from the
            // local "-" rule that RankListItem uses.
            val rankIndex = item.rankIndex
            val rankLabel = FamilyRank.INSTANCE.formatRank(rankIndex)
            Text(
                rankLabel,
                modifier = Modifier.width(60.dp),
                color = Color(ColorPalette.primaryText.toULong()),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Box(modifier = Modifier.size(50.67.dp, 51.dp), contentAlignment = Alignment.Center) {
                // A null or empty avatar URL falls back to the bundled default avatar. Either
                // image is clipped to a circle inside the 50.67x51dp box.
                if (!item.avatar.isNullOrEmpty()) {
                    NetworkImage(
                        item.avatar,
                        60.dp,
                        null,
                        modifier = Modifier.fillMaxSize().clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        painter = painterResource(DrawableIds.defaultAvatar),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ColorfulNameText(
                        text = nickname,
                        styleId = item.userId,
                        fontSize = 14.29.sp,
                        fallbackColor = Color(ColorPalette.primaryText.toULong()),
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // Gender badge on a gradient pill
                    Row(
                        modifier = Modifier
                            .background(Brush.horizontalGradient(gradientColor), RoundedCornerShape(10.dp))
                            .padding(horizontal = 6.dp, vertical = 1.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(genderIcon),
                            contentDescription = null,
                            modifier = Modifier.size(9.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = "ID: ${PostalCodeFormatter.INSTANCE.formatOrDash(item.personalId)}",
                    color = Color(0xFFAAAAAA), fontSize = 12.sp)
            }
            // The right column stacks the experience figure over the unranked hint.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(DrawableIds.expIcon),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 2.dp).size(8.dp, 11.dp)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // formatCount receives the raw experience amount and the unit labels that
                    // NumberFormatter returns for the current Context.
                    Text(
                        text = CountFormatter.INSTANCE.formatCount(item.expAmount, NumberFormatter.instance.getUnits(LocalContext.current)),
                        color = Color(ColorPalette.primaryText.toULong()),
                        fontSize = 10.99.sp
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // For a valid rank the Text still renders an empty string, so it keeps its line
                // height and the experience figure stays in the same place in both cases.
                Text(
                    text = if (FamilyRank.INSTANCE.isInvalidRank(rankIndex)) unrankedLabel else "",
                    color = Color(0xFF5D5169), fontSize = 10.78.sp
                )
            }
        }
    }
}

@Composable
fun RankListItem(item: FamilyRangBean.FamilyRangMemberItem) {
    // A null or non-positive rankIndex shows "-". For example, 7 shows "7", while 0 or -1 shows
    // "-".
    val rankLabel = (item.rankIndex ?: 0).let { if (it > 0) it.toString() else "-" }
    val nickname = item.nickName ?: ""
    val gradientColor = if (item.sex == 0) listOf(Color(0xFFFF2E64), Color(0xFFFF3480)) else listOf(Color(0xFF00B4D8), Color(0xFF0077B6))
    val genderIcon = if (item.sex == 0) DrawableRes.femaleIcon else DrawableRes.maleIcon

    // Padding is applied before height, so each row takes 89.33dp in the list: a 2dp gap above and
    // below the 85.33dp background.
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).height(85.33.dp)) {
        Image(
            painter = painterResource(DrawableIds.rankItemBackground),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // End padding keeps the experience figure 24dp inside the background edge. The name column
        // takes weight(1f), so it only gets the width left beside the rank, avatar and experience
        // block.
        Row(
            modifier = Modifier.fillMaxSize().padding(end = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                rankLabel,
                modifier = Modifier.width(54.dp),
                color = Color(ColorPalette.primaryText.toULong()),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Box(modifier = Modifier.size(50.67.dp, 51.dp), contentAlignment = Alignment.Center) {
                if (!item.avatar.isNullOrEmpty()) {
                    NetworkImage(
                        item.avatar,
                        80.dp,
                        null,
                        modifier = Modifier.fillMaxSize().clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        painter = painterResource(DrawableIds.defaultAvatar),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ColorfulNameText(
                        text = nickname,
                        styleId = item.userId,
                        fontSize = 14.29.sp,
                        fallbackColor = Color(ColorPalette.primaryText.toULong()),
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Row(
                        modifier = Modifier
                            .background(Brush.horizontalGradient(gradientColor), RoundedCornerShape(10.dp))
                            .padding(horizontal = 6.dp, vertical = 1.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(genderIcon),
                            contentDescription = null,
                            modifier = Modifier.size(9.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = "ID: ${PostalCodeFormatter.INSTANCE.formatOrDash(item.personalId)}", color = Color(0xFFAAAAAA), fontSize = 12.sp)
            }
            // Unlike MyRankItem, rows show only the experience figure and no unranked hint.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(DrawableIds.expIcon),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 2.dp).size(8.dp, 11.dp)
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = CountFormatter.INSTANCE.formatCount(item.expAmount, NumberFormatter.instance.getUnits(LocalContext.current)),
                    color = Color(ColorPalette.primaryText.toULong()),
                    fontSize = 11.43.sp
                )
            }
        }
    }
}

/**
 * Draws one podium card, with artwork and sizes chosen by rank. Rank 1 and rank 2 are handled
 * explicitly, and every other value, 3 included, uses the third-place values.
 */
@Composable
fun Top3RankCard(
    item: FamilyRangBean.FamilyRangMemberItem,
    rank: Int,
    modifier: Modifier = Modifier
) {
    val topLayerRes = when (rank) { 1 -> DrawableIds.top1Background; 2 -> DrawableIds.top2Background; else -> DrawableIds.top3Background }
    val ribbonRes = when (rank) { 1 -> DrawableIds.top1AvatarFrame; 2 -> DrawableIds.top2AvatarFrame; else -> DrawableIds.top3AvatarFrame }
    val frameWidth = when (rank) { 1 -> 88.67.dp; 2 -> 79.dp; else -> 76.67.dp }
    val frameHeight = when (rank) { 1 -> 88.33.dp; 2 -> 89.67.dp; else -> 79.33.dp }
    val avatarSize = when (rank) { 1 -> 70.dp; 2 -> 60.dp; else -> 58.dp }
    // For example, rank 2 gives a 134.67x160dp card holding a 79x89.67dp frame around a 60dp
    // avatar, shifted 5dp left and 15dp up.
    val layoutW = when (rank) { 1 -> 168.67.dp; 2 -> 134.67.dp; else -> 135.67.dp }
    val layoutH = if (rank == 1) 180.dp else 160.dp
    // Shift of the avatar frame and the name block
    val offsetY = when (rank) { 1 -> (-5).dp; 2 -> (-15).dp; else -> (-5).dp }
    val offsetX = when (rank) { 1 -> 0.dp; 2 -> (-5).dp; else -> 5.dp }
    // nameOffsetY lifts the name block up over the lower artwork. An offset does not change
    // measured size, so the layout space the block had before the shift stays reserved.
    val nameOffsetY = when (rank) { 1 -> (-40).dp; else -> (-37).dp }
    val paddingTop = when (rank) { 1 -> 12.dp; else -> 7.dp }

    Box(
        modifier = modifier.width(layoutW).height(layoutH),
        contentAlignment = Alignment.Center
    ) {
        // The base artwork is pinned to the card's bottom and scaled to the card width, so its
        // drawn height follows the image's aspect ratio.
        Image(
            painter = painterResource(topLayerRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomCenter).width(layoutW),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Avatar inside its frame
            Box(
                modifier = Modifier
                    .offset(x = offsetX, y = offsetY)
                    .size(frameWidth, frameHeight),
                contentAlignment = Alignment.Center
            ) {
                // The white circle sits under the photo, so transparent avatar areas show white.
                // The frame image declared after this Box paints over the avatar's edge.
                Box(
                    modifier = Modifier
                        .size(avatarSize)
                        .clip(CircleShape)
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    if (!item.avatar.isNullOrEmpty()) {
                        NetworkImage(
                            item.avatar,
                            80.dp,
                            null,
                            modifier = Modifier.fillMaxSize().clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Image(
                            painter = painterResource(DrawableIds.defaultAvatar),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize().clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                Image(
                    painter = painterResource(ribbonRes),
                    contentDescription = null,
                    modifier = Modifier.size(frameWidth, frameHeight),
                    contentScale = ContentScale.Fit
                )
            }
            // The weighted spacer pushes the name block to the bottom of the card, and the block's
            // negative offset then lifts it back up. The final 8dp spacer keeps a margin beneath
            // it.
            Spacer(modifier = Modifier.weight(1f))
            // The name block is as wide as the frame, so long names are held to the frame's width
            // and shift sideways with offsetX, like the frame.
            Column(
                modifier = Modifier
                    .width(frameWidth)
                    .offset(x = offsetX, y = nameOffsetY),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ColorfulNameText(
                    text = item.nickName ?: "",
                    styleId = item.userId,
                    fontSize = 11.43.sp,
                    fallbackColor = Color(ColorPalette.primaryText.toULong()),
                    fontWeight = FontWeight.Medium
                )
                // paddingTop separates the name from the experience figure: 12dp for first place,
                // 7dp for every other rank.
                Spacer(modifier = Modifier.height(paddingTop))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(DrawableIds.expIcon),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 2.dp).size(8.dp, 11.dp)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = CountFormatter.INSTANCE.formatCount(item.expAmount, NumberFormatter.instance.getUnits(LocalContext.current)),
                        color = Color(ColorPalette.primaryText.toULong()),
                        fontSize = 11.43.sp
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
