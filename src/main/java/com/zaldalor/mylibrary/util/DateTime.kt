/*
 * Calendar fields and a fixed-offset timestamp for the current moment.
 */
package com.zaldalor.mylibrary.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTime {
    /**
     * Each property builds a new Calendar in the default zone, so every read is current.
     */
    private fun now() = Calendar.getInstance()

    val year get() = now().get(Calendar.YEAR)

    /**
     * 1..12.
     */
    val month get() = now().get(Calendar.MONTH) + 1

    val day get() = now().get(Calendar.DAY_OF_MONTH)

    /**
     * The device clock as Beijing time (UTC+8), yyyy-MM-dd HH:mm:ss.
     */
    @JvmStatic
    fun getNowTime8(): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // The fixed GMT+8 zone makes the output independent of the device's zone setting; 00:30
        // UTC prints as 08:30.
        format.timeZone = TimeZone.getTimeZone("GMT+8")
        return format.format(Date())
    }
}
