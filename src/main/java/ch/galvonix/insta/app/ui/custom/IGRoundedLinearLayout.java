/*
 * A LinearLayout that post-processes its own rendering with a corner mask. Each draw paints the
 * layout offscreen, draws a mask bitmap over that image with a CLEAR transfer mode, and then
 * copies the image onto the real canvas.
 */
package ch.galvonix.insta.app.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

public class IGRoundedLinearLayout extends LinearLayout {
    /**
     * The corner radius in dp; init converts it to pixels, so it becomes 8 px at a display density
     * of 2.0.
     */
    private static final float CORNER_RADIUS = 4.0f;

    private Paint paint;
    private Paint maskPaint;
    private Bitmap maskBitmap;
    private float cornerRadius;

    public IGRoundedLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public IGRoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IGRoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public IGRoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context) {
        cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, context.getResources().getDisplayMetrics());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // A ViewGroup without a background skips draw() by default; clearing that flag makes the
        // framework call the overridden draw below.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // Children and background are first rendered into a fresh full-size ARGB bitmap, allocated
        // on every frame, so the mask can be applied before anything reaches the real canvas.
        Bitmap offScreenBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offScreenCanvas = new Canvas(offScreenBitmap);
        super.draw(offScreenCanvas);
        // The mask is built on the first draw and rebuilt whenever the view's size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != getWidth()
                || maskBitmap.getHeight() != getHeight()) {
            maskBitmap = createMask(getWidth(), getHeight());
        }
        offScreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);

        // Draw the masked bitmap
        canvas.drawBitmap(offScreenBitmap, 0, 0, paint);
    }

    private Bitmap createMask(int width, int height) {
        // ALPHA_8 keeps only coverage. The rectangle fill makes every pixel opaque, and the CLEAR
        // round rect then zeroes the inside, leaving the mask opaque only in the corner areas
        // outside the rounded outline.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, width, height, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);

        return mask;
    }
}
