/*
 * Replaces LocationServices.getSettingsClient in any test that lists this shadow in its @Config,
 * so the location-settings check is answered on the host. The client it returns reads the
 * providers on every checkLocationSettings call. A provider enabled later in the test still
 * counts.
 */
package ch.galvonix.insta.app.screens.loneworker;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services' location-settings check on the host, where no Play services process answers it: the settings are
 * fine when the phone's location is switched on (a location provider enabled), otherwise they can't be met.
 */
@Implements(LocationServices.class)
public class ShadowLocationSettings {

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        // The manager is taken once from the caller's context and kept by the returned client.
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return new SettingsClient() {
            @Override
            public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
                // Either provider being enabled is enough. The request's contents are never looked
                // at.
                if (location.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || location.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // A completed task with a null response. Callers can rely only on its success.
                    return Tasks.forResult(null);
                }
                // Otherwise the task fails with SETTINGS_CHANGE_UNAVAILABLE, the status that says
                // the settings can't be fixed by asking the user.
                return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
            }

            @Override
            public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
                return null;
            }
        };
    }
}
