/*
 * Contract for triggering one vibration that lasts the given duration.
 */
package ch.galvonix.insta.domain.service.vibration

interface VibrationService {
    fun doSingleVibration(duration: Long)
}
