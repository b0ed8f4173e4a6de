/*
 * Binds the fragment_feedback_second layout: a LinearLayout root holding a legend LinearLayout and
 * a PieChart from the MPAndroidChart library. Both inflate overloads call bind. bind finds the two
 * children by id, checking the legend first, and throws naming the first one that is absent.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

import com.github.mikephil.charting.charts.PieChart;

public final class FragmentFeedbackSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are set only from lookups that succeeded in bind, so neither is null on a built
   * instance.
   */
  @NonNull
  public final LinearLayout innerAlarmLiveLogLlChartLegend;

  @NonNull
  public final PieChart innerAlarmLiveLogPieChart;

  private FragmentFeedbackSecondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerAlarmLiveLogLlChartLegend,
      @NonNull PieChart innerAlarmLiveLogPieChart) {
    this.rootView = rootView;
    this.innerAlarmLiveLogLlChartLegend = innerAlarmLiveLogLlChartLegend;
    this.innerAlarmLiveLogPieChart = innerAlarmLiveLogPieChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, while a given parent still
    // supplies layout parameters; the manual addView needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.fragment_feedback_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.innerAlarmLiveLogLlChartLegend;
      LinearLayout innerAlarmLiveLogLlChartLegend = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogLlChartLegend == null) {
        break missingId;
      }

      id = R.id.innerAlarmLiveLogPieChart;
      PieChart innerAlarmLiveLogPieChart = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogPieChart == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentFeedbackSecondBinding((LinearLayout) rootView,
          innerAlarmLiveLogLlChartLegend, innerAlarmLiveLogPieChart);
    }
    // If the pie chart is missing but the legend is found, id holds R.id.innerAlarmLiveLogPieChart
    // here and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
