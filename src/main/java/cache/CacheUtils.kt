package cache

import android.content.Context
import java.io.File

/** The app's disk cache (context.cacheDir): emptied after a harvest so cached answers are fetched anew. */
object CacheUtils {
    fun clear(context: Context) {
        context.cacheDir?.listFiles()?.forEach(File::deleteRecursively)
    }
}
