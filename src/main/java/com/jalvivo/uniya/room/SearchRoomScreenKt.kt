/*
 * Renders a room search screen in Compose. It has a header with a back button, a one-line keyword
 * field, and a list of matching rooms, each drawn from an inflated Android layout.
 * SearchRoomScreen keeps all of its state in remembered MutableState objects and passes them by
 * reference into loadRooms. loadRooms sends a SearchRoomBody request through ApiProvider and
 * writes the results, the cursor and the flags back from the observer callbacks. A fresh search
 * starts after a 500 ms pause in typing, or on the keyboard search action, and restarts the cursor
 * at 0. When the list scrolls near its end, the next page is requested and appended.
 */
@file:JvmName("SearchRoomScreenKt")

package com.jalvivo.uniya.room

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody.SearchRoomBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.LiveOnlineRoomItemBean
import com.jalvivo.uniya.network.basbean.SearchRoomBean
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.room.compose.RoomComposeActivity
import app.resources.DrawableRes
import app.resources.StringIds
import app.resources.ViewIds
import app.resources.ResourceIds
import app.image.ImageHelper
import app.imageloader.IconLoader
import app.im.FlagUrlResolver
import app.im.loadImageUrl
import app.redpacket.EmptyStateLogoKt
import androidx.compose.runtime.currentComposer
import family.FamilyIdFormatter
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each helper from here down to readRoomList reads or writes the value of the single state object
 * passed in and holds no state itself, so the screen state it touches depends entirely on the
 * argument the caller gives.
 */
private fun readKeyword(keyword: MutableState<String>): String = keyword.value

private fun setKeyword(keyword: MutableState<String>, value: String) {
    keyword.value = value
}

private fun isMoreAvailable(moreAvailable: MutableState<Boolean>): Boolean = moreAvailable.value

private fun setMoreAvailable(moreAvailable: MutableState<Boolean>, value: Boolean) {
    moreAvailable.value = value
}

private fun isSearching(searching: MutableState<Boolean>): Boolean = searching.value

private fun setSearching(searching: MutableState<Boolean>, value: Boolean) {
    searching.value = value
}

private fun readCursor(cursor: MutableLongState): Long = cursor.longValue

private fun writeCursor(cursor: MutableLongState, value: Long) {
    cursor.longValue = value
}

/**
 * loadRooms passes the screen's hasMore state here, so this returns the flag that handleData sets
 * to true when a page came back empty or with cursor 0; while it is true, load-more calls return
 * early.
 */
private fun isRefreshing(hasMore: MutableState<Boolean>): Boolean = hasMore.value

private fun setPagingState(moreAvailable: MutableState<Boolean>, value: Boolean) {
    moreAvailable.value = value
}

private fun setLoading(loading: MutableState<Boolean>, value: Boolean) {
    loading.value = value
}

private fun isLoading(loading: MutableState<Boolean>): Boolean = loading.value

private fun setRoomList(
    roomList: MutableState<List<LiveOnlineRoomItemBean>>,
    list: List<LiveOnlineRoomItemBean>,
) {
    roomList.value = list
}

private fun readRoomList(roomList: MutableState<List<LiveOnlineRoomItemBean>>): List<LiveOnlineRoomItemBean> = roomList.value

/**
 * Runs one search request. A fresh search (loadMore false) replaces the list and starts at cursor
 * 0. A follow-up page (loadMore true) appends to the list from the stored cursor. Flags are raised
 * before the request and cleared in both observer callbacks and in the catch block, so loading or
 * searching stays true only while a request is pending. Every argument is one of the screen's own
 * state objects, written in place.
 */
