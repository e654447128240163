package com.jalvivo.uniya.room

import com.jalvivo.uniya.room.compose.PublicMessageUserPresentation

/** Which parts of a sender's title the world-chat card shows: the level title when there is one, the VIP badge effect while VIP shows. */
object TitleStyleResolver {
    class TitleStyle(val showTitle: Boolean, val showEffect: Boolean)

    fun resolve(style: PublicMessageUserPresentation?): TitleStyle =
        TitleStyle(!style?.levelLabel.isNullOrBlank(), style != null && style.vipVisible && style.vipBadgeLevel != null)
}
