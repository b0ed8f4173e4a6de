/*
 * Contract for turning Long time values into display strings, plus a Long value for the previous
 * month.
 */
package ch.galvonix.insta.domain.service.dateformat

interface DateFormatService {

    val prevMonthToTimestamp: Long

    fun formatFullDate(timestamp: Long): String

    fun formatFullTime(time: Long): String

    fun formatLastSeenTime(time: Long): String

    fun formatAbsoluteTime(timestamp: Long): String

    fun formatRelativeTime(timestamp: Long): String

    fun formatAbsoluteDate(timestamp: Long): String

    /**
     * Takes a difference between two times rather than a single timestamp.
     */
    fun formatPeriodDateTime(difference: Long): String

    fun formatHourMinute(timestamp: Long): String

    fun formatDurationDateTime(timestamp: Long): String

}
