/*
 * Builds number, date and text formatters that are all fixed to Locale.US, so the output uses US
 * digits and separators whatever the device locale is. Each DecimalFormat created or copied here
 * takes fresh US symbols from the decimalFormatSymbols getter. The Double overload of formatNumber
 * uses these formats to print a whole number, one decimal place or the given pattern, whichever
 * first gives back the exact value.
 */
package com.jalvivo.uniya.network.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

object FormatUtils {

    @JvmStatic
    fun createDateFormat(pattern: String): SimpleDateFormat {
        return SimpleDateFormat(pattern, Locale.US)
    }

    @JvmStatic
    fun formatNumber(value: Number, pattern: String): String {
        return createDecimalFormat(pattern).format(value)
    }

    @JvmStatic
    fun createDecimalFormat(pattern: String): DecimalFormat {
        return DecimalFormat(pattern, decimalFormatSymbols)
    }

    @JvmStatic
    fun formatString(pattern: String, vararg values: Any): String {
        return String.format(Locale.US, pattern, *values)
    }

    /**
     * The getter looks the symbols up again on every access instead of keeping them in a field.
     */
    private val decimalFormatSymbols: DecimalFormatSymbols
        get() = DecimalFormatSymbols.getInstance(Locale.US)

    @JvmStatic
    fun formatInteger(value: Number): String {
        return NumberFormat.getIntegerInstance(Locale.US).format(value)
    }

    @JvmStatic
    fun copyDecimalFormat(format: DecimalFormat): DecimalFormat {
        // The clone takes the new symbols, so the caller's format is left unchanged.
        val clone = format.clone() as DecimalFormat
        clone.decimalFormatSymbols = decimalFormatSymbols
        return clone
    }

    /**
     * [format2] 是否严格使用 [formatDouble]
     */
    @JvmStatic
    fun formatNumber(
        num: Double,
        format2: Boolean = false,
        formatDouble: DecimalFormat = createDecimalFormat("0.00")
    ): String {
        val decimalFormat = copyDecimalFormat(formatDouble)
        // When format2 is true, trimming is skipped and formatDouble is used as it is.
        if (format2) {
            return decimalFormat.format(num)
        }
        // The trimming works by round trip. For 3.0, "0" gives "3", which parses back to 3.0, so
        // "3" is returned. For 2.5, "0.0" is the first pattern to match, giving "2.5". For 1.234,
        // neither matches, so the result is "1.23".
        val format0 = createDecimalFormat("0.0")
        val format00 = createDecimalFormat("0")
        val tempValue = format00.format(num).toDouble()
        when (num) {
            tempValue -> return format00.format(num)
        }
        val tempValue2 = format0.format(num).toDouble()
        when (num) {
            tempValue2 -> return format0.format(num)
        }
        return decimalFormat.format(num)

    }
}
