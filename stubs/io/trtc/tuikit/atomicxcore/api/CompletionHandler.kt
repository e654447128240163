// Stand-in for AtomicXCore's CompletionHandler (io.trtc.tuikit.atomicxcore.api), which is not served.
package io.trtc.tuikit.atomicxcore.api

interface CompletionHandler {
    fun onSuccess()
    fun onFailure(code: Int, desc: String)
}
