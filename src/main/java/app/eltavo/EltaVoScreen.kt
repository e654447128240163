/*
 * Renders a full-screen view of a two-user relationship: a header with back and menu icons, a card
 * with both users' avatars, level badge, bind duration and proclamation, a level-progress card and
 * a gift button, plus overlays stacked on top. Data comes from three places: the caller's
 * cpsInfoBean, a relation config that starts from a cache and is refreshed once through
 * RelationRepository, and the viewer's own nickname and avatar, read from UserPrefs and then
 * refreshed by requestUserInfo. Local boolean states decide which overlay is composed (menu popup,
 * unbind dialog, proclamation editor, gift panel), and their dismiss actions clear the matching
 * flag. The proclamation editor keeps a draft in screen state and hands it to onSaveProclamation
 * with a completion function that the caller invokes to close the editor. formatBindDate turns the
 * bean's bind timestamp into display text.
 */
package app.eltavo

import android.content.Context
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.CpsInfoBean
import com.jalvivo.uniya.network.basbean.RelationConfigBean
import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.FormatUtils
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.cp.relation.RelationGiftPanel
import com.jalvivo.uniya.ui.cp.relation.RelationRepository
import com.jalvivo.uniya.ui.cp.relation.RelationUnbindDialog
import com.jalvivo.uniya.ui.cp.relation.RelationUtilsKt
import app.profile.CpAction
import app.profile.CpUserInfo
import app.profile.MenuItem
import app.profile.RankType
import res.R
import widget.UserNameText
import java.util.Date

/**
 * Only onBackClick must be supplied. onSaveProclamation receives the draft text and a completion
 * function; the editor closes only when the caller invokes that function. onUnbindCp runs after
 * the unbind dialog confirms, and onGiftSent is passed unchanged to the gift panel. With a null
 * cpsInfoBean the screen still renders, using the viewer's stored profile, level 0, an unknown
 * bind date and the empty-partner placeholder.
 */
