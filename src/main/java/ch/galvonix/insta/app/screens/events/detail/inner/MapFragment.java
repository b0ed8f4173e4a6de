/*
 * Shows one location on an embedded map view, centred at zoom 12 with a titled marker and, when
 * accuracy is positive, a circle of that radius. Coordinates, name, accuracy and the gesture flag
 * are held in fields set by newInstance and the setters. They are written to the saved state
 * bundle and read back from it, so a recreated fragment keeps them. The map view is created in
 * onCreateView and driven by forwarding the fragment's lifecycle calls, and drawing waits for
 * onMapReady.
 */
package ch.galvonix.insta.app.screens.events.detail.inner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGMapView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapFragment extends Fragment implements OnMapReadyCallback {

    @BindView(R.id.map)
    IGMapView mMapView;

    @BindView(R.id.llMapContainer)
    RelativeLayout llMapContainer;

    GoogleMap mGoogleMap;
    String name;
    double lat = 0, lon = 0, accuracy = 0;
    private boolean supportGesture = false;
    /**
     * Values go into fields, not arguments, so they survive recreation only through
     * onSaveInstanceState.
     */
    public static MapFragment newInstance(String name, double lat, double lon){
        MapFragment fragment = new MapFragment();
        fragment.name = name;
        fragment.lat = lat;
        fragment.lon = lon;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values are restored only when a saved bundle exists, and a fresh fragment keeps the
        // values from newInstance and the setters.
        if (savedInstanceState != null) {
            name = savedInstanceState.getString("map_fragment_name");
            lat = savedInstanceState.getDouble("map_fragment_lat");
            lon = savedInstanceState.getDouble("map_fragment_lon");
            accuracy = savedInstanceState.getDouble("map_fragment_accuracy");
            supportGesture = savedInstanceState.getBoolean("map_fragment_gesture");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("map_fragment_name", name);
        outState.putDouble("map_fragment_lat", lat);
        outState.putDouble("map_fragment_lon", lon);
        outState.putDouble("map_fragment_accuracy", accuracy);
        outState.putBoolean("map_fragment_gesture", supportGesture);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, view);
        // The map view must receive onCreate with the saved bundle before getMapAsync, which later
        // calls onMapReady.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        // The gesture flag is read here, so it must be set before the map becomes ready.
        mGoogleMap.getUiSettings().setAllGesturesEnabled(supportGesture);
        addMarker();
    }

    public void addMarker() {
        if(mGoogleMap == null)
            return;
        // Both coordinates must be non-zero, so a location with latitude or longitude exactly 0
        // gets no camera move, circle or marker.
        if(lat != 0 && lon != 0){
            LatLng latLng = new LatLng(lat, lon);
            moveCamera(latLng);
            if(accuracy > 0){
                addRadius(latLng);
            }
            Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(name));
            marker.showInfoWindow();
        }
    }

    public void addRadius(LatLng latLng){
        // The radius is the accuracy value in metres, as CircleOptions expects, and the stroke and
        // fill colours come from resources.
        mGoogleMap.addCircle(new CircleOptions().center(latLng)
                .radius(accuracy)
                .strokeColor(ContextCompat.getColor(getContext(), R.color.circle_stroke_color))
                .fillColor(ContextCompat.getColor(getContext(), R.color.circle_fill_color)));
    }

    public void moveCamera(LatLng latLng) {
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
    }

    public void setSupportGesture(boolean supportGesture) {
        this.supportGesture = supportGesture;
    }

    /**
     * Accuracy is not part of newInstance, so it has to be set here before the map is ready for
     * the circle to be drawn.
     */
    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }
}
