// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart): draws the data set as slices around an
// optional hole, with entry labels, values and a legend; drag rotates it, a tap highlights a slice.
package com.github.mikephil.charting.charts;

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

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;
import java.util.Locale;

public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private Highlight[] highlights;
    private boolean usePercentValues;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float touchStartAngle;
    private float lastTouchAngle;
    private float angularVelocity;
    private boolean dragged;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        this.data = data;
        this.highlights = null;
        invalidate();
    }

    /** Highlights these slices (drawn pulled out of the pie); null clears all highlights. */
    public void highlightValues(@Nullable Highlight[] highs) {
        this.highlights = highs;
        invalidate();
    }

    /**
     * The description is kept here but never drawn, while MPAndroidChart draws its text in a
     * corner of the chart when it is enabled.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Values are drawn as percent of the total instead of as they are. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
        invalidate();
    }

    /** Extra space in dp around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = dp(left);
        offsetTop = dp(top);
        offsetRight = dp(right);
        offsetBottom = dp(bottom);
        invalidate();
    }

    /** How much of its speed a released rotation keeps per frame, 0 (stops at once) to below 1. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
        invalidate();
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
        invalidate();
    }

    /** Radius of the translucent ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadiusPercent = percent;
        invalidate();
    }

    /** No center text is ever set on this chart, so there is nothing to switch. */
    public void setDrawCenterText(boolean enabled) {
    }

    /** Angle in degrees, clockwise from 3 o'clock, where the first slice starts. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = normalize(angle);
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
        invalidate();
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();
        float total = data.getYValueSum();
        float legendHeight = legendHeight(entries.size());

        float left = getPaddingLeft() + offsetLeft;
        float top = getPaddingTop() + offsetTop;
        float right = getWidth() - getPaddingRight() - offsetRight;
        float bottom = getHeight() - getPaddingBottom() - offsetBottom - legendHeight;
        float shift = dp(8);
        float radius = Math.min(right - left, bottom - top) / 2f - shift;
        if (radius <= 0 || total <= 0) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;

        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float dx = 0f, dy = 0f;
            if (isHighlighted(i)) {
                dx = (float) Math.cos(mid) * shift;
                dy = (float) Math.sin(mid) * shift;
            }
            slicePaint.setColor(dataSet.getColor(i));
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            angle += sweep;
        }

        if (drawHole) {
            if (transparentCircleRadiusPercent > holeRadiusPercent) {
                slicePaint.setColor(transparentCircleColor);
                slicePaint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, slicePaint);
            }
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, slicePaint);
        }

        // Labels and values sit halfway across the ring (or at 2/3 of the radius without a hole).
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float labelRadius = drawHole ? (inner + radius) / 2f : radius * 2f / 3f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = Math.abs(entry.getValue()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * labelRadius;
            float y = cy + (float) Math.sin(mid) * labelRadius;
            boolean hasLabel = entry.getLabel() != null && !entry.getLabel().isEmpty()
                    && Color.alpha(entryLabelColor) != 0;
            if (hasLabel) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(entry.getLabel(), x, y, textPaint);
            }
            if (data.getValueTextSize() > 0f && Color.alpha(data.getValueTextColor()) != 0) {
                textPaint.setColor(data.getValueTextColor());
                // Value text size is read as sp here, while MPAndroidChart converts it as dp, so
                // sizes differ whenever the user's font scale is not 1.
                textPaint.setTextSize(sp(data.getValueTextSize()));
                // The percent sign is always added here, while MPAndroidChart's percent mode only
                // converts the number and a PercentFormatter adds the sign.
                String value = usePercentValues
                        ? String.format(Locale.getDefault(), "%.1f %%", Math.abs(entry.getValue()) / total * 100f)
                        : String.format(Locale.getDefault(), "%.1f", entry.getValue());
                canvas.drawText(value, x, hasLabel ? y + textPaint.getTextSize() : y, textPaint);
            }
            angle += sweep;
        }

        if (legendHeight > 0) {
            drawLegend(canvas, dataSet, getPaddingLeft() + offsetLeft,
                    getHeight() - getPaddingBottom() - offsetBottom - legendHeight);
        }
    }

    private float legendHeight(int count) {
        return legend.getForm() == Legend.LegendForm.NONE || count == 0 ? 0f : dp(20) * count;
    }

    /**
     * Rows are stacked one per slice down the left edge here, while MPAndroidChart's legend
     * defaults to one horizontal row at the bottom left.
     */
    private void drawLegend(Canvas canvas, PieDataSet dataSet, float x, float y) {
        float line = dp(20);
        float form = dp(10);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(sp(12));
        List<PieEntry> entries = dataSet.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            float rowTop = y + i * line;
            slicePaint.setColor(dataSet.getColor(i));
            canvas.drawRect(x, rowTop + (line - form) / 2f, x + form, rowTop + (line + form) / 2f, slicePaint);
            String label = entries.get(i).getLabel();
            if (label != null) {
                textPaint.setColor(legend.getTextColor());
                canvas.drawText(label, x + form + dp(6), rowTop + line / 2f + textPaint.getTextSize() / 3f, textPaint);
            }
        }
    }

    private boolean isHighlighted(int index) {
        if (highlights == null) {
            return false;
        }
        for (Highlight highlight : highlights) {
            if (highlight != null && (int) highlight.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || (!rotationEnabled && !highlightPerTapEnabled)) {
            return super.onTouchEvent(event);
        }
        float angle = touchAngle(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartAngle = angle - rotationAngle;
                lastTouchAngle = angle;
                angularVelocity = 0f;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled) {
                    angularVelocity = normalizeDelta(angle - lastTouchAngle);
                    lastTouchAngle = angle;
                    if (Math.abs(normalizeDelta(angle - touchStartAngle - rotationAngle)) > 2f || dragged) {
                        dragged = true;
                        setRotationAngle(angle - touchStartAngle);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    postOnAnimation(this::decelerate);
                } else if (highlightPerTapEnabled) {
                    tapHighlight(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void decelerate() {
        angularVelocity *= dragDecelerationFrictionCoef;
        if (Math.abs(angularVelocity) < 0.05f) {
            return;
        }
        setRotationAngle(rotationAngle + angularVelocity);
        postOnAnimation(this::decelerate);
    }

    private void tapHighlight(float x, float y) {
        int index = sliceAt(x, y);
        if (index < 0 || isHighlighted(index)) {
            highlightValues(null);
        } else {
            highlightValues(new Highlight[]{new Highlight(index, 0)});
        }
    }

    private int sliceAt(float x, float y) {
        float total = data.getYValueSum();
        List<PieEntry> entries = data.getDataSet().getEntries();
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legendHeight(entries.size())) / 2f;
        float radius = Math.min(getWidth(), getHeight() - legendHeight(entries.size())) / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        if (total <= 0 || distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) {
            return -1;
        }
        float angle = normalize(touchAngle(x, y) - rotationAngle);
        float start = 0f;
        for (int i = 0; i < entries.size(); i++) {
            start += Math.abs(entries.get(i).getValue()) / total * 360f;
            if (angle <= start) {
                return i;
            }
        }
        return -1;
    }

    private float touchAngle(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        return normalize((float) Math.toDegrees(Math.atan2(y - cy, x - cx)));
    }

    private static float normalize(float angle) {
        float a = angle % 360f;
        return a < 0 ? a + 360f : a;
    }

    private static float normalizeDelta(float delta) {
        float d = normalize(delta);
        return d > 180f ? d - 360f : d;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