private suspend fun loadRooms(
    hasMore: MutableState<Boolean>,
    searching: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    moreAvailable: MutableState<Boolean>,
    context: Context,
    keyword: MutableState<String>,
    cursor: MutableLongState,
    roomList: MutableState<List<LiveOnlineRoomItemBean>>,
    loadMore: Boolean = false,
) {
    // Load-more is refused while the stop flag in hasMore is set or another page is already in
    // flight; setting searching here is what makes a second scroll trigger return at this check.
    if (loadMore) {
        if (isRefreshing(hasMore) || isSearching(searching)) {
            return
        }
        setSearching(searching, true)
    } else {
        // A fresh search shows the full-screen spinner and records that a search was issued;
        // together with an empty result, this lets the screen show its empty-state message.
        setLoading(loading, true)
        setMoreAvailable(moreAvailable, true)
    }
    try {
        val requestBody = SearchRoomBody().apply {
            this.keyword = readKeyword(keyword)
            // Example: a fresh search sends cursor 0 even if an earlier page stored 57, and only
            // load-more sends the stored value. The page size is fixed at 20.
            this.cursor = if (loadMore) readCursor(cursor) else 0L
            this.pageSize = 20
            this.regionCountry = UserPrefs.getCachedCountryCode(context)
        }
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().searchRoom(requestBody),
            object : BaseHttpObserver<SearchRoomBean>() {
                // On failure both flags are cleared. A failed fresh search also empties the list,
                // so results for an earlier keyword are not left on screen, while a failed
                // load-more keeps the pages already loaded.
                override fun showError(errorMsg: String?) {
                    setLoadingFlag(loading, false)
                    setSearchingFlag(searching, false)
                    if (!loadMore) {
                        setRoomList(roomList, emptyList())
                    }
                }

                override fun handleData(t: BaseResponse<SearchRoomBean>) {
                    setLoadingFlag(loading, false)
                    setSearchingFlag(searching, false)
                    val result = t.data
                    // A missing data object or a missing room list counts as an empty page.
                    val nextList = result?.roomList ?: emptyList()
                    // Load-more appends, so 20 rooms shown plus 20 returned gives a list of 40; a
                    // fresh search replaces the list outright.
                    setRoomList(
                        roomList,
                        if (loadMore) getRoomList(roomList) + nextList else nextList,
                    )
                    // A missing cursor is stored as 0, which the next line treats as the end.
                    setCursor(cursor, result?.cursor ?: 0L)
                    // hasMore becomes true, blocking further load-more, when this page was empty
                    // or the stored cursor is 0. For example, 20 rooms with cursor 57 leave it
                    // false, and the next scroll to the end sends cursor 57.
                    setHasMore(hasMore, nextList.isEmpty() || getCursor(cursor) == 0L)
                }
            },
        )
    } catch (_: Exception) {
        // Exceptions thrown inside the try block clear both flags so the spinners do not stay on;
        // the list and cursor are left unchanged.
        setLoadingFlag(loading, false)
        setSearchingFlag(searching, false)
    }
}

/**
 * These wrappers forward to the accessors above without adding logic. setHasMore writes through
 * setMoreAvailable, but into whatever state it is given, which in loadRooms is hasMore, not
 * moreAvailable.
 */
private fun setSearchingFlag(searching: MutableState<Boolean>, value: Boolean) {
    setSearching(searching, value)
}

private fun getCursor(cursor: MutableLongState): Long = readCursor(cursor)

private fun setCursor(cursor: MutableLongState, value: Long) {
    writeCursor(cursor, value)
}

private fun setHasMore(hasMore: MutableState<Boolean>, value: Boolean) {
    setMoreAvailable(hasMore, value)
}

private fun setPagingFlag(moreAvailable: MutableState<Boolean>, value: Boolean) {
    setPagingState(moreAvailable, value)
}

private fun getRoomList(roomList: MutableState<List<LiveOnlineRoomItemBean>>): List<LiveOnlineRoomItemBean> = readRoomList(roomList)

private fun setLoadingFlag(loading: MutableState<Boolean>, value: Boolean) {
    setLoading(loading, value)
}

/**
 * Passes every argument to loadRooms unchanged; the scroll trigger calls it with loadMore set to
 * true.
 */
private suspend fun loadRoomsForward(
    hasMore: MutableState<Boolean>,
    searching: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    moreAvailable: MutableState<Boolean>,
    context: Context,
    keyword: MutableState<String>,
    cursor: MutableLongState,
    roomList: MutableState<List<LiveOnlineRoomItemBean>>,
    loadMore: Boolean,
) {
    loadRooms(
        hasMore,
        searching,
        loading,
        moreAvailable,
        context,
        keyword,
        cursor,
        roomList,
        loadMore,
    )
}

