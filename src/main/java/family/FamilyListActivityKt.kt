/*
 * Renders a paged list screen of families with a custom pull-to-refresh header, an optional search
 * field and a create button, all driven by state and callbacks that the caller supplies.
 * familyListScreen holds no list data of its own: it reads familyList, isRefreshing, isLoadingMore
 * and noMoreData, and reports gestures back through onRefresh, onLoadMore, onSearchChange and
 * onItemClick. A spring-animated vertical offset, derived from the pull-to-refresh distance
 * fraction, moves the refresh header and the list or empty view together. Each row converts its
 * family number through FamilyIdFormatter before calling onItemClick. showWeekCount switches the
 * title, hides the search bar and create button, and replaces the id subtitle with a weekly active
 * count.
 */
package family

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.textHint
import app.colors.textPrimary
import app.redpacket.EmptyStateLogo
import app.refresh.RefreshDrawableRes
import app.resources.DrawableRes
import app.resources.StringIds
import coil.compose.AsyncImage
import com.jalvivo.uniya.network.basbean.FamilyAllBean

/**
 * statusBarHeight is a plain Int applied with .dp, so callers must pass a value already in dp, not
 * pixels; the screen owns no data and only renders the flags and list it is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun familyListScreen(
    statusBarHeight: Int,
    familyList: List<FamilyAllBean.FamilyItemBean>,
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    searchKeyword: String,
    onSearchChange: (String) -> Unit,
    onSearchAction: () -> Unit = {},
    onBackClick: () -> Unit,
    onCreateClick: () -> Unit,
    onItemClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    noMoreData: Boolean,
    createEnabled: Boolean = true,
    showWeekCount: Boolean = false
) {
    // Bottom system-bar inset, added below the create button or used as a bare spacer in week mode
    // so content never sits under the navigation bar.
    val navigationBarHeight = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val pullToRefreshState = rememberPullToRefreshState()
    val listState = rememberLazyListState()
    // Serves both as the refresh header's height and as the resting content offset while
    // refreshing, so the header slides from fully hidden to fully shown.
    val headerHeight = 56.dp
    // Reaches 1.0 at the refresh threshold and can exceed it on an over-pull; refreshHeader uses
    // the same value to choose its text and arrow direction.
    val pullFraction = pullToRefreshState.distanceFraction
    // While pulling, the content follows the gesture up to 1.5 times the header height.
    val targetOffset = if (isRefreshing) {
        headerHeight
    } else if (pullFraction > 0f) {
        (headerHeight * pullFraction).coerceAtMost(headerHeight * 1.5f)
    } else {
        0.dp
    }
    // The spring makes the content ease back to 0dp when refreshing ends or a pull is released,
    // instead of jumping.
    val offsetY by animateDpAsState(
        targetValue = targetOffset,
        animationSpec = spring(stiffness = 400f),
        label = "offsetY"
    )

    // Requests the next page once the last visible item is within three items of the end.
    LaunchedEffect(listState, isLoadingMore, noMoreData, isRefreshing) {
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            // With nothing laid out the index falls back to 0, and the totalItems > 0 check stops
            // that from counting as near the end. totalItemsCount includes any footer item: with
            // 10 items, last visible index 7 gives 7 >= 7, so it fires.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisibleIndex >= totalItems - 3 && totalItems > 0
        }.collect { nearEnd ->
            if (nearEnd && !isLoadingMore && !noMoreData && !isRefreshing) {
                onLoadMore()
            }
        }
    }

    // Layers from back to front: full-screen background, a 150dp top banner over it, then the
    // content column.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(DrawableRes.familyListBackground),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Image(
            painter = painterResource(DrawableRes.familyListTopBackground),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp),
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(Modifier.height(statusBarHeight.dp))
            familyListHeader(
                onBackClick = onBackClick,
                title = stringResource(if (showWeekCount) StringIds.familyActiveTitle else StringIds.familyListTitle)
            )
            if (!showWeekCount) {
                familySearchBar(searchKeyword, onSearchChange, onSearchAction)
            }
            // weight(1f) gives this area all height left after the header, search bar and bottom
            // button. clipToBounds hides the header while its offset is negative, and
            // pullToRefresh turns the child's nested scroll into pull distance and calls onRefresh
            // on release past the threshold.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clipToBounds()
                    .pullToRefresh(
                        isRefreshing = isRefreshing,
                        state = pullToRefreshState,
                        onRefresh = onRefresh
                    )
            ) {
                // Placed at offsetY minus its own height: at rest it sits at -56dp, clipped away;
                // while refreshing it sits at 0dp with the list pushed down 56dp beneath it.
                refreshHeader(
                    isRefreshing,
                    pullFraction,
                    Modifier
                        .fillMaxWidth()
                        .height(headerHeight)
                        .offset(y = offsetY - headerHeight)
                )
                // The empty view only appears when not refreshing, so refreshing an empty list
                // shows the empty LazyColumn with the header. verticalScroll makes drags on the
                // empty view emit nested scroll, which pullToRefresh needs to detect a pull.
                if (!isRefreshing && familyList.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .offset(y = offsetY)
                            .verticalScroll(rememberScrollState()),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            EmptyStateLogo()
                            Spacer(Modifier.height(16.dp))
                            Text(
                                text = stringResource(StringIds.familyListEmpty),
                                color = textHint,
                                fontSize = 14.sp
                            )
                        }
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .offset(y = offsetY),
                        state = listState,
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        items(familyList) { family ->
                            val onClick: () -> Unit = remember(family, onItemClick) {
                                {
                                    // Clicks are dropped when normalizeId yields null, so
                                    // onItemClick only ever receives a non-null id. The lambda is
                                    // remembered per family and onItemClick so the row is not
                                    // handed a new instance on every recomposition.
                                    val idText = FamilyIdFormatter.INSTANCE.normalizeId(family.familyNumber)
                                    if (idText != null) {
                                        onItemClick(idText)
                                    }
                                }
                            }
                            // Week mode formats weekActiveCount into a string resource; otherwise
                            // the subtitle is the formatted family number.
                            val displayId = if (showWeekCount) {
                                stringResource(StringIds.familyWeekActiveCount, family.weekActiveCount)
                            } else {
                                FamilyIdFormatter.INSTANCE.formatId(family.familyNumber)
                            }
                            familyListItem(
                                family = family,
                                onItemClick = onClick,
                                subtitle = displayId
                            )
                        }
                        // The loading footer wins over the no-more footer, and no-more is shown
                        // only when there are items. Either footer adds one to totalItemsCount in
                        // the near-end check.
                        if (isLoadingMore) {
                            item {
                                loadMoreFooter(true)
                            }
                        } else if (noMoreData && familyList.isNotEmpty()) {
                            item {
                                loadMoreFooter(false)
                            }
                        }
                    }
                }
            }
            if (!showWeekCount) {
                // When createEnabled is false the button stays visible at 40% opacity but
                // clickable(enabled = false) ignores taps.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 34.dp)
                        .padding(top = 24.dp, bottom = 24.dp + navigationBarHeight)
                        .alpha(if (createEnabled) 1.0f else 0.4f)
                        .clickable(enabled = createEnabled) { onCreateClick() }
                ) {
                    // Fixed-size button artwork stretched with FillBounds, centered, with the
                    // label drawn over it at the same center.
                    Image(
                        painter = painterResource(DrawableRes.createFamilyButton),
                        contentDescription = null,
                        modifier = Modifier
                            .width(308.dp)
                            .height(38.33.dp)
                            .align(Alignment.Center),
                        contentScale = ContentScale.FillBounds
                    )
                    Text(
                        text = stringResource(StringIds.familyCreate),
                        modifier = Modifier.align(Alignment.Center),
                        color = textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            } else {
                // Week mode has no create button but still reserves the navigation-bar inset at
                // the bottom.
                Spacer(Modifier.height(navigationBarHeight))
            }
        }
    }
}

/**
 * The search icon, text field and hint sit inside one rounded translucent pill; edits are reported
 * on every keystroke, and the IME search key triggers onSearchAction.
 */
