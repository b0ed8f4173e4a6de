/*
 * An image view that clips whatever it draws to a rounded rectangle covering the whole view. The
 * corner radius comes from an XML attribute, with a default of 18 pixels, and the clip path is
 * rebuilt on each draw from the current size.
 */
package ch.galvonix.insta.ui.base.compoment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ch.galvonix.insta.R;

public class IGRectCornerImageView extends AppCompatImageView {

    private float mRadius = 18f;

    private Path mPath;
    private RectF mRect;

    public IGRectCornerImageView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mPath = new Path();
        // Width and height are usually zero while the view is being constructed, so this rectangle
        // is only a placeholder until onDraw resizes it.
        mRect = new RectF(0, 0, this.getWidth(), this.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clip the image to a rounded rectangle covering the whole view
        mRect.set(0, 0, this.getWidth(), this.getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // The clip has to be set before super.onDraw so the image is drawn only inside the rounded
        // shape.
        canvas.clipPath(mPath);

        super.onDraw(canvas);
    }

    public IGRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.iGRectCornerImageView, 0, 0);
        // The attribute is read as a float and truncated, so 12.7 becomes a 12-pixel radius.
        mRadius = (int) typedArray.getFloat(0, mRadius);
        init();
    }

    public IGRectCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.iGRectCornerImageView, 0, 0);
        mRadius = (int) typedArray.getFloat(0, mRadius);
        init();
    }
}
