// Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps): the map's control and gesture switches.
package com.google.android.gms.maps;

public final class UiSettings {
    /**
     * Nothing reads these flags, because this map draws no controls and ignores gestures.
     */
    private boolean zoomControlsEnabled = true;
    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
