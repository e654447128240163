package app.chat

/** A gift or red-packet notice of the live-stream group, as the gift overlay shows it. */
data class GiftNotice(val fromName: String, val toName: String, val text: String)
