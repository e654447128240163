/*
 * Shows a searchable friend picker in which each row can be toggled, and returns the selected
 * friends through a confirm callback. Friend data comes from FriendListViewModel.uiState and is
 * grouped into sections under the first character of each entry's pinyin. An alphabet index bar on
 * the right turns touch positions into section letters and scrolls the list through
 * scrollToLetter. While a finger is on the bar, a floating LetterBubble shows the current letter.
 * Selection lives in local state keyed by imAccount. Paging is driven either by the optional
 * onLoadMoreTriggered callback or directly by viewModel.loadFriendList.
 */
package app.dynamics.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.share.FriendListViewModel
import com.jalvivo.uniya.R
import theme.BrandPrimary
import theme.TextPrimary
import theme.TextSecondary
import widget.ColorfulNameTextWithFlags
import avatar.AvatarImage as AsyncAvatar
import app.config.AppConfig

/**
 * Screen entry point. maxSelectCount caps only new selections. When onLoadMoreTriggered is
 * non-null, it replaces every direct viewModel.loadFriendList call, both the initial one and the
 * paging one.
 */
@Composable
fun SelectFriendListScreen(
    modifier: Modifier = Modifier,
    topPadding: Int = 0,
    viewModel: FriendListViewModel,
    selectedFriends: List<String> = emptyList(),
    onBackClick: () -> Unit = {},
    onConfirmClick: (List<SelectedFriend>) -> Unit = {},
    onLoadMoreTriggered: ((Boolean) -> Unit)? = null,
    maxSelectCount: Int = Int.MAX_VALUE,
    onSelectLimitExceeded: () -> Unit = {}
) {

    val friendListUiState by viewModel.uiState.collectAsState()
    // Seeded once from selectedFriends. remember has no key, so a later change to that parameter
    // does not reset the selection. Entries are imAccount values, not userId.
    var selectedFriendIds by remember { mutableStateOf(selectedFriends.toSet()) }
    val context = LocalContext.current

    val friendList = friendListUiState.friendList
    // Rebuilt only when the friendList instance changes. userId is taken from viewModel.hashUserId
    // applied to the nickname, and the last flag is always passed as false.
    val displayFriends = remember(friendList) {
        friendList.map { friendInfo ->
            FriendDisplayInfo(
                viewModel.hashUserId(friendInfo.nickname),
                friendInfo.imAccount,
                friendInfo.nickname,
                friendInfo.avatar,
                friendInfo.signature,
                friendInfo.sortName,
                false
            )
        }
    }

    // 按首字符（大写）分组，为空时归入 '#'
    val groupedFriends = remember(displayFriends) {
        // Any first character becomes a key, digits included, not just A–Z. For example, "zhang"
        // goes under 'Z', while an empty pinyin goes under '#'.
        displayFriends.groupBy { friendDisplayInfo -> friendDisplayInfo.pinyin.firstOrNull()?.uppercaseChar() ?: '#' }
    }

    // Sorted section keys without '#'. These are the letters the index bar offers besides the
    // fixed '#' entry.
    val letters = remember(groupedFriends) { groupedFriends.keys.filter { it != '#' }.sorted() }

    // '#' is always first, even when no friend falls under '#'. The bar is therefore shown only
    // when at least one other letter exists (size > 1).
    val headerLetters = remember(letters) { listOf('#') + letters }

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // focusedLetter is the last letter scrolled to. highlightedLetter drives the bar highlight and
    // is cleared when the finger lifts. isFlag is true only while a gesture on the bar is in
    // progress.
    var focusedLetter by remember { mutableStateOf<Char?>(null) }
    var highlightedLetter by remember { mutableStateOf<Char?>(null) }
    var isFlag by remember { mutableStateOf(false) }
    // headerYOffset is the finger's y in root coordinates and positions the bubble. indexBarHeight
    // and listYOffset are the bar's measured height and root-relative top, used to turn a touch y
    // into a letter.
    var headerYOffset by remember { mutableFloatStateOf(0f) }
    var indexBarHeight by remember { mutableFloatStateOf(0f) }
    var listYOffset by remember { mutableFloatStateOf(0f) }

    val density = LocalDensity.current

    // Runs once per entry into composition and requests the first page with true. The footer item
    // below requests further pages with false.
    LaunchedEffect(Unit) {
        if (onLoadMoreTriggered != null) {
            onLoadMoreTriggered(true)
        } else {
            viewModel.loadFriendList(true, context)
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.drawable.bg_select_friend),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(modifier = Modifier.fillMaxSize()) {

            Spacer(modifier = Modifier.height(topPadding.dp))

            // The result follows displayFriends order, not tap order. Selected imAccounts that are
            // not in the currently loaded list are dropped from the result.
            FriendListHeader(onBackClick = onBackClick, onConfirmClick = {
                onConfirmClick(
                    displayFriends
                        .filter { selectedFriendIds.contains(it.imAccount) }
                        .map { SelectedFriend(it.userId, it.nickname, it.imAccount) }
                )
            })

            // Every keystroke is forwarded to the view model as is. Filtering happens there, and
            // the result arrives back through uiState.friendList.
            SearchBar(onSearchChanged = viewModel::submitSearchText)

            Box(modifier = Modifier.weight(1f)) {
                // The spinner replaces the list only while nothing is loaded yet. A reload that
                // already has items keeps showing the list.
                when {

                    /*加载中的状态, 而且, 好友列表为空*/

                    friendListUiState.isLoading && friendListUiState.friendList.isEmpty() -> {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(modifier = Modifier.size(40.dp), color = BrandPrimary)
                        }
                    }

                    // Not loading and still empty means the search or load returned no friends.
                    !friendListUiState.isLoading && friendListUiState.friendList.isEmpty() -> {
                        //无结果
                        EmptyFriendView()
                    }

                    else -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().padding(end = 24.dp),
                            state = listState,
                            contentPadding = PaddingValues(bottom = 16.dp)
                        ) {
                            // toSortedMap orders sections by Char code. '#' (0x23) sorts before
                            // digits and letters, which matches the '#'-first order of
                            // headerLetters and the index math in scrollToLetter.
                            groupedFriends.toSortedMap().forEach { (letter, friends) ->
                                //显示字母头部
                                item {
                                    LetterHeader(letter.toString())
                                }
                                //显示该字母下的好友
                                items(friends) { friend ->
                                    FriendItem(
                                        friend = friend,
                                        selected = selectedFriendIds.contains(friend.imAccount),
                                        onCheckedChange = { checked ->
                                            if (!checked) {
                                                // Unchecking is always allowed. Checking is refused
                                                // once the set has reached maxSelectCount. For
                                                // example, with a max of 3 and 3 already selected, a
                                                // fourth tap calls onSelectLimitExceeded and leaves
                                                // the set unchanged. A preselected set larger than
                                                // the max is kept as is.
                                                selectedFriendIds = selectedFriendIds - friend.imAccount
                                            } else if (selectedFriendIds.size >= maxSelectCount) {
                                                onSelectLimitExceeded()
                                            } else {
                                                selectedFriendIds = selectedFriendIds + friend.imAccount
                                            }
                                        }
                                    )
                                }
                            }
                            //未加载完时在底部显示加载动画
                            if (!friendListUiState.isLastPage && friendListUiState.friendList.isNotEmpty()) {
                                // A footer shown only while more pages exist. Its effect fires
                                // when this item enters composition, typically when it is scrolled
                                // into view, which is what triggers the next page.
                                item {
                                    LaunchedEffect(Unit) {
                                        if (onLoadMoreTriggered != null) {
                                            onLoadMoreTriggered(false)
                                        } else {
                                            viewModel.loadFriendList(false, context)
                                        }
                                    }
                                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                                }
                            }
                        }
                    }
                }

                // 右侧字母索引栏
                if (headerLetters.size > 1) {
                    // A Column of fixed 20dp cells, so each letter occupies an equal share of the
                    // measured height. onTouch relies on this for its proportional index math.
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 4.dp)
                            .onGloballyPositioned { coordinates ->
                                indexBarHeight = coordinates.size.height.toFloat()
                                // Stores the bar's top in root coordinates so that a local touch y
                                // can be converted into the root-relative offset the bubble uses.
                                listYOffset = coordinates.positionInRoot().y
                            }
                            .pointerInput(headerLetters, groupedFriends) {
                                // 根据触摸位置换算出对应的字母
                                fun onTouch(y: Float) {
                                    // Before the first layout pass the height is 0. Returning
                                    // early avoids dividing by zero.
                                    if (indexBarHeight <= 0f) return
                                    // Proportional mapping, clamped so that dragging above or
                                    // below the bar picks the first or last letter. For example,
                                    // with height 400px, 5 letters and y = 250, 250/400*5 = 3.125,
                                    // which becomes index 3.
                                    val index = (y / indexBarHeight * headerLetters.size).toInt()
                                        .coerceIn(0, headerLetters.size - 1)
                                    val letter = headerLetters[index]
                                    // Updated on every move, so the bubble follows the finger even
                                    // within a single letter's cell.
                                    headerYOffset = listYOffset + y
                                    // Scrolls only when the letter changes, so dragging inside one
                                    // cell does not restart the animation. focusedLetter is not
                                    // cleared when the gesture ends, so a new touch on the same
                                    // letter does not scroll again.
                                    if (letter != focusedLetter) {
                                        focusedLetter = letter
                                        highlightedLetter = letter
                                        scrollToLetter(letter, groupedFriends, listState, coroutineScope)
                                    }
                                }
                                // One iteration per touch. The down event shows the bubble and
                                // applies the first letter. The loop then tracks only the first
                                // pointer until every pointer is lifted.
                                awaitEachGesture {
                                    val down = awaitFirstDown()
                                    isFlag = true
                                    onTouch(down.position.y)
                                    do {
                                        val event = awaitPointerEvent()
                                        // An event with no changes ends the gesture early. The
                                        // cleanup below still runs.
                                        val change = event.changes.firstOrNull() ?: break
                                        if (change.pressed) {
                                            onTouch(change.position.y)
                                            // Consuming the move keeps ancestors such as the lazy
                                            // list from also handling the drag.
                                            change.consume()
                                        }
                                    } while (event.changes.any { it.pressed })
                                    // The bubble and the highlight disappear on release, while
                                    // focusedLetter stays.
                                    isFlag = false
                                    highlightedLetter = null
                                }
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The highlighted cell gets a BrandPrimary circle and bold text. The other
                        // cells stay transparent.
                        headerLetters.forEach { letter ->
                            val isHighlighted = highlightedLetter == letter
                            Box(
                                modifier = Modifier
                                    .size(20.dp)
                                    .background(if (isHighlighted) BrandPrimary else Color.Transparent, CircleShape),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = letter.toString(),
                                    color = TextPrimary,
                                    fontSize = 10.sp,
                                    fontWeight = if (isHighlighted) FontWeight.Bold else FontWeight.Normal
                                )
                            }
                        }
                    }
                }
            }
        }

        // 提示气泡：显示在整个列表可见区域

        if (isFlag && focusedLetter != null) {
            // Drawn in the outer Box so it can float over the list. Its top follows headerYOffset,
            // converted from px to dp, and the 40dp end padding keeps it left of the index bar.
            LetterBubble(
                focusedLetter!!,
                modifier = Modifier
                    .offset(y = with(density) { headerYOffset.toDp() })
                    .align(Alignment.TopEnd)
                    .padding(end = 40.dp)
            )
        }
    }
}

