// Stand-in for the AtomicXCore logger factory that the vendored ImageDownloader reaches as
// IdNumberView.getLogger; not served. Log lines go to logcat under the module and name given.
package io.trtc.tuikit.atomicxcore.api.view

import io.trtc.tuikit.atomicxcore.impl.common.Logger

object IdNumberView {
    @JvmStatic
    fun getLogger(name: String, type: String, module: String, file: String): Logger = Logger("$module-$name")
}
