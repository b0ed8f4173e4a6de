/*
 * Makes sure device location is available with high-accuracy settings before a caller continues.
 * turnGPSOn checks the GPS provider directly and reports true at once if it is enabled. Otherwise
 * it falls back to requestAccuracySettings, which asks the Play services settings client to check
 * one fixed high-accuracy request. A passing check reports true. A resolvable failure opens the
 * system dialog, whose answer goes to the Activity rather than to the listener. The listener is
 * never called with false here. The context passed in must be an Activity, because listeners are
 * scoped to it and the resolution dialog is started from it.
 */
package ch.galvonix.insta.app.service

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import ch.galvonix.insta.domain.common.api.AppConstants
import ch.galvonix.insta.domain.service.gps.GpsService
import ch.galvonix.insta.domain.service.gps.listener.OnGpsListener
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import timber.log.Timber

class DefaultGpsService
constructor(private val context: Context) : GpsService {

    private val mSettingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    private val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Built once at construction and reused for every settings check. Its intervals come from
    // AppConstants.
    private val mLocationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().apply {
                this.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                this.interval = AppConstants.GPS_INTERVAL
                this.fastestInterval = AppConstants.GPS_FASTEST_INTERVAL
            })
            .setAlwaysShow(true)
            .build()

    override fun requestAccuracySettings(onGpsListener: OnGpsListener?) {
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(context as Activity) { onGpsListener?.gpsStatus(true) }
                .addOnFailureListener(context) { e ->
                    when ((e as ApiException).statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            val rae = e as ResolvableApiException
                            // The user's answer comes back to the Activity's onActivityResult with
                            // request code GPS_REQUEST (1001).
                            rae.startResolutionForResult(context, AppConstants.GPS_REQUEST)
                        } catch (sie: IntentSender.SendIntentException) {
                            // If the dialog cannot be launched, the caller is not notified and
                            // only a log entry remains.
                            Timber.d("ContentValues", "PendingIntent unable to execute request.")
                        }

                        // No dialog can fix this case, so nothing is shown to the user and only an
                        // error is logged.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            val errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                            Timber.e("ContentValues", errorMessage)
                        }
                    }
                }
    }

    // Fast path: an enabled GPS provider skips the Play services settings check entirely.
    override fun turnGPSOn(onGpsListener: OnGpsListener?) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGpsListener?.gpsStatus(true)
            return
        }
        requestAccuracySettings(onGpsListener)
    }
}
