/*
 * Holds a VIP emoji list and a second emoji list; either list or any item may be null.
 */
package com.jalvivo.uniya.network.basbean

data class EmojiListBean(
    val emojiVipList: ArrayList<EmojiItem?>? = null,
    val emojiList: ArrayList<EmojiItem?>? = null
) : BaseDataBean()