// 点击右侧列表, 则跳转到对应值
private fun scrollToLetter(
    letter: Char,
    groupedFriends: Map<Char, List<FriendDisplayInfo>>,
    listState: LazyListState,
    coroutineScope: CoroutineScope
) {
    // '#' always jumps to the top. When '#' has friends, that is its header; otherwise it is the
    // first section.
    if (letter == '#') {
        coroutineScope.launch { listState.animateScrollToItem(0) }
        return
    }
    // These keys include '#' when it has friends, so its header and rows are counted like any
    // other section.
    val keys = groupedFriends.keys.sorted()
    val index = keys.indexOf(letter)
    // A letter without a section, which the index bar does not produce, leaves the list where it
    // is.
    if (index < 0) return

    // 占位项：每个分组一个 header + 它的条目，所以累加 size+1
    val position = keys
        .take(index)
        .fold(0) { acc, c -> acc + (groupedFriends[c]?.size ?: 0) + 1 }

    // Each preceding section contributes one header plus its rows. For example, with '#':2, 'A':3,
    // 'B':1, tapping B gives (2+1)+(3+1) = 7, which is B's header index.
    coroutineScope.launch { listState.animateScrollToItem(position) }
}

// ==================== 列表项（可选择的好友）
@Composable
fun FriendItem(friend: FriendDisplayInfo, selected: Boolean = false, onCheckedChange: (Boolean) -> Unit = {}) {
    // One selectable row. Tapping anywhere on it reports the inverted selected value, so the
    // caller decides the new state.
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCheckedChange(!selected) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box {
                // An empty avatar falls back to the configured URL with random=userId, which gives
                // each user a stable but distinct placeholder. The gradient background shows as a
                // 2dp ring because of the padding and second clip.
                AsyncAvatar(
                    friend.avatar.ifEmpty { "${AppConfig.INSTANCE.friendAvatarFallbackUrl}?random=${friend.userId}" },
                    48.dp,
                    null,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(Brush.linearGradient(listOf(Color(0xFFFF6B9D), Color(0xFF00D9A5))), CircleShape)
                        .padding(2.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }

            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {

                ColorfulNameTextWithFlags(
                    friend.nickname,
                    friend.userId,
                    TextPrimary,
                    16.sp,
                    fontWeight = FontWeight.Medium,
                    imAccount = friend.imAccount
                )

                Text(
                    text = friend.signature,
                    color = TextSecondary,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

            }

            // The selection marker is a plain filled circle: BrandPrimary when selected, grey
            // otherwise.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .background(if (selected) BrandPrimary else Color(0xFF666666), CircleShape)
            )
        }

        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            thickness = 0.5.dp,
            color = Color(0x33FFFFFF)
        )
    }
}

