// Part of the AtomicXCore stand-in (impl.live): the converter, notifiers and filters that the vendored
// LiveRoomObserver and audience callbacks name but the tree does not hold.
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceListener
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo

/**
 * Maps engine users to LiveUserInfo with null fields becoming empty strings, and supplies
 * one-listener callbacks for ListenerSet.notify and userID-matching predicates; the Audience
 * notifiers call the admin callbacks.
 */
object LiveUserInfoConverter {
    @JvmStatic
    fun convert(user: TUIRoomDefine.UserInfo): LiveUserInfo =
        LiveUserInfo(user.userId ?: "", user.userName ?: "", user.avatarUrl ?: "")
}

class HostEnteredNotifier(private val user: LiveUserInfo) : (LiveAudienceListener) -> Unit {
    override fun invoke(listener: LiveAudienceListener) = listener.onOwnerJoined(user)
}

class HostLeftNotifier(private val user: LiveUserInfo) : (LiveAudienceListener) -> Unit {
    override fun invoke(listener: LiveAudienceListener) = listener.onOwnerLeft(user)
}

class GuestEnteredNotifier(private val user: LiveUserInfo) : (LiveAudienceListener) -> Unit {
    override fun invoke(listener: LiveAudienceListener) = listener.onAudienceJoined(user)
}

class GuestLeftNotifier(private val user: LiveUserInfo) : (LiveAudienceListener) -> Unit {
    override fun invoke(listener: LiveAudienceListener) = listener.onAudienceLeft(user)
}

/** Entered with a role other than owner or general user, i.e. as an admin. */
class AudienceEnteredNotifier(private val user: LiveUserInfo) : (LiveAudienceListener) -> Unit {
    override fun invoke(listener: LiveAudienceListener) = listener.onAdminJoined(user)
}

class AudienceLeftNotifier(private val user: LiveUserInfo) : (LiveAudienceListener) -> Unit {
    override fun invoke(listener: LiveAudienceListener) = listener.onAdminLeft(user)
}

class MessageDisabledNotifier(private val userID: String, private val isDisable: Boolean) : (LiveAudienceListener) -> Unit {
    override fun invoke(listener: LiveAudienceListener) = listener.onAudienceMessageDisabled(LiveUserInfo(userID), isDisable)
}

class GuestRemovalFilter(private val user: TUIRoomDefine.UserInfo) : (LiveUserInfo) -> Boolean {
    override fun invoke(item: LiveUserInfo) = item.userID == user.userId
}

class AudienceRemovalFilter(private val user: TUIRoomDefine.UserInfo) : (LiveUserInfo) -> Boolean {
    override fun invoke(item: LiveUserInfo) = item.userID == user.userId
}
