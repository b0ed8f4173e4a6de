/*
 * Robolectric runs this method in place of the library's availability check for test classes that
 * list this shadow in their config. It answers from the package the test installed under the Play
 * services package name.
 */
package ch.galvonix.insta.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services' availability check on the host: answers from the Play services package installed
 * on the emulated phone (missing, disabled, too old, or fine). The library's own check also wants
 * the package signed with Google's certificate, which no package on the host can be.
 */
@Implements(GooglePlayServicesUtilLight.class)
public class ShadowGooglePlayServicesUtilLight {

    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        PackageInfo playServices;
        try {
            // An uninstalled package throws NameNotFoundException, which maps to SERVICE_MISSING.
            playServices = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
        if (!playServices.applicationInfo.enabled) {
            return ConnectionResult.SERVICE_DISABLED;
        }
        // The checks run in order: missing, then disabled, then version. For example, versionCode
        // 10 against a minApkVersion of 12 returns SERVICE_VERSION_UPDATE_REQUIRED.
        if (playServices.versionCode < minApkVersion) {
            return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
        }
        return ConnectionResult.SUCCESS;
    }
}
