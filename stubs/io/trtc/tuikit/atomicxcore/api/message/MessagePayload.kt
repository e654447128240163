// Stand-in for AtomicXCore's message payload types (io.trtc.tuikit.atomicxcore.api.message), which
// are not served: the video payload whose snapshot URL the vendored VideoPayloadUrlSetter sets.
package io.trtc.tuikit.atomicxcore.api.message

open class MessagePayload

data class VideoMessagePayload(
    val videoUrl: String = "",
    val snapshotUrl: String = "",
) : MessagePayload()
