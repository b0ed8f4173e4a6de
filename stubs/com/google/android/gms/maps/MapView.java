// Stand-in for com.google.android.gms.maps.MapView (play-services-maps): a plain view, without map tiles, that draws the map's circles and markers in Web Mercator around the camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(0xffe8e4dc);
    }

    public MapView(Context context, GoogleMapOptions options) {
        this(context);
    }

    /**
     * These lifecycle calls do nothing here, while the Maps view needs them forwarded to create
     * and run its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }

    /** The map is handed over on the main thread, after this call returns. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    /** World width in pixels at the camera's zoom (256 dp tiles). */
    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.zoom);
    }

    private static double mercatorX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private float screenX(LatLng p) {
        return (float) (getWidth() / 2.0 + (mercatorX(p) - mercatorX(map.cameraTarget)) * worldSize());
    }

    private float screenY(LatLng p) {
        return (float) (getHeight() / 2.0 + (mercatorY(p) - mercatorY(map.cameraTarget)) * worldSize());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        for (Circle circle : map.circles) {
            LatLng center = circle.getOptions().getCenter();
            // Metres per world-width unit shrink with the cosine of the latitude.
            double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(center.latitude)) / worldSize();
            float radius = (float) (circle.getOptions().getRadius() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getOptions().getFillColor());
            canvas.drawCircle(screenX(center), screenY(center), radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(circle.getOptions().getStrokeColor());
            canvas.drawCircle(screenX(center), screenY(center), radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Marker marker : map.markers) {
            float x = screenX(marker.getPosition());
            float y = screenY(marker.getPosition());
            paint.setColor(Color.RED);
            canvas.drawCircle(x, y - 12 * density, 8 * density, paint);
            canvas.drawLine(x, y - 12 * density, x, y, paint);
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), x, y - 26 * density, paint);
            }
        }
    }

    /** A tap reports the point under the finger to the map click listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any finger lift reports a map click here, even after a drag or on a marker. The Maps
        // view pans on a drag, and gives a marker tap to the marker, opening its info window,
        // instead of reporting a map click.
        if (event.getAction() == MotionEvent.ACTION_UP && map.onMapClickListener != null) {
            double x = mercatorX(map.cameraTarget) + (event.getX() - getWidth() / 2.0) / worldSize();
            double y = mercatorY(map.cameraTarget) + (event.getY() - getHeight() / 2.0) / worldSize();
            double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
            map.onMapClickListener.onMapClick(new LatLng(latitude, x * 360 - 180));
        }
        return true;
    }
}