// ==================== 列表项（字母头部）
@Composable
fun LetterHeader(letter: String) {
    // The section header that scrollToLetter targets. It counts as exactly one list item.
    Text(
        text = letter,
        color = TextPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp)
    )
}

// ==================== 搜索栏
@Composable
fun SearchBar(onSearchChanged: (String) -> Unit = {}) {
    // The text is held locally so the field and its placeholder update immediately. The caller
    // receives only change notifications, not the current value.
    var searchText by remember { mutableStateOf("") }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(Color(0x1AFFFFFF), RoundedCornerShape(20.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {

            Image(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = null,
                modifier = Modifier.height(14.dp),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The placeholder is drawn under the inner field only while the text is empty.
            BasicTextField(
                value = searchText,
                onValueChange = {
                    searchText = it
                    onSearchChanged(it)
                },
                modifier = Modifier.weight(1f),
                textStyle = TextStyle(color = TextPrimary, fontSize = 14.sp),
                decorationBox = { innerTextField ->
                    if (searchText.isEmpty()) {
                        Text(text = stringResource(R.string.search_hint), color = TextSecondary, fontSize = 14.sp)
                    }
                    innerTextField()
                }
            )
        }
    }
}

// ==================== 空状态
@Composable
fun EmptyFriendView() {
    // Shown only when loading has finished and the friend list is empty.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(R.drawable.ic_empty_friend),
                contentDescription = null,
                modifier = Modifier.size(120.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = stringResource(R.string.no_friends), color = TextSecondary, fontSize = 14.sp)
        }
    }
}

