// Stand-in for AtomicXCore's CoGuestStore (mic-seat applications and invitations), which is not
// served. create() hands out one CoGuestStoreImpl per live, like the other per-live stores.
package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.StoreManagerHolder
import io.trtc.tuikit.atomicxcore.impl.live.CoGuestStoreImpl
import java.util.concurrent.ConcurrentHashMap

abstract class CoGuestStore {
    abstract val coGuestState: CoGuestState

    abstract fun addGuestListener(listener: GuestListener)
    abstract fun removeGuestListener(listener: GuestListener)
    abstract fun addHostListener(listener: HostListener)
    abstract fun removeHostListener(listener: HostListener)
    abstract fun applyForSeat(seatIndex: Int, timeout: Int, extraInfo: String?, completion: CompletionHandler?)
    abstract fun cancelApplication(completion: CompletionHandler?)
    abstract fun acceptApplication(userID: String, completion: CompletionHandler?)
    abstract fun rejectApplication(userID: String, completion: CompletionHandler?)
    abstract fun inviteToSeat(inviteeID: String, seatIndex: Int, timeout: Int, extraInfo: String?, completion: CompletionHandler?)

    companion object {
        @JvmStatic
        fun create(liveID: String): CoGuestStore =
            StoreManagerHolder.getInstance().stores.getOrPut(liveID) { ConcurrentHashMap() }
                .getOrPut(CoGuestStore::class.java.name) { CoGuestStoreImpl(liveID) } as CoGuestStore
    }
}
