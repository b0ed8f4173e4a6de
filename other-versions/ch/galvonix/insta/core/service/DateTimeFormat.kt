/*
 * Holds SimpleDateFormat patterns: time of day alone, or day, month and time.
 */
package ch.galvonix.insta.core.service

object DateTimeFormat {
    const val HOUR_MINUTE = "HH:mm"
    const val FULL_DATE_FORMAT = "dd MMM HH:mm"
}