@Composable
fun familySearchBar(
    searchKeyword: String,
    onSearchChange: (String) -> Unit,
    onSearchAction: () -> Unit = {}
) {
    // searchKeyword only seeds the text on first composition; after that the field shows its own
    // state, updated on each edit and forwarded to onSearchChange.
    var searchText by remember { mutableStateOf(searchKeyword) }
    val keyboardController = LocalSoftwareKeyboardController.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(Color(0x1AFFFFFF), RoundedCornerShape(20.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(DrawableRes.search),
                contentDescription = null,
                modifier = Modifier.height(14.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.width(8.dp))
            BasicTextField(
                value = searchText,
                onValueChange = {
                    searchText = it
                    onSearchChange(it)
                },
                modifier = Modifier.weight(1f),
                textStyle = TextStyle(color = textPrimary, fontSize = 14.sp),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    keyboardController?.hide()
                    onSearchAction()
                }),
                singleLine = true,
                decorationBox = { innerTextField ->
                    if (searchText.isEmpty()) {
                        // The hint shows only while the text is empty and is drawn before
                        // innerTextField, so the cursor appears over it.
                        Text(
                            text = stringResource(StringIds.familySearchHint),
                            color = textHint,
                            fontSize = 14.sp
                        )
                    }
                    innerTextField()
                }
            )
        }
    }
}

/**
 * true shows the spinner with the loading text; false shows only the no-more-data text.
 */
