/*
 * Fills a coordinate field with the device position and records it against the bound task
 * component. onViewCreated builds the fused-location client, a high-accuracy request and a
 * one-shot update callback. Only then, if wpTaskDetailItemResponse is set and
 * CommonUtils.checkPermission passes for LOCATION with its flags, does it ask for location
 * permissions through mLocationListener. Once all permissions are granted and GPS is on, the last
 * known location is used; if there is none, updates are requested and the callback takes the first
 * non-null fix. Both paths write "lat,lng" into iGEdCoordinate, add a WPTaskDetailItemRequest to
 * Singleton, set the response value and call checkCondition.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.View
import ch.galvonix.insta.Singleton
import ch.galvonix.insta.common.UserPermission
import ch.galvonix.insta.data.network.model.WPTaskDetailItemRequest
import ch.galvonix.insta.data.network.model.entity.Coordinate
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText
import ch.galvonix.insta.utils.CommonUtils
import ch.galvonix.insta.utils.GpsUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

abstract class LocationFragment : PhotoFragment() {

    /**
     * Every use is null-safe, so without this field the coordinate is still stored and checked.
     */
    var iGEdCoordinate: IGTextInputEditText? = null

    var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Set in onViewCreated before the permission request starts, which the listener's fallback
     * path needs.
     */
    private lateinit var mLocationRequest: LocationRequest
    private var mLocationCallback: LocationCallback? = null

    /**
     * Nothing happens if any permission is denied.
     */
    var mLocationListener: MultiplePermissionsListener = object : MultiplePermissionsListener {
        override fun onPermissionRationaleShouldBeShown(
            permissions: MutableList<PermissionRequest>,
            token: PermissionToken,
        ) {
            // Dexter keeps the request pending until continue or cancel is called on this token,
            // so the token is handed to requestLocationAlert.
            CommonUtils.requestLocationAlert(activity, token)
        }

        @SuppressLint("MissingPermission")
        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            if (report.areAllPermissionsGranted()) {
                var gps = GpsUtils(requireContext())
                // Only a true state goes on; if GPS stays off, no location is read.
                gps.turnGPSOn { state ->
                    if (state) {
                        val location = mFusedLocationClient?.lastLocation
                        // Passing the host Activity ties this listener to that activity's
                        // lifecycle.
                        location?.addOnSuccessListener(requireContext() as Activity) { location: Location? ->
                            if (location != null) {
                                iGEdCoordinate?.text?.clear()
                                // Example: latitude 47.37 and longitude 8.54 give "47.37,8.54".
                                iGEdCoordinate?.text?.append((location.latitude.toString() + "," + location.longitude))
                                val coordinate = Coordinate()
                                coordinate.latitude = location.latitude
                                coordinate.longitude = location.longitude
                                // The request pairs the component id, which is null when no
                                // response is bound, with the new coordinate.
                                Singleton.addWPTaskDetailItemRequest(
                                    WPTaskDetailItemRequest(
                                        wpTaskDetailItemResponse?.id,
                                        coordinate
                                    )
                                )
                                // This path stores a Coordinate object and calls checkCondition.
                                // The update callback does the same.
                                wpTaskDetailItemResponse?.value = coordinate
                                checkCondition()
                            } else {
                                // No cached location yet, ask for fresh updates
                                showLoading()
                                // Loading stays visible until the callback's first result. A null
                                // Looper means callbacks arrive on the calling thread.
                                mFusedLocationClient?.requestLocationUpdates(
                                    mLocationRequest,
                                    mLocationCallback,
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        mLocationRequest = LocationRequest.create()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Updates are asked for every 10000 ms and accepted as often as every 5000 ms.
        mLocationRequest.interval = 10000
        mLocationRequest.fastestInterval = 5000
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Hidden on every result, even if every location in it is null.
                hideLoading()
                // Only the first non-null location is used, and break skips the rest.
                for (location in locationResult.locations) {
                    if (location == null) {
                        continue
                    }
                    iGEdCoordinate?.text?.clear()
                    iGEdCoordinate?.text?.append((location.latitude.toString() + "," + location.longitude))
                    val coordinate = Coordinate()
                    coordinate.latitude = location.latitude
                    coordinate.longitude = location.longitude
                    Singleton.addWPTaskDetailItemRequest(
                        WPTaskDetailItemRequest(
                            wpTaskDetailItemResponse?.id,
                            coordinate
                        )
                    )
                    wpTaskDetailItemResponse?.value = coordinate
                    checkCondition()
                    break
                }
                // Unregisters after the first batch, so each fallback gives one fix at most. A
                // batch of only null locations ends updates without setting a coordinate.
                mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
            }
        }

        // With no bound response, no permission is requested and the field stays empty.
        if (wpTaskDetailItemResponse != null) {
            if (CommonUtils.checkPermission(
                    UserPermission.LOCATION,
                    wpTaskDetailItemResponse!!.flags
                )
            ) {
                CommonUtils.requestLocationPermission(activity, mLocationListener)
            }
        }
    }
}
