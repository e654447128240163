/*
 * Builds the Compose screen for browsing users and sending them invites: a scrolling list of user
 * rows, a page counter with a find button, a bottom settings sheet for sex, keyword and country
 * filters, and a confirmation dialog shown before an invite. WelvoDorScreen owns only two pieces
 * of state, whether the sheet is shown and which user is pending an invite. The list data, paging
 * numbers and current filter all come from the caller, and every action goes back out through
 * callbacks. The sheet copies the incoming filter into its own draft states and fetches the
 * country code list when it opens. It hands a new WelvoDorFilter to onApply only when its button
 * is pressed, and the screen then hides it. Small private helpers wrap each MutableState read and
 * write, and two helpers turn two-letter country codes into flag emoji and display names.
 */
package app.welvodor

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import anim.AnimatedAvatar
import avatar.AvatarImage
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.ApiClient
import com.jalvivo.uniya.network.basbean.WelvoDorBean
import com.jalvivo.uniya.ui.cp.relation.InviteButton
import com.jalvivo.uniya.ui.cp.relation.RelationSmallDialog
import app.widget.AppDialog
import app.ui.text.NicknameText

/**
 * Hides the sheet first and then passes the filter on unchanged, so one button press both closes
 * the sheet and applies the filter.
 */
private fun closeWith(
    onSelect: (WelvoDorFilter) -> Unit,
    selected: MutableState<Boolean>,
    filter: WelvoDorFilter
) {
    // Setting the flag to false removes the sheet from composition, which drops its remembered
    // draft states; the next opening starts again from the caller's filter.
    setSheetShown(selected, false)
    onSelect(filter)
}

/**
 * Dismiss path for the sheet: it closes without calling onApply, so any draft edits made in the
 * sheet are discarded.
 */
private fun hideDialog(sheetShown: MutableState<Boolean>) {
    setSheetShown(sheetShown, false)
}

/**
 * Clearing the pending user removes the invite confirmation dialog, because WelvoDorScreen shows
 * that dialog only while the value is non-null.
 */
private fun clearSelectedUser(selectedUser: MutableState<WelvoDorBean.User?>) {
    setSelectedUser(selectedUser, null)
}

