package app.activitymsg

import com.jalvivo.uniya.network.basbean.InteractionAlertItemBean

/** Whose world an interaction alert leads to: its actor's, when the alert names one. */
object AlertWorldLink {
    fun targetUserId(item: InteractionAlertItemBean): Long? = item.actorUserId?.takeIf { it > 0L }
}
