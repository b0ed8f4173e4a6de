/*
 * Receives a request's location, or null without permission or a cached fix.
 */
package ch.galvonix.insta.app.service.location.gps

import android.location.Location

interface GpsListener {
    fun onGetGpsComplete(location: Location?)
}
