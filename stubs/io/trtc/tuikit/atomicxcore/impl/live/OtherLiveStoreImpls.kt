// Stand-ins for AtomicXCore live store implementations that the vendored store factories build but
// nothing here calls.
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.BattleStore
import io.trtc.tuikit.atomicxcore.api.live.CoHostStore
import io.trtc.tuikit.atomicxcore.api.live.LikeStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryStore

class BattleStoreImpl(val liveID: String) : BattleStore()
class CoHostStoreImpl(val liveID: String) : CoHostStore()
class LikeStoreImpl(val liveID: String) : LikeStore()
class LiveSummaryStoreImpl(val liveID: String) : LiveSummaryStore()
