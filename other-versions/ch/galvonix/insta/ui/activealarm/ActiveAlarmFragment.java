/*
 * Shows the active alarms in a RecyclerView, loading them through the injected presenter and
 * keeping the last list received in mActiveAlarmList. Data is requested in onResume outside
 * landscape and once in setUp in landscape. It comes from the network when connected and from the
 * cache otherwise. The presenter answers through updateActiveAlarmList, which fills the adapter
 * and, in landscape, selects the first row. Selections are published on RxBus subject 20, subjects
 * 0, 39 and 40 trigger reloads or removal of an entry, and a sort icon in the activity toolbar
 * opens a dialog whose choice goes to the presenter's orderBy.
 */
package ch.galvonix.insta.ui.activealarm;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class ActiveAlarmFragment extends BaseFragment
        implements ActiveAlarmMvpView, BaseAdapter.Callback, BaseAdapter.OnItemClickListener {

    //<editor-fold desc="Variables to manage context">

    public static final String TAG = "ActiveAlarmFragment";
    /**
     * Static, so every instance shares it. viewPrepared publishes on subject 17 only while it is
     * false and then sets it back to true; setIsViewPrepared lets callers change it.
     */
    private static boolean sIsViewPrepared = true;
    @BindView(R.id.fragment_event_list_rvGroup)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.fragment_event_list_srGroup)
    SwipeRefreshLayout mSwipeRefreshGroup;
    /**
     * Set by the injection in onCreateView and null until then, like the other injected fields.
     */
    @Inject
    ActiveAlarmAdapter mActiveAlarmAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    ActiveAlarmMvpPresenter<ActiveAlarmMvpView> mPresenter;

    /**
     * Options for the order
     */
    private final CharSequence[] mOrders = new CharSequence[]{Language.getText(TextIds.OLDEST_ALARM_FIRST.toString()),
            Language.getText(TextIds.LAST_ALARM_FIRST.toString()),
            Language.getText(TextIds.ORDER_AZ.toString()),
            Language.getText(TextIds.ORDER_ZA.toString())};

    /**
     * Variable that says what the type of order is
     * 1 - OLDEST_ALARM_FIRST
     * 2 - LAST_ALARM_FIRST
     * 3 - ORDER_AZ
     * 4 - ORDER_ZA
     */
    private int mOrderType = 2;
    /**
     * Holds the very list object passed to updateActiveAlarmList. The sort dialog, removals on
     * subject 39 and showEpisodeDetail all work on it.
     */
    List<ActiveAlarm> mActiveAlarmList = new ArrayList<>();

    //</editor-fold>

    //<editor-fold desc="Private methods">


    /**
     * Region to management IGImageView
     */
    private void initRightIcon() {
        Timber.d("initRightIcon");
        // The icon belongs to the activity's toolbar, not to this fragment's layout, so it is
        // looked up through requireActivity(). onResume runs this again so the drawable,
        // visibility and click listener are set each time the fragment comes back.
        IGImageView rightIcon = requireActivity().findViewById(R.id.toolbar_nav_ivRightIcon);
        rightIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sort));
        rightIcon.setVisibility(View.VISIBLE);
        // Listener
        rightIcon.setOnClickListener(view -> showSelectOrderDialog());
    }

    //</editor-fold>


    //<editor-fold desc="Life Cycle Region">

    /**
     * Create instance of Fragment
     *
     * @return Fragment
     */
    public static ActiveAlarmFragment newInstance() {
        // The bundle stays empty; nothing here reads fragment arguments.
        Bundle args = new Bundle();
        ActiveAlarmFragment fragment = new ActiveAlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onPrepareData(boolean showProgressBar) {
        Timber.d("onPrepareData: " + showProgressBar);
        // Does nothing when injection never ran. Otherwise it loads in the current mOrderType:
        // from the network with the given progress flag when connected, or from the cache, which
        // takes no progress flag.
        if (mPresenter != null) {
            if (isNetworkConnected()) {
                mPresenter.onViewPrepared(mOrderType, showProgressBar);
            } else {
                mPresenter.onViewPreparedCache(mOrderType);
            }
        }
    }

    public static void setIsViewPrepared(boolean isViewPrepared) {
        sIsViewPrepared = isViewPrepared;
    }

    private void showSelectOrderDialog() {
        Timber.d("showSelectOrderDialog");
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);

        // Dialog rows are zero-based while mOrderType runs from 1 to 4, hence the minus and plus
        // one. For example, the default 2 checks row 1, and tapping row 3 stores 4. The value is
        // stored as soon as a row is tapped.
        mBuilder.setSingleChoiceItems(mOrders, mOrderType - 1, (dialogInterface, i) -> mOrderType = i + 1);
        mBuilder.setPositiveButton(Language.getText(TextIds.OK.toString()).toUpperCase(Locale.getDefault()), (dialogInterface, i) -> {
            // The presenter sorts the current local list with the chosen order type.
            mPresenter.orderBy(mOrderType, mActiveAlarmList);
        });
        mBuilder.setTitle(Language.getText(TextIds.ORDER.toString()));
        AlertDialog mDialog = mBuilder.create();
        mDialog.show();

        // The title view exists only after show() has built the dialog, so the bold typeface is
        // applied afterwards. The null check covers a dialog layout without that id.
        TextView view = mDialog.findViewById(androidx.appcompat.R.id.alertTitle);
        if (view != null) {
            view.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner started by the swipe gesture.
        mSwipeRefreshGroup.setRefreshing(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_episode_list, container, false);
        Timber.d("onCreateView");
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Binding, presenter attach and adapter setup all need injection. Without a component they
        // are skipped and the inflated view is returned as is.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            // Hover colour, deactivation logo, header, text and font scale are read from the
            // presenter once for each created view.
            mActiveAlarmAdapter.setHoverColor(mPresenter.getColorHover());
            mActiveAlarmAdapter.setEpisodeDeactivationLogo(mPresenter.getEpisodeDeactivationImage(), mPresenter.getHeader());
            mActiveAlarmAdapter.setEpisodeDeactivationText(mPresenter.getEpisodeDeactivationMessage());
            mActiveAlarmAdapter.setFontScale(mPresenter.getFontScale());
            mActiveAlarmAdapter.setCallback(this);
            mActiveAlarmAdapter.addItemClickListener(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        Timber.d("onDestroyView");
        mPresenter.onDetach();
        super.onDestroyView();
        // Pop up the screens
        if (!GlobalUtils.getScreenList().isEmpty() && GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(TAG)) {
            // GlobalUtils keeps a list of screen tags. The last entry is removed only when it
            // equals this fragment's TAG, so a list ending with another screen's tag is left as it
            // is.
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        Timber.d("onItemClick -> showEpisodeDetail");
        // The adapter's item at the clicked position is forwarded with that position to
        // showDetailAlarm.
        ActiveAlarm object = mActiveAlarmAdapter.getItem(position);
        showDetailAlarm(position, object);
    }

    @Override
    public void onRefresh() {
        (new Handler()).postDelayed(() -> {
            // Runs five seconds later on the thread whose looper the Handler took, and appends one
            // empty ActiveAlarm to the adapter.
            final List<ActiveAlarm> allMovies = new ArrayList<>();
            allMovies.add(new ActiveAlarm());
            mActiveAlarmAdapter.addItems(allMovies);
        }, 5000);
    }

    @Override
    public void onResume() {
        Timber.d("onResume");
        super.onResume();
        // Hidden fragments in the same activity still receive onResume, so the work is done only
        // while this one is attached and visible.
        if (isAdded() && !isHidden()) {
            // The presenter's deactivation label is used as the title when it exists and is not
            // empty. Otherwise the localized INTERACT text is shown in upper case.
            if ((mPresenter.getPageAndFeatureLabel() != null) && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getDeactivation()))
                ((MainActivity) requireActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getDeactivation());
            else
                ((MainActivity) requireActivity()).setTitleActionBar(Language.getText(TextIds.INTERACT.toString()).toUpperCase(Locale.getDefault()));
            initRightIcon();
            // In landscape the first load happens in setUp, so only other orientations reload here
            // on every resume.
            if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
                onPrepareData(true);
            }
        }
    }

    //</editor-fold>

    //<editor-fold desc="MvpView Methods Implementation">

    @Override
    protected void initLocalization() {
        // It is not necessary to implement it
    }

    @Override
    protected void setUp(View view) {
        Timber.d("setUp");
        initRightIcon();
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        setupAdapter();

        // The spinner already shows activity, so pull-to-refresh first publishes -1 on subject 20
        // and then reloads without the progress bar. hideLoading stops the spinner.
        mSwipeRefreshGroup.setOnRefreshListener(() -> {
            Timber.d("mSwipeRefreshGroup.setOnRefreshListener");
            RxBus.publish(20, -1);
            onPrepareData(false);
        });

        // Screen: Landscape
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            onPrepareData(true);
        }

        RxBus.subscribe(0, this, o -> {
            Timber.d("RxBus.subscribe(RxBus.SUBJECT_REFRESH)");
            // Reloads with the progress bar only while the fragment is attached and visible.
            if (isAdded() && !isHidden()) {
                onPrepareData(true);
            }
        });

        RxBus.subscribe(39, this, o -> {
            Timber.d("RxBus.subscribe(RxBus.SUBJECT_EPISODE_CLOSE)");
            // The payload must be an Integer, which is compared as text with each alarm's id.
            if (o instanceof Integer && (mActiveAlarmList != null)) {
                // Changes to the list and the adapter notifications run on the UI thread.
                requireActivity().runOnUiThread(() -> {
                    for (int i = 0; i < mActiveAlarmList.size(); i++) {
                        ActiveAlarm item = mActiveAlarmList.get(i);
                        if (item.getId().equals(String.valueOf(o))) {
                            // Remove the item on the list
                            mActiveAlarmList.remove(i);
                            // The adapter is told about the same index that was removed from
                            // mActiveAlarmList.
                            mActiveAlarmAdapter.notifyItemRemoved(i);
                            // A new selection is made only when row 0 was removed in landscape:
                            // the new first item if the adapter has one, otherwise -1 on subject
                            // 20.
                            if (i == 0) {
                                // Screen: Landscape
                                if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
                                    if (mActiveAlarmAdapter.getItem(0) != null) {
                                        mActiveAlarmAdapter.setSelectedPosition(0);
                                        RxBus.publish(20, mActiveAlarmAdapter.getItem(0));
                                    } else {
                                        RxBus.publish(20, -1);
                                    }
                                }
                            }
                            // Only the first matching id is removed.
                            break;
                        }
                    }
                });
            }
        });

        RxBus.subscribe(40, this, o -> {
            Timber.d("RxBus.subscribe(RxBus.SUBJECT_EPISODE_REFRESH)");
            // Calls the network load directly, without the visibility and connection checks that
            // onPrepareData and subject 0 apply.
            mPresenter.onViewPrepared(mOrderType, false);
        });
    }

    public void setupAdapter() {
        mRecyclerView.setAdapter(mActiveAlarmAdapter);
    }

    @Override
    public void showDetailAlarm(int position, ActiveAlarm object) {
        Timber.d("showDetailAlarm");
        // Save to know the currently selected item
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            // The selected position is stored only in landscape. In every orientation the alarm is
            // published on subject 20.
            mActiveAlarmAdapter.setSelectedPosition(position);
        }
        RxBus.publish(20, object);
    }

    /**
     * The index is an alarm id, not a row. For example, 42 selects the alarm whose id is "42" in
     * whatever row it sits. When no id matches, the localized not-found error is shown.
     */
    public void showEpisodeDetail(int index) {
        Timber.d("showEpisodeDetail");
        boolean episodeFound = false;
        // Find Episode on the list
        for (int i = 0; i < mActiveAlarmList.size(); i++) {
            ActiveAlarm item = mActiveAlarmList.get(i);
            if (item.getId().equals(String.valueOf(index))) {
                Timber.d("showEpisodeDetail -> showDetailAlarm");
                showDetailAlarm(i, item);
                episodeFound = true;
                break;
            }
        }

        // Episode not found
        if (!episodeFound) {
            onError(Language.getText(TextIds.PUSH_EPISODE_NOT_FOUND.toString()));
        }
    }


    @Override
    public void updateActiveAlarmList(List<ActiveAlarm> activeAlarmList) {
        Timber.d("updateActiveAlarmList");
        // Replaces the local list and the adapter contents. In landscape a non-empty list selects
        // row 0 automatically, while an empty list leaves the current detail untouched.
        mActiveAlarmList = activeAlarmList;
        mActiveAlarmAdapter.updateItems(activeAlarmList);
        // Screen: Landscape
        if ((ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) && !activeAlarmList.isEmpty()) {
            Timber.d("updateActiveAlarmList -> showDetailAlarm");
            showDetailAlarm(0, activeAlarmList.get(0));
        }
    }


    @Override
    public void viewPrepared() {
        Timber.d("viewPrepared");
        // The adapter's item count is published once while the flag is false. Setting the flag to
        // true keeps later calls silent until setIsViewPrepared(false) is called again.
        if (!sIsViewPrepared) {
            RxBus.publish(17, mActiveAlarmAdapter.getItems().size());
        }
        setIsViewPrepared(true);
    }

    @Override
    public void onListEmptyViewRetryClick() {
        // It is not necessary to implement it
    }

    //</editor-fold>

}
