// Stand-ins for AtomicXCore live stores that the vendored store factories name but nothing here
// calls (battles, co-hosting, likes, live summary): the types alone.
package io.trtc.tuikit.atomicxcore.api.live

abstract class BattleStore
abstract class CoHostStore
abstract class LikeStore
abstract class LiveSummaryStore
