/*
 * Shows a Google map centred on one location, with a marker and, when accuracy is positive, a
 * shaded circle around it. The factory and the setters store the coordinates and flags in fields.
 * onCreateView creates the MapView and requests the map asynchronously, and onMapReady then
 * applies the gesture setting and places the marker.
 */
package ch.galvonix.insta.ui.detail.inner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGMapView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Filled by newInstance and the setters before the map becomes ready.
     */
    double lat = 0;
    double lon = 0;
    double accuracy =0;
    String name;
    @BindView(R.id.fragment_map_mapView)
    IGMapView mMapView;
    GoogleMap mGoogleMap;
    @BindView(R.id.map_container)
    RelativeLayout llMapContainer;
    private boolean supportGesture = false;

    public static MapFragment newInstance(String name, double lat, double lon) {
        MapFragment fragment = new MapFragment();
        fragment.name = name;
        fragment.lat = lat;
        fragment.lon = lon;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, view);
        // MapView needs its lifecycle forwarded by hand.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(this);
        return view;
    }
    @Override
     public void onLowMemory() {
    super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        // The map view pauses before super.onPause, mirroring onResume, where it resumes after
        // super.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed along with the fragment's view, because the map view is
        // created in onCreateView.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        // supportGesture is read only here, so it must be set before the map is ready to take
        // effect.
        mGoogleMap.getUiSettings().setAllGesturesEnabled(supportGesture);
        addMarker();
    }

    public void addMarker() {
        // Returns early until onMapReady has stored the map.
        if (mGoogleMap == null) {
            return;
        }
        // A zero latitude or longitude counts as no location, so nothing is drawn and the camera
        // does not move.
        if (lat == 0 || lon == 0) {
            return;
        }
        LatLng marker = new LatLng(lat, lon);
        moveCamera(marker);
        // The circle is added before the marker; accuracy is its radius in metres, and zero or
        // less draws no circle.
        if (accuracy>0) {
            addRadius(marker);
        }
        // The info window opens at once, showing name as its title.
        mGoogleMap.addMarker(new MarkerOptions().position(marker).title(name)).showInfoWindow();
    }
    public void addRadius(LatLng marker) {
        mGoogleMap.addCircle(new CircleOptions()
                .center(marker)
                .radius(accuracy)
                .strokeColor(ContextCompat.getColor(getContext(), R.color.red_2))
                .fillColor(ContextCompat.getColor(getContext(), R.color.red)));

    }
    public void moveCamera(LatLng center) {
        // Centres on the point at zoom level 12 without animation.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center,12));
    }

    public void setSupportGesture(boolean supportGesture) {
        this.supportGesture = supportGesture;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

}
