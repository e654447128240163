package com.jalvivo.uniya.ui.room.compose

import app.resources.BaseComposeActivity

/**
 * 房间页启用 Compose 内容层。
 */
class RoomComposeActivity : BaseComposeActivity() {

    companion object {
        /**
         * Shared by all instances; reading any pattern before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var codePattern: Regex
        private lateinit var decisionPattern: Regex
        private lateinit var anchorAvatarPattern: Regex
        private lateinit var giftPayloadPattern: Regex
        private lateinit var redPacketPayloadPattern: Regex
        private lateinit var urlPattern: Regex
    }

    private enum class ComposeTarget {
        Background,
        Avatar,
        CountryMessage
    }

    private data class GiftResolveResult(
        val svgaUrl: String = "",
        val isGiftPayload: Boolean = false,
        val vapUrl: String = ""
    ) {
        /**
         * Whitespace-only URLs count as absent, so this needs a non-blank SVGA or VAP URL.
         */
        fun hasAnyUrl(): Boolean = svgaUrl.isNotBlank() || vapUrl.isNotBlank()
    }

    /**
     * Defaults describe a non-red-packet result: zero ids and amount, isRedPacketPayload false.
     */
    private data class RedPacketResolveResult(
        val redPacketId: Long = 0,
        val totalAmount: Long = 0,
        val senderId: Long = 0,
        val roomNumber: String = "",
        val senderName: String = "",
        val senderAvatar: String = "",
        val isRedPacketPayload: Boolean = false
    )

    private val activityResult = registerActivityForResult()

}
