/*
 * Singleton that fetches a device location through the fused location provider. requestGps checks
 * location permission, cancels the previous request's update callback, reports the last known
 * location to the listener and starts high-accuracy updates. Update results arrive on the main
 * looper and only stop the updates; they are not passed to the listener. Both fields are shared
 * across calls, so a new request cancels the updates of the one before it.
 */
package ch.galvonix.insta.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class GpsLocationService {
    private static final String TAG = "GpsLocationService";
    private static volatile GpsLocationService sInstance = null;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;

    // Double-checked locking on the volatile instance
    public static GpsLocationService getInstance() {
        if (sInstance == null) {
            synchronized (GpsLocationService.class) {
                if (sInstance == null) {
                    sInstance = new GpsLocationService();
                }
            }
        }
        return sInstance;
    }

    /**
     * True when either fine or coarse location is granted, so coarse permission alone is enough to
     * make a request.
     */
    private boolean checkPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    // Stops location updates once a result arrives
    private void locationResult(LocationResult locationResult) {
        // A null result leaves the updates running.
        if (locationResult == null) {
            return;
        }

        for (Location location : locationResult.getLocations()) {
            if (location != null) {
                break;
            }
        }

        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    /**
     * Without permission the listener gets null at once and no request is made.
     */
    public void requestGps(WeakReference<Context> context, long timeout, GpsListener listener) {
        if (!checkPermission(context.get())) {
            listener.onGetGpsComplete(null);
            return;
        }
        Timber.d("requestGps");

        // Removing the previous callback keeps only one update stream active in the singleton.
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context.get());

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // timeout sets the update interval. For example, 10000 asks for updates about every 10 s
        // and no faster than every 5 s.
        locationRequest.setInterval(timeout);
        locationRequest.setFastestInterval(timeout / 2);

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                locationResult(locationResult);
            }
        };

        // The listener is called once with the last known location, which can be null. If this
        // lookup fails, the failure is only logged and the listener is never called.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                    if (location == null) {
                        mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.getMainLooper());
                    }
                    listener.onGetGpsComplete(location);
                })
                .addOnFailureListener(e -> Log.e(TAG, "Error trying to get last GPS location"));

        // Updates start whatever the last-location lookup returns, and they end when
        // locationResult receives a non-null result.
        mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.getMainLooper());
    }

    public interface GpsListener {
        void onGetGpsComplete(Location locationResult);
    }
}
