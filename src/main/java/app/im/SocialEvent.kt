package app.im

/**
 * Events that one screen posts through [SocialEventBus] for the others: friends and requests,
 * posts, decorations, the IM session. (`com.jalvivo.uniya.util.ComposeEvent` names the same events.)
 */
sealed class SocialEvent {
    /** Relations or blacklist changed: screens reload friend state, requests and blacklist. */
    object Cleared : SocialEvent()

    object Refreshed : SocialEvent()

    object Started : SocialEvent()

    /** The IM session was set up again after a login. */
    object Stopped : SocialEvent()

    object Logout : SocialEvent()

    object ImLoggedIn : SocialEvent()

    object FriendshipChanged : SocialEvent()

    object ProfileUpdated : SocialEvent()

    object FriendAdded : SocialEvent()

    object FriendRemoved : SocialEvent()

    data class FriendRequestCountChanged(val count: Int) : SocialEvent()

    data class DynamicDeleted(val shareId: Int) : SocialEvent()

    data class DynamicDetailChanged(val shareId: Int) : SocialEvent()

    data class DynamicPostUpdated(
        val shareId: Int,
        val numberOfLikes: Int,
        val numberOfComments: Int,
        val numberOfShares: Int,
        val isCollect: Int,
        val isFriend: Int,
    ) : SocialEvent()

    /** A backpack decoration was put on or taken off by [userId]. */
    data class DecorationChanged(
        val userId: String,
        val dataCate: String,
        val useNum: Int,
        val effects: List<Any?>,
    ) : SocialEvent()
}
