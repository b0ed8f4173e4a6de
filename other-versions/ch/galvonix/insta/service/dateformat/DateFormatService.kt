/*
 * Declares formatting of millisecond timestamps into display strings, and a timestamp for the
 * previous month.
 */
package ch.galvonix.insta.service.dateformat

interface DateFormatService {

    fun formatFullDate(timeInMillis: Long): String

    fun formatHourMinute(timeInMillis: Long): String

    fun formatOnDutyRequestDateTime(timestamp: Long): String

    fun getPrevMonthToTimestamp(): Long

}
