/*
 * Builds a pie-chart legend in code: for each label and percentage pair it adds a title text, then
 * a row with a dot icon and the percentage text, to the given layout. After each title is laid
 * out, a posted callback adds that entry's estimated height to viewHeightSum and, once the total
 * exceeds the pieChart_legend_logo_size_larger dimension, sets the container's height to it.
 */
package ch.galvonix.insta.app.utils;

import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import java.util.List;

public class ConfirmationStatUtil {


  /**
   * Running total in pixels over all posted callbacks; it is never reset, so a second
   * showPieChartLegend call on the same instance keeps adding to the earlier total.
   */
  private float viewHeightSum = 0;

  /**
   * Create dot icon view
   */
  private static IGImageView createDotView(Context context){
    IGImageView dotView = new IGImageView(context);
    dotView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_blackdot_pie));
    // A square of pie_dot_size pixels; its height is read back by the posted height estimate.
    dotView.setLayoutParams(new ViewGroup.LayoutParams((int)context.getResources().getDimension(R.dimen.pie_dot_size),(int)context.getResources().getDimension(R.dimen.pie_dot_size)));
    return dotView;
  }
  private LinearLayout createInnerLayout(Context context){
    LinearLayout tempLayout = new LinearLayout(context);
    tempLayout.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParam.setMargins(0,(int)context.getResources().getDimension(R.dimen.pie_legend_content_margin_top),0,0);
    // This second call replaces the params set above, leaving wrap-content size with a
    // pie_legend_content_margin_top top margin; a LinearLayout defaults to horizontal, so dot and
    // text sit side by side.
    tempLayout.setLayoutParams(layoutParam);
    return tempLayout;
  }
  private TextView createLogTextView(Context context,Pair<String,Float> pair){
    String percentStr = context.getString(R.string.percent);
    IGTextView logView = new IGTextView(context);
    logView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    logView.setGravity(Gravity.CENTER_VERTICAL);
    logView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.textSize21));
    // The float is printed with String.valueOf, so 12.5f shows as "12.5" and 12f as "12.0",
    // followed by the percent string.
    logView.setText(String.valueOf(pair.second)+percentStr);
    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParam.setMargins((int)context.getResources().getDimension(R.dimen.pie_legend_log_margin_start),0,0,0);
    logView.setLayoutParams(layoutParam);
    return logView;
  }

  private TextView createTitleTextView(Context context,Pair<String,Float> pair){
    TextView logView = new TextView(context);
    logView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    logView.setGravity(Gravity.CENTER_VERTICAL);
    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParam.setMargins(0,(int)context.getResources().getDimension(R.dimen.pie_legend_title_margin_top),0,0);
    logView.setLayoutParams(layoutParam);
    logView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.textSize21));
    logView.setText(pair.first);
    return logView;
  }

  /**
   * show pie chart legend
   *
   * @param context   the app context
   */
  public void showPieChartLegend(Context context, LinearLayout layout, ViewGroup container, List<Pair<String,Float>> list) {
    for (Pair<String,Float> pair : list) {
      TextView logTitleTextView = createTitleTextView(context,pair);
      ViewGroup tempLayout = createInnerLayout(context);
      IGImageView dotView = createDotView(context);
      TextView logView = createLogTextView(context,pair);
      tempLayout.addView(dotView);
      tempLayout.addView(logView);
      layout.addView(logTitleTextView);
      layout.addView(tempLayout);
      // caculate Log content height
      logTitleTextView.post(()->{
         // Per entry: (line height + title margin) × line count + dot height + title margin.
         // Example: line height 30, margin 10, two lines and dot 20 give 40 × 2 + 20 + 10 = 110.
         viewHeightSum += (logTitleTextView.getLineHeight()+context.getResources().getDimension(R.dimen.pie_legend_title_margin_top))*logTitleTextView.getLineCount()+dotView.getLayoutParams().height+context.getResources().getDimension(R.dimen.pie_legend_title_margin_top);
         if(viewHeightSum>context.getResources().getDimension(R.dimen.pieChart_legend_logo_size_larger)){
           container.getLayoutParams().height = (int)viewHeightSum;
         }
       });
    }

  }
}
