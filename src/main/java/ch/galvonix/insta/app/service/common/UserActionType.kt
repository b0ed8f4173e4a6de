/*
 * String keys that name the kinds of user action: ping, location and device info.
 */
package ch.galvonix.insta.app.service.common

object UserActionType {
    const val PING = "ping"
    const val LOCATION = "location"
    const val DEVICE_INFO = "deviceInfo"
}
