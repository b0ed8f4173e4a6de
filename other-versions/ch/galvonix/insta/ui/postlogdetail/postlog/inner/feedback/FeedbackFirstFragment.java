/*
 * Shows up to four gauge segments from a SliderFeedbackEntity: outer, middle, inner and latest.
 * Each segment has a title, a circular seek bar, a tinted icon and a percentage label. The entity
 * is stored by newInstance before the view exists. onCreateView binds the views with ButterKnife
 * and then calls initView, which hides all four views of a segment whose entity part is null. Each
 * present segment is filled with that part's name, value and color.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.inner.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.entity.SliderFeedbackEntity;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import io.feeeei.circleseekbar.CircleSeekBar;

public class FeedbackFirstFragment extends Fragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before it runs.
     */
    @BindView(R.id.inner_alarm_live_log_igIvOut)
    IGImageView igIvOut;
    @BindView(R.id.inner_alarm_live_log_igIvMiddle)
    IGImageView igIvMiddle;
    @BindView(R.id.inner_alarm_live_log_igIvInner)
    IGImageView igIvInner;
    @BindView(R.id.inner_alarm_live_log_igIvLatest)
    IGImageView igIvLatest;
    @BindView(R.id.inner_alarm_live_log_igIcSBOut)
    CircleSeekBar csbOut;
    @BindView(R.id.inner_alarm_live_log_igIcSBMiddle)
    CircleSeekBar csbMiddle;
    @BindView(R.id.inner_alarm_live_log_igIcSBInner)
    CircleSeekBar csbInner;
    @BindView(R.id.inner_alarm_live_log_igIcSBLatest)
    CircleSeekBar csbLatest;
    @BindView(R.id.inner_alarm_live_log_igTvOut)
    IGTextView igTvOut;
    @BindView(R.id.inner_alarm_live_log_igTvMiddle)
    IGTextView igTvMiddle;
    @BindView(R.id.inner_alarm_live_log_igTvInner)
    IGTextView igTvInner;
    @BindView(R.id.inner_alarm_live_log_igTvLatest)
    IGTextView igTvLatest;
    @BindView(R.id.inner_alarm_live_log_igTvOutTitle)
    IGTextView igTvOutTitle;
    @BindView(R.id.inner_alarm_live_log_igTvMiddleTitle)
    IGTextView igTvMiddleTitle;
    @BindView(R.id.inner_alarm_live_log_igTvInnerTitle)
    IGTextView igTvInnerTitle;
    @BindView(R.id.inner_alarm_live_log_igTvLatestTitle)
    IGTextView igTvLatestTitle;

    /**
     * Read only by initView, so it must be set before the view is created for the gauges to show
     * it.
     */
    private SliderFeedbackEntity entity;

    /**
     * The entity is kept in a plain field rather than in fragment arguments.
     */
    public static FeedbackFirstFragment newInstance(SliderFeedbackEntity entity) {
        FeedbackFirstFragment fragment = new FeedbackFirstFragment();
        fragment.setEntity(entity);
        return fragment;
    }

    public SliderFeedbackEntity getEntity() {
        return entity;
    }

    /**
     * Needs the bound views and an attached fragment, since it calls getString. When entity is
     * null nothing is touched and the layout keeps its inflated defaults.
     */
    public void initView() {
        if (entity != null) {
            String percentageSign = getString(R.string.percentage_sign);
            if (entity.getOuter() != null) {
                igTvOutTitle.setVisibility(View.VISIBLE);
                csbOut.setVisibility(View.VISIBLE);
                igIvOut.setVisibility(View.VISIBLE);
                igTvOut.setVisibility(View.VISIBLE);

                igTvOutTitle.setText(entity.getOuter().getName());
                // The cast truncates, so a value of 45.67 sets the bar to 45.
                csbOut.setCurProcess((int) entity.getOuter().getValue());
                csbOut.setReachedColor(entity.getOuter().getColor());
                igIvOut.setColorFilter(entity.getOuter().getColor());
                // Rounds to two decimals. For 45.678, 4567.8 rounds to 4568, and dividing the
                // double by 100 gives 45.68, shown as "45.68" plus the sign. Without the cast,
                // long division would drop the decimals and give 45.
                igTvOut.setText((double) Math.round(entity.getOuter().getValue() * 100) / 100 + percentageSign);
            } else {
                igTvOutTitle.setVisibility(View.GONE);
                csbOut.setVisibility(View.GONE);
                igIvOut.setVisibility(View.GONE);
                igTvOut.setVisibility(View.GONE);
            }

            if (entity.getMiddle() != null) {
                igTvMiddleTitle.setVisibility(View.VISIBLE);
                csbMiddle.setVisibility(View.VISIBLE);
                igIvMiddle.setVisibility(View.VISIBLE);
                igTvMiddle.setVisibility(View.VISIBLE);

                igTvMiddleTitle.setText(entity.getMiddle().getName());
                igIvMiddle.setColorFilter(entity.getMiddle().getColor());
                igTvMiddle.setText((double) Math.round(entity.getMiddle().getValue() * 100) / 100 + percentageSign);
                csbMiddle.setCurProcess((int) entity.getMiddle().getValue());
                csbMiddle.setReachedColor(entity.getMiddle().getColor());
            } else {
                igTvMiddleTitle.setVisibility(View.GONE);
                csbMiddle.setVisibility(View.GONE);
                igIvMiddle.setVisibility(View.GONE);
                igTvMiddle.setVisibility(View.GONE);
            }

            if (entity.getInner() != null) {
                igTvInnerTitle.setVisibility(View.VISIBLE);
                csbInner.setVisibility(View.VISIBLE);
                igIvInner.setVisibility(View.VISIBLE);
                igTvInner.setVisibility(View.VISIBLE);

                igTvInnerTitle.setText(entity.getInner().getName());
                csbInner.setCurProcess((int) entity.getInner().getValue());
                csbInner.setReachedColor(entity.getInner().getColor());
                igIvInner.setColorFilter(entity.getInner().getColor());
                igTvInner.setText((double) Math.round(entity.getInner().getValue() * 100) / 100 + percentageSign);
            } else {
                igTvInnerTitle.setVisibility(View.GONE);
                csbInner.setVisibility(View.GONE);
                igIvInner.setVisibility(View.GONE);
                igTvInner.setVisibility(View.GONE);
            }

            if (entity.getLatest() != null) {
                igTvLatestTitle.setVisibility(View.VISIBLE);
                csbLatest.setVisibility(View.VISIBLE);
                igIvLatest.setVisibility(View.VISIBLE);
                igTvLatest.setVisibility(View.VISIBLE);

                igTvLatestTitle.setText(entity.getLatest().getName());
                csbLatest.setCurProcess((int) entity.getLatest().getValue());
                csbLatest.setReachedColor(entity.getLatest().getColor());
                igIvLatest.setColorFilter(entity.getLatest().getColor());
                // Unlike the other three labels, this value is not rounded, so 45.678 prints as
                // "45.678" plus the sign.
                igTvLatest.setText(entity.getLatest().getValue() + percentageSign);
            } else {
                igTvLatestTitle.setVisibility(View.GONE);
                csbLatest.setVisibility(View.GONE);
                igIvLatest.setVisibility(View.GONE);
                igTvLatest.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback_first, container, false);
        // Binding must come before initView, because initView writes to the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Changing the entity after the view exists does not redraw it unless initView is called
     * again.
     */
    public void setEntity(SliderFeedbackEntity entity) {
        this.entity = entity;
    }
}