/**
 * Full-width bottom dialog that edits a draft copy of filter. The draft states are seeded only
 * when the sheet enters composition, so changes to filter while it is open are not picked up. When
 * initialSex is non-null it is formatted into the confirm label; otherwise the label is plain
 * confirm text.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WelvoDorSettingsSheet(
    initialSex: Int?,
    filter: WelvoDorFilter,
    onApply: (WelvoDorFilter) -> Unit,
    onDismiss: () -> Unit
) {
    // remember has no keys, so these three drafts take filter's values once and then change only
    // through the sheet's own controls.
    val sexState = remember { mutableStateOf(filter.sex) }
    val keyword = remember { mutableStateOf(filter.keyword) }
    val countryName = remember { mutableStateOf(filter.countryCode) }
    // Controls whether the country list is drawn above the country toggle row; it starts collapsed
    // each time the sheet opens.
    val expanded = remember { mutableStateOf(false) }
    // Holds the country codes offered in the dropdown. It starts empty, so until the request fills
    // it the list shows only the "all" row.
    val tags = remember { mutableStateOf(emptyList<String>()) }
    val context = LocalContext.current
    // 拉取可选的注册国家码列表
    LaunchedEffect(Unit) {
        ApiClient.request(
            ApiClient.api().registrationCountries(),
            CpListCallback(tags, context)
        )
    }
    // usePlatformDefaultWidth = false lets the dialog span the full screen width, and the
    // full-size Box with BottomCenter alignment pins the panel to the bottom edge.
    AppDialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 22.dp, topEnd = 22.dp))
            ) {
                // matchParentSize makes the background follow the Column's measured size instead
                // of taking part in sizing, and FillBounds stretches the image to fit that size
                // exactly.
                Image(
                    painter = painterResource(R.drawable.bg_find_cp_sheet),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )
                // The scroll keeps the apply button reachable on short screens, and
                // navigationBarsPadding keeps the content above the system navigation bar.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = 24.dp, vertical = 18.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = stringResource(R.string.find_cp_settings),
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    SectionLabel(R.string.find_cp_gender)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The sex draft uses 1 for male, 2 for female and null for all. Tapping
                        // the chip that is already selected sets the same value again, so there is
                        // always one chip selected.
                        FilterChip(
                            text = stringResource(R.string.find_cp_male),
                            selected = getSexState(sexState) == 1,
                            modifier = Modifier.weight(1f),
                            iconRes = R.drawable.ic_find_cp_male,
                            onClick = { setSexState(sexState, 1) }
                        )
                        FilterChip(
                            text = stringResource(R.string.find_cp_female),
                            selected = getSexState(sexState) == 2,
                            modifier = Modifier.weight(1f),
                            iconRes = R.drawable.ic_find_cp_female,
                            onClick = { setSexState(sexState, 2) }
                        )
                        FilterChip(
                            text = stringResource(R.string.find_cp_all),
                            selected = getSexState(sexState) == null,
                            modifier = Modifier.weight(1f),
                            onClick = { setSexState(sexState, null) }
                        )
                    }
                    SectionLabel(R.string.find_cp_keyword)
                    // At most three keyword items share a row before wrapping, with 12dp between
                    // columns and 10dp between rows.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        maxItemsInEachRow = 3
                    ) {
                        // SettingsRowContent(keyword) returns a block that is then invoked with
                        // this FlowRow's scope, so its items are laid out in this row and can
                        // change the keyword draft.
                        SettingsRowContent(keyword)(this)
                    }
                    SectionLabel(R.string.find_cp_country)
                    // The expanded list is drawn above the toggle row. Its max height bounds the
                    // inner scroll: nested vertical scroll containers inside the outer
                    // verticalScroll would otherwise get unbounded height, which Compose rejects.
                    if (isExpanded(expanded)) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(max = 220.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color(0xFF2A2B3E))
                                .verticalScroll(rememberScrollState())
                        ) {
                            // The "all" row stands for a null country. Picking any row both sets
                            // the draft and collapses the list.
                            CountryRow(
                                name = stringResource(R.string.find_cp_all),
                                selected = getCountryName(countryName) == null,
                                onClick = {
                                    setCountryName(countryName, null)
                                    setExpanded(expanded, false)
                                }
                            )
                            // Each fetched code gets one row, labelled with its display name and
                            // highlighted when it equals the draft. A code listed twice would give
                            // two highlighted rows.
                            for (code in getTags(tags)) {
                                CountryRow(
                                    name = localizeCountryName(code),
                                    selected = getCountryName(countryName) == code,
                                    onClick = {
                                        setCountryName(countryName, code)
                                        setExpanded(expanded, false)
                                    }
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    // Tapping this row toggles the list; the arrow icon below reflects the same
                    // expanded flag.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color(0xFF2A2B3E))
                            .clickable { setExpanded(expanded, !isExpanded(expanded)) }
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null draft shows the "all" text. For example, the draft "FR" shows
                        // that code's display name in the device language.
                        val selectedName = getCountryName(countryName)?.let { localizeCountryName(it) }
                        Text(
                            text = selectedName ?: stringResource(R.string.find_cp_all),
                            modifier = Modifier.weight(1f),
                            color = Color.White,
                            fontSize = 15.sp
                        )
                        Image(
                            painter = painterResource(
                                if (isExpanded(expanded)) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                    Spacer(modifier = Modifier.height(28.dp))
                    // The height follows the width through the fixed aspect ratio. Tapping builds
                    // a new filter from the drafts in the order sex, keyword, country and does not
                    // close the sheet itself; closing is left to the caller's onApply.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(7.404762f)
                            .clickable {
                                onApply(
                                    WelvoDorFilter(
                                        getSexState(sexState),
                                        getKeyword(keyword),
                                        getCountryName(countryName)
                                    )
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.bg_find_cp_button),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        // From WelvoDorScreen, initialSex is total when pages < page and null
                        // otherwise, so the cost label appears only in that case.
                        Text(
                            text = if (initialSex != null) {
                                stringResource(R.string.find_cp_confirm_cost, initialSex)
                            } else {
                                stringResource(R.string.confirm)
                            },
                            color = Color.White,
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }
    }
}
/**
 * Section heading with 18dp above and 10dp below, which gives the gaps between the sheet's
 * sections.
 */
@Composable
fun SectionLabel(@StringRes textRes: Int) {
    Text(
        text = stringResource(textRes),
        color = Color(0xFFCCCCD6),
        fontSize = 14.sp,
        modifier = Modifier.padding(top = 18.dp, bottom = 10.dp)
    )
}
/**
 * Small pill showing a sex icon and age, drawn only if at least one of them is known. Any sex
 * other than 1 gets the pink background and female icon, including a null sex. For example, sex
 * null with age 25 shows a pink pill with "25" and no icon.
 */
