/*
 * Describes one emoji by its image, animation resource with that resource's MD5, sort order and
 * type.
 */
package com.jalvivo.uniya.network.basbean

data class EmojiItem(
    val animationResource: String? = null,
    val animationResourceMd5: String? = null,
    val emojiName: String? = null,
    val id: Int = 0,
    val image: String? = null,
    val sort: Int = 0,
    val type: Int = 0
)
