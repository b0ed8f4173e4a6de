/*
 * Single-method callback for a GPS-enabled flag; being a fun interface, it accepts a lambda.
 */
package ch.galvonix.insta.domain.service.gps.listener

fun interface OnGpsListener {
    fun gpsStatus(isGPSEnable: Boolean)
}
