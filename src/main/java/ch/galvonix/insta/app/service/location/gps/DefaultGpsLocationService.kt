/*
 * Fetches a device location through the fused location client and hands it to a GpsListener.
 * requestGps checks permission, cancels updates left from an earlier request, starts high-accuracy
 * updates and at the same time asks for the cached last location, which is what the listener
 * receives. The first fresh update delivered to the current callback only stops the updates again,
 * so each request is one-shot. The client and callback fields hold the latest request, and a
 * callback that finds itself replaced removes itself from the client it was registered on.
 */
package ch.galvonix.insta.app.service.location.gps

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper

import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

import java.lang.ref.WeakReference

import timber.log.Timber

class DefaultGpsLocationService : GpsLocationService {

    /**
     * Read and written only inside the lock in getInstance; each DefaultGpsLocationService holds
     * its own copy of this field.
     */
    @Volatile
    private var instance: GpsLocationService? = null

    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Marks the current request: callbacks compare themselves to it to decide whether they are
     * still active.
     */
    private var locationCallback: LocationCallback? = null

    override fun getInstance(): GpsLocationService {
        // Locks on the interface class object, so every instance shares one lock.
        synchronized(GpsLocationService::class.java) {
            if (instance == null) {
                instance = DefaultGpsLocationService()
            }
            return instance!!
        }
    }

    /**
     * Lint is silenced because checkPermission runs before any client call below.
     */
    @SuppressLint("MissingPermission")
    override fun requestGps(
        weakContext: WeakReference<Context>?,
        pingInterval: Long,
        listener: GpsListener,
    ) {
        // A null reference or a collected Context ends the call without notifying the listener.
        if (weakContext != null) {
            val context = weakContext.get()
            if (context != null) {
                if (!checkPermission(context)) {
                    listener.onGetGpsComplete(null)
                    return
                }

                Timber.d("requestGps")
                // Runs before the client is replaced, so the old callback is removed from the
                // client it was registered with.
                locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

                // create location request for updates
                val locationRequest =
                    LocationRequest.create().apply {
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                        interval = pingInterval
                        // Example: a pingInterval of 10000 ms gives a fastest interval of 5000 ms.
                        fastestInterval = pingInterval / 2
                    }

                // create callback that cancels normal location request when location found
                val client = fusedLocationClient
                locationCallback =
                    object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            if (locationCallback === this) {
                                this@DefaultGpsLocationService.locationResult(locationResult)
                            } else {
                                client?.removeLocationUpdates(this)
                            }
                        }
                    }

                // check if a fresh location request is neccessary
                val callback = locationCallback
                fusedLocationClient?.lastLocation?.addOnSuccessListener(
                    object : OnSuccessListener<Location?> {
                        override fun onSuccess(location: Location?) {
                            // With no cached fix, updates are requested for the callback of this
                            // request, and the listener still receives null right after.
                            if (location == null) {
                                if (callback != null) {
                                    client?.requestLocationUpdates(
                                        locationRequest,
                                        callback,
                                        Looper.getMainLooper(),
                                    )
                                }
                            }
                            // send initially available GPS coordinates on first tick
                            listener.onGetGpsComplete(location)
                        }
                    },
                )?.addOnFailureListener(
                    object : OnFailureListener {
                        override fun onFailure(e: Exception) {
                            // Only logged; the listener is not called in this case.
                            Timber.e("Error trying to get last GPS location")
                        }
                    },
                )

                // request fresh location, canceled when got cached result
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest,
                    locationCallback!!,
                    Looper.getMainLooper(),
                )
            }
        }
    }

    /**
     * Unlike DefaultLocationService, background permission is not needed here; fine or coarse
     * alone passes.
     */
    private fun checkPermission(context: Context): Boolean =
        when {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED -> true
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED -> true
            else -> false
        }

    /**
     * Stops updates for the current callback, which the caller has just confirmed is itself; any
     * null field makes this a no-op.
     */
    private fun locationResult(locationResult: LocationResult?) {
        if (locationResult == null) {
            return
        } else if (locationCallback == null) {
            return
        } else if (fusedLocationClient == null) {
            return
        } else {
            fusedLocationClient!!.removeLocationUpdates(locationCallback!!)
        }
    }

    companion object {
        const val TAG = "DefaultGpsLocationService"
    }
}
