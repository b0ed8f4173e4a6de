/*
 * A map view with no behaviour of its own. Its four constructors forward to MapView, covering
 * layout inflation as well as creation in code.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class IGMapView extends MapView {
    public IGMapView(@NonNull Context context) {
        super(context);
    }

    public IGMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IGMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creation in code can configure the map through GoogleMapOptions instead of XML attributes.
     */
    public IGMapView(@NonNull Context context, GoogleMapOptions options) {
        super(context, options);
    }
}
