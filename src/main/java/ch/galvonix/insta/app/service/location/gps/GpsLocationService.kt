/*
 * Contract for a GPS service that fetches one location using a weakly held Context.
 */
package ch.galvonix.insta.app.service.location.gps

import android.content.Context

import java.lang.ref.WeakReference

interface GpsLocationService {

    fun getInstance(): GpsLocationService

    fun requestGps(weakContext: WeakReference<Context>?, pingInterval: Long, listener: GpsListener)
}
