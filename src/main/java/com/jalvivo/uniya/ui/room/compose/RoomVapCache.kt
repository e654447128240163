/*
 * Downloads effect files by URL into a room_vap folder under the app cache, and hands the caller a
 * File or null. getCached answers at once from disk. load reuses that cached file when there is
 * one; otherwise it fetches with OkHttp, writes to a .part file and renames it onto the target
 * name. getCached never sees a half-written download because the .part name differs from the name
 * fileFor gives.
 */
package com.jalvivo.uniya.ui.room.compose

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/** VAP effect files of the room, downloaded once into the app's cache; answers on the main thread. */
class RoomVapCache(context: Context) {
    private val dir = File(context.cacheDir, "room_vap")
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    /**
     * Only a regular file with at least one byte counts, so a zero-byte target is fetched again.
     */
    fun getCached(url: String): File? = fileFor(url).takeIf { it.isFile && it.length() > 0L }

    fun load(url: String, onResult: (File?) -> Unit) {
        // A cache hit is answered on the caller's thread, and so is the malformed-URL case below;
        // only network results are posted to the main thread.
        getCached(url)?.let { return onResult(it) }
        // Request.Builder.url throws IllegalArgumentException for a URL OkHttp cannot parse, and
        // that becomes an immediate null.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            return onResult(null)
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { onResult(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val file = response.use {
                    val body = it.body
                    // A failed status or an absent body gives null before anything touches the
                    // disk.
                    if (!it.isSuccessful || body == null) return@use null
                    dir.mkdirs()
                    val part = File(dir, fileFor(url).name + ".part")
                    try {
                        part.outputStream().use { out -> body.byteStream().copyTo(out) }
                    } catch (e: IOException) {
                        part.delete()
                        return@use null
                    }
                    fileFor(url).also { target -> part.renameTo(target) }
                }
                main.post { onResult(file) }
            }
        })
    }

    /**
     * The name is the hex of String.hashCode plus .mp4; a hash of 255 gives ff.mp4 and -1 gives
     * ffffffff.mp4, and URLs with equal hashes share one file.
     */
    private fun fileFor(url: String): File = File(dir, Integer.toHexString(url.hashCode()) + ".mp4")
}