@Composable
fun SexAgeTag(sex: Int?, age: Int?) {
    if (sex == null && age == null) return
    val isMale = sex == 1
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(9.dp))
            .background(if (isMale) Color(0xFF2A4FC9) else Color(0xFFD12A73))
            .padding(horizontal = 5.dp, vertical = 1.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon needs a non-null sex. A value of 2, or any other value except 1, picks the
        // female icon.
        if (sex != null) {
            Image(
                painter = painterResource(
                    if (isMale) R.drawable.ic_tag_male else R.drawable.ic_tag_female
                ),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
        }
        // The 2dp gap is added before the age even when there is no icon in front of it.
        if (age != null) {
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = age.toString(),
                fontSize = 11.sp,
                color = Color.White
            )
        }
    }
}
/**
 * One dropdown entry. clickable is applied before padding, so the whole padded row, not only the
 * text, takes taps.
 */
@Composable
fun CountryRow(name: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = name,
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) Color(0xFF3B3A60) else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = Color.White,
        fontSize = 15.sp
    )
}
/**
 * Selectable chip with an optional leading icon. Selection is shown only by a 1dp pink border,
 * added through then() so unselected chips get no border modifier.
 */
@Composable
fun FilterChip(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so a weight passed in sizes the chip before the fixed
    // 40dp height and the clip apply.
    Row(
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFF2A2B3E))
            .then(
                if (selected) {
                    Modifier.border(1.dp, Color(0xFFFF3D8B), RoundedCornerShape(8.dp))
                } else {
                    Modifier
                }
            )
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only chips given an icon get the icon and the 6dp gap; the "all" chip is text only.
        if (iconRes != null) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
        }
        Text(
            text = text,
            color = Color.White,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
/**
 * One user row. The online parameter controls the request button: when true the button shows the
 * requested icon, stops responding and gets a label. The green presence dot is driven separately
 * by user.online.
 */
@Composable
fun WelvoDorRow(
    user: WelvoDorBean.User,
    online: Boolean,
    onClick: () -> Unit,
    onFollow: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 78dp box is larger than the 62dp avatar, so the animated overlay, which fills the
        // box, can extend past the avatar circle.
        Box(modifier = Modifier.size(78.dp), contentAlignment = Alignment.Center) {
            val avatar = user.avatar
            // A blank avatar string is turned into null, so AvatarImage receives null rather than
            // an empty or blank URL.
            val avatarUrl = if (avatar == null || avatar.isBlank()) null else avatar
            AvatarImage(
                avatarUrl,
                62.dp,
                null,
                Modifier.size(62.dp).clip(CircleShape),
                painterResource(R.drawable.ic_avatar_default),
                painterResource(R.drawable.ic_avatar_default),
                painterResource(R.drawable.ic_avatar_default),
                ContentScale.Crop
            )
            // The animated overlay is drawn after the avatar, so it sits on top of it, and only
            // for a non-blank URL.
            val avatarAnimationUrl = user.avatarAnimationUrl.takeUnless { it.isNullOrBlank() }
            if (avatarAnimationUrl != null) {
                AnimatedAvatar(avatarAnimationUrl, Modifier.fillMaxSize(), ContentScale.Fit)
            }
            // Comparing with true treats a null online value as offline.
            if (user.online == true) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 10.dp, bottom = 10.dp)
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF45D66B))
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The flag text is skipped for a missing or invalid code, but the 4dp spacer after
                // it is always added.
                val flag = countryCodeToFlag(user.countryCode)
                if (flag != null) {
                    Text(text = flag, fontSize = 15.sp)
                }
                Spacer(modifier = Modifier.width(4.dp))
                // A null nickname becomes an empty string. weight with fill = false lets a long
                // name shrink and ellipsize, so the sex and age tag after it stays visible.
                NicknameText(
                    name = user.nickName ?: "",
                    style = null,
                    userId = user.userId.toString(),
                    color = Color.White,
                    fontSize = 16.sp,
                    modifier = Modifier.weight(1f, fill = false),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.width(6.dp))
                SexAgeTag(user.sex, user.age)
            }
            // A null or blank signature falls back to the no-signature text.
            val signature = user.signature.takeUnless { it.isNullOrBlank() }
            Text(
                text = signature ?: stringResource(R.string.find_cp_no_signature),
                modifier = Modifier.padding(top = 4.dp),
                color = Color(0xFF8F8F9F),
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Request button column. Once online is true, the button's click is disabled, so onFollow
        // cannot fire again for that row.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(
                    if (online) R.drawable.ic_find_cp_requested else R.drawable.ic_find_cp_request
                ),
                contentDescription = stringResource(R.string.find_cp_request),
                modifier = Modifier
                    .size(40.dp)
                    .clickable(enabled = !online, onClick = onFollow)
            )
            if (online) {
                Text(
                    text = stringResource(R.string.find_cp_requested),
                    color = Color(0xFF9A9AA8),
                    fontSize = 11.sp
                )
            }
        }
    }
}
/**
 * Main screen. It holds no list data of its own: users, paging numbers and filter come in as
 * parameters, and tags holds the user IDs whose rows are marked as already requested.
 */
