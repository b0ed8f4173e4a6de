/*
 * String codes for device platforms, one each for iOS and Android.
 */
package ch.galvonix.insta.domain.repo.loneworkers.entity

object LoneWorkerDeviceType {
    const val IOS = "APS"
    const val ANDROID = "GCM"
}
