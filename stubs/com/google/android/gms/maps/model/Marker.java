// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): a marker on the map; its info window shows the title.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final Runnable redraw;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker; redraw repaints the map view. */
    public Marker(MarkerOptions options, Runnable redraw) {
        this.position = options.position;
        this.title = options.title;
        this.redraw = redraw;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /**
     * Other markers keep their info windows open here, while Maps shows only one info window at a
     * time.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
        redraw.run();
    }
}