/**
 * Hosts the search screen and owns its state; onBack runs when the back icon is tapped. The body
 * shows the spinner, the empty message or the result list, and shows nothing when none of them
 * applies, such as before any keyword is typed.
 */
@Composable
fun SearchRoomScreen(onBack: () -> Unit) {
    val keyword = remember { mutableStateOf("") }
    val roomList = remember { mutableStateOf<List<LiveOnlineRoomItemBean>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val searching = remember { mutableStateOf(false) }
    // Holds the cursor returned by the last successful response; only load-more requests send it.
    val cursor = remember { mutableLongStateOf(0L) }
    // Set by handleData to true when no further page should be requested, and load-more returns
    // early while it is true. A fresh search does not reset it before its request goes out.
    val hasMore = remember { mutableStateOf(false) }
    // Set true when a fresh search starts and false when the keyword is cleared. The empty-state
    // message needs it to be true, so an empty list before any search shows nothing.
    val moreAvailable = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current

    // Debounced search whenever the keyword changes
    LaunchedEffect(readKeyword(keyword)) {
        // The effect is keyed on the keyword text, so each edit cancels the previous run and
        // starts a new one. A blank keyword clears the results at once without sending a request.
        if (readKeyword(keyword).isBlank()) {
            setRoomList(roomList, emptyList())
            setPagingFlag(moreAvailable, false)
            return@LaunchedEffect
        }
        // Debounce: typing "a" and then "ab" within 500 ms cancels the first run during this
        // delay, so only "ab" is searched.
        delay(500)
        loadRooms(
            hasMore,
            searching,
            loading,
            moreAvailable,
            context,
            keyword,
            cursor,
            roomList,
        )
    }

    // Request the next page once the last visible item is within two of the end
    LaunchedEffect(listState) {
        // snapshotFlow re-reads the layout info as it changes and emits only when the pair of
        // total count and last visible index differs from the previous pair.
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            layoutInfo.totalItemsCount to (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)
        }.collect { (total, lastVisible) ->
            if (total > 0 && lastVisible >= total - 2) {
                // Fires once the last visible index reaches total minus 2; with 20 items, showing
                // index 18 or 19 requests the next page. While a page loads, the total includes
                // the footer spinner item, and repeat triggers are stopped by the searching and
                // hasMore checks in loadRooms.
                loadRoomsForward(
                    hasMore,
                    searching,
                    loading,
                    moreAvailable,
                    context,
                    keyword,
                    cursor,
                    roomList,
                    loadMore = true,
                )
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0F1021)),
    ) {
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxSize(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
            ) {
                Image(
                    painter = painterResource(DrawableRes.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                        .clickable { onBack() },
                    contentScale = ContentScale.Fit,
                )
                Text(
                    text = stringResource(StringIds.search_room_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.LightGray,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .border(BorderStroke(1.dp, Color(0xFF8A8CA8)), RoundedCornerShape(20.dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(DrawableRes.ic_search),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Fit,
                )
                // Runs of CR or LF in typed or pasted text are folded into one space, so "a" +
                // CRLF + "b" becomes "a b" and the keyword stays on one line. Each accepted change
                // restarts the debounced search.
                BasicTextField(
                    value = readKeyword(keyword),
                    onValueChange = {
                        setKeyword(keyword, it.replace(Regex("[\\r\\n]+"), " "))
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(28.dp),
                    textStyle = TextStyle(color = Color.LightGray, fontSize = 14.sp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            keyboard?.hide()
                            if (readKeyword(keyword).isNotBlank()) {
                                // The search key sends a fresh request right away instead of
                                // waiting for the debounce; the keyword effect is not restarted,
                                // because the text itself did not change.
                                scope.launch {
                                    loadRooms(
                                        hasMore,
                                        searching,
                                        loading,
                                        moreAvailable,
                                        context,
                                        keyword,
                                        cursor,
                                        roomList,
                                    )
                                }
                            }
                        },
                    ),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth()
                                .padding(horizontal = 6.dp),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            // The hint shows only for an empty string; a keyword made of spaces
                            // hides it even though it counts as blank.
                            if (readKeyword(keyword).isEmpty()) {
                                Text(
                                    text = stringResource(StringIds.search_room_hint),
                                    color = Color(0xFF7D7C95),
                                    fontSize = 14.sp,
                                )
                            }
                            innerTextField()
                        }
                    },
                )
            }

            when {
                // Loading is tested first, so during a fresh search the previous list is replaced
                // by the full-screen spinner.
                isLoading(loading) -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(color = Color.White)
                    }
                }

                // Reached after a fresh search for a non-blank keyword either returned no rooms or
                // failed.
                readRoomList(roomList).isEmpty() &&
                    isMoreAvailable(moreAvailable) &&
                    readKeyword(keyword).isNotBlank() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            EmptyStateLogoKt.EmptyStateLogo(Modifier, 0f, currentComposer, 0, 3)
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = stringResource(StringIds.search_room_empty),
                                color = Color(0xFF7D7C95),
                                fontSize = 14.sp,
                            )
                        }
                    }
                }

                readRoomList(roomList).isNotEmpty() -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Keys come from roomItemKey. LazyColumn throws on duplicate keys, so
                        // public room ids must stay unique across appended pages.
                        items(
                            readRoomList(roomList),
                            key = { roomItemKey(it) },
                        ) { bean ->
                            SearchResultCard(
                                bean = bean,
                                onClick = {
                                    if (!MessageUtil.isFastClick()) {
                                        // isFastClick screens out rapid repeat taps before
                                        // anything opens; roomCls 1 marks the room as a family
                                        // room for the screen being started.
                                        val isFamily = bean.roomCls == 1
                                        // Only a public id of exactly six digits is accepted:
                                        // "123456" opens the room, while "12345" or "A12345"
                                        // leaves the tap with no effect.
                                        val eliteRoomId = bean.publicRoomId
                                            ?.takeIf { Regex("[0-9]{6}").matches(it) }
                                        if (eliteRoomId != null) {
                                            val ownerPersonalId = bean.ownerPersonalId
                                            // The current user is treated as owner when
                                            // ChannelNameMatcher's isSameNonBlank accepts both the
                                            // room owner's personal id and the one stored in
                                            // UserPrefs.
                                            val isOwner = ChannelNameMatcher.instance.isSameNonBlank(
                                                ownerPersonalId,
                                                UserPrefs.getPersonalId(context),
                                            )
                                            // The cast requires LocalContext to be an Activity,
                                            // and any other Context throws ClassCastException
                                            // here. A missing name or cover is passed as an empty
                                            // string.
                                            RoomComposeActivity.start(
                                                context as Activity,
                                                bean.roomName ?: "",
                                                "",
                                                eliteRoomId,
                                                "",
                                                bean.coverURL ?: "",
                                                isOwner,
                                                familyRoomExpected = isFamily,
                                            )
                                        }
                                    }
                                },
                            )
                        }
                        // The footer spinner is added as an extra list item only while a load-more
                        // request is pending.
                        if (isSearching(searching)) {
                            item {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 12.dp),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(24.dp),
                                        color = Color.White,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one search result from the item_search_room layout and routes taps on the whole card to
 * onClick through the Compose modifier.
 */
@Composable
private fun SearchResultCard(
    bean: LiveOnlineRoomItemBean,
    onClick: () -> Unit,
) {
    // factory inflates the layout once per card without a parent view, and update rebinds the
    // views from bean each time it runs. The three views passed with !! must exist in the layout,
    // or a NullPointerException is thrown. The name falls back to the public id when blank, and
    // the flag falls back to FlagUrlResolver when regionCountryUrl is blank.
    AndroidView(
        factory = { ctx ->
            val root = LayoutInflater.from(ctx).inflate(
                ResourceIds.item_search_room,
                null,
                false,
            )
            root
        },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick),
        update = { root ->
            val isFamily = bean.roomCls == 1
            val civPortrait =
                root.findViewById<CircleImageView>(ViewIds.civ_room_cover)
            val roomBgView =
                root.findViewById<View>(ViewIds.room_avatar_bg)
            val castAvatarView =
                root.findViewById<ImageView>(ViewIds.iv_cast_avatar)
            val isAgora =
                ChannelAvatarUtils.applyAvatarVisibility(
                    bean.roomCls,
                    civPortrait!!,
                    roomBgView!!,
                    castAvatarView!!,
                )

            root.findViewById<ImageView>(ViewIds.iv_room_bg)?.let { image ->
                IconLoader.loadImage(
                    image,
                    bean.bglistURL.orEmpty(),
                    DrawableRes.room_bg_placeholder,
                    DrawableRes.room_bg_placeholder,
                )
            }
            if (!isAgora) {
                // When applyAvatarVisibility returns false, the cover goes into the circular
                // portrait at size 60, with the default cover given for both drawable arguments.
                ImageHelper.loadThumbnail(
                    civPortrait,
                    bean.coverURL.orEmpty(),
                    60f,
                    DrawableRes.default_room_cover,
                    DrawableRes.default_room_cover,
                )
                // Only roomCls 2 passes ownerSex to the avatar frame; every other class passes
                // null.
                val showOwnerSex = bean.roomCls == 2
                ChannelAvatarUtils.bindAvatarFrame(
                    civPortrait,
                    if (showOwnerSex) bean.ownerSex else null,
                    false,
                )
            }
            root.findViewById<ImageView>(ViewIds.iv_room_cover)?.let { iconView ->
                if (isAgora) {
                    // When applyAvatarVisibility returns true, the cover goes into iv_room_cover
                    // instead of the portrait.
                    ImageHelper.loadThumbnail(
                        iconView,
                        bean.coverURL.orEmpty(),
                        60f,
                        DrawableRes.default_room_cover,
                        DrawableRes.default_room_cover,
                    )
                }
            }
            root.findViewById<ImageView>(ViewIds.iv_country_flag)?.let { flagView ->
                flagView.loadImageUrl(
                    bean.regionCountryUrl?.takeIf { it.isNotBlank() }
                        ?: FlagUrlResolver.getFlagUrl(bean.regionCountry),
                )
            }
            root.findViewById<TextView>(ViewIds.tv_room_name)?.let { tv ->
                tv.text = bean.roomName.orEmpty().ifBlank { bean.publicRoomId.orEmpty() }
            }
            root.findViewById<ImageView>(ViewIds.iv_room_lock)?.let { iv ->
                iv.visibility = if (bean.passwordProtected) View.VISIBLE else View.GONE
            }
            val displayRoomId = bean.publicRoomId?.takeIf { Regex("[0-9]{6}").matches(it) }
            root.findViewById<TextView>(ViewIds.tv_room_id)?.let { tv ->
                tv.text = if (isFamily) {
                    // Family rooms format the id through FamilyIdFormatter, which receives null
                    // when the id fails the six-digit check. Other rooms show "ID: 123456", or
                    // "ID: --" when the check fails.
                    FamilyIdFormatter.INSTANCE.formatId(displayRoomId)
                } else {
                    "ID: ${displayRoomId ?: "--"}"
                }
            }
            root.findViewById<TextView>(ViewIds.tv_online_count)?.let { tv ->
                val num = bean.onlineCount.coerceAtLeast(0)
                // Negative counts show as 0 and anything above 99 as "99+": -3 gives "0", 99 gives
                // "99", and 150 gives "99+".
                tv.text = if (num > 99) "99+" else num.toString()
            }
            root.findViewById<TextView>(ViewIds.tv_room_type)?.let { tv ->
                if (!bean.roomType.isNullOrBlank()) {
                    // The room type label shows only for a non-blank value; the else branch hides
                    // it again when the bean changes to one without a type.
                    tv.visibility = View.VISIBLE
                    tv.text = bean.roomType
                } else {
                    tv.visibility = View.GONE
                }
            }
        },
    )
}

/**
 * Rooms with a public id are keyed by that id alone; a null id falls back to the bean's hashCode
 * as a string.
 */
private fun roomItemKey(bean: LiveOnlineRoomItemBean): String = bean.publicRoomId ?: bean.hashCode().toString()
