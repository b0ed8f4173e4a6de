// Stand-in for com.ortiz.touchview.TouchImageView (TouchImageView): an ImageView that fits its picture and lets the user
// pinch or double-tap to zoom between a minimum and maximum, and drag to pan the zoomed picture.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {

    private Matrix drawMatrix;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private float minZoom = 1f;
    private float maxZoom = 3f;
    private float zoom = 1f;
    private float panX;
    private float panY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawMatrix = new Matrix();
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A pinch scales about the picture's center here and keeps the current pan, where
                // the real view zooms about the point between the fingers.
                zoom = clamp(zoom * detector.getScaleFactor(), minZoom, maxZoom);
                updateMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A drag stops dead on release here, while the real view also flings the picture
                // on with momentum.
                panX -= distanceX;
                panY -= distanceY;
                updateMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap goes to twice the minimum, capped at the maximum (2 with the
                // defaults 1 and 3), at once and centered. The real view animates to the maximum
                // around the tapped point.
                setZoom(zoom > minZoom ? minZoom : Math.min(maxZoom, minZoom * 2f));
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    public void setMinZoom(float min) {
        minZoom = min;
        if (zoom < minZoom) {
            setZoom(minZoom);
        }
    }

    public void setMaxZoom(float max) {
        maxZoom = max;
        if (zoom > maxZoom) {
            setZoom(maxZoom);
        }
    }

    /** Zooms the picture, centered, by this factor of its fitted size, kept within the minimum and maximum. */
    public void setZoom(float scale) {
        zoom = clamp(scale, minZoom, maxZoom);
        panX = 0f;
        panY = 0f;
        updateMatrix();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Also called from the super constructor, before this view's fields exist.
        if (drawMatrix != null) {
            updateMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // A zoomed picture keeps the drag for itself instead of, say, a surrounding pager.
            getParent().requestDisallowInterceptTouchEvent(zoom > minZoom);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float fit = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        float scale = fit * zoom;
        float width = drawable.getIntrinsicWidth() * scale;
        float height = drawable.getIntrinsicHeight() * scale;
        // The picture may move only as far as it reaches past the view's edges.
        float maxPanX = Math.max(0f, (width - viewWidth) / 2f);
        float maxPanY = Math.max(0f, (height - viewHeight) / 2f);
        panX = clamp(panX, -maxPanX, maxPanX);
        panY = clamp(panY, -maxPanY, maxPanY);
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate((viewWidth - width) / 2f + panX, (viewHeight - height) / 2f + panY);
        setImageMatrix(drawMatrix);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
