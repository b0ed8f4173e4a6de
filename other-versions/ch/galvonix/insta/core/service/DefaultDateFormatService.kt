/*
 * Formats second-based timestamps into short display strings with the patterns from
 * DateTimeFormat, and computes a seconds timestamp for one month before now. Each timestamp is
 * multiplied by MILLIS_IN_SEC before it reaches Date or DateUtils. Both formatters use the
 * device's default locale and time zone.
 */
package ch.galvonix.insta.core.service

import android.text.format.DateUtils

import ch.galvonix.insta.service.dateformat.DateFormatService

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Converts the service's second-based timestamps to the milliseconds that Date and DateUtils
 * expect, for example 1500 seconds becomes 1500000 ms.
 */
private const val MILLIS_IN_SEC = 1000

// Timestamps passed in and returned are in seconds
class DefaultDateFormatService : DateFormatService {
    /**
     * Built once and reused on every call, not per format.
     */
    private val hourMinuteFormatter = SimpleDateFormat(DateTimeFormat.HOUR_MINUTE)
    private val fullDateFormatter = SimpleDateFormat(DateTimeFormat.FULL_DATE_FORMAT)

    override fun formatFullDate(timestamp: Long): String =
        fullDateFormatter.format(Date(timestamp * MILLIS_IN_SEC))

    override fun formatHourMinute(timestamp: Long): String =
        hourMinuteFormatter.format(Date(timestamp * MILLIS_IN_SEC))

    /**
     * A timestamp from today gives only the time, such as 14:05. Any other day also gets the day
     * and abbreviated month.
     */
    override fun formatOnDutyRequestDateTime(timestamp: Long): String =
        if (DateUtils.isToday(MILLIS_IN_SEC * timestamp)) formatHourMinute(timestamp) else formatFullDate(timestamp)

    /**
     * Calendar.add clamps the day when the earlier month is shorter, so the 31st moves back to
     * that month's last day.
     */
    override fun getPrevMonthToTimestamp(): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        // Integer division drops the leftover milliseconds, which truncates to whole seconds.
        return calendar.timeInMillis / 1000
    }
}
