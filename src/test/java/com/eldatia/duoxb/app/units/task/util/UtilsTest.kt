/*
 * Checks that Utils classifies now as today, one day earlier as before, and one day later as
 * after.
 */
package com.eldatia.duoxb.app.units.task.util

import org.junit.Assert.assertEquals
import org.junit.Test

class UtilsTest {
    @Test
    fun classifiesByCalendarDay() {
        val now = System.currentTimeMillis()
        // 24 hours in milliseconds, which is 86,400,000.
        val day = 24 * 3600 * 1000L
        val got = listOf(now, now - day, now + day).map { listOf(Utils.isToday(it), Utils.isBefore(it), Utils.isAfter(it)) }
        assertEquals(listOf(listOf(true, false, false), listOf(false, true, false), listOf(false, false, true)), got)
    }
}
