/*
 * Requests GPS or accuracy settings, each call taking a nullable listener for the result.
 */
package ch.galvonix.insta.domain.service.gps

import ch.galvonix.insta.domain.service.gps.listener.OnGpsListener

interface GpsService {
    fun turnGPSOn(onGpsListener: OnGpsListener?)
    fun requestAccuracySettings(onGpsListener: OnGpsListener?)
}
