package app.activitymsg

import com.jalvivo.uniya.network.basbean.InteractionAlertItemBean

/** The user whose world an interaction alert leads to: the alert's actor, when it names one. */
object AlertWorldLink {
    fun targetUserId(item: InteractionAlertItemBean): Long? = item.actorUserId?.takeIf { it > 0L }
}
