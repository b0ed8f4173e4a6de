/*
 * Holds SimpleDateFormat patterns for the date format service; quoted letters are printed
 * literally, so 13:05:09 renders as 13h 05m 09s.
 */
package ch.galvonix.insta.app.core.service

object DateTimeFormat {
    const val FULL_ABSOLUTE_DATE_FORMAT = "dd MMM yyyy"
    const val FULL_ABSOLUTE_TIME_FORMAT = "hh:mm a"
    const val FULL_DATE_FORMAT = "dd MMM HH:mm"
    const val FULL_DATE_TIME_FORMAT = "dd MMM yyyy HH'h' mm'm' ss's'"
    const val FULL_RELATIVE_TIME_FORMAT = "HH'h' mm'm'"
    const val FULL_TIME_SHORT_FORMAT = "HH'h' mm'm' ss's'"
    const val HOUR_MINUTE = "HH:mm"
}
