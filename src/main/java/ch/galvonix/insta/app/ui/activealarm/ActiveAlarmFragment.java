/*
 * Lists active alarms in a RecyclerView and loads them through an injected presenter, which calls
 * back with updateActiveAlarmList and viewPrepared. Loading uses the presenter's network path when
 * connected and its cache path otherwise, and both take the current sort position mOrderType. In
 * landscape the fragment also keeps a selected row and publishes the chosen alarm, or -1 for none,
 * on the RxBus click subject. It does this after loads, clicks, swipe refreshes and closed
 * episodes. Bus subscriptions made in setUp drive reloads and row removal from outside.
 * mActiveAlarmList holds the last list the presenter delivered, and sorting, lookup and removal
 * all work on it.
 */
package ch.galvonix.insta.app.ui.activealarm;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.ScreenOrientationEnum;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Shows the active alarms and lets the user pick a sort order. In landscape it also selects a row
 * and publishes it on SUBJECT_ACTIVE_CLICK_ITEM, which carries either an ActiveAlarm or -1 for "none".
 */
public class ActiveAlarmFragment extends BaseFragment implements ActiveAlarmMvpView, BaseAdapter.Callback, BaseAdapter.OnItemClickListener {

    public static final String TAG = "ActiveAlarmFragment";

    @Inject
    ActiveAlarmAdapter mActiveAlarmAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    ActiveAlarmMvpPresenter<ActiveAlarmMvpView> mPresenter;

    @BindView(R.id.mSwipeRefreshGroup)
    SwipeRefreshLayout mSwipeRefreshGroup;

    @BindView(R.id.mRecyclerView)
    protected RecyclerView mRecyclerView;

    /**
     * Sort labels in dialog order; index i corresponds to sort position i + 1, so index 0
     * (severity) is position 1 and index 3 (created at) is position 4.
     */
    private final CharSequence[] mOrders;

    /**
     * Current sort position, 1..4; the default 2 opens the dialog with index 1, the station name,
     * checked.
     */
    private int mOrderType = 2;

    /**
     * Static, so it is shared by every instance of this fragment; viewPrepared publishes the item
     * count only while it is false and then sets it back to true.
     */
    private static boolean sIsViewPrepared = true;

    /**
     * Last list delivered by the presenter; replaced as a whole by updateActiveAlarmList and
     * edited in place when an episode closes.
     */
    List<ActiveAlarm> mActiveAlarmList = new ArrayList<>();

    public ActiveAlarmFragment() {
        super();
        this.mOrders = new CharSequence[]{L.Companion.get(R.string.web_eventSeverity), L.Companion.get(R.string.general_stationName), L.Companion.get(R.string.web_openedAt), L.Companion.get(R.string.web_createdAt)};
    }

