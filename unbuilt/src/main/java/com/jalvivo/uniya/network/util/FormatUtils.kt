package com.jalvivo.uniya.network.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every formatter here uses Locale.US, so digits, separators and month names stay the same
 * whatever the device locale is.
 */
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
     * This is a getter, so it is evaluated again on every access.
     */
    private val decimalFormatSymbols: DecimalFormatSymbols
        get() = DecimalFormatSymbols.getInstance(Locale.US)

    @JvmStatic
    fun formatInteger(value: Number): String {
        return NumberFormat.getIntegerInstance(Locale.US).format(value)
    }

    @JvmStatic
    fun copyDecimalFormat(format: DecimalFormat): DecimalFormat {
        val clone = format.clone() as DecimalFormat
        // The clone keeps the pattern and settings of format. Only its symbols switch to US.
        clone.decimalFormatSymbols = decimalFormatSymbols
        return clone
    }
}
