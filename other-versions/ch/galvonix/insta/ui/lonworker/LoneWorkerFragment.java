/*
 * Hosts the lone worker screen as a tab strip over a non-swipeable pager with up to three pages:
 * an SOS tab when the presenter finds an enabled SOS template item, the lone worker tab always,
 * and a settings tab unless menu visibility turns it off. onCreateView injects the presenter and
 * binds the views, and setUp builds the pager from the presenter, the activity's fragment manager
 * and those views. setUp may also open the sensor warning screen, and onDestroy pops this screen's
 * entry off the shared screen list.
 */
package ch.galvonix.insta.ui.lonworker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.Menu;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGNonSwipableViewPager;
import ch.galvonix.insta.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWFragment;
import ch.galvonix.insta.ui.lonworker.tabsetting.LoneWorkerAdapter;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingFragment;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSFragment;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningActivity;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.loneworker.WarningStack;

import javax.inject.Inject;

import timber.log.Timber;

public class LoneWorkerFragment extends BaseFragment implements LoneWorkerMvpView {
    public static final String TAG = "LoneWorkerFragment";
    @Inject
    LoneWorkerMvpPresenter<LoneWorkerMvpView> mPresenter;
    @BindView(R.id.fragment_detail_lone_worker_igTabs)
    IGTabLayout igTabs;
    @BindView(R.id.fragment_detail_lone_worker_igViewpager)
    IGNonSwipableViewPager igViewpager;
    LoneWorkerAdapter adapter;

    private FragmentManager fragmentManager;
    /**
     * Attaches an empty Bundle, so getArguments() is non-null and the physical-button flag reads
     * false in setUp unless a caller puts it in.
     */
    public static LoneWorkerFragment newInstance() {
        Bundle args = new Bundle();
        LoneWorkerFragment fragment = new LoneWorkerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the tab strip when only the lone worker tab was added (no SOS, settings off); with two
     * or three tabs it changes nothing.
     */
    private void visibilityTabs(){
        if (adapter.getCount() == 1){
            igTabs.setVisibility(View.GONE);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_detail_lone_worker, container, false);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Without an application component nothing is injected or bound, so mPresenter, the views
        // and fragmentManager stay null for the later calls that use them.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            fragmentManager = getActivity().getSupportFragmentManager();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroy();
        // Pops the list only when its last entry is this screen's name, the same text as TAG, so
        // an entry pushed by a later screen stays.
        if (!GlobalUtils.getScreenList().isEmpty() && GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals("LoneWorkerFragment")) {
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // The host must be a MainActivity; the presenter's label wins when present and non-empty,
        // otherwise the localized default title is used.
        if (isAdded() && !isHidden()) {
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getLoneWorker())) {
                ((MainActivity) getActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getLoneWorker());
            } else {
                ((MainActivity) getActivity()).setTitleActionBar(Language.getText(TextIds.SETIING_LW_TITLE.toString()));
            }
        }
    }

    /**
     * ViewPager keeps this many pages alive on each side of the current one; with at most three
     * tabs, every tab fragment stays created while switching.
     */
    private static final int OFFSET_LIMIT = 2;

    @Override
    protected void setUp(View view) {
        Timber.d("setUp");
        adapter = new LoneWorkerAdapter(getChildFragmentManager());
        if (mPresenter.isHaveSOS()) {
            // Each tab reuses a fragment of the right type already registered under its class
            // simple name in the activity's manager, and otherwise creates a new one; the SOS tab
            // then receives this fragment's arguments.
            Fragment tabSOSFragment = fragmentManager.findFragmentByTag(TabSOSFragment.class.getSimpleName());
            if (!(tabSOSFragment instanceof TabSOSFragment))
                tabSOSFragment = TabSOSFragment.newInstance();
            tabSOSFragment.setArguments(getArguments());
            adapter.addFragment(tabSOSFragment, Language.getText(TextIds.SOS.toString()));
        }
        Fragment tabLWFragment = fragmentManager.findFragmentByTag(TabLWFragment.class.getSimpleName());
        if (!(tabLWFragment instanceof TabLWFragment))
            tabLWFragment = TabLWFragment.newInstance();
        adapter.addFragment(tabLWFragment, Language.getText(TextIds.SETIING_LW_TITLE.toString()));
        Menu menuVisibility = mPresenter.getMenuVisibility();
        // A null menu setting counts as allowing the settings tab.
        if (menuVisibility == null || menuVisibility.isLoneWorkerSettings()) {
            Fragment tabSettingFragment = fragmentManager.findFragmentByTag(TabSettingFragment.class.getSimpleName());
            if (!(tabSettingFragment instanceof TabSettingFragment))
                tabSettingFragment = TabSettingFragment.newInstance();
            adapter.addFragment(tabSettingFragment, Language.getText(TextIds.SETTINGS.toString()));
        }
        // Show pending sensor warnings unless opened from the physical button
        if ((getArguments() == null || !getArguments().getBoolean(getString(R.string.kw_physical_button)))
                && CommonUtils.checkServiceIsRunning(getContext(), AccelerometerService.class)
                && !WarningStack.getInstance(getContext()).getEmpCache().isEmpty()) {
            Intent intent = SensorWarningActivity.getStartIntent(getContext());
            getContext().startActivity(intent);
        }

        // The adapter is filled before it is set, and old page listeners are cleared before
        // setupWithViewPager links the tabs, which take their titles from the adapter.
        igViewpager.setOffscreenPageLimit(OFFSET_LIMIT);
        igViewpager.setAdapter(adapter);
        igViewpager.clearOnPageChangeListeners();
        igTabs.setupWithViewPager(igViewpager);
        visibilityTabs();
    }

    @Override
    protected void initLocalization() {
    }
}
