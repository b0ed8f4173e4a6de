/*
 * Fills a coordinate field and the current task item with the device's location. onViewCreated
 * builds a fused location client, a high-accuracy request and a one-shot callback, then starts a
 * permission request only when the item's flags allow LOCATION. Once every permission is granted
 * and GPS reports enabled, the last known location is used if one exists. Otherwise a loading
 * indicator is shown and live updates are requested, and the callback consumes one batch and
 * unregisters itself. Both paths write the text field, Singleton and wpTaskDetailItemResponse the
 * same way and then call checkCondition.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View

import ch.galvonix.insta.app.Singleton
import ch.galvonix.insta.app.common.UserPermission
import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.app.data.network.model.WPTaskDetailItemRequest
import ch.galvonix.insta.app.data.network.model.entity.Coordinate
import ch.galvonix.insta.app.service.DefaultGpsService
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText
import ch.galvonix.insta.app.utils.CommonUtils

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
     * While this is null, every write to the field below is skipped without error.
     */
    var iGEdCoordinate: IGTextInputEditText? = null

    /**
     * Assigned in onViewCreated, and the permission listener does nothing with it while it is
     * null.
     */
    var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Set in onViewCreated before the permission request starts, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLocationRequest: LocationRequest
    /**
     * Unregisters itself after its first result, so each requestLocationUpdates yields at most one
     * stored location.
     */
    private var mLocationCallback: LocationCallback? = null
    var mLocationListener: MultiplePermissionsListener = object : MultiplePermissionsListener {
        // The location calls below run only after the runtime permissions have been checked as
        // granted.
        @SuppressLint("MissingPermission")
        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            // A partial grant does nothing, and no location is read.
            if (report.areAllPermissionsGranted()) {
                // If GPS stays off, the callback gets false and the flow stops here.
                DefaultGpsService(requireContext()).turnGPSOn { isGPSEnable: Boolean ->
                    if (isGPSEnable) {
                        if (mFusedLocationClient != null) {
                            // lastLocation can complete with null when the device has no cached
                            // fix, and the else branch handles that.
                            mFusedLocationClient!!.lastLocation
                                ?.addOnSuccessListener(requireContext() as Activity) { location ->
                                    if (location != null) {
                                        // Clear-then-append replaces the text, for example
                                        // latitude 47.3769 and longitude 8.5417 give
                                        // "47.3769,8.5417".
                                        iGEdCoordinate?.text?.clear()
                                        iGEdCoordinate?.text?.append("${location.latitude},${location.longitude}")

                                        val coordinate = Coordinate()
                                        coordinate.latitude = location.latitude
                                        coordinate.longitude = location.longitude

                                        // The id comes from wpTaskDetailItemResponse and is null
                                        // when that response is null.
                                        val item = WPTaskDetailItemRequest(
                                            wpTaskDetailItemResponse?.id,
                                            coordinate
                                        )
                                        Singleton.addWPTaskDetailItemRequest(item)
                                        wpTaskDetailItemResponse?.value = coordinate
                                        checkCondition()
                                    } else {
                                        // No cached location yet: ask for a fresh fix
                                        showLoading()
                                        // Local copies of the mutable properties let Kotlin
                                        // smart-cast them to non-null.
                                        val callback = mLocationCallback
                                        val client = mFusedLocationClient
                                        if (callback != null && client != null) {
                                            client.requestLocationUpdates(
                                                mLocationRequest,
                                                callback,
                                                null
                                            )
                                        }
                                    }
                                }
                        }
                    }
                }
            }
        }


        override fun onPermissionRationaleShouldBeShown(
            permissions: List<PermissionRequest>,
            token: PermissionToken
        ) {
            // Passing the Dexter token lets the alert continue or cancel the pending request.
            CommonUtils.requestLocationAlert(activity, token)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new client is created each time the view is created.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        mLocationRequest = LocationRequest.create()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Update every 10 s at most and 5 s at fastest, but the callback removes itself after one
        // result, so these mainly shape the first fix.
        mLocationRequest.interval = 10000
        mLocationRequest.fastestInterval = (5000).toLong()

        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Loading is hidden on any delivered result, even one with no usable location.
                hideLoading()
                for (location in locationResult.locations) {
                    if (location != null) {
                        iGEdCoordinate?.text?.clear()
                        iGEdCoordinate?.text?.append("${location.latitude},${location.longitude}")

                        val coordinate = Coordinate()
                        coordinate.latitude = location.latitude
                        coordinate.longitude = location.longitude

                        val item = WPTaskDetailItemRequest(
                            wpTaskDetailItemResponse?.id,
                            coordinate
                        )
                        Singleton.addWPTaskDetailItemRequest(item)
                        wpTaskDetailItemResponse?.value = coordinate
                        checkCondition()
                        // Only the first non-null location of a batch is stored.
                        break
                    }
                }
                // Removal happens after the loop, so updates stop even when the batch held no
                // usable location.
                val callback = mLocationCallback
                val client = mFusedLocationClient
                if (callback != null && client != null) {
                    client.removeLocationUpdates(callback)
                }
            }
        }

        // With no response, or flags that do not allow LOCATION, no permission request is made and
        // nothing is fetched.
        if (wpTaskDetailItemResponse != null && CommonUtils.checkPermission(
                UserPermission.LOCATION,
                wpTaskDetailItemResponse!!.flags
        )) {
            CommonUtils.requestLocationPermission(activity, mLocationListener)
        }
    }
}
