// Stand-in for com.iambedant.text.OutlineTextView (OutlineTextView): a TextView whose letters get a dark outline, so the
// text stays readable over any picture.
package com.iambedant.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class OutlineTextView extends AppCompatTextView {

    /**
     * Color and width are fixed here, while the real view reads them from its outlineColor and
     * outlineWidth attributes.
     */
    private static final int OUTLINE_COLOR = Color.BLACK;
    private static final float OUTLINE_WIDTH_DP = 2f;

    /** True while onDraw swaps colors, so the swap does not ask for another draw. */
    private boolean drawingOutline;

    public OutlineTextView(Context context) {
        super(context);
    }

    public OutlineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OutlineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ColorStateList textColors = getTextColors();
        TextPaint paint = getPaint();
        drawingOutline = true;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, OUTLINE_WIDTH_DP,
                getResources().getDisplayMetrics()));
        setTextColor(OUTLINE_COLOR);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(textColors);
        super.onDraw(canvas);
        drawingOutline = false;
    }

    @Override
    public void invalidate() {
        if (!drawingOutline) {
            super.invalidate();
        }
    }
}
