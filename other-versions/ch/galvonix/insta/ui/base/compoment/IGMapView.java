/*
 * Map view subclass that only forwards its constructors, including the one taking GoogleMapOptions
 * for maps built in code; as with the base MapView, forwarding lifecycle calls to the map stays
 * the caller's job.
 */
package ch.galvonix.insta.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class IGMapView extends MapView {
    public IGMapView(Context context) {
        super(context);
    }

    public IGMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IGMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IGMapView(Context context, GoogleMapOptions options) {
        super(context, options);
    }
}
