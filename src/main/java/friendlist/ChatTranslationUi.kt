/*
 * Compose helpers that add translation to a friend chat screen. Everything is gated on
 * TranslationCache reporting a provider, and each function reads the FriendAlertSettings direction
 * switches only after chatTranslationAvailable has returned true and initialized them. Incoming
 * messages get a remembered translation keyed by a cache key, shown with ChatTranslationLine and
 * toggled by IncomingTranslationSwitch. Outgoing input is debounced and translated only when it
 * contains Han characters. The result is stored in a FriendMessageSender, which
 * OutgoingTranslationPreview renders and OutgoingTranslationSwitch toggles.
 */
@file:JvmName("ChatTranslationUi")

package friendlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.translate.MessageDirection
import chat.translate.TranslationCache
import com.jalvivo.uniya.network.basbean.ChatInfoBean
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import resources.DrawableIds
import translation.StringResources

/**
 * Shared by the outgoing label chip in the preview and by the background of the enabled outgoing
 * switch.
 */
private val accentColor = Color(0xFF7C5CFA)

@Composable
fun chatTranslationAvailable(): Boolean {
    val context = LocalContext.current
    // remember has no keys, so the provider check and settings initialization run once per call
    // site on first composition; a later change in provider availability is not seen there.
    return remember {
        val available = TranslationCache.instance.isProviderAvailable(context)
        if (available) {
            FriendAlertSettings.INSTANCE.initialize(context)
        }
        available
    }
}

// Returns true when the text contains at least one Han (CJK) character.
internal fun hasHanCharacters(text: String): Boolean {
    var index = 0
    while (index < text.length) {
        // Walks by code point rather than by char, so a Han ideograph stored as a surrogate pair
        // is classified as one character; charCount then advances the index by 2 for it.
        val codePoint = Character.codePointAt(text, index)
        if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) return true
        index += Character.charCount(codePoint)
    }
    return false
}

@Composable
fun rememberChatTranslation(message: ChatInfoBean, enabled: Boolean): String? {
    val cacheKey = TranslationCache.instance.buildKey(message)
    // Null content becomes an empty string, which the overload treats as blank, so no translation
    // is requested.
    return rememberChatTranslation(cacheKey, message.content.orEmpty(), enabled)
}

@Composable
fun rememberChatTranslation(
    key: String,
    text: String,
    enabled: Boolean
): String? {
    val context = LocalContext.current
    val available = enabled && !text.isBlank() && chatTranslationAvailable()
    val effectiveEnabled = available && FriendAlertSettings.INSTANCE.incomingEnabled
    // Keyed on the cache key, so a different message starts from its own cached value (possibly
    // null) instead of keeping the previous message's translation.
    val state = remember(key) {
        mutableStateOf(TranslationCache.instance.getCached(key))
    }
    // Restarts when the key or the effective switch changes. The state was already seeded from the
    // cache, so a cached key skips the translate request entirely.
    LaunchedEffect(key, effectiveEnabled) {
        if (!effectiveEnabled) return@LaunchedEffect
        if (!TranslationCache.instance.hasCached(key)) {
            TranslationCache.instance.translate(context, key, text) { translated: String ->
                state.value = translated
            }
        }
    }
    // The translation stays in state while disabled, but null is returned so callers hide it;
    // turning the switch back on shows it again without a new request.
    return state.value.takeIf { effectiveEnabled }
}

