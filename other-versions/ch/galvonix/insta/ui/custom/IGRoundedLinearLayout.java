/*
 * Layout that renders its background and children into an offscreen bitmap, then paints a cached
 * corner mask over that bitmap with a CLEAR transfer mode. Only after that does it copy the result
 * to the real canvas. The mask is built from cornerRadius and stored in maskBitmap. Later draws
 * reuse it until the view's size no longer matches.
 */
package ch.galvonix.insta.ui.custom;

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
     * Radius in dp. init converts it to pixels, e.g. 4 dp at density 2.0 gives 8 px in
     * cornerRadius.
     */
    private static final float CORNER_RADIUS = 4.0f;

    private Paint paint;
    private Paint maskPaint;
    private Bitmap maskBitmap;
    private float cornerRadius;

    // Opaque everywhere except inside the rounded rect, which is cleared
    private Bitmap createMask(int width, int height) {
        // ALPHA_8 stores only alpha, which is all the mask needs.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, (float)width, (float)height, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(new RectF(0, 0, (float)width, (float)height), cornerRadius,
                cornerRadius, paint);

        return mask;
    }

    private void init(Context context) {
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                CORNER_RADIUS, context.getResources().getDisplayMetrics());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // ViewGroups are flagged will-not-draw by default. Clearing the flag keeps draw() in the
        // rendering path so the override below runs.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A fresh ARGB bitmap the size of the view is allocated on every draw. createBitmap throws
        // IllegalArgumentException if the width or height is zero.
        Bitmap offscreenBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        // Background and children are rendered offscreen rather than on the real canvas, so the
        // mask can change them before they reach the screen.
        super.draw(offscreenCanvas);

        // The mask is built on the first draw and rebuilt whenever the view's size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != getWidth()
                || maskBitmap.getHeight() != getHeight()) {
            maskBitmap = createMask(getWidth(), getHeight());
        }

        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);

        // paint has no transfer mode set, so the masked result is composited normally onto the
        // real canvas.
        canvas.drawBitmap(offscreenBitmap, 0, 0, paint);
    }

    public IGRoundedLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public IGRoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IGRoundedLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public IGRoundedLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }
}