@Composable
fun WelvoDorScreen(
    users: List<WelvoDorBean.User>,
    tags: List<Long>,
    loading: Boolean,
    total: Int,
    page: Int,
    pages: Int,
    filter: WelvoDorFilter,
    onBack: () -> Unit,
    onUserClick: (WelvoDorBean.User) -> Unit,
    onInvite: (WelvoDorBean.User) -> Unit,
    onFind: () -> Unit,
    onApplyFilter: (WelvoDorFilter) -> Unit
) {
    // Both states are kept with remember, so they survive recomposition but are reset when the
    // composable leaves composition.
    val sheetShown = remember { mutableStateOf(false) }
    val selectedUser = remember { mutableStateOf<WelvoDorBean.User?>(null) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0E0F22))
    ) {
        Image(
            painter = painterResource(R.drawable.bg_find_cp),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = 14.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(24.dp)
                        .clickable(onClick = onBack)
                )
                Text(
                    text = stringResource(R.string.find_cp_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 18.sp
                )
                Image(
                    painter = painterResource(R.drawable.ic_find_cp_settings),
                    contentDescription = stringResource(R.string.find_cp_settings),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(28.dp)
                        .clickable { openSheet(sheetShown) }
                )
            }
            // The placeholder replaces the list only while loading with no users yet. Its text is
            // formatted with total, 10 and page in that order.
            if (loading && users.isEmpty()) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.find_cp_empty, total, 10, page),
                        color = Color(0xFFDDDDDD),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(vertical = 8.dp)
                ) {
                    // Rows are keyed by userId through userKey. LazyColumn rejects duplicate keys,
                    // so users must not contain the same userId twice.
                    itemsIndexed(users, key = { index, user -> userKey(index, user) }) { _, user ->
                        WelvoDorRow(
                            user = user,
                            online = user.userId in tags,
                            onClick = { onUserClick(user) },
                            onFollow = { setSelectedUser(selectedUser, user) }
                        )
                    }
                }
            }
            // For example, pages 3 and page 2 give true, which greys the find label and disables
            // the button; pages 1 and page 2 give false.
            val exhausted = pages >= page
            // The counter text is formatted with pages first and page second.
            Text(
                text = stringResource(R.string.find_cp_count, pages, page),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                color = Color(0xFFAAAAAA),
                fontSize = 12.sp
            )
            // The button has no ripple because indication is null. It responds only while loading
            // is true and exhausted is false.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 12.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = loading && !exhausted,
                        onClick = onFind
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_find_cp_refresh),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The start label is used while the list is empty and the again label after that,
                // both formatted with total; the colour turns grey once exhausted.
                Text(
                    text = stringResource(
                        if (users.isEmpty()) R.string.find_cp_start else R.string.find_cp_again,
                        total
                    ),
                    color = if (exhausted) Color(0xFF8F8F9F) else Color(0xFF8A4DFF),
                    fontSize = 16.sp
                )
            }
        }
    }
    // The sheet is declared after the main Box and is shown as a dialog above it. Its initialSex
    // uses the same pages >= page test as exhausted, giving null in that case and total otherwise.
    if (isSheetShown(sheetShown)) {
        WelvoDorSettingsSheet(
            initialSex = if (pages >= page) null else total,
            filter = filter,
            onApply = { closeWith(onApplyFilter, sheetShown, it) },
            onDismiss = { hideDialog(sheetShown) }
        )
    }
    // Reading the state once into a local gives the dialog lambdas a non-null user to capture,
    // even after the state itself is cleared.
    val user = getSelectedUser(selectedUser)
    if (user != null) {
        // Dismissing the dialog, like Cancel, only clears the pending user and sends nothing.
        RelationSmallDialog({ clearSelectedUser(selectedUser) }, true) {
            Text(
                text = stringResource(R.string.find_cp_request),
                modifier = Modifier.padding(vertical = 10.dp),
                color = Color.White,
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                InviteButton(
                    R.string.cancel,
                    false,
                    Modifier.weight(1f),
                    onClick = { setSelectedUser(selectedUser, null) }
                )
                // The pending user is cleared first, so the dialog closes, and then onInvite gets
                // the captured user.
                InviteButton(
                    R.string.confirm,
                    true,
                    Modifier.weight(1f),
                    onClick = {
                        setSelectedUser(selectedUser, null)
                        onInvite(user)
                    }
                )
            }
        }
    }
}