// ==================== 顶部导航栏
@Composable
fun FriendListHeader(onBackClick: () -> Unit, onConfirmClick: () -> Unit) {
    // The back icon sits at the start, the title in the center and the confirm button at the end,
    // all in one overlapping Box.
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterStart)
                .clickable { onBackClick() },
            tint = TextPrimary
        )
        Text(
            text = stringResource(R.string.select_friend_title),
            modifier = Modifier.align(Alignment.Center),
            color = TextPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // The confirm button only signals the click. The selected list is built by the screen's
        // onConfirmClick lambda.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .background(Color(0x0DFFFFFF), RoundedCornerShape(16.dp))
                .clickable { onConfirmClick() }
                .padding(horizontal = 16.dp, vertical = 6.dp)
        ) {
            Text(text = stringResource(R.string.confirm), color = TextPrimary, fontSize = 14.sp)
        }
    }
}

// ==================== 气泡提示
@Composable
fun LetterBubble(letter: Char, modifier: Modifier = Modifier) {

    // A 65×56dp box. The circle and the arrow are drawn on a Canvas, and the letter is overlaid on
    // top of them.
    Box(modifier = modifier.width(65.dp).height(56.dp)) {
        // 气泡主体
        Canvas(modifier = Modifier.fillMaxSize()) {
            val radius = 24.dp.toPx() // 圆形半径
            // The circle center sits at x = 28dp (24dp radius + 4dp inset) and y = 28dp (half of
            // 56dp), so the circle spans x from 4dp to 52dp.
            val centerX = radius + 4.dp.toPx()
            val centerY = size.height / 2 // 气泡中心点

            drawCircle(color = Color(0xFFAAAAAA), radius = radius, center = Offset(centerX, centerY))

            // 气泡尖角
            val arrowPath = Path().apply {
                // The arrow's base starts at 28 + 0.6*24 = 42.4dp, inside the circle, with
                // half-height 0.4*24 = 9.6dp. Its tip is at 28 + 24 + 12 = 64dp, just within the
                // 65dp width.
                moveTo(centerX + radius * 0.6f, centerY - radius * 0.4f)
                lineTo(centerX + radius + 12.dp.toPx(), centerY)
                lineTo(centerX + radius * 0.6f, centerY + radius * 0.4f)
                close()
            }

            drawPath(arrowPath, color = Color(0xFFAAAAAA))
        }

        // A 48dp box offset by 4dp has its center at 28dp, 28dp, which centers the letter on the
        // drawn circle.
        Box(
            modifier = Modifier.size(48.dp).offset(4.dp, 4.dp),
            contentAlignment = Alignment.Center
        ) {
            // 字母
            Text(text = letter.toString(), color = TextPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        }
    }
}
