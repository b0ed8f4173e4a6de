/*
 * Links FeedbackSecondFragment's legend layout and pie chart to the views with ids llChartLegend
 * and pieChart, and clears both links on unbind.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.feedback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

import com.github.mikephil.charting.charts.PieChart;

public class FeedbackSecondFragment_ViewBinding implements Unbinder {
  private FeedbackSecondFragment target;

  @UiThread
  public FeedbackSecondFragment_ViewBinding(FeedbackSecondFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw.
    target.llChartLegend = Utils.findRequiredViewAsType(source, R.id.llChartLegend, "field 'llChartLegend'", LinearLayout.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackSecondFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChartLegend = null;
    target.pieChart = null;
  }
}
