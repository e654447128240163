// Stand-ins for the AtomicXCore download result types that the vendored ImageDownloader builds and
// reports; not served.
package io.trtc.tuikit.atomicxcore.impl.extension

import java.util.concurrent.Future

sealed class DownloadError
object MalformedUrlError : DownloadError()
object EmptyBodyError : DownloadError()
object RetriesExhaustedError : DownloadError()
object ConnectionError : DownloadError()
data class ThrowableError(val throwable: Throwable) : DownloadError()

sealed class DownloadResult
class DownloadSuccess(val data: ByteArray) : DownloadResult()
data class DownloadFailure(val error: DownloadError) : DownloadResult()

class DownloadState(val callbacks: MutableList<(DownloadResult) -> Unit>) {
    @Volatile var cancelled = false
    @Volatile var future: Future<*>? = null
}
