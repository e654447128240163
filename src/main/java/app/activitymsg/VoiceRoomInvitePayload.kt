package app.activitymsg

import com.google.gson.Gson

/** A voice-room invite sent in a private chat: the room to enter, its cover and the inviter's text. */
class VoiceRoomInvitePayload(val publicRoomId: String = "", val coverUrl: String = "", val text: String = "") {
    companion object {
        /** Null unless [raw] is a JSON payload naming a room. */
        fun parse(raw: String?): VoiceRoomInvitePayload? {
            if (raw.isNullOrBlank() || !raw.contains("publicRoomId")) return null
            val payload = runCatching { Gson().fromJson(raw, VoiceRoomInvitePayload::class.java) }.getOrNull() ?: return null
            return payload.takeIf { !it.publicRoomId.isNullOrBlank() }
        }
    }
}
