package uploadconfig

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The upload folder of chat images: under "android/", which TempStsUploader files as the chat's
 * uploads, one folder a day.
 */
object ChatTagProvider {
    fun currentTag(): String = "android/chat/" + SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(Date())
}
