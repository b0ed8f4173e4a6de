/*
 * Shows a swipeable run of welcome guide pages and closes once the user skips or starts, or when
 * no guides come back. onCreate injects, binds views, attaches this view to the presenter and runs
 * setUp. setUp requests guides and installs an empty pager adapter, which updateGuides later fills
 * along with the dot indicator. Each of the three closing paths here publishes true on
 * RxBus.SUBJECT_FINISH_GUIDE before calling finish.
 */
package ch.galvonix.insta.app.ui.welcome;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.entity.SliderEntity;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.app.ui.custom.IGIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class WelcomeActivity extends BaseActivity implements WelcomeMvpView, ViewPager.OnPageChangeListener {

    private static final String TAG = "WelcomeActivity";

    /**
     * Created in setUp with an empty list and refilled by setSlider. It stays null if onCreate
     * found no application component.
     */
    private WelcomeFragmentAdapter welcomeFragmentAdapter;

    @Inject
    WelcomeMvpPresenter<WelcomeMvpView> mPresenter;

    @BindView(R.id.igViewpager)
    IGViewPager igViewpager;

    @BindView(R.id.indicator)
    LinearLayout indicator;

    @BindView(R.id.buttonSkip)
    IGTextView buttonSkip;

    @BindView(R.id.buttonStart)
    IGButton buttonStart;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        Timber.d("onCreate");

        ApplicationComponent component = getApplicationComponent();
        // Without a component this method injects and binds nothing, so mPresenter and the bound
        // view fields stay null.
        if (component != null) {
            component.inject(this);

            setUnBinder(ButterKnife.bind(this));

            // The view must be attached before setUp, because onGetGuides calls getMvpView
            // straight away to show loading.
            mPresenter.onAttach(this);

            setUp();

            initLocalization();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // setUp has already run in onCreate; without a component there is nothing to set up.
        if (mPresenter != null && welcomeFragmentAdapter == null) {
            setUp();
        }
    }

    @OnClick(R.id.buttonSkip)
    void onSkip(View view) {
        // Skip and start behave the same: each publishes true on the finish-guide subject and then
        // closes the activity.
        RxBus.publish(RxBus.SUBJECT_FINISH_GUIDE, true);
        finish();
    }

    @OnClick(R.id.buttonStart)
    void onStart(View view) {
        RxBus.publish(RxBus.SUBJECT_FINISH_GUIDE, true);
        finish();
    }

    @Override
    protected void setUp() {
        Timber.d("setUp");

        mPresenter.onGetGuides();

        // The adapter starts with an empty list of its own. updateGuides later refills that list
        // through addFragments instead of creating a new adapter.
        welcomeFragmentAdapter = new WelcomeFragmentAdapter(getSupportFragmentManager(), new ArrayList<>());

        igViewpager.setAdapter(welcomeFragmentAdapter);

        igViewpager.addOnPageChangeListener(this);
    }

    @Override
    protected void initLocalization() {
        buttonStart.setText(L.Companion.get(R.string.welcome_start));

        buttonSkip.setText(L.Companion.get(R.string.welcome_skip));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the last page shows the start button instead of skip
        if (welcomeFragmentAdapter.getCount() == 0) {
            // With zero pages the modulo below would divide by zero and throw.
            return;
        }
        // Example with 3 pages: count minus 1 is 2, so position 2 shows start and hides skip,
        // while positions 0 and 1 show skip.
        if (position % welcomeFragmentAdapter.getCount() == welcomeFragmentAdapter.getCount() - 1) {
            // unbind in the view binding sets the button fields to null, so each one is checked
            // before use.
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
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void updateGuides(List<Image> guides) {
        // A null or empty guide list ends the guide at once, just as the skip button does.
        if (guides != null && !guides.isEmpty()) {
            List<SliderEntity> adapter = new ArrayList<>();

            for (Image image : guides) {
                adapter.add(new SliderEntity(image));
            }

            setSlider(adapter);
        } else {
            RxBus.publish(RxBus.SUBJECT_FINISH_GUIDE, true);
            finish();
        }
    }

    private void setSlider(List<SliderEntity> adapter) {
        Timber.d("setSlider");
        welcomeFragmentAdapter.addFragments(adapter);

        try {
            // If any of these three indicator calls throws IllegalArgumentException, the error is
            // only logged and the pages stay in place without the indicator.
            IGIndicator igIndicator = new IGIndicator(this, indicator, igViewpager, R.drawable.indicator_circle);
            igIndicator.setPageCount(welcomeFragmentAdapter.getCount());
            igIndicator.show();
        } catch (IllegalArgumentException e) {
            Log.d(TAG, "Dot indicator can't be shown", e);
        }
    }
}