@Composable
fun EltaVoScreen(
    onBackClick: () -> Unit,
    cpsInfoBean: CpsInfoBean? = null,
    onSaveProclamation: ((String, () -> Unit) -> Unit)? = null,
    onUnbindCp: () -> Unit = {},
    onGiftSent: () -> Unit = {}
) {
    val context = LocalContext.current
    // Read from prefs on every composition; it keys myInfo and partnerInfo and is the fallback
    // viewer id for the name widget.
    val myId = UserPrefs.getId(context)
    // Seeded from the stored profile so a name and avatar exist immediately; requestUserInfo later
    // overwrites this and avatarState with server values, which triggers recomposition.
    val nickNameState = remember { mutableStateOf(UserPrefs.getUserNickName(context)) }
    val avatarState = remember { mutableStateOf(UserPrefs.getUserAvatar(context)) }
    val myIdState = remember { mutableStateOf(myId) }
    val selectedTab = remember { mutableIntStateOf(0) }
    val rankType = remember { mutableStateOf(RankType.GUARD) }
    val selectedItem = remember { mutableStateOf<Any?>(null) }
    with(LocalDensity.current) { 50.dp.toPx() }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Written by the proclamation Text's onTextLayout, so it holds the line count of the most
    // recent layout; cardHeight is keyed on it, so a longer proclamation causes a second pass with
    // a taller card.
    val textLineCount = remember { mutableStateOf(0) }
    // The card grows with the number of proclamation lines
    val cardHeight by remember(textLineCount.value) {
        // Steps: 3 lines or fewer give 280.dp, 4 or 5 give 320.dp, and 6 or more give 340.dp. For
        // example, a proclamation that wraps to 5 lines sets the card to 320.dp, and one that
        // wraps to 9 lines stays at 340.dp.
        val lines = textLineCount.value
        mutableStateOf(if (lines <= 3) 280.dp else if (lines <= 5) 320.dp else 340.dp)
    }
    var isMenuPopupShowing by remember { mutableStateOf(false) }
    var showEditProclamationDialog by remember { mutableStateOf(false) }
    var showUnbindCpDialog by remember { mutableStateOf(false) }
    var showGiftPanel by remember { mutableStateOf(false) }
    // Starts from the repository's cached config, which may be null; until a config is present the
    // level thresholds are empty and the proclamation limit falls back to 100.
    var relationConfig by remember { mutableStateOf(RelationRepository.INSTANCE.getCachedConfig()) }

    // Runs once when the screen enters composition; assigning relationConfig recomputes
    // thresholds, levelProgress and the editor's length limit on the next pass.
    LaunchedEffect(Unit) {
        RelationRepository.INSTANCE.loadRelationConfig { config: Any? -> relationConfig = config as RelationConfigBean? }
    }

    // Draft for the editor, seeded once from the bean. Because remember has no key, a later
    // cpsInfoBean does not reset it, and the draft survives closing and reopening the dialog.
    var proclamation by remember { mutableStateOf(cpsInfoBean?.proclamation ?: "") }

    // Rebuilt each composition from string resources; list order is the popup's row order, with
    // edit first and unbind second.
    val menuItems = listOf(
        MenuItem(
            CpAction.EDIT_PROCLAMATION,
            stringResource(R.string.cp_edit_proclamation),
            R.drawable.ic_cp_menu_edit
        ),
        MenuItem(
            CpAction.UNBIND_CP,
            stringResource(R.string.cp_unbind),
            R.drawable.ic_cp_menu_unbind
        )
    )
    // Closes the popup before raising a dialog flag, so the popup and a dialog never show
    // together; any other CpAction value only closes the popup.
    val onMenuItemClick: (MenuItem) -> Unit = { menuItem ->
        isMenuPopupShowing = false
        when (menuItem.type) {
            CpAction.EDIT_PROCLAMATION -> showEditProclamationDialog = true
            CpAction.UNBIND_CP -> showUnbindCpDialog = true
            else -> {}
        }
    }

    // Fires once per entry into composition; the request's success handler writes into the two
    // states, which changes the viewer's column whenever the bean does not supply those values.
    LaunchedEffect(Unit) {
        requestUserInfo(context, nickNameState, avatarState)
    }

    // Picks the viewer's side of the pair. If the bean's toUserId equals myId, the to* fields
    // describe the viewer; otherwise the from* fields do, even when neither id matches. Example:
    // with myId 42 and toUserId 42, myInfo is built from to* and partnerInfo from from*; with
    // toUserId 7 the roles swap. Null string fields become empty strings, and the result is null
    // when there is no bean.
    val myInfo = remember(cpsInfoBean, myId) {
        if (cpsInfoBean != null) {
            if (cpsInfoBean.toUserId == myId) {
                CpUserInfo(
                    cpsInfoBean.toAvatar ?: "",
                    cpsInfoBean.toAvatarAnimationUrl ?: "",
                    cpsInfoBean.toAvatarImage ?: "",
                    cpsInfoBean.toNickName ?: "",
                    null,
                    cpsInfoBean.toUserId.toLong()
                )
            } else {
                CpUserInfo(
                    cpsInfoBean.fromAvatar ?: "",
                    cpsInfoBean.fromAvatarAnimationUrl ?: "",
                    cpsInfoBean.fromAvatarImage ?: "",
                    cpsInfoBean.fromNickName ?: "",
                    null,
                    cpsInfoBean.fromUserId.toLong()
                )
            }
        } else {
            null
        }
    }
    // Mirror of myInfo with the sides swapped and the same keys, so the two values always describe
    // opposite users of the same bean.
    val partnerInfo = remember(cpsInfoBean, myId) {
        if (cpsInfoBean != null) {
            if (cpsInfoBean.toUserId == myId) {
                CpUserInfo(
                    cpsInfoBean.fromAvatar ?: "",
                    cpsInfoBean.fromAvatarAnimationUrl ?: "",
                    cpsInfoBean.fromAvatarImage ?: "",
                    cpsInfoBean.fromNickName ?: "",
                    null,
                    cpsInfoBean.fromUserId.toLong()
                )
            } else {
                CpUserInfo(
                    cpsInfoBean.toAvatar ?: "",
                    cpsInfoBean.toAvatarAnimationUrl ?: "",
                    cpsInfoBean.toAvatarImage ?: "",
                    cpsInfoBean.toNickName ?: "",
                    null,
                    cpsInfoBean.toUserId.toLong()
                )
            }
        } else {
            null
        }
    }

    // A missing bean or field falls back to level 0 and zero intimacy; intimacyVal is widened to
    // Long for the progress calculation.
    val cpLevel = cpsInfoBean?.cpLevel ?: 0
    val currentIntimacy = cpsInfoBean?.intimacyVal?.toLong() ?: 0L
    val thresholds = relationConfig?.levelThresholds ?: emptyList()

    // Recomputed on every composition. Its nextLevel, fraction, intimacy, isMaxLevel and remaining
    // fields drive the next-level label, bar fill, intimacy text and upgrade tip in the level
    // card.
    val levelProgress = RelationUtilsKt.computeLevelProgress(cpLevel, currentIntimacy, thresholds)

    // Level 0 switches the card to the single default background and uses smaller top offsets for
    // the avatar row (24 vs 48 dp) and the badge column (26 vs 52 dp).
    val isLevelZero = cpLevel == 0

    // The default config is fetched once per screen instance, while levelConfig is fetched again
    // only when cpLevel changes.
    val defaultLevelConfig = remember { LevelRewardTable.INSTANCE.getDefault() }
    val levelConfig = remember(cpLevel) { LevelRewardTable.INSTANCE.forLevel(cpLevel) }

    // Children of this Box draw in composition order. The gift button and overlays composed after
    // the main column therefore sit above it, and later overlays sit above earlier ones.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Image(
            painter = painterResource(R.drawable.bg_cp_space),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // statusBarsPadding applies only to this column, so the header clears the status bar while
        // the background image behind it still covers the whole screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            Column(modifier = Modifier.wrapContentHeight()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_cp_back),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(24.dp)
                            .align(Alignment.CenterStart)
                            .clickable { onBackClick() },
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        text = stringResource(R.string.cp_space_title),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )
                    // Only sets the popup flag; the popup itself is composed near the end of the
                    // root Box so that it draws over everything else.
                    Image(
                        painter = painterResource(R.drawable.ic_cp_more),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 20.dp)
                            .size(32.dp)
                            .align(Alignment.CenterEnd)
                            .clickable { isMenuPopupShowing = true },
                        contentScale = ContentScale.Fit
                    )
                }

                // The height from cardHeight is clamped to 240–340.dp. The padding comes after the
                // height, so the backgrounds and all overlaid content share the same 21.5.dp side
                // inset within that height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(cardHeight.coerceIn(240.dp, 340.dp))
                        .padding(horizontal = 21.5.dp)
                ) {
                    // Level 0 uses one image stretched over the card. Other levels use a
                    // three-piece background: the top and bottom pieces keep their aspect at full
                    // width, and the weighted middle piece stretches into the remaining height, so
                    // a taller card lengthens only the middle.
                    if (isLevelZero) {
                        Image(
                            painter = painterResource(defaultLevelConfig.bgRes),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                    } else {
                        Column(modifier = Modifier.matchParentSize()) {
                            Image(
                                painter = painterResource(levelConfig.topBgRes),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.FillWidth
                            )
                            Image(
                                painter = painterResource(levelConfig.middleBgRes),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                contentScale = ContentScale.FillBounds
                            )
                            Image(
                                painter = painterResource(levelConfig.bottomBgRes),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }

                    // SpaceBetween pins the viewer to the left edge and the partner or placeholder
                    // to the right; the badge column, composed afterwards, is centred over the gap
                    // between them.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp)
                            .padding(top = if (isLevelZero) 24.dp else 48.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // Bean values come first; the stored or fetched profile fills in when
                            // the bean gives no value for the viewer, which includes the case
                            // where no bean was passed.
                            val myAvatar = myInfo?.avatar ?: avatarState.value
                            val myNickName = myInfo?.nickName ?: nickNameState.value
                            myInfo?.avatarFrameImage
                            val myFrameUrl = myInfo?.avatarFrameUrl ?: ""
                            // The 65.dp avatar is clipped to a circle and centred in a 75.dp box,
                            // so a frame image can overlap its edges; the frame is composed second
                            // and draws on top.
                            Box(
                                modifier = Modifier.size(75.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                AsyncImage(
                                    model = myAvatar,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(65.dp)
                                        .clip(CircleShape),
                                    placeholder = painterResource(R.drawable.ic_avatar_placeholder),
                                    error = painterResource(R.drawable.ic_avatar_placeholder),
                                    contentScale = ContentScale.Crop
                                )
                                // A blank frame URL skips the frame image altogether, leaving just
                                // the round avatar.
                                if (!myFrameUrl.isBlank()) {
                                    AsyncImage(
                                        model = myFrameUrl,
                                        contentDescription = "",
                                        modifier = Modifier.size(75.dp),
                                        contentScale = ContentScale.Fit
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            // With no bean, myId converted to Long is used, so the name widget
                            // always receives a viewer id.
                            UserNameText(
                                myNickName,
                                myInfo?.userId ?: myId.toLong(),
                                Color.White,
                                14.sp,
                                Modifier.widthIn(max = 75.dp),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // The partner appears only when the bean carries a non-zero cpId and
                            // partnerInfo exists. Otherwise, including a bean whose cpId is 0, the
                            // column shows a translucent "+" circle and the empty-partner label.
                            if (cpsInfoBean?.cpId != null && cpsInfoBean.cpId != 0 && partnerInfo != null) {
                                cpsInfoBean?.cpLevel
                                cpsInfoBean?.bindDay
                                // Same layering as the viewer's avatar: a round 65.dp image, with
                                // the frame drawn over it in a 75.dp box when its URL is not
                                // blank.
                                Box(
                                    modifier = Modifier.size(75.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    AsyncImage(
                                        model = partnerInfo.avatar,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(65.dp)
                                            .clip(CircleShape),
                                        placeholder = painterResource(R.drawable.ic_avatar_placeholder),
                                        error = painterResource(R.drawable.ic_avatar_placeholder),
                                        contentScale = ContentScale.Crop
                                    )
                                    if (!partnerInfo.avatarFrameUrl.isBlank()) {
                                        AsyncImage(
                                            model = partnerInfo.avatarFrameUrl,
                                            contentDescription = "",
                                            modifier = Modifier.size(75.dp),
                                            contentScale = ContentScale.Fit
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.height(8.dp))
                                UserNameText(
                                    partnerInfo.nickName,
                                    partnerInfo.userId,
                                    Color.White,
                                    14.sp,
                                    Modifier.widthIn(max = 75.dp),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            } else {
                                Box(
                                    modifier = Modifier
                                        .size(65.dp)
                                        .clip(CircleShape)
                                        .background(Color(0x33FFFFFF)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = "+",
                                        color = Color.White,
                                        fontSize = 32.sp,
                                        textAlign = TextAlign.Center
                                    )
                                }
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    text = stringResource(R.string.cp_empty_partner),
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }

                    // Aligned to the card's top centre and composed after the avatar row, so the
                    // badge, bind texts and proclamation overlay the middle of the row.
                    Column(
                        modifier = Modifier
                            .padding(top = if (isLevelZero) 26.dp else 52.dp)
                            .align(Alignment.TopCenter),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .width(132.dp)
                                .height(73.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(R.drawable.bg_cp_level_badge),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillBounds
                            )
                            // Shows the same level as cpLevel, with a missing bean giving "Lv.0".
                            Text(
                                text = "Lv.${cpsInfoBean?.cpLevel ?: 0}",
                                color = Color.White,
                                fontSize = 22.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Box(
                            modifier = Modifier
                                .wrapContentWidth()
                                .heightIn(min = 28.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Exactly 1 uses the first-day string. Every other value goes through
                            // the count format, including 0 for a missing bean or field; for
                            // example, 12 fills the format with 12.
                            val bindDay = cpsInfoBean?.bindDay ?: 0
                            val bindDayText = if (bindDay == 1) {
                                stringResource(R.string.cp_bind_first_day)
                            } else {
                                stringResource(R.string.cp_bind_days_format, bindDay)
                            }
                            Text(
                                text = bindDayText,
                                modifier = Modifier.widthIn(max = 140.dp),
                                color = Color(0xFFFFE25A),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Box(
                            modifier = Modifier
                                .wrapContentWidth()
                                .height(28.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // formatBindDate returns the unknown-date string when bindDt is null
                            // or 0, so this line always has a value to show.
                            Text(
                                text = stringResource(
                                    R.string.cp_bind_since_format,
                                    formatBindDate(context, cpsInfoBean?.bindDt)
                                ),
                                color = Color(0xFFFFE8E2),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                        Image(
                            painter = painterResource(R.drawable.ic_cp_divider),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 21.5.dp, vertical = 2.dp),
                            contentScale = ContentScale.FillWidth
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(horizontal = 21.5.dp)
                                .background(Color(0xFF88263C), RoundedCornerShape(8.dp)),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // A blank or missing proclamation shows the default text inside the
                            // same format. This reads the bean, not the editor draft, so saved
                            // text appears here only once the caller passes an updated
                            // cpsInfoBean.
                            val proclamationText = cpsInfoBean?.proclamation?.takeIf { !it.isBlank() }
                            // onTextLayout feeds textLineCount, which picks the card height above.
                            // minLines = 3 keeps the text block at least three lines tall even for
                            // a one-line proclamation.
                            Text(
                                text = stringResource(
                                    R.string.cp_proclamation_format,
                                    proclamationText ?: stringResource(R.string.cp_proclamation_default)
                                ),
                                modifier = Modifier.padding(horizontal = 8.dp),
                                color = Color(0xFFFFE8E2),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Start,
                                minLines = 3,
                                onTextLayout = { textLineCount.value = it.lineCount }
                            )
                        }
                    }
                }

                // Weighted to take the height left in the column below the relationship card, so
                // this level card gets shorter as the relationship card grows.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 21.5.dp)
                        .padding(top = 18.dp)
                        .weight(1f)
                ) {
                    Image(
                        painter = painterResource(R.drawable.bg_cp_level_card),
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillBounds
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 18.dp)
                            .align(Alignment.TopCenter),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.cp_level_title),
                            color = Color.White,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The current level is always shown; the arrow and next-level label appear
                        // only when levelProgress has a nextLevel, and otherwise the row holds
                        // just the current level, centred.
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 33.5.dp, vertical = 8.dp)
                                .background(Color(0xFF05001C), RoundedCornerShape(16.dp))
                                .fillMaxWidth()
                                .height(30.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.cp_level_format, cpLevel),
                                color = Color.White,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                            if (levelProgress.nextLevel != null) {
                                Spacer(modifier = Modifier.width(16.dp))
                                Image(
                                    painter = painterResource(R.drawable.ic_cp_level_arrow),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(24.dp, 16.dp)
                                        .align(Alignment.CenterVertically)
                                )
                                Spacer(modifier = Modifier.width(16.dp))
                            }
                            levelProgress.nextLevel?.let { nextLevel ->
                                Text(
                                    text = stringResource(R.string.cp_level_format, nextLevel),
                                    color = Color.White,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        // Track and fill are stacked, both 12.dp tall and top-aligned in a 24.dp
                        // box. The fill's width is levelProgress.fraction of the track: 0.25 on a
                        // 280.dp track gives a 70.dp fill.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 33.5.dp)
                                .fillMaxWidth()
                                .height(24.dp)
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(12.dp)
                                    .background(Color(0xFF05001C), RoundedCornerShape(6.dp))
                            )
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(levelProgress.fraction)
                                    .height(12.dp)
                                    .background(
                                        Brush.horizontalGradient(
                                            listOf(Color(0xFFFF9500), Color(0xFFFFD600))
                                        ),
                                        RoundedCornerShape(6.dp)
                                    )
                                    .drawBehind {
                                        // Diagonal stripes over the progress fill
                                        val stripeWidth = 4.dp.toPx()
                                        // Translucent white lets the gradient show through each
                                        // stripe.
                                        val stripeColor = Color.White.copy(alpha = 0.15f)
                                        // The last stripe may start no later than one stripe width
                                        // before the fill's right edge, so its slanted end stays
                                        // inside the fill.
                                        val stripeEnd = size.width - stripeWidth
                                        // A fill no wider than two stripe widths gets no stripes,
                                        // which covers a zero fraction.
                                        if (stripeEnd > stripeWidth) {
                                            // With a density of 2, stripeWidth is 8 px. A 200 px
                                            // fill gives stripeEnd 192 and stripes starting at x =
                                            // 8, 24, … 184, twelve in all. Each runs from the top
                                            // edge to the bottom edge, shifted one stripe width to
                                            // the right.
                                            for (x in stripeWidth.toInt()..stripeEnd.toInt() step (2 * stripeWidth).toInt()) {
                                                drawLine(
                                                    color = stripeColor,
                                                    start = Offset(x.toFloat(), 0f),
                                                    end = Offset(x + stripeWidth, size.height),
                                                    strokeWidth = stripeWidth
                                                )
                                            }
                                        }
                                    }
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        // Shows the intimacy figure as levelProgress reports it, not the raw
                        // intimacyVal.
                        Text(
                            text = stringResource(R.string.cp_intimacy_format, levelProgress.intimacy),
                            color = Color(0xFFCABFFF),
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // Priority order: the max-level tip first, then the upgrade tip filled
                        // with nextLevel and remaining, and otherwise empty text.
                        val upgradeTip = if (levelProgress.isMaxLevel) {
                            stringResource(R.string.cp_level_max_tip)
                        } else if (levelProgress.nextLevel != null) {
                            stringResource(
                                R.string.cp_level_upgrade_tip,
                                levelProgress.nextLevel,
                                levelProgress.remaining
                            )
                        } else {
                            ""
                        }
                        Text(
                            text = upgradeTip,
                            modifier = Modifier.padding(horizontal = 24.dp),
                            color = Color(0xFFCABFFF),
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }

        // navigationBarsPadding lifts the button above the system navigation bar. The Box overlays
        // the bottom of the level card rather than taking space in the column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .align(Alignment.BottomCenter)
        ) {
            // The tap only sets showGiftPanel. The panel below is composed only when a partner
            // exists, so without a partner setting the flag shows nothing.
            Box(
                modifier = Modifier
                    .width(200.dp)
                    .height(72.dp)
                    .align(Alignment.BottomCenter)
                    .clickable { showGiftPanel = true },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.bg_cp_gift_button),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                Text(
                    text = stringResource(R.string.cp_send_gift),
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Chooses the same user as partnerInfo: of the bean's two ids, the one that is not the
        // viewer's side.
        if (partnerInfo != null) {
            val partnerUserId = if (cpsInfoBean != null) {
                (if (cpsInfoBean.toUserId == myId) cpsInfoBean.fromUserId else cpsInfoBean.toUserId).toLong()
            } else {
                0L
            }
            // Composed whenever a partner exists, with showGiftPanel passed as its visibility; its
            // dismiss callback clears the flag, and onGiftSent is forwarded unchanged.
            RelationGiftPanel(
                partnerUserId,
                partnerInfo.nickName,
                partnerInfo.avatar,
                showGiftPanel,
                { showGiftPanel = false },
                onGiftSent
            )
        }

        // A full-screen clickable Box is composed first to catch taps outside the popup and close
        // it. The popup is composed after it, so taps on the popup reach its rows instead.
        if (isMenuPopupShowing) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { isMenuPopupShowing = false }
            )
            // Anchored to the top-right corner at 65.dp down with a fixed 180.dp width;
            // matchParentSize stretches the background to whatever height the rows need.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 65.dp, end = 8.dp)
                    .width(180.dp)
                    .wrapContentHeight()
            ) {
                Image(
                    painter = painterResource(R.drawable.bg_cp_menu_popup),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )
                Column(
                    modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 8.dp)
                ) {
                    // Each row hands its MenuItem to onMenuItemClick, which closes the popup and
                    // raises the matching dialog flag.
                    for (menuItem in menuItems) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onMenuItemClick(menuItem) }
                                .padding(horizontal = 8.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(menuItem.iconRes),
                                contentDescription = menuItem.text,
                                modifier = Modifier.size(20.dp),
                                contentScale = ContentScale.Fit
                            )
                            Text(
                                text = menuItem.text,
                                color = Color.White,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
        }

        // Composed only while the flag is set and the bean has a non-zero cpId; with cpId 0 the
        // flag can be set from the menu, but no dialog appears.
        if (showUnbindCpDialog && (cpsInfoBean?.cpId ?: 0) != 0) {
            val cpId = cpsInfoBean?.cpId?.toLong() ?: 0L
            // Confirm clears the flag before calling onUnbindCp; cancel only clears the flag.
            RelationUnbindDialog(
                "cp",
                cpId,
                {
                    showUnbindCpDialog = false
                    onUnbindCp()
                },
                { showUnbindCpDialog = false }
            )
        }

        // Sizes come from the configuration's screen height in dp: on an 800.dp screen the dialog
        // is 560.dp and the text area 240.dp.
        if (showEditProclamationDialog) {
            val screenHeight = LocalConfiguration.current.screenHeightDp.dp
            val dialogHeight = screenHeight * 0.7f
            // Tapping the dimmed scrim closes the editor without saving; the draft stays in
            // proclamation for the next opening.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x80000000))
                    .clickable { showEditProclamationDialog = false },
                contentAlignment = Alignment.Center
            ) {
                // This clickable clears text-field focus and also consumes taps inside the dialog,
                // so they never reach the scrim behind it and close the editor.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dialogHeight)
                        .clickable { focusManager.clearFocus() }
                ) {
                    Image(
                        painter = painterResource(R.drawable.bg_cp_edit_dialog),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 24.dp, vertical = 20.dp)
                            .padding(top = 120.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.cp_edit_proclamation),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = Color(0xFFFF6B8A),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(screenHeight * 0.3f)
                                .padding(start = 52.dp, end = 52.dp)
                                .background(Color.White, RoundedCornerShape(4.dp))
                        ) {
                            // An edit whose result would exceed the limit is rejected as a whole
                            // rather than cut short. With a limit of 100 and 98 characters
                            // present, pasting 5 more leaves the text at 98.
                            BasicTextField(
                                value = proclamation,
                                onValueChange = {
                                    if (it.length <= (relationConfig?.proclamationMaxLength ?: 100)) {
                                        proclamation = it
                                    }
                                },
                                modifier = Modifier
                                    .focusRequester(focusRequester)
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                                    .fillMaxSize(),
                                textStyle = TextStyle(color = Color.Black, fontSize = 18.sp),
                                decorationBox = { innerTextField ->
                                    if (proclamation.isEmpty()) {
                                        // The hint appears only while the draft is empty;
                                        // innerTextField is still called after it, so typing and
                                        // the cursor keep working.
                                        Text(
                                            text = stringResource(R.string.cp_proclamation_hint),
                                            color = Color(0xFF999999),
                                            fontSize = 18.sp
                                        )
                                    }
                                    innerTextField()
                                }
                            )
                            // Uses String.length, the same measure as the limit check, so the
                            // counter never passes the limit; for example, 37/100 with the
                            // fallback limit.
                            Text(
                                text = "${proclamation.length}/${relationConfig?.proclamationMaxLength ?: 100}",
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(end = 6.dp, bottom = 6.dp),
                                color = Color(0xFF999999),
                                fontSize = 12.sp
                            )
                        }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(52.dp)
                                .padding(horizontal = 65.dp)
                                .padding(top = 12.dp)
                                .clickable {
                                    // The dialog is not closed here; it closes only when the
                                    // caller invokes the passed function, so the editor can stay
                                    // open with the draft if the caller never does. If
                                    // onSaveProclamation is null, the tap has no effect.
                                    onSaveProclamation?.invoke(proclamation) {
                                        showEditProclamationDialog = false
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(R.drawable.bg_cp_save_button),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillBounds
                            )
                            Text(
                                text = stringResource(R.string.cp_proclamation_save),
                                color = Color(0xFFFF8C42),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Treats bindDt as seconds since the epoch. Null or 0 yields the unknown-date string, and any
 * other value is converted to milliseconds and formatted with the date pattern from resources.
 */
private fun formatBindDate(context: Context, bindDt: Int?): String {
    if (bindDt != null && bindDt != 0) {
        val pattern = context.getString(R.string.cp_bind_date_format)
        // Converting to Long before multiplying is needed: 3_000_000 seconds becomes 3_000_000_000
        // ms, which is past Int's maximum of about 2.1 billion.
        return FormatUtils.createDateFormat(pattern).format(Date(bindDt.toLong() * 1000))
    }
    return context.getString(R.string.cp_bind_date_unknown)
}

/**
 * Requests the viewer's profile using the id stored in UserPrefs. On success with data, it stores
 * the nickname and avatar in UserPrefs and writes them into the two states, so the screen
 * recomposes. Errors are only logged, so the states keep the values read from prefs at start.
 */
private fun requestUserInfo(
    context: Context,
    nickNameState: MutableState<String>,
    avatarState: MutableState<String>
) {
    val request = BaseRequestBody.UserDetailBody()
    request.userId = UserPrefs.getId(context).toLong()
    ApiProvider.request(
        ApiProvider.api.getUserDetail(request),
        object : BaseHttpObserver<UserDetailBean>() {
            override fun handleData(baseResponse: BaseResponse<UserDetailBean>) {
                // A response whose data is null changes neither prefs nor state.
                val user = baseResponse.data
                user?.let {
                    // Null fields become empty strings before being stored, so later prefs reads
                    // and state values never carry null.
                    val nick = it.nickName ?: ""
                    val ava = it.avatar ?: ""
                    // Writing to prefs first means the next screen instance starts from these
                    // values before its own request returns.
                    UserPrefs.setUserNickName(context, nick)
                    UserPrefs.setUserAvatar(context, ava)
                    nickNameState.value = nick
                    avatarState.value = ava
                    DebugLog.logAny("CpActivity", "requestUserInfo", "nickName=$nick, avatar=$ava")
                }
            }

            // Failures leave both states and prefs untouched; the screen keeps showing the
            // previously stored profile.
            override fun showError(errorMsg: String?) {
                DebugLog.logNetError("CpActivity", "用户详情", errorMsg)
            }
        }
    )
}
