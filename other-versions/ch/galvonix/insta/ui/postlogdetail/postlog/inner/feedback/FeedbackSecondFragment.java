/*
 * Draws a SliderFeedbackEntity's outer, middle, inner and latest values as a ring-shaped pie
 * chart, one slice per non-null part in its own color. Below the chart, ConfirmationStatUtil fills
 * a custom legend layout from the confirmation statistics. newInstance stores both inputs.
 * onCreateView binds the views and then calls initView, which styles the chart and then calls
 * setData to build the slices and the legend.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.inner.feedback;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.entity.SliderFeedbackEntity;
import ch.galvonix.insta.utils.ConfirmationStatUtil;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class FeedbackSecondFragment extends Fragment {
    @BindView(R.id.inner_alarm_live_log_pieChart)
    PieChart pieChart;

    @BindView(R.id.inner_alarm_live_log_llChartLegend)
    LinearLayout llChartLegend;

    /**
     * This field is static, so every instance shares it; each newInstance call replaces the list
     * for all existing fragments of this class.
     */
    private static List<Pair<String, Float>> sConfirmationStat = new ArrayList<>();
    private SliderFeedbackEntity entity;

    public static FeedbackSecondFragment newInstance(SliderFeedbackEntity entity, List<Pair<String, Float>> confirmationStat) {
        sConfirmationStat = confirmationStat;
        FeedbackSecondFragment fragment = new FeedbackSecondFragment();
        fragment.setEntity(entity);
        return fragment;
    }

    /**
     * Entries and colors are appended in the same order, so the color at index i belongs to slice
     * i.
     */
    private void setData(ViewGroup container) {
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (entity.getOuter() != null) {
            entries.add(new PieEntry((float) entity.getOuter().getValue(), entity.getOuter().getName(), null));
            colors.add(entity.getOuter().getColor());
        }
        if (entity.getMiddle() != null) {
            entries.add(new PieEntry((float) entity.getMiddle().getValue(), entity.getMiddle().getName(), null));
            colors.add(entity.getMiddle().getColor());
        }
        if (entity.getInner() != null) {
            entries.add(new PieEntry((float) entity.getInner().getValue(), entity.getInner().getName(), null));
            colors.add(entity.getInner().getColor());
        }
        if (entity.getLatest() != null) {
            entries.add(new PieEntry((float) entity.getLatest().getValue(), entity.getLatest().getName(), null));
            colors.add(entity.getLatest().getColor());
        }

        // Passes the pager's container through to the utility; the container may be null.
        new ConfirmationStatUtil().showPieChartLegend(getContext(), llChartLegend, container, sConfirmationStat);
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        // One extra color is added after the per-slice colors, so the list holds one more color
        // than there are slices.
        colors.add(ColorTemplate.getHoloBlue());
        pieDataSet.setColors(colors);

        Legend legend = pieChart.getLegend();
        // The chart's own legend and value text are made invisible, leaving the custom
        // llChartLegend as the only visible key.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.TRANSPARENT);

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTextSize(0);
        pieData.setValueTextColor(Color.TRANSPARENT);
        pieChart.setData(pieData);
        // Clears any highlighted slice before redrawing.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    public SliderFeedbackEntity getEntity() {
        return entity;
    }

    /**
     * When entity is null the chart stays unstyled and has no data.
     */
    public void initView(ViewGroup container) {
        if (entity != null) {
            pieChart.setUsePercentValues(false);
            pieChart.getDescription().setEnabled(false);
            pieChart.setExtraOffsets(5, 10, 5, 5);
            pieChart.setDragDecelerationFrictionCoef(0.95f);
            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleColor(Color.WHITE);
            pieChart.setTransparentCircleColor(Color.WHITE);
            pieChart.setTransparentCircleAlpha(110);
            pieChart.setHoleRadius(58f);
            pieChart.setTransparentCircleRadius(58f);
            pieChart.setDrawCenterText(false);
            // setRotation turns the whole view by -90 degrees, while setRotationAngle sets the
            // chart's own starting angle.
            pieChart.setRotation(-90);
            pieChart.setRotationAngle(0);
            pieChart.setRotationEnabled(false);
            pieChart.setHighlightPerTapEnabled(false);
            pieChart.setEntryLabelColor(Color.TRANSPARENT);
            pieChart.setEntryLabelTextSize(12);
            setData(container);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback_second, container, false);
        ButterKnife.bind(this, view);
        initView(container);
        return view;
    }

    public void setEntity(SliderFeedbackEntity entity) {
        this.entity = entity;
    }
}
