/*
 * Shows a bottom panel with a grid of games and replaces the grid's contents with a list fetched
 * from the network. GameMoreDialog holds the displayed list in remembered state seeded from its
 * argument, and on entry a LaunchedEffect calls fetchGamePlatforms, whose observer callbacks write
 * the result back into that state so the grid recomposes. Tapping the dimmed backdrop or the back
 * icon calls onDismiss, and tapping a tile calls onDismiss and then onGameClick with that tile's
 * GameInfo. Fetched entries without a non-blank game id are dropped, and an empty or failed
 * response falls back to the list that was passed in.
 */
package app.room.dialog

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.GamePlatformGameBean

/**
 * Renders game more dialog.
 */
@Composable
fun GameMoreDialog(
    gameList: List<GameInfo>,
    onDismiss: () -> Unit,
    onGameClick: (GameInfo) -> Unit,
    showTopRightText: Boolean = false,
    onTopRightClick: () -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val platformList = remember { mutableStateOf<List<GameInfo>>(emptyList()) }
    // The remember call has no key, so this state is seeded from gameList only on first
    // composition, and later changes to the argument do not reset it.
    val gameListState = remember { mutableStateOf<List<GameInfo>>(gameList) }
    val isLoading = remember { mutableStateOf(false) }
    // Color reads this Long as ARGB, so alpha 0x33 (about 20%) over black dims the screen while
    // the content behind stays visible.
    val backgroundColor = Color(0x33000000)
    val panelColor = Color(0xFF040525)

    // This layer is full-screen, and BottomCenter pins the panel to the bottom edge, so any tap
    // outside the panel lands here and dismisses; indication = null suppresses the ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onDismiss() },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The panel takes 67% of the available height, for example 670 dp of 1000 dp, and only its
        // top corners are rounded because it sits against the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.67f)
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(panelColor)
                // Consumes clicks so they don't reach the dismissing backdrop.
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {}
        ) {
            TopTitleBar(
                onBack = onDismiss,
                showRightText = showTopRightText,
                onRightClick = onTopRightClick
            )
            CategoryTabs(Color.White)
            // The grid reads gameListState.value here, so writing that state from the fetch
            // callback recomposes the grid with the new list.
            GameGrid(gameListState.value) { game ->
                onDismiss()
                onGameClick(game)
            }
        }

    }

    // Keyed on Unit, so the request runs once each time the dialog enters composition and does not
    // rerun when the arguments change. The grid shows the supplied list until the response arrives.
    LaunchedEffect(Unit) {
        // An empty result falls back to the gameList captured when the effect started, and that
        // includes the empty list sent on failure.
        fetchGamePlatforms(
            onLoading = { isLoading.value = it },
            onLoaded = { list ->
                platformList.value = list

                gameListState.value = list.ifEmpty { gameList }
            }
        )
    }
}

/**
 * Draws a label of up to two lines with an ellipsis. Its clickable has an empty handler and no
 * indication, so a tap on it triggers nothing visible.
 */
@Composable
private fun TabText(
    text: String,
    color: Color
) {
    Text(
        text = text,
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {}
            .padding(horizontal = 4.dp, vertical = 6.dp),
        color = color,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

/**
 * Overlays three independently aligned children in one Box: the back icon at the start edge, the
 * centred title, and an optional pill at the end edge. CenterStart and CenterEnd follow the layout
 * direction, so in RTL the icon and the pill swap sides.
 */
@Composable
private fun TopTitleBar(
    onBack: () -> Unit,
    showRightText: Boolean = false,
    onRightClick: () -> Unit = {}
) {
    val direction = LocalLayoutDirection.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.feed_back),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier
                .size(24.dp)
                // Mirrors the back icon in RTL layouts.
                .graphicsLayer { scaleX = if (direction == LayoutDirection.Rtl) -1f else 1f }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onBack
                )
                .align(Alignment.CenterStart)
        )

        Text(
            text = stringResource(R.string.game_title),
            modifier = Modifier.align(Alignment.Center),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White
        )

        // The pill is only composed when showRightText is true, so onRightClick can only fire in
        // that case.
        if (showRightText) {
            // Modifiers apply outermost first, so clickable wraps the background and padding, and
            // the whole padded pill is the touch target.
            Text(
                text = stringResource(R.string.game_more),
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onRightClick
                    )
                    .background(Color(0xFF7C3AED), RoundedCornerShape(14.dp))
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .align(Alignment.CenterEnd),
                fontSize = 12.sp,
                color = Color.White
            )
        }
    }
}

/**
 * Lays out a row with a single tab, using 8 dp spacing and 16 dp side padding, and passes color
 * straight to the label.
 */
@Composable
private fun CategoryTabs(
    color: Color
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        TabText(stringResource(R.string.recharge_tab_all), color)
    }
}

/**
 * Five fixed columns share the width left after 32 dp of content padding and four 12 dp gaps. On a
 * 360 dp wide screen that is (360 − 32 − 48) / 5 = 56 dp per column, enough for the 50 dp icon.
 */
@Composable
private fun GameGrid(
    list: List<GameInfo>,
    onGameClick: (GameInfo) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(5),
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        buildGameGrid(list, onGameClick)
    }
}

/**
 * Emits one grid item per GameInfo in list order. No key is given, so items are identified by
 * their position.
 */
private fun androidx.compose.foundation.lazy.grid.LazyGridScope.buildGameGrid(
    list: List<GameInfo>,
    onGameClick: (GameInfo) -> Unit
) {
    items(list) { game ->
        GameItem(game) { onGameClick(game) }
    }
}

/**
 * The whole column, icon and name together, is the tap target. Coil shows the same placeholder
 * drawable while the icon loads and when loading fails.
 */
@Composable
private fun GameItem(game: GameInfo, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(
            model = game.gameIcon,
            contentDescription = game.gameName,
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(8.dp)),
            placeholder = painterResource(R.drawable.rx_game_placeholder),
            error = painterResource(R.drawable.rx_game_placeholder)
        )
        Text(
            text = game.gameName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * This is not a composable: it starts the request and returns at once, and results arrive later
 * through the observer callbacks. onLoading(true) is sent before subscribing, and both callbacks
 * send onLoading(false) before onLoaded, so a caller sees loading end before the data.
 */
private fun fetchGamePlatforms(
    onLoading: (Boolean) -> Unit,
    onLoaded: (List<GameInfo>) -> Unit
) {
    onLoading(true)
    ApiProvider.subscribeLatest(
        ApiProvider.getApi().gamePlatformList(),
        object : BaseHttpObserver<List<GamePlatformGameBean>>() {
            override fun showError(message: String?) {
                onLoading(false)
                // message may be null, and the string template then writes the text null into the
                // log.
                Log.e("GameMoreDialog", "game platform list failed: ${message}")
                // A failure still delivers an empty list rather than keeping earlier items.
                onLoaded(emptyList())
            }

            override fun handleData(t: BaseResponse<List<GamePlatformGameBean>>) {
                onLoading(false)
                val platformList = t.data
                // A null data field becomes an empty list here, which GameMoreDialog then replaces
                // with its fallback list.
                val entityList = platformList.orEmpty()
                onLoaded(entityList.mapNotNull { entity ->
                    val gameId = entity.gameId?.trim().orEmpty()
                    if (gameId.isEmpty()) {
                        null
                    } else {
                        // These arguments are positional, so their order must match the GameInfo
                        // constructor's parameter order.
                        GameInfo(
                            entity.gameName.orEmpty(),
                            entity.gameIcon.orEmpty(),
                            entity.gameUrl.orEmpty(),
                            gameId
                        )
                    }
                })
            }
        }
    )
}
