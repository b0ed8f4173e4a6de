/*
 * Answers two questions about device location for the domain LocationService, reading fresh system
 * state from the stored Context on every property access: whether a GPS or network provider is
 * switched on, and whether the runtime location permissions are held. Neither property caches its
 * result, so a change made in settings shows up on the next read.
 */
package ch.galvonix.insta.app.service.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build

import androidx.core.content.ContextCompat

import ch.galvonix.insta.domain.service.location.LocationService

class DefaultLocationService(private val context: Context) : LocationService {

    /**
     * True when at least one of the two providers is enabled; with both switched off the result is
     * false even if every permission is granted.
     */
    override val isLocationAccessAvailable: Boolean get() =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let {
            it.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

    override val isLocationPermissionGranted: Boolean get() {
        // From Android Q on, background access is required in both alternatives, so a user who
        // granted fine location only while the app is in use gets false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    ) == PackageManager.PERMISSION_GRANTED)
        } else {
            // Before Q there is no separate background permission, so either fine or coarse alone
            // is enough.
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
