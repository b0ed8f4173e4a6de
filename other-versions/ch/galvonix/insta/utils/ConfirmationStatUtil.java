/*
 * Builds a pie chart legend from (label, percentage) pairs. Each pair becomes a title TextView
 * followed by a horizontal row holding a dot icon and the percentage text, all appended in order
 * to the given layout. The private builders only create and style views, and showPieChartLegend
 * attaches them. After each title is laid out, a posted task adds that entry's estimated height to
 * a running total kept in the instance and resizes the chart container once the total passes the
 * default chart height.
 */
package ch.galvonix.insta.utils;

import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import java.util.List;

public class ConfirmationStatUtil {
    /**
     * Estimated legend height in pixels, shared by all posted tasks and never reset, so it
     * accumulates over every entry and every call on the same instance.
     */
    private float viewHeightSum = 0.0f;

    public void showPieChartLegend(Context context, LinearLayout innerLayout, ViewGroup chart, List<Pair<String, Float>> confirmationStats) {
        for (final Pair<String, Float> stat : confirmationStats) {
            TextView textView = createTitleTextView(context, stat);
            LinearLayout colorLayout = createInnerLayout(context);
            IGImageView dotView = createDotView(context);
            TextView logTextView = createLogTextView(context, stat);
            colorLayout.addView(dotView);
            colorLayout.addView(logTextView);
            innerLayout.addView(textView);
            innerLayout.addView(colorLayout);
            // Grow the chart container once the legend gets taller than the default chart height
            textView.post(() -> {
                // Runs after layout because getLineCount only has a meaningful value once the text
                // is laid out; e.g. a 2-line title with 40 px lines and an 8 px margin adds (40 +
                // 8) × 2 = 96.
                viewHeightSum += (textView.getLineHeight() + context.getResources().getDimension(R.dimen.margin_s)) * textView.getLineCount();
                // Counts the percentage row by the dot's fixed height plus the same margin.
                viewHeightSum += dotView.getLayoutParams().height + context.getResources().getDimension(R.dimen.margin_s);
                if (viewHeightSum > context.getResources().getDimension(R.dimen.height_chart)) {
                    // The float total is truncated to whole pixels and written straight into the
                    // container's existing layout params.
                    chart.getLayoutParams().height = (int) viewHeightSum;
                }
            });
        }
    }

    /**
     * The dot is a square of the icon_m dimension, and that fixed height is what the legend
     * estimate uses for each row.
     */
    private static IGImageView createDotView(Context context) {
        IGImageView dotView = new IGImageView(context);
        dotView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dot));
        dotView.setLayoutParams(new ViewGroup.LayoutParams((int) context.getResources().getDimension(R.dimen.icon_m),
                (int) context.getResources().getDimension(R.dimen.icon_m)));
        return dotView;
    }

    private LinearLayout createInnerLayout(Context context) {
        LinearLayout innerLayout = new LinearLayout(context);
        innerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin separates the row from the title above it.
        layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.margin_xxs), 0, 0);
        innerLayout.setLayoutParams(layoutParams);
        return innerLayout;
    }

    private TextView createTitleTextView(Context context, Pair<String, Float> stat) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout.LayoutParams ltextView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ltextView.setMargins(0, (int) context.getResources().getDimension(R.dimen.margin_s), 0, 0);
        textView.setLayoutParams(ltextView);
        // getDimension already returns pixels, so the size is set in raw pixels to avoid scaling
        // it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_size_s));
        textView.setText(stat.first);
        return textView;
    }

    private TextView createLogTextView(Context context, Pair<String, Float> stat) {
        String pecentageTxt = context.getString(R.string.percentage_sign);
        IGTextView logTextView = new IGTextView(context);
        logTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        logTextView.setGravity(Gravity.CENTER_VERTICAL);
        logTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_size_s));
        // String.valueOf keeps Java's float formatting, e.g. 12.5f shows as "12.5" and 40f as
        // "40.0", followed by the percentage sign resource.
        logTextView.setText(String.valueOf(stat.second) + pecentageTxt);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left margin spaces the text away from the dot in the same row.
        layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.margin_m), 0, 0, 0);
        logTextView.setLayoutParams(layoutParams);
        return logTextView;
    }
}
