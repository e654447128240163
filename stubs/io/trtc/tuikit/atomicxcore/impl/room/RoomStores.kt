// Stand-ins for AtomicXCore's conference stores (impl.room), named by the vendored store factories;
// the voice rooms do not use them.
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantStore
import io.trtc.tuikit.atomicxcore.api.room.RoomStore

class RoomParticipantStoreImpl(val roomID: String) : RoomParticipantStore()

object RoomStoreHolder {
    private val store = object : RoomStore() {}

    @JvmStatic
    fun getInstance(): RoomStore = store
}
