/*
 * Returns a copy of a video payload with its snapshotUrl set to the stored path; any other payload
 * type is returned unchanged.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.message.MessagePayload
import io.trtc.tuikit.atomicxcore.api.message.VideoMessagePayload

internal class VideoPayloadUrlSetter(
    private val path: String
) : (MessagePayload) -> MessagePayload {
    override fun invoke(payload: MessagePayload): MessagePayload {
        return (payload as? VideoMessagePayload)?.copy(snapshotUrl = path) ?: payload
    }
}
