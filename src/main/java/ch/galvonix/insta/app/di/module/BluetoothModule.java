/*
 * A static-only holder, with a private constructor that blocks instances, that turns a possibly
 * null Context into the AltBeacon BeaconManager of that application.
 */
package ch.galvonix.insta.app.di.module;

import android.content.Context;

import androidx.annotation.Nullable;

import ch.galvonix.insta.app.data.DataManager;

import org.altbeacon.beacon.BeaconManager;

/**
 * Hands out the application's one beacon manager, which the BLE location service ranges with.
 */
public final class BluetoothModule {

    private BluetoothModule() {
    }

    /**
     * The beacon manager of the application the context belongs to; null without a context.
     */
    @Nullable
    public static BeaconManager getInstance(@Nullable Context context, @Nullable DataManager dataManager) {
        if (context == null) {
            return null;
        }
        // The application context is used instead of the given one, so the singleton does not hold
        // a shorter-lived component. AltBeacon returns the same manager on every call for that
        // application.
        return BeaconManager.getInstanceForApplication(context.getApplicationContext());
    }
}