    /**
     * Takes over a toolbar icon owned by the host activity, so the activity layout must contain
     * rightToolbarIconRight; called from both setUp and onResume to reapply the sort icon and its
     * listener.
     */
    private void initRightIcon() {
        Timber.d("initRightIcon");
        IGImageView rightIconUser = requireActivity().findViewById(R.id.rightToolbarIconRight);
        rightIconUser.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_select_closed_sort_orange));
        rightIconUser.setVisibility(View.VISIBLE);
        rightIconUser.setOnClickListener(view -> showSelectOrderDialog());
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // The only place in this class that stops the spinner started by a swipe refresh.
        mSwipeRefreshGroup.setRefreshing(false);
    }

    public static ActiveAlarmFragment newInstance() {
        Bundle args = new Bundle();
        ActiveAlarmFragment fragment = new ActiveAlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When offline the cache path is used and isShowLoadingMessage is ignored; with no presenter,
     * because injection was skipped, nothing loads.
     */
    private void onPrepareData(boolean isShowLoadingMessage) {
        Timber.d("onPrepareData: " + isShowLoadingMessage);
        if (mPresenter != null) {
            if (isNetworkConnected()) {
                mPresenter.onViewPrepared(mOrderType, isShowLoadingMessage);
            } else {
                mPresenter.onViewPreparedCache(mOrderType);
            }
        }
    }

    public static void setIsViewPrepared(boolean isViewPrepared) {
        sIsViewPrepared = isViewPrepared;
    }

    @Override
    protected void initLocalization() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_alarm, container, false);
        Timber.d("onCreateView");
        ApplicationComponent activityComponent = getApplicationComponent();
        // Injection, binding and presenter attach happen only when the component is available; if
        // it is null the injected fields stay null, which onPrepareData and onDestroyView check
        // for.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // handle presenter
            mPresenter.onAttach(this);
            // handle adapter
            mActiveAlarmAdapter.setHoverColor(mPresenter.getColorHover());
            // The adapter takes its styling from the presenter and reports row clicks back to this
            // fragment through onItemClick.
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
        // Detaches the presenter before the base class tears the view down.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
        // Removes this screen's TAG from the shared screen stack only when it is the top entry, so
        // an empty stack or a different top screen is left unchanged.
        if (!GlobalUtils.getScreenList().isEmpty() && GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(TAG)) {
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
        }
    }


    @Override
    public void onItemClick(int position, View view) {
        Timber.d("onItemClick -> showEpisodeDetail");
        // Passes on the adapter's item at the clicked position, not an entry of mActiveAlarmList.
        showDetailAlarm(position, mActiveAlarmAdapter.getItem(position));
    }

    @Override
    public void onListEmptyViewRetryClick() {

    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(() -> {
            List<ActiveAlarm> alarms = new ArrayList<>();
            alarms.add(new ActiveAlarm());
            mActiveAlarmAdapter.addItems(alarms);
        }, 5000);
    }

    @Override
    public void onResume() {
        Timber.d("onResume");
        super.onResume();
        // Runs only while attached and visible, so a hidden fragment keeps its old title and data.
        if (isAdded() && !isHidden()) {
            // The presenter's deactivation label wins when it is non-empty; otherwise the
            // localized default is upper-cased with the device locale.
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getDeactivation())) {
                ((MainActivity) requireActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getDeactivation());
            } else {
                ((MainActivity) requireActivity()).setTitleActionBar(L.Companion.get(R.string.general_application_deactivation).toUpperCase(Locale.getDefault()));
            }
            // Handle Right Icon Toolbar.
            initRightIcon();
            // Outside landscape the list reloads with a loading message on every visible resume;
            // in landscape the load starts from setUp instead.
            if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
                onPrepareData(true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onServiceInitialized(getActivity());
    }

    @Override
    public void requestSystemAlertPermission() {
        // The flag is cleared while the overlay permission screen is open and set back in
        // onActivityResult.
        MvpApp.isSetDynamicIconLauncher = false;
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getContext().getPackageName())), 6);
    }

    @Override
    protected void setUp(View view) {
        Timber.d("setUp");
        initRightIcon();
        // Setup recycler view.
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        setupAdapter();
        // Setup swipe refresh layout.
        mSwipeRefreshGroup.setOnRefreshListener(() -> {
            Timber.d("mSwipeRefreshGroup.setOnRefreshListener");
            // Clears the selection with -1 first, then reloads without a loading message;
            // hideLoading stops the spinner.
            RxBus.publish(RxBus.SUBJECT_ACTIVE_CLICK_ITEM, -1);
            onPrepareData(false);
        });
        // In landscape the first load starts here, the reverse of the orientation check in
        // onResume, so only one of the two loads.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            onPrepareData(true);
        }
        // Handle eventBus
        RxBus.subscribe(RxBus.SUBJECT_REFRESH, this, o -> {
            Timber.d("RxBus.subscribe(RxBus.SUBJECT_REFRESH)");
            // External refresh requests are ignored while the fragment is detached or hidden.
            if (isAdded() && !isHidden()) {
                onPrepareData(true);
            }
        });

        RxBus.subscribe(RxBus.SUBJECT_EPISODE_CLOSE, this, o -> {
            Timber.d("RxBus.subscribe(RxBus.SUBJECT_EPISODE_CLOSE)");
            // The payload must be an Integer episode id, and it is matched against alarm ids as
            // text, so 42 matches id "42".
            if ((o instanceof Integer) && mActiveAlarmList != null) {
                // List and adapter changes are posted to the UI thread, where RecyclerView
                // notifications must run.
                requireActivity().runOnUiThread(() -> {
                    for (int i = 0; i < mActiveAlarmList.size(); i++) {
                        if (mActiveAlarmList.get(i).getId().equals(String.valueOf(o))) {
                            mActiveAlarmList.remove(i);
                            // The same index is used for the adapter, so adapter rows must be in
                            // the same order as mActiveAlarmList; only the first match is removed.
                            mActiveAlarmAdapter.notifyItemRemoved(i);
                            // When the removed row was the first one in landscape, the new first
                            // row is selected and published, or -1 if the adapter has no item at
                            // position 0.
                            if ((i == 0) && (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE)) {
                                if (mActiveAlarmAdapter.getItem(0) != null) {
                                    mActiveAlarmAdapter.setSelectedPosition(0);
                                    RxBus.publish(RxBus.SUBJECT_ACTIVE_CLICK_ITEM, mActiveAlarmAdapter.getItem(0));
                                } else {
                                    RxBus.publish(RxBus.SUBJECT_ACTIVE_CLICK_ITEM, -1);
                                }
                            }
                            break;
                        }
                    }
                });
            }
        });

        RxBus.subscribe(RxBus.SUBJECT_EPISODE_REFRESH, this, o -> {
            Timber.d("RxBus.subscribe(RxBus.SUBJECT_EPISODE_REFRESH)");
            // Always takes the network path without a loading message, whatever the connectivity
            // or visibility.
            mPresenter.onViewPrepared(mOrderType, false);
        });
    }

    public void setupAdapter() {
        mRecyclerView.setAdapter(mActiveAlarmAdapter);
    }

    @Override
    public void showDetailAlarm(int position, ActiveAlarm activeAlarm) {
        Timber.d("showDetailAlarm");
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            // The row is highlighted only in landscape, but the click subject is published in
            // every orientation.
            mActiveAlarmAdapter.setSelectedPosition(position);
        }
        RxBus.publish(RxBus.SUBJECT_ACTIVE_CLICK_ITEM, activeAlarm);
    }

    public void showEpisodeDetail(int episodeId) {
        Timber.d("showEpisodeDetail");
        // Searches linearly by id as text and shows the first match; no match reports a localized
        // error.
        for (int i = 0; i < mActiveAlarmList.size(); i++) {
            ActiveAlarm activeAlarm = mActiveAlarmList.get(i);
            if (activeAlarm.getId().equals(String.valueOf(episodeId))) {
                Timber.d("showEpisodeDetail -> showDetailAlarm");
                showDetailAlarm(i, activeAlarm);
                return;
            }
        }
        onError(L.Companion.get(R.string.general_error_no_episode_found));
    }

    @Override
    public void updateActiveAlarmList(List<ActiveAlarm> mActiveAlarmList) {
        Timber.d("updateActiveAlarmList");
        // Keeps the delivered list itself, so later removals and sorting act on it.
        this.mActiveAlarmList = mActiveAlarmList;
        mActiveAlarmAdapter.updateItems(mActiveAlarmList);
        // In landscape a non-empty list selects its first row automatically; an empty list
        // publishes nothing and leaves any earlier selection.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            if (!mActiveAlarmList.isEmpty()) {
                Timber.d("updateActiveAlarmList -> showDetailAlarm");
                showDetailAlarm(0, mActiveAlarmList.get(0));
            }
        }
    }

    @Override
    public void viewPrepared() {
        Timber.d("viewPrepared");
        if (!sIsViewPrepared) {
            // Sends the adapter's item count, for example 3 after a three-alarm load.
            RxBus.publish(RxBus.SUBJECT_VIEW_ACTIVATED_ALARM_PREPARED, mActiveAlarmAdapter.getItems().size());
        }
        setIsViewPrepared(true);
    }


    private void showSelectOrderDialog() {
        Timber.d("showSelectOrderDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        // The checked index is mOrderType - 1 and a tap stores which + 1, so picking index 0 sets
        // sort position 1; the choice is kept even if the dialog is dismissed without OK.
        builder.setSingleChoiceItems(mOrders, mOrderType - 1, (dialog, which) -> mOrderType = which + 1);
        // OK asks the presenter to re-sort the current list by the chosen position.
        builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> mPresenter.orderBy(mOrderType, mActiveAlarmList));
        builder.setTitle(L.Companion.get(R.string.general_sort_by));
        AlertDialog dialog = builder.create();
        dialog.show();
        // The title view exists only once the dialog is shown, so the bold typeface is applied
        // afterwards and skipped if the view is missing.
        TextView textView = dialog.findViewById(R.id.alertTitle);
        if (textView != null) {
            textView.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restores the flag cleared in requestSystemAlertPermission, for any request code and
        // result.
        MvpApp.isSetDynamicIconLauncher = true;
    }

}
