/*
 * Formats epoch milliseconds with a pattern, using the default locale and time zone.
 */
package com.eldatia.duoxb.app.utils

import java.text.SimpleDateFormat
import java.util.Date

object StringUtils {
    fun conversionTime(millis: Long, pattern: String): String = SimpleDateFormat(pattern).format(Date(millis))
}
