package format

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import java.text.NumberFormat
import java.util.Locale

/** Coin counts and amounts with the locale's digit grouping (7,000 / 7.000). */
object NumberFormatter {
    fun formatCount(value: Int, locale: Locale): String = NumberFormat.getIntegerInstance(locale).format(value)

    fun formatAmount(value: Long, locale: Locale): String = NumberFormat.getIntegerInstance(locale).format(value)
}

/** The locale numbers are shown in: the screen's first configured locale. */
@Composable
fun rememberNumberLocale(): Locale = LocalConfiguration.current.locales[0]
