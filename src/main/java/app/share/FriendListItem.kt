package app.share

/** One IM friend in the @friend picker; [sortName] orders and groups the list by its first letter. */
data class FriendListItem(
    val imAccount: String,
    val nickname: String,
    val avatar: String,
    val signature: String,
    val sortName: String,
)
