// Stand-ins for AtomicXCore's conference RoomStore and RoomParticipantStore, named by the vendored
// store factories; nothing here calls them.
package io.trtc.tuikit.atomicxcore.api.room

abstract class RoomStore
abstract class RoomParticipantStore
