// Stand-in for AtomicXCore's GiftStore, named by the vendored store factories; nothing here calls it.
package io.trtc.tuikit.atomicxcore.api.gift

abstract class GiftStore
