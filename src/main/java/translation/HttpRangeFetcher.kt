/*
 * Opens an HTTP GET body stream, resuming from a byte offset when one is given, and returns it
 * with the status code.
 */
package translation

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Range-capable HTTP transport. Returns the response code (200 or 206) together with the body stream.
 */
object HttpRangeFetcher : StreamFetcher {
    override fun open(url: String, offset: Long): Pair<Int, InputStream> {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 15_000
        conn.readTimeout = 30_000
        // Offset 0 sends no Range header, so a full 200 is expected; a server may still answer 200
        // to a range request, which callers can tell from the returned code.
        if (offset > 0L) conn.setRequestProperty("Range", "bytes=$offset-")
        val code = conn.responseCode
        if (code != 200 && code != 206) {
            conn.disconnect()
            throw IOException("HTTP $code")
        }
        return code to conn.inputStream
    }
}
