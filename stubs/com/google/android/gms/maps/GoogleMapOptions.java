// Stand-in for com.google.android.gms.maps.GoogleMapOptions (play-services-maps): options a MapView is made with (none are read here).
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
