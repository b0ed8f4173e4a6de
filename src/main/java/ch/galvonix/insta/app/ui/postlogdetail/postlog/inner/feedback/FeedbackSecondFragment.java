/*
 * Shows one feedback slide as a donut pie chart with up to four slices (outer, middle, inner and
 * latest), plus a legend built outside the chart. newInstance stores the entity on the new
 * fragment and the confirmation statistics in a static field, so every instance reads the list
 * passed to the most recent newInstance call. onCreateView inflates the layout and binds the
 * fields, and initView styles the chart and hands off to setData, which fills it.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.feedback;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.entity.SliderFeedbackEntity;
import ch.galvonix.insta.app.utils.ConfirmationStatUtil;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class FeedbackSecondFragment extends Fragment {

    private SliderFeedbackEntity entity;

    @BindView(R.id.llChartLegend)
    LinearLayout llChartLegend;
    @BindView(R.id.pieChart)
    PieChart pieChart;

    /**
     * Static and shared by all instances; each newInstance call replaces it rather than merging
     * into it.
     */
    private static List<Pair<String, Float>> sConfirmationStat = new ArrayList<>();

    public void setEntity(SliderFeedbackEntity entity) {
        this.entity = entity;
    }

    public SliderFeedbackEntity getEntity() {
        return entity;
    }

    public static FeedbackSecondFragment newInstance(
            SliderFeedbackEntity entity,
            List<Pair<String, Float>> confirmationStat
    ) {
        sConfirmationStat = confirmationStat;
        FeedbackSecondFragment secondFragment = new FeedbackSecondFragment();
        secondFragment.setEntity(entity);
        return secondFragment;
    }

    /**
     * With a null entity the chart is left unstyled and empty, and no legend is built.
     */
    public void initView(final ViewGroup container) {
        if (entity != null) {
            // Slices carry the raw values, not shares converted to percent.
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
            pieChart.setRotation(-90);
            pieChart.setRotationAngle(0);
            pieChart.setRotationEnabled(false);
            pieChart.setHighlightPerTapEnabled(false);
            // Entry labels, value texts and the built-in legend are all made transparent or
            // zero-sized, so the slices show no text and the legend in llChartLegend stands in for
            // them.
            pieChart.setEntryLabelColor(Color.TRANSPARENT);
            pieChart.setEntryLabelTextSize(12f);
            setData(container);
        }
    }

    private void setData(final ViewGroup container) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Slices and colors are added in the same order, so slice i takes colors.get(i); a missing
        // part adds neither.
        if (entity.getOuter() != null) {
            entries.add(new PieEntry(
                    (float) entity.getOuter().getValue(),
                    entity.getOuter().getName(),
                    null));
            colors.add((entity.getOuter().getColor()));
        }
        if (entity.getMiddle() != null) {
            entries.add(new PieEntry(
                    (float) entity.getMiddle().getValue(),
                    entity.getMiddle().getName(),
                    null));
            colors.add((entity.getMiddle().getColor()));
        }
        if (entity.getInner() != null) {
            entries.add(new PieEntry(
                    (float) entity.getInner().getValue(),
                    entity.getInner().getName(),
                    null));
            colors.add((entity.getInner().getColor()));
        }
        if (entity.getLatest() != null) {
            entries.add(new PieEntry(
                    (float) entity.getLatest().getValue(),
                    entity.getLatest().getName(),
                    null));
            colors.add((entity.getLatest().getColor()));
        }
        // The legend rows come from the shared static statistics, not from this entity, and are
        // drawn into llChartLegend.
        new ConfirmationStatUtil().showPieChartLegend(getContext(), llChartLegend, container, sConfirmationStat);
        PieDataSet dataSet = new PieDataSet(entries, "");
        // This extra color is placed after all the slice colors, so it does not shift the color of
        // any slice.
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        Legend legend = pieChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.TRANSPARENT);
        PieData data = new PieData(dataSet);
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.TRANSPARENT);
        pieChart.setData(data);

        // Clears any highlighted slice; invalidate then makes the chart redraw with the new data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_feedback, container, false);
        ButterKnife.bind(this, view);
        // The view fields are bound first because initView reads them; container is the parent
        // handed to onCreateView and is passed on for the legend.
        initView(container);
        return view;
    }
}
