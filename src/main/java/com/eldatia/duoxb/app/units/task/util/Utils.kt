/*
 * Decides whether a millisecond timestamp falls on today's calendar date, or on a day before or
 * after today, by formatting it and the current time as yyyy-MM-dd and comparing the year, month
 * and day numbers.
 */
package com.eldatia.duoxb.app.units.task.util

import com.eldatia.duoxb.app.utils.StringUtils

/**
 * 时间帮忙类
 */
class Utils{
    companion object {
        /**
         * 判断毫米数是否属于今天
         */
        fun isToday(millisecond: Long): Boolean {
            val nowDate = StringUtils.conversionTime(System.currentTimeMillis(),"yyyy-MM-dd")
            val year = nowDate.split("-")[0].toInt()
            val month = nowDate.split("-")[1].toInt()
            val day = nowDate.split("-")[2].toInt()

            val targetDate = StringUtils.conversionTime(millisecond,"yyyy-MM-dd")
            val tyear = targetDate.split("-")[0].toInt()
            val tmonth = targetDate.split("-")[1].toInt()
            val tday = targetDate.split("-")[2].toInt()

            //跟当前时间进行比较
            return tyear == year && tmonth == month && tday == day

        }



        /**
         * 判断任务时间戳在今天只前
         */
        fun isBefore(millisecond: Long): Boolean {
            // A timestamp from earlier today gives false, because the isToday check excludes the
            // whole current date.
            return millisecond < System.currentTimeMillis() && !isToday(millisecond)
        }

        /**
         * 判断任务时间戳在今天之后
         */
        fun isAfter(millisecond: Long): Boolean {
            // Likewise, a later moment today gives false; only following calendar days count.
            return millisecond > System.currentTimeMillis() && !isToday(millisecond)
        }
    }
}
