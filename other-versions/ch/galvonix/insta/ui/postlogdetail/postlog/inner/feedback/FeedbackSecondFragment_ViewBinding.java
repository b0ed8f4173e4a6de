/*
 * Binds FeedbackSecondFragment's pie chart and legend container from the inflated layout, and
 * clears both fields on unbind.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.inner.feedback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

import com.github.mikephil.charting.charts.PieChart;

public class FeedbackSecondFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private FeedbackSecondFragment target;

  @UiThread
  public FeedbackSecondFragment_ViewBinding(FeedbackSecondFragment target, View source) {
    this.target = target;

    // llChartLegend is bound before pieChart, unlike the field order in the fragment; either
    // lookup throws if its id is missing or the view type does not match, which leaves later
    // fields unset.
    target.llChartLegend = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_llChartLegend, "field 'llChartLegend'", LinearLayout.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_pieChart, "field 'pieChart'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind throws IllegalStateException; afterwards
    // pieChart and llChartLegend are null.
    FeedbackSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChartLegend = null;
    target.pieChart = null;
  }
}