@Composable
private fun loadMoreFooter(isLoading: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        if (isLoading) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                refreshProgress(Modifier.size(12.dp))
                Spacer(Modifier.width(6.dp))
                Text(
                    text = stringResource(StringIds.loadMoreLoading),
                    style = TextStyle(color = Color(0xFFAAAAAA), fontSize = 10.sp)
                )
            }
        } else {
            Text(
                text = stringResource(StringIds.loadMoreNoMore),
                style = TextStyle(color = Color(0xFFAAAAAA), fontSize = 10.sp)
            )
        }
    }
}

/**
 * Refreshing takes precedence over progress. Otherwise progress 0.6 shows the pull text and
 * progress 1.2 shows the release text.
 */
@Composable
private fun refreshHeader(isRefreshing: Boolean, progress: Float, modifier: Modifier = Modifier) {
    val text = if (isRefreshing) {
        stringResource(StringIds.refreshRefreshing)
    } else if (progress >= 1.0f) {
        stringResource(StringIds.refreshRelease)
    } else {
        stringResource(StringIds.refreshPull)
    }
    // The arrow flips once the pull distance reaches the refresh threshold.
    val rotation = if (progress >= 1.0f) 180.0f else 0.0f
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // During a refresh the spinner takes the arrow's place, so the row keeps the same layout.
        if (isRefreshing) {
            refreshProgress(Modifier.size(12.dp))
        } else {
            Image(
                painter = painterResource(RefreshDrawableRes.refreshArrow),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .rotate(rotation)
            )
        }
        Spacer(Modifier.width(6.dp))
        Text(
            text = text,
            style = TextStyle(color = Color(0xFFAAAAAA), fontSize = 10.sp)
        )
    }
}

/**
 * The infinite transition turns the rotation from 0 to 360 degrees once per second with linear
 * easing, restarting each cycle so the spin is continuous.
 */
@Composable
private fun refreshProgress(modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition(label = "refresh")
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )

    // Draws a full grey ring, then a 90-degree colored arc starting at the current rotation, so
    // the arc appears to orbit the ring.
    Canvas(modifier = modifier) {
        // Converted to pixels with the current density so the stroke stays 2dp thick on every
        // screen.
        val strokeWidth = 2.dp.toPx()
        drawArc(
            color = Color(0xFFAAAAAA),
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = strokeWidth)
        )
        drawArc(
            color = Color(0xE6DD64FC),
            startAngle = rotation,
            sweepAngle = 90f,
            useCenter = false,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )
    }
}

/**
 * The back icon is aligned to the start and the title to the center of the full-width box, so the
 * title stays centered no matter how wide the icon is.
 */
@Composable
fun familyListHeader(onBackClick: () -> Unit, title: String = stringResource(StringIds.familyListTitle)) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Image(
            painter = painterResource(DrawableRes.back),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterStart)
                .clickable {
                    onBackClick()
                }
        )
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * subtitle defaults to the formatted family number; familyListScreen always passes its own.
 * clickable comes before padding, so the whole rounded card, padding included, responds to taps.
 */
@Composable
fun familyListItem(
    family: FamilyAllBean.FamilyItemBean,
    onItemClick: () -> Unit,
    subtitle: String = FamilyIdFormatter.INSTANCE.formatId(family.familyNumber)
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x33FFFFFF), RoundedCornerShape(12.dp))
            .clickable {
                onItemClick()
            }
            .padding(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The avatar loads asynchronously from headPortrait and is cropped to a 49dp rounded
            // square.
            AsyncImage(
                model = family.headPortrait,
                contentDescription = null,
                modifier = Modifier
                    .size(49.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null familyName renders as empty text rather than failing.
                    Text(
                        text = family.familyName ?: "",
                        color = textPrimary,
                        fontSize = 14.33.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(Modifier.width(6.dp))
                    // Level label
                    Box(
                        modifier = Modifier
                            .background(Color(0xFF208928), RoundedCornerShape(20.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        // The level text comes from LevelLabelFormatter and is drawn inside the
                        // pill background.
                        Text(
                            text = LevelLabelFormatter.INSTANCE.formatLevel(family.familyLevel),
                            color = textPrimary,
                            fontSize = 9.12.sp
                        )
                    }
                }
                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = subtitle,
                        color = Color(0xFFDEDEDE),
                        fontSize = 10.57.sp
                    )
                    Spacer(Modifier.width(12.dp))
                    // Member icon placed before the member count text.
                    Image(
                        painter = painterResource(DrawableRes.member),
                        contentDescription = null,
                        modifier = Modifier.size(8.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                    // Current/Max members
                    Text(
                        text = "${family.curNum}/${family.maxNum}",
                        color = Color(0xFFB2F0FF),
                        fontSize = 9.12.sp
                    )
                }
            }
        }
    }
}
