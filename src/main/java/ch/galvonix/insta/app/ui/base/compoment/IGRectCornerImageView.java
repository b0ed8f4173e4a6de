/*
 * An image view that clips its drawing to a rounded rectangle covering the whole view. The corner
 * radius defaults to 18 and can come from the iGRectCornerImageView attributes. init creates the
 * path and rectangle once, and onDraw resizes the rectangle to the current size, rebuilds the path
 * and clips the canvas before the image is drawn.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import ch.galvonix.insta.R;

public class IGRectCornerImageView extends AppCompatImageView
{

    private Path mPath;
    private RectF mRect;
    /**
     * Corner radius in pixels, used for both the x and y radii.
     */
    private float mRadius = 18;

    public IGRectCornerImageView(Context context) {
        super(context);
        init();
    }

    public IGRectCornerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        @SuppressLint("CustomViewStyleable") TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.iGRectCornerImageView, 0, 0);
        // The value is truncated to a whole number, so 12.7 becomes 12. When the attribute is
        // absent, the default of 18 is kept.
        mRadius = (int)a.getFloat(0, mRadius);
        init();
    }

    public IGRectCornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        @SuppressLint("CustomViewStyleable") TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.iGRectCornerImageView, 0, 0);
        mRadius = (int)a.getFloat(0, mRadius);
        init();
    }

    private void init()
    {
        mPath = new Path();
        // Before layout the view's size is 0, so this rectangle starts empty. onDraw sets the real
        // size.
        mRect = new RectF(0, 0, this.getWidth(), this.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, this.getWidth(), this.getHeight());
        // rebuild the clip path for the current size instead of appending to the old one
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Clipping must happen before super.onDraw so that image pixels outside the rounded
        // corners are discarded.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }
}
