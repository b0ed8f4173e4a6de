// Stand-in for com.google.android.gms.maps.model.Circle (play-services-maps): a circle drawn on the map.
package com.google.android.gms.maps.model;

public final class Circle {
    private final CircleOptions options;

    /** Made by GoogleMap.addCircle. */
    public Circle(CircleOptions options) {
        this.options = options;
    }

    public CircleOptions getOptions() {
        return options;
    }
}
