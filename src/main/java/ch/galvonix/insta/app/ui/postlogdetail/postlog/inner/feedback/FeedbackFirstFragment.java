/*
 * Shows one feedback slide with up to four rings (outer, middle, inner and latest), each made of a
 * circular seek bar, a tinted icon, a title and a value text. The entity is handed in through
 * newInstance before the fragment is shown. onCreateView inflates the layout, binds the view
 * fields and then calls initView, which reads the four parts of the entity. A missing part hides
 * its four views, so a slide with only an outer and an inner part shows two rings.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.entity.SliderFeedbackEntity;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import io.feeeei.circleseekbar.CircleSeekBar;

public class FeedbackFirstFragment extends Fragment {

    /**
     * Kept only in this field, not in the fragment arguments; initView reads it once for each
     * created view.
     */
    private SliderFeedbackEntity entity;

    @BindView(R.id.igIvOut)
    IGImageView igIvOut;
    @BindView(R.id.igIvMiddle)
    IGImageView igIvMiddle;
    @BindView(R.id.igIvInner)
    IGImageView igIvInner;
    @BindView(R.id.igIvLatest)
    IGImageView igIvLatest;
    @BindView(R.id.csbOut)
    CircleSeekBar csbOut;
    @BindView(R.id.csbMiddle)
    CircleSeekBar csbMiddle;
    @BindView(R.id.csbInner)
    CircleSeekBar csbInner;
    @BindView(R.id.csbLatest)
    CircleSeekBar csbLatest;
    @BindView(R.id.igTvOut)
    IGTextView igTvOut;
    @BindView(R.id.igTvMiddle)
    IGTextView igTvMiddle;
    @BindView(R.id.igTvInner)
    IGTextView igTvInner;
    @BindView(R.id.igTvLatest)
    IGTextView igTvLatest;
    @BindView(R.id.igTvOutTitle)
    IGTextView igTvOutTitle;
    @BindView(R.id.igTvMiddleTitle)
    IGTextView igTvMiddleTitle;
    @BindView(R.id.igTvInnerTitle)
    IGTextView igTvInnerTitle;
    @BindView(R.id.igTvLatestTitle)
    IGTextView igTvLatestTitle;

    public void setEntity(SliderFeedbackEntity entity) {
        this.entity = entity;
    }

    public SliderFeedbackEntity getEntity() {
        return entity;
    }

    /**
     * Creates the fragment and stores the entity; the entity may be null, in which case initView
     * changes nothing.
     */
    public static FeedbackFirstFragment newInstance(SliderFeedbackEntity entity) {
        FeedbackFirstFragment feedbackFragment = new FeedbackFirstFragment();
        feedbackFragment.setEntity(entity);
        return feedbackFragment;
    }

    /**
     * Must run after the view fields are bound, since every branch writes them; with a null entity
     * all views keep the state the layout gives them.
     */
    public void initView() {
        if (entity != null) {
            // follower holds the percentage sign string and is appended to each value text.
            String follower = getString(R.string.percentage_sign);
            if (entity.getOuter() != null) {
                // Visibility is set in both branches, so each ring shows or hides according to the
                // entity alone, not the layout's defaults.
                igTvOutTitle.setVisibility(View.VISIBLE);
                csbOut.setVisibility(View.VISIBLE);
                igIvOut.setVisibility(View.VISIBLE);
                igTvOut.setVisibility(View.VISIBLE);
                igTvOutTitle.setText(entity.getOuter().getName());
                // The seek bar takes an int, so the value is truncated: 42.87 sets progress 42.
                csbOut.setCurProcess((int) entity.getOuter().getValue());
                csbOut.setReachedColor(entity.getOuter().getColor());
                igIvOut.setColorFilter(entity.getOuter().getColor());
                // Rounds to two decimals: 12.3456 times 100 is 1234.56, which rounds to 1235, and
                // dividing by 100 gives 12.35, so the text reads 12.35 followed by the sign.
                igTvOut.setText(Math.round(entity.getOuter().getValue() * 100.0) / 100.0 + follower);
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
                // The icon tint and text are set before the seek bar here, but each step writes a
                // different view, so the order does not change the result.
                igIvMiddle.setColorFilter(entity.getMiddle().getColor());
                igTvMiddle.setText(Math.round(entity.getMiddle().getValue() * 100.0) / 100.0 + follower);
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
                igTvInner.setText(Math.round(entity.getInner().getValue() * 100.0) / 100.0 + follower);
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
                // The latest value is appended as it stands, without the two-decimal rounding, so
                // 12.3456 shows in full followed by the sign.
                igTvLatest.setText(entity.getLatest().getValue() + follower);
            } else {
                igTvLatestTitle.setVisibility(View.GONE);
                csbLatest.setVisibility(View.GONE);
                igIvLatest.setVisibility(View.GONE);
                igTvLatest.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding must come before initView, since initView writes the bound fields; inflating
        // with attachToRoot false leaves attaching the view to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_first_feedback, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

}
