@file:JvmName("CompactCountFormatKt")

package app.im

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.jalvivo.uniya.network.util.NumberFormatter

/** Short counts for the screens: 10000-based units where the locale has them, else K, M and B. */
object CompactCountFormatter {
    fun formatLongCount(value: Long, units: NumberFormatter.ChineseUnits?): String =
        if (units != null) NumberFormatter.instance.formatWith(value.coerceAtLeast(0L), units, 1)
        else NumberFormatter.instance.formatEnglish(value)
}

/** The ten-thousand units of the current locale, or null where counts use K, M and B. */
@Composable
fun chineseNumberUnits(): NumberFormatter.ChineseUnits? = NumberFormatter.instance.getUnits(LocalContext.current)
