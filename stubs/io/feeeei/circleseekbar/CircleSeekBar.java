// Stand-in for io.feeeei.circleseekbar.CircleSeekBar (CircleSeekBar): a ring whose colored arc shows the progress out of
// 100 from the top clockwise, with a pointer the user can drag around the ring.
package io.feeeei.circleseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class CircleSeekBar extends View {

    private static final int MAX_PROCESS = 100;

    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF wheel = new RectF();
    private int curProcess;
    private int reachedColor = Color.rgb(0x33, 0x99, 0xFF);
    private final int unreachedColor = Color.rgb(0xE0, 0xE0, 0xE0);
    private final float wheelWidth;
    private final float pointerRadius;

    public CircleSeekBar(Context context) {
        this(context, null);
    }

    public CircleSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout's custom attributes are never read here, so the max stays 100, the colors fixed
     * and the ring 8 dp wide, while the library's view takes its max, colors and widths from those
     * XML attributes.
     */
    public CircleSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wheelWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        pointerRadius = wheelWidth * 0.9f;
        wheelPaint.setStyle(Paint.Style.STROKE);
        wheelPaint.setStrokeWidth(wheelWidth);
        wheelPaint.setStrokeCap(Paint.Cap.ROUND);
        pointerPaint.setStyle(Paint.Style.FILL);
    }

    /** Progress 0 to 100, kept within those bounds. */
    public void setCurProcess(int curProcess) {
        this.curProcess = Math.max(0, Math.min(MAX_PROCESS, curProcess));
        invalidate();
    }

    public void setReachedColor(int color) {
        this.reachedColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f - pointerRadius;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        wheel.set(cx - radius, cy - radius, cx + radius, cy + radius);
        wheelPaint.setColor(unreachedColor);
        canvas.drawOval(wheel, wheelPaint);
        float sweep = 360f * curProcess / MAX_PROCESS;
        wheelPaint.setColor(reachedColor);
        canvas.drawArc(wheel, -90f, sweep, false, wheelPaint);
        double end = Math.toRadians(sweep - 90f);
        pointerPaint.setColor(reachedColor);
        canvas.drawCircle(cx + (float) Math.cos(end) * radius, cy + (float) Math.sin(end) * radius, pointerRadius,
                pointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
                float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                // Angle clockwise from the top, 0 to 360.
                double angle = Math.toDegrees(Math.atan2(event.getX() - cx, cy - event.getY()));
                if (angle < 0) {
                    angle += 360;
                }
                setCurProcess((int) Math.round(angle / 360.0 * MAX_PROCESS));
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
