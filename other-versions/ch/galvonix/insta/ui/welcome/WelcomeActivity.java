/*
 * Shows a swipeable series of guide slides and closes once the user skips or reaches the end.
 * onCreate injects, binds views, attaches the presenter and runs setUp, which requests guides and
 * installs an empty adapter. The answer arrives in updateGuides. It either exits at once or turns
 * the images into slides plus a dot indicator, and scroll callbacks then swap Skip for Start on
 * the last page.
 */
package ch.galvonix.insta.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.Image;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.entity.SliderEntity;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.ui.custom.IGIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class WelcomeActivity extends BaseActivity implements WelcomeMvpView, ViewPager.OnPageChangeListener {

    private static final String TAG = "WelcomeActivity";

    @BindView(R.id.fragment_welcome_igViewpager)
    IGViewPager igViewpager;
    @BindView(R.id.fragment_welcome_indicator)
    LinearLayout indicator;
    @BindView(R.id.fragment_guide_last_igBtnSkip)
    IGTextView buttonSkip;
    @BindView(R.id.fragment_guide_last_igBtnStart)
    IGButton buttonStart;
    @Inject
    WelcomeMvpPresenter<WelcomeMvpView> mPresenter;
    private WelcomeFragmentAdapter welcomeFragmentAdapter;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        return intent;
    }

    /**
     * Replaces the adapter's slides, then sizes the dot indicator to the new count. An
     * IllegalArgumentException from IGIndicator is only logged, leaving the slides visible without
     * dots.
     */
    private void setSlider(List<SliderEntity> sliderEntities) {
        Timber.d("setSlider");
        welcomeFragmentAdapter.addFragments(sliderEntities);
        try {
            IGIndicator indicator1 = new IGIndicator(this, indicator, igViewpager, R.drawable.indicator_circle);
            indicator1.setPageCount(welcomeFragmentAdapter.getCount());
            indicator1.show();
        } catch (IllegalArgumentException e) {
            Log.d(TAG, "Dot indicator can't be shown", e);
        }
    }

    @Override
    protected void initLocalization() {
        buttonStart.setText(Language.getText(TextIds.START.toString()));
        buttonSkip.setText(Language.getText(TextIds.SKIP.toString()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        Timber.d("onCreate");
        ApplicationComponent appComponent = getApplicationComponent();
        // Without an application component nothing is injected or bound, setUp never runs and the
        // pager gets no adapter.
        if (appComponent != null) {
            appComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
            setUp();
            initLocalization();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Guards the modulo below, since position % 0 would throw ArithmeticException.
        if (welcomeFragmentAdapter.getCount() == 0) {
            return;
        }
        // With 3 slides, position 2 gives current 2, the last index, so Start shows and Skip
        // hides. Positions 0 and 1 show Skip instead.
        int current = position % welcomeFragmentAdapter.getCount();
        if (current == welcomeFragmentAdapter.getCount() - 1) {
            if (buttonStart != null) {
                buttonStart.setVisibility(View.VISIBLE);
            }
            if (buttonSkip != null) {
                buttonSkip.setVisibility(View.GONE);
            }
        } else {
            if (buttonStart != null) {
                buttonStart.setVisibility(View.GONE);
            }
            if (buttonSkip != null) {
                buttonSkip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs setUp only when a presenter exists but no adapter was made. An ordinary resume
        // after onCreate therefore neither requests guides again nor adds a second page listener.
        if (mPresenter != null && welcomeFragmentAdapter == null) {
            setUp();
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @OnClick(R.id.fragment_guide_last_igBtnSkip)
    void onSkip(View v) {
        // Skip and Start behave identically: publish(4, true) on RxBus, the same call updateGuides
        // makes when there are no guides, then finish.
        RxBus.publish(4, true);
        finish();
    }

    @OnClick(R.id.fragment_guide_last_igBtnStart)
    void onStart(View v) {
        RxBus.publish(4, true);
        finish();
    }

    @Override
    protected void setUp() {
        Timber.d("setUp");
        mPresenter.onGetGuides();
        welcomeFragmentAdapter = new WelcomeFragmentAdapter(getSupportFragmentManager(), new ArrayList<>());
        igViewpager.setAdapter(welcomeFragmentAdapter);
        igViewpager.addOnPageChangeListener(this);
    }

    @Override
    public void updateGuides(List<Image> images) {
        // No guides, whether null or an empty list, ends the screen the same way Skip does.
        if (images == null || images.isEmpty()) {
            RxBus.publish(4, true);
            finish();
        } else {
            List<SliderEntity> sliderEntities = new ArrayList<>();
            // Each Image becomes one SliderEntity in list order, so page i shows images[i].
            for (Image image : images) {
                sliderEntities.add(new SliderEntity(image));
            }
            setSlider(sliderEntities);
        }
    }
}