/**
 * The pending invite target; non-null means the confirmation dialog is showing.
 */
private fun getSelectedUser(selectedUser: MutableState<WelvoDorBean.User?>): WelvoDorBean.User? {
    return selectedUser.value
}

private fun setSelectedUser(selectedUser: MutableState<WelvoDorBean.User?>, value: WelvoDorBean.User?) {
    selectedUser.value = value
}

/**
 * The sheet's sex draft: 1, 2 or null, matching the three chips.
 */
private fun getSexState(sexState: MutableState<Int?>): Int? {
    return sexState.value
}

private fun setSexState(sexState: MutableState<Int?>, value: Int?) {
    sexState.value = value
}

/**
 * The keyword draft that the apply button reads when it builds the filter.
 */
internal fun getKeyword(keyword: MutableState<String?>): String? {
    return keyword.value
}

internal fun setKeyword(keyword: MutableState<String?>, value: String?) {
    keyword.value = value
}

/**
 * The country draft holds a country code, not a display name, and null means all countries.
 */
private fun getCountryName(countryName: MutableState<String?>): String? {
    return countryName.value
}

private fun setCountryName(countryName: MutableState<String?>, value: String?) {
    countryName.value = value
}

private fun isExpanded(expanded: MutableState<Boolean>): Boolean {
    return expanded.value
}

private fun setExpanded(expanded: MutableState<Boolean>, value: Boolean) {
    expanded.value = value
}

private fun getTags(tags: MutableState<List<String>>): List<String> {
    return tags.value
}

private fun setTags(tags: MutableState<List<String>>, value: List<String>) {
    tags.value = value
}

/**
 * Gates the settings sheet; openSheet and the two closing paths are the only writers shown here.
 */
private fun isSheetShown(sheetShown: MutableState<Boolean>): Boolean {
    return sheetShown.value
}

private fun setSheetShown(sheetShown: MutableState<Boolean>, value: Boolean) {
    sheetShown.value = value
}

private fun openSheet(sheetShown: MutableState<Boolean>) {
    setSheetShown(sheetShown, true)
}

/**
 * The index is ignored, so the key depends on userId alone and stays stable when rows move.
 */
private fun userKey(index: Int, user: WelvoDorBean.User): Any {
    return user.userId
}

/** 2 位国家码 → 国旗 emoji，无法转换时返回 null。 */
private fun countryCodeToFlag(code: String?): String? {
    // Trimming and upper-casing with the root locale lets input such as " us" match; a null code
    // returns null at once.
    val c = code?.trim()?.uppercase(java.util.Locale.ROOT) ?: return null
    // Anything that is not exactly two Latin letters, such as "USA" or "U1", gives null.
    if (!c.matches(Regex("[A-Z]{2}"))) return null
    // Each letter is shifted onto the Unicode regional indicator symbols that start at U+1F1E6.
    // For example, 'U' (85) gives U+1F1FA and 'S' (83) gives U+1F1F8, and the pair renders as a
    // flag.
    val a = Character.toChars(c[0].code + 0x1F1E6 - 'A'.code)
    val b = Character.toChars(c[1].code + 0x1F1E6 - 'A'.code)
    return String(a) + String(b)
}

/**
 * 按界面语言取国家码对应的国家显示名；
 * 取不到本地化名时回退为国家码。
 */
private fun localizeCountryName(code: String): String =
    java.util.Locale("", code).getDisplayCountry(java.util.Locale.getDefault())
        .takeIf { it.isNotBlank() } ?: code
