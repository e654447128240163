/*
 * Downloads the bytes at an http or https URL on a six-thread pool and hands the result to every
 * callback registered for that URL, on the main thread. download merges concurrent requests for
 * the same URL into one DownloadState held in pendingRequests, so only the first caller submits
 * work and later callers join its callback list until completeDownload removes the entry.
 * attemptDownload runs one GET and calls itself again on 5xx statuses, socket timeouts and other
 * throwables until maxRetries is reached. Results reach callers only through completeDownload,
 * which copies the callbacks under the map lock and posts them to the main looper.
 */
package io.trtc.tuikit.atomicxcore.impl.extension

import android.os.Handler
import android.os.Looper
import io.trtc.tuikit.atomicxcore.api.view.IdNumberView
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class ImageDownloader {
    private val logger = IdNumberView.getLogger("ImageDownloader", "file", "AtomicXCore-Call", "ImageDownloader")
    private val executor: ExecutorService = Executors.newFixedThreadPool(6) { runnable ->
        Thread(runnable, "AtomicXImageDownloader").apply { isDaemon = false }
    }
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Keyed by the exact URL string, so two spellings of one resource are fetched separately; an
     * entry lives from the first download call until completeDownload removes it.
     */
    private val pendingRequests = ConcurrentHashMap<String, DownloadState>()

    fun download(url: String, timeout: Long, maxRetries: Int, completion: (DownloadResult) -> Unit) {
        // The failure is posted rather than called directly, so the callback still runs later on
        // the main thread like every other result.
        if (url.isEmpty()) {
            mainHandler.post(Runnable { reportInvalidUrl(completion) })
            return
        }

        // Locking the map makes this check-then-insert atomic with the remove in completeDownload,
        // so no callback can join a state whose callback list has already been copied.
        val state = synchronized(pendingRequests) {
            val existing = pendingRequests[url]
            if (existing != null && !existing.cancelled) {
                existing.callbacks.add(completion)
                // Non-local return out of download: this caller joins the request already in
                // flight and no second task is submitted.
                return
            }

            val created = DownloadState(mutableListOf(completion))
            pendingRequests[url] = created
            created
        }

        val future = executor.submit(Runnable {
            downloadSafely(url, timeout, maxRetries, state)
        })
        // The future is stored only after submit returns, so the task may already be running
        // before it is set.
        state.future = future
    }

    private fun reportInvalidUrl(completion: (DownloadResult) -> Unit) {
        completion(DownloadFailure(MalformedUrlError))
    }

    /**
     * Catching everything here keeps a thrown error from leaving the entry in pendingRequests with
     * callbacks that never run.
     */
    private fun downloadSafely(url: String, timeout: Long, maxRetries: Int, state: DownloadState) {
        try {
            attemptDownload(url, timeout, maxRetries, 0, state)
        } catch (throwable: Throwable) {
            logger.error("download dispatch failed for $url: ${throwable.message}")
            completeDownload(url, DownloadFailure(ThrowableError(throwable)))
        }
    }

    /**
     * attempt starts at 0, so with maxRetries = 2 at most three requests are made (attempts 0, 1
     * and 2); each retry recurses on the same worker thread.
     */
    private fun attemptDownload(url: String, timeout: Long, maxRetries: Int, attempt: Int, state: DownloadState) {
        if (state.cancelled) {
            return
        }

        var connection: HttpURLConnection? = null
        try {
            val parsedUrl = try {
                URL(url)
            } catch (_: Throwable) {
                completeDownload(url, DownloadFailure(MalformedUrlError))
                return
            }

            if (parsedUrl.protocol !in setOf("http", "https")) {
                completeDownload(url, DownloadFailure(MalformedUrlError))
                return
            }

            connection = parsedUrl.openConnection() as HttpURLConnection
            // timeout is taken as milliseconds, narrowed to Int, and applies to the connect and to
            // each read separately.
            val timeoutMillis = timeout.toInt()
            connection.connectTimeout = timeoutMillis
            connection.readTimeout = timeoutMillis
            connection.instanceFollowRedirects = true
            connection.requestMethod = "GET"
            connection.useCaches = false
            // contentLength is -1 when the server sends no length, which passes this check and
            // leaves the limit to readBounded.
            val contentLength = connection.contentLength.toLong()
            if (contentLength > MAX_BYTES) {
                completeDownload(
                    url,
                    DownloadFailure(ThrowableError(RuntimeException("Content too large: $contentLength")))
                )
                return
            }

            val statusCode = connection.responseCode
            if (statusCode in 400..499) {
                completeDownload(url, DownloadFailure(ThrowableError(RuntimeException("HTTP $statusCode"))))
                return
            }

            // Example with maxRetries = 1: a 503 at attempt 0 waits 500 ms and retries, and a
            // second 503 at attempt 1 fails with "HTTP 503".
            if (statusCode in 500..599) {
                if (attempt >= maxRetries) {
                    completeDownload(url, DownloadFailure(ThrowableError(RuntimeException("HTTP $statusCode"))))
                } else {
                    sleepQuietly()
                    if (!state.cancelled) {
                        attemptDownload(url, timeout, maxRetries, attempt + 1, state)
                    }
                }
                return
            }

            // Statuses outside 2xx that are neither 4xx nor 5xx fail at once without a retry.
            if (statusCode !in 200..299) {
                completeDownload(url, DownloadFailure(ThrowableError(RuntimeException("HTTP $statusCode"))))
                return
            }

            connection.inputStream.use { input ->
                val data = readBounded(url, input) ?: return
                if (data.isEmpty()) {
                    completeDownload(url, DownloadFailure(EmptyBodyError))
                } else {
                    completeDownload(url, DownloadSuccess(data))
                }
            }
        } catch (error: SocketTimeoutException) {
            // Timeouts retry at once, without the 500 ms pause used for 5xx statuses and other
            // errors.
            if (state.cancelled) {
                return
            }

            if (attempt < maxRetries) {
                attemptDownload(url, timeout, maxRetries, attempt + 1, state)
            } else {
                completeDownload(url, DownloadFailure(RetriesExhaustedError))
            }
        } catch (_: InterruptedException) {
            completeDownload(url, DownloadFailure(ConnectionError))
        } catch (error: Throwable) {
            if (state.cancelled) {
                return
            }

            if (attempt < maxRetries) {
                sleepQuietly()
                if (!state.cancelled) {
                    attemptDownload(url, timeout, maxRetries, attempt + 1, state)
                }
            } else {
                completeDownload(url, DownloadFailure(ThrowableError(error)))
            }
        } finally {
            try {
                // Because finally runs after a nested retry returns, this attempt's connection
                // stays open until every later attempt has finished.
                connection?.disconnect()
            } catch (_: Throwable) {
                // Best-effort cleanup only.
            }
        }
    }

    /**
     * Counts bytes before writing each 8 KiB chunk, so reading stops at the first chunk that
     * pushes the total past MAX_BYTES.
     */
    private fun readBounded(url: String, input: java.io.InputStream): ByteArray? {
        val buffer = ByteArray(8 * 1024)
        val output = ByteArrayOutputStream()
        var totalBytes = 0L

        while (true) {
            val bytesRead = input.read(buffer)
            if (bytesRead == -1) {
                break
            }

            totalBytes += bytesRead
            // A body of exactly 10,485,760 bytes passes; one more byte fails.
            if (totalBytes > MAX_BYTES) {
                completeDownload(
                    url,
                    DownloadFailure(ThrowableError(RuntimeException("Response too large: $totalBytes")))
                )
                return null
            }

            output.write(buffer, 0, bytesRead)
        }

        return output.toByteArray()
    }

    private fun sleepQuietly() {
        try {
            TimeUnit.MILLISECONDS.sleep(500)
        } catch (_: InterruptedException) {
            // Restores the interrupt flag that sleep cleared, so later blocking calls on this
            // thread still see it.
            Thread.currentThread().interrupt()
        }
    }

    private fun completeDownload(url: String, result: DownloadResult) {
        val callbacks = synchronized(pendingRequests) {
            // A missing entry means this URL was already completed, so only the first completion
            // delivers a result.
            val state = pendingRequests.remove(url) ?: return
            if (state.cancelled) {
                // A cancelled state is still removed, but its callbacks are dropped.
                return
            }
            state.callbacks.toList()
        }

        // Callbacks run on the main thread outside the lock, from the copy taken above.
        mainHandler.post(Runnable { dispatchResult(callbacks, result) })
    }

    companion object {
        /**
         * 10 MiB, that is 10,485,760 bytes.
         */
        private const val MAX_BYTES = 10L * 1024 * 1024

        private fun dispatchResult(callbacks: List<(DownloadResult) -> Unit>, result: DownloadResult) {
            for (callback in callbacks) {
                callback(result)
            }
        }

        /**
         * Lazily built shared instance; Kotlin's default lazy initialises it only once even across
         * threads.
         */
        internal val instance: ImageDownloader by lazy { ImageDownloader() }
    }
}
