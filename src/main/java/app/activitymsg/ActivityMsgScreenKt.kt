/*
 * Renders the activity message page: a top bar with a back button and title, then a body that
 * shows a spinner, an empty placeholder or a list of banner cards, chosen from uiState. Each card
 * shows either a local drawable or a remote image with loading and error overlays. Tapping a card
 * opens its url in AppWebViewActivity, but only when UriChecker accepts the url. Paging works
 * through a derived flag that turns true near the end of the list; a LaunchedEffect then calls
 * onLoadMore unless a load or refresh is running, hasMore is false or the list is empty.
 */
package app.activitymsg

import app.colors.AccentColor
import app.colors.PageBackground
import app.colors.TextPrimary
import app.friend.ActivityMsgBean
import app.friend.ActivityMsgUiState
import app.resources.DrawableIds
import app.resources.ResourceIds
import com.jalvivo.uniya.main.AppWebViewActivity
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * 活动标题：优先使用本地字符串资源，否则使用接口返回的标题
 */
@Composable
private fun displayTitle(item: ActivityMsgBean): String {
    // localTitleRes takes precedence and is resolved with stringResource during composition, so it
    // follows the current locale; item.title is used only when localTitleRes is null.
    return item.localTitleRes?.let { stringResource(it) }
        ?: item.title
}

//noinspection UseOfNonLambdaOffsetOrSize
@Composable
fun ActivityBannerCard(
    item: ActivityMsgBean,
    title: String = item.title,
    onClick: () -> Unit
) {
    // The title sits above a card of fixed height 79.67dp; only the card is clickable, not the
    // title text.
    Column {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 7.67.dp),
            color = TextPrimary,
            fontSize = 15.55.sp
        )
        // The clip comes before background and clickable, so both the dark fill and the click
        // ripple follow the rounded corners. The dark fill shows behind the spinner while loading
        // and behind the error icon after a failure.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(79.67.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFF2A2A2A))
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // 卡片图片
            if (item.localImageRes != null) {
                // A local drawable wins over imgUrl and loads at once, so this branch has no
                // spinner or error state.
                Image(
                    painter = painterResource(item.localImageRes),
                    contentDescription = title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxSize()
                )
            } else {
                // Both flags are keyed on imgUrl, so a new URL resets them to spinner on and error
                // off instead of keeping the previous image's state.
                val showBadge = remember(item.imgUrl) { mutableStateOf(true) }
                val showOther = remember(item.imgUrl) { mutableStateOf(false) }
                // The callbacks drive the two flags. For a URL that fails, onLoading sets the
                // spinner on and the error off, then onError sets the spinner off and the error
                // on. On success only the spinner is turned off.
                AsyncImage(
                    model = item.imgUrl,
                    contentDescription = title,
                    modifier = Modifier.fillMaxSize(),
                    onLoading = { showBadge.value = true; showOther.value = false },
                    onSuccess = { showBadge.value = false },
                    onError = { showBadge.value = false; showOther.value = true },
                    contentScale = ContentScale.Crop
                )
                // Drawn after AsyncImage inside the same Box, so the overlay sits on top and is
                // centred by contentAlignment.
                if (showBadge.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = AccentColor,
                        strokeWidth = 2.dp
                    )
                }
                if (showOther.value) {
                    Image(
                        painter = painterResource(DrawableIds.ic_load_error),
                        contentDescription = stringResource(ResourceIds.load_failed),
                        modifier = Modifier.size(60.dp)
                    )
                }
            }
        }
    }
}

//noinspection UseOfNonLambdaOffsetOrSize
@Composable
fun ActivityMsgScreen(uiState: ActivityMsgUiState, onBack: () -> Unit, onLoadMore: () -> Unit) {
    val context = LocalContext.current
    val layoutDirection = LocalLayoutDirection.current
    val listState           = rememberLazyListState()
    // derivedStateOf recomputes on each layout change but only notifies readers when the boolean
    // flips. With totalItemsCount 20 the flag is true once the last visible index reaches 17. The
    // footer rows count toward totalItemsCount.
    val isShownPage by remember {
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisible != null && lastVisible.index >= listState.layoutInfo.totalItemsCount - 3
        }
    }
    // 监听滚动到底部
    LaunchedEffect(isShownPage, uiState.isLoading, uiState.isRefreshing, uiState.hasMore, uiState.dataList.size) {
        // dataList.size is an effect key, so after a page arrives while the user is still near the
        // end, the effect runs again and can request the next page. The isLoading check stops a
        // second request while one is in flight.
        if (isShownPage && !uiState.isLoading && !uiState.isRefreshing && uiState.hasMore && uiState.dataList.isNotEmpty()) {
            onLoadMore()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(PageBackground)
            .statusBarsPadding()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp)
                    .size(44.dp)
                    .clickable { onBack() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(DrawableIds.ic_back),
                    contentDescription = stringResource(ResourceIds.back),
                    modifier = Modifier
                        .size(24.dp)
                        .graphicsLayer {
                            // In right-to-left layouts the icon is mirrored, so the arrow points
                            // toward the start edge.
                            scaleX = if (layoutDirection == LayoutDirection.Rtl) -1f else 1f
                        },
                    tint = TextPrimary
                )
            }
            Text(
                text = stringResource(ResourceIds.activity_msg_title),
                modifier = Modifier.align(Alignment.Center),
                color = TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // weight(1f) gives the body all the height left below the 44dp top bar.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // The branch order matters. The full-page spinner shows only while the first page
            // loads. The empty placeholder shows only when no refresh is running. Any other state
            // shows the list, including an empty list during a refresh.
            if (uiState.isLoading && uiState.dataList.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(40.dp),
                        color = AccentColor
                    )
                }
            } else if (uiState.dataList.isEmpty() && !uiState.isRefreshing) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = DrawableIds.img_empty),
                            contentDescription = null,
                            modifier = Modifier.size(120.dp)
                        )
                        Spacer(modifier = Modifier.height(16.dp ))
                        Text(
                            text = stringResource(ResourceIds.no_data),
                            color = Color(0xFF9C9C9C),
                            fontSize = 14.sp
                        )
                    }
                }

            } else {
                // listState is remembered above these branches, so the paging flag still reads it
                // while this list is not composed.
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(15.67.dp),
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Items are addressed by index with no key, so each position, not each item,
                    // keeps its composition state.
                    items(uiState.dataList.size) { index ->
                        val item = uiState.dataList[index]
                        val title = app.activitymsg.displayTitle(item)
                        // The click captures context and casts it to Activity. If isSupportedUrl
                        // rejects the url, the tap does nothing. The resolved title is passed on
                        // as the web page title.
                        app.activitymsg.ActivityBannerCard(
                            item = item, title = title,
                            onClick = {
                                if (app.friend.UriChecker.INSTANCE.isSupportedUrl(item.url))
                                    AppWebViewActivity.start(context as Activity, item.url, title, true)
                            }
                        )
                    }
                    // The bottom loading row appears only for later pages; the first load is
                    // covered by the full-page spinner above.
                    if (uiState.isLoading && uiState.dataList.isNotEmpty()) {
                        item {
                            app.decoration2.ListFooterRows.Loading()
                        }
                    }
                    // The end-of-list footer appears once hasMore is false and some data exists.
                    if (!uiState.hasMore && uiState.dataList.isNotEmpty()) {
                        item {
                            app.decoration2.ListFooterRows.Footer()
                        }
                    }
                }
            }
        }
    }
}