@Composable
fun rememberOutgoingTranslation(input: String): FriendMessageSender {
    val context = LocalContext.current
    // The same sender instance is returned on every recomposition and is mutated in place by the
    // effect below.
    val sender = remember { FriendMessageSender() }
    val effectiveEnabled = chatTranslationAvailable() && FriendAlertSettings.INSTANCE.outgoingEnabled
    LaunchedEffect(input, effectiveEnabled) {
        // With nothing to translate, the draft mirrors the input and pendingId is cleared, which
        // makes OutgoingTranslationPreview render nothing.
        if (!effectiveEnabled || !hasHanCharacters(input)) {
            sender.draft = input
            sender.pendingId = null
            sender.isSending = false
            return@LaunchedEffect
        }

        sender.isSending = true
        // Wait for typing to settle before requesting a translation.
        delay(500)
        // Bridges the callback API to a suspend call. The isActive check avoids resuming a
        // continuation already cancelled by newer input. If the callback never fires, isSending
        // stays true until the input changes.
        val encodedText = suspendCancellableCoroutine<String> { continuation ->
            TranslationCache.instance.translateText(context, input) { translated: String ->
                if (continuation.isActive) {
                    continuation.resume(translated)
                }
            }
        }
        // Draft and translation are written together so pendingId always belongs to the draft
        // beside it.
        sender.draft = input
        sender.pendingId = encodedText
        sender.isSending = false
    }
    return sender
}

@Composable
fun ChatTranslationLine(
    translated: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 12.sp
) {
    Row(
        modifier = modifier
            .padding(start = 2.dp, top = 4.dp, end = 2.dp)
            .widthIn(max = 240.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(DrawableIds.translateIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 1.dp)
                .size(13.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = translated,
            color = Color.White.copy(alpha = 0.75f),
            fontSize = fontSize
        )
    }
}

@Composable
fun IncomingTranslationSwitch(
    modifier: Modifier = Modifier
) {
    if (!chatTranslationAvailable()) return

    val context = LocalContext.current
    val icon = painterResource(id = DrawableIds.translateIcon)
    val label = stringResource(id = StringResources.incomingTranslation)
    val enabled = FriendAlertSettings.INSTANCE.incomingEnabled
    // Dimmed to 0.4 alpha while incoming translation is off.
    Image(
        painter = icon,
        contentDescription = label,
        modifier = modifier
            .size(24.dp)
            .alpha(if (enabled) 1.0f else 0.4f)
            .clickable {
                // Toggling needs an Activity; with any other context, the click does nothing.
                val activity = context as? android.app.Activity
                if (activity != null) {
                    FriendAlertSettings.INSTANCE.toggle(activity, MessageDirection.INCOMING)
                }
            }
    )
}

@Composable
fun OutgoingTranslationPreview(
    state: FriendMessageSender,
    modifier: Modifier = Modifier
) {
    if (!chatTranslationAvailable() || !FriendAlertSettings.INSTANCE.outgoingEnabled) return

    val pendingId = state.pendingId
    // The preview appears only while a translation is running or after one has arrived.
    if (!state.isSending && pendingId == null) return

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xE62A2A3E))
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(StringResources.outgoingTranslation),
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(accentColor)
                .padding(horizontal = 5.dp, vertical = 1.dp),
            color = Color.White,
            fontSize = 10.sp,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = when {
                state.isSending -> stringResource(StringResources.translating)
                else -> pendingId ?: stringResource(StringResources.translating)
            }.takeIf { state.isSending || pendingId == null } ?: pendingId.orEmpty(),
            color = Color.White.copy(alpha = if (state.isSending) 0.5f else 0.85f),
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
fun OutgoingTranslationSwitch(
    modifier: Modifier = Modifier
) {
    if (!chatTranslationAvailable()) return

    val context = LocalContext.current
    val enabled = FriendAlertSettings.INSTANCE.outgoingEnabled
    Text(
        text = stringResource(id = StringResources.outgoingTranslation),
        color = if (enabled) Color.White else Color.White.copy(alpha = 0.5f),
        fontSize = 11.sp,
        maxLines = 1,
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(if (enabled) accentColor else Color(0x26FFFFFF))
            .clickable {
                val activity = context as? android.app.Activity
                if (activity != null) {
                    FriendAlertSettings.INSTANCE.toggle(activity, MessageDirection.OUTGOING)
                }
            }
            .padding(horizontal = 7.dp, vertical = 3.dp)
    )
}
