/*
 * Reads the device's current battery charge percentage, or null when it is unavailable.
 */
package ch.galvonix.insta.app.service.device

interface BatteryLevelService {
    fun getCurrentBatteryLevel() : Int?
}
