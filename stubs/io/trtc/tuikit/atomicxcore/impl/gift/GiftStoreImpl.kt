// Stand-in for AtomicXCore's GiftStoreImpl, named by the vendored store factories.
package io.trtc.tuikit.atomicxcore.impl.gift

import io.trtc.tuikit.atomicxcore.api.gift.GiftStore

class GiftStoreImpl(val liveID: String) : GiftStore()
