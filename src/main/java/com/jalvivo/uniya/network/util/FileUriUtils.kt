package com.jalvivo.uniya.network.util

import android.content.Context
import android.net.Uri
import java.io.File

/** Local file paths for picked content. */
object FileUriUtils {
    /** A file uri's own path; other content is copied into the cache directory. Null when it can't be read. */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val file = File(context.cacheDir, "picked_" + System.currentTimeMillis())
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
