/*
 * Read-only checks for location permission and for whether location access is available.
 */
package ch.galvonix.insta.domain.service.location

interface LocationService {

    val isLocationPermissionGranted: Boolean

    val isLocationAccessAvailable: Boolean

}
