/*
 * Turns timestamps and durations into display strings, using SimpleDateFormat instances created
 * once per service and localized templates fetched with L.get. Inputs differ in units:
 * formatAbsoluteDate, formatAbsoluteTime, formatRelativeTime and formatLastSeenTime take epoch
 * milliseconds, while formatFullDate, formatHourMinute and formatDurationDateTime take epoch
 * seconds. formatFullTime takes a count of seconds and formatPeriodDateTime a difference in
 * milliseconds. formatDurationDateTime chooses between two of the other formatters, and
 * prevMonthToTimestamp returns seconds to match the seconds-based methods.
 */
package ch.galvonix.insta.app.core.service

import android.text.format.DateUtils
import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class DefaultDateFormatService : DateFormatService {

    private val hourMinuteFormatter = SimpleDateFormat(DateTimeFormat.HOUR_MINUTE)
    private val fullDateFormatter = SimpleDateFormat(DateTimeFormat.FULL_DATE_FORMAT)
    private val fullAbsoluteDateFormatter = SimpleDateFormat(DateTimeFormat.FULL_ABSOLUTE_DATE_FORMAT)
    private val fullAbsoluteTimeFormatter = SimpleDateFormat(DateTimeFormat.FULL_ABSOLUTE_TIME_FORMAT)
    private val fullRelativeTimeFormatter = SimpleDateFormat(DateTimeFormat.FULL_RELATIVE_TIME_FORMAT)
    private val fullTimeShortFormatter = SimpleDateFormat(DateTimeFormat.FULL_TIME_SHORT_FORMAT)
    private val fullDateTimeFormatter = SimpleDateFormat(DateTimeFormat.FULL_DATE_TIME_FORMAT)

    override fun formatAbsoluteDate(timestamp: Long): String = fullAbsoluteDateFormatter.format(Date(timestamp))

    override fun formatAbsoluteTime(timestamp: Long): String = fullAbsoluteTimeFormatter.format(Date(timestamp))

    override fun formatDurationDateTime(timestamp: Long): String {
        // The seconds value is converted to milliseconds for DateUtils.isToday; a time today shows
        // only HH:mm, and a time on any other day also shows day and month.
        val isToday = DateUtils.isToday(TimeUnit.SECONDS.toMillis(timestamp))
        return if (isToday) formatHourMinute(timestamp) else formatFullDate(timestamp)
    }

    override fun formatFullDate(timestamp: Long): String =
        fullDateFormatter.format(Date(TimeUnit.SECONDS.toMillis(timestamp)))

    override fun formatFullTime(time: Long): String {
        // Splits a seconds count into hours, minutes and leftover seconds. For example, 3725 gives
        // 1 h, 2 min and 5 s and uses the hours template, while 125 gives 0 h and falls to the
        // minutes template with 2 and 5.
        val hours: Long = TimeUnit.SECONDS.toHours(time)
        val minutes: Long = TimeUnit.SECONDS.toMinutes(time - TimeUnit.HOURS.toSeconds(hours))
        val seconds: Long =
            time - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)
        return when {
            hours > 0 -> String.format(L.get(R.string.utils_date_format_hours), hours, minutes, seconds)
            else -> String.format(L.get(R.string.utils_date_format_minutes), minutes, seconds)
        }
    }

    override fun formatHourMinute(timestamp: Long): String =
        hourMinuteFormatter.format(Date(TimeUnit.SECONDS.toMillis(timestamp)))

    override fun formatLastSeenTime(time: Long): String {
        val timeNow = Calendar.getInstance().timeInMillis
        // The elapsed milliseconds are truncated to whole days, so anything less than 24 hours ago
        // counts as zero, not only times earlier today, and it uses the last-seen template.
        val boolean = timeNow - time
        val sum =
            TimeUnit.DAYS.convert(boolean, TimeUnit.MILLISECONDS)
        return if (sum == 0L) {
            val session = fullTimeShortFormatter.format(time)
            String.format(L.get(R.string.utils_last_seen), session)
        } else {
            val sessionFullDate = fullDateTimeFormatter.format(Date(time))
            sessionFullDate
        }
    }

    override fun formatPeriodDateTime(difference: Long): String {
        // Days, hours and minutes are peeled off the millisecond difference in turn. For example,
        // 90061000 ms gives 1 day, 1 hour and 1 minute, and anything under 60000 ms gives the
        // less-than-a-minute string.
        val days: Long = TimeUnit.MILLISECONDS.toDays(difference)
        val hours: Long =
            TimeUnit.MILLISECONDS.toHours(difference - TimeUnit.DAYS.toMillis(days))
        val minutes: Long =
            TimeUnit.MILLISECONDS.toMinutes(
                difference - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(
                    hours
                )
            )

        val formattedTime: String = when {
            days > 0 -> String.format(
                L.get(R.string.utils_date_format_days_hours_minutes),
                days,
                hours,
                minutes
            )
            hours > 0 -> String.format(
                L.get(R.string.utils_date_format_hours_minutes),
                hours, minutes
            )
            minutes < 1 -> L.get(R.string.session_less_one_minute)
            else -> String.format(
                L.get(R.string.utils_date_format_period_minutes),
                minutes
            )
        }

        return formattedTime
    }

    override fun formatRelativeTime(timestamp: Long): String =
        fullRelativeTimeFormatter.format(Date(timestamp))

    override val prevMonthToTimestamp: Long get() {
        val calendar = Calendar.getInstance()
        // Steps the current time back one calendar month before converting it to seconds.
        calendar.add(Calendar.MONTH, -1)
        return TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis)
    }
}
