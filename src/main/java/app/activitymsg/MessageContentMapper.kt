package app.activitymsg

import com.jalvivo.uniya.network.util.MessageUtil
import com.tencent.imsdk.v2.V2TIMMessage
import com.jalvivo.uniya.ui.cp.relation.PrivateGiftNotice
import com.jalvivo.uniya.ui.cp.relation.RelationCardPayload

/** Turns a system or chat message's content into the text a list shows. */
object MessageContentMapper {
    /**
     * The formatted text when there is one; a raw JSON payload no format knows shows [privilegedLabel]
     * instead of its source; any other raw text shows as it is.
     */
    @JvmStatic
    fun resolveText(formattedText: String?, rawContent: String, privilegedLabel: String): String = when {
        !formattedText.isNullOrBlank() -> formattedText
        rawContent.trim().startsWith("{") -> privilegedLabel
        else -> rawContent
    }

    /** What a chat message's custom payload holds. */
    sealed class MessageContent {
        object GiftContent : MessageContent()
        object RelationCardContent : MessageContent()
        object AddressContent : MessageContent()
        object VoiceRoomInviteContent : MessageContent()
        /** A voice-room invite with its own text; [text] is the raw payload the card reads. */
        class InviteCardContent(val text: String) : MessageContent()
        class GiftNoticeContent(val notice: PrivateGiftNotice, val text: String) : MessageContent()
        class TextContent(val text: String) : MessageContent()
    }

    /** Null for a payload no kind knows: relation cards, gift notices, room invites, gifts, addresses, then text. */
    fun toMessageContent(raw: String?): MessageContent? {
        if (raw.isNullOrBlank()) return null
        if (RelationCardPayload.parsePayload(raw) != null) return MessageContent.RelationCardContent
        val notice = PrivateGiftNotice.Companion(null).parseNotice(raw)
        if (notice != null) return MessageContent.GiftNoticeContent(notice, MessageUtil.parseChatInfo(raw)?.content.orEmpty())
        val invite = VoiceRoomInvitePayload.parse(raw)
        if (invite != null) {
            return if (invite.text.isBlank()) MessageContent.VoiceRoomInviteContent else MessageContent.InviteCardContent(raw)
        }
        val ext = MessageUtil.parseChatInfo(raw) ?: return null
        return when {
            ext.giftInfo != null && ext.giftInfo.giftId > 0 -> MessageContent.GiftContent
            ext.addressInfo != null -> MessageContent.AddressContent
            !ext.content.isNullOrBlank() -> MessageContent.TextContent(ext.content)
            else -> null
        }
    }

    /** Element types a chat row has a text or label for: text, custom, image, sound, video, file, location. */
    @JvmStatic
    fun isDisplayableType(elemType: Int): Boolean =
        elemType in V2TIMMessage.V2TIM_ELEM_TYPE_TEXT..V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION

    /** Custom messages that show as a card: gifts, relation cards and room invites with text. */
    fun isAcceptable(elemType: Int, content: MessageContent?): Boolean =
        elemType == 2 && (content == MessageContent.GiftContent || content == MessageContent.RelationCardContent ||
            content is MessageContent.InviteCardContent)
}
