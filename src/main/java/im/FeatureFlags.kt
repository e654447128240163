package im

/** Switches of the app's optional features; friendship (friends, requests, blacklist) is on. */
object FeatureFlags {
    fun isFriendshipEnabled(): Boolean = true
}
