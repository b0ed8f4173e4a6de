/*
 * Shows the event list in a RecyclerView and lets the user sort it, filter it, open an event's
 * detail or raise its alarm dialog. The presenter loads the list from the network or, when
 * offline, from the local cache, and calls back updateEventList. That callback stores the list,
 * hands it to the adapter and, in landscape, selects the first row. Three fields are shared
 * between the list and the sort dialog: the sort type, the show-all flag, and changeSwitchShow,
 * which decides whether OK refetches or only reorders the list in hand. setUp wires the list,
 * refresh and bus subscription, and its getFilterEvents call leads through updateFilterEvents to
 * the first load.
 */
package ch.galvonix.insta.ui.event;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.OrderEvent;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.alarm.fire.FireAlarmDialog;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGRadioButton;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class EventFragment extends BaseFragment implements EventMvpView, BaseAdapter.Callback, BaseAdapter.OnItemClickListener {

    public static final String TAG = "EventFragment";

    @Inject
    EventAdapter mGroupListAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    EventMvpPresenter<EventMvpView> mPresenter;

    @BindView(R.id.fragment_event_list_rvGroup)
    RecyclerView mRecyclerView;

    @BindView(R.id.fragment_event_list_srGroup)
    SwipeRefreshLayout swipeRefreshGroup;

    /**
     * Sort type passed to every load; it starts as priority order and is changed by the radio
     * buttons in the sort dialog.
     */
    private int mOrderType = OrderEvent.BY_PRIORITY.value();
    /**
     * Show-all flag passed to every load; it is restored from the presenter's stored filter in
     * updateFilterEvents and changed live by the dialog switch.
     */
    private boolean isShowAll = false;
    /**
     * True when the show-all switch has been toggled since the last list arrived, so the dialog's
     * OK refetches instead of only reordering; every updateEventList resets it to false.
     */
    private boolean changeSwitchShow = true;

    /**
     * Last list delivered by the presenter, reused by the dialog's reorder path and by
     * updateConfigurationChanged.
     */
    List<Event> eventList = new ArrayList<>();

    public static EventFragment newInstance() {

        Bundle args = new Bundle();
        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        swipeRefreshGroup.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes only the result code on to the host activity, tagged with this fragment's TAG.
        getBaseActivity().onFragmentDetached(TAG, resultCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_list, container, false);
        Timber.d("onCreateView");

        // Injection, view binding and presenter attach run only when the application component is
        // available; the presenter is attached before the adapter settings that read header, font
        // scale and hover color from it.
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            mGroupListAdapter.setCallback(this);
            mGroupListAdapter.addItemClickListener(this);
            mGroupListAdapter.setHeader(mPresenter.getHeader());
            mGroupListAdapter.setFontScale(mPresenter.getFontScale());
            mGroupListAdapter.setHoverColor(mPresenter.getColorHover());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        // Pops the shared screen list only when its last entry is this fragment's TAG, so an entry
        // pushed by another screen stays; an empty list is skipped.
        if (!GlobalUtils.getScreenList().isEmpty()) {
            String screen = GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1);
            if (screen.equals(EventFragment.TAG)) {
                GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onListEmptyViewRetryClick() {
        // Do nothing
    }

    @Override
    public void onItemClick(int position, View view) {
        Timber.d("onItemClick");
        Event event = mGroupListAdapter.getItem(position);

        if (event == null) {
            return;
        }

        // Quick activation 1 opens the alarm dialog from any tap, and 0 opens it only when the
        // tapped view is an IGButton; every other case shows the detail. For example, quick
        // activation 0 with a tap on the row itself gives false, so the detail is shown.
        boolean clickEvent = event.getQuickActivation() == 1 || ((view instanceof IGButton) && event.getQuickActivation() == 0);

        if (!clickEvent) {
            showEventDetail(position, event);
        } else {
            // The dialog opens only for events with at least one action and a disarm status other
            // than 1; otherwise the tap does nothing.
            if (!event.getActions().isEmpty() && event.getDisarm().getStatus() != 1) {
                FireAlarmDialog dialog = FireAlarmDialog.newInstance("" + event.getId(), event.getFlags(), event.getDefaultAlarmMessage(), event.getDelayAutoClose(), event.getCountDownDuration());
                dialog.setEvent(event);
                if (!dialog.isVisible()) {
                    dialog.show(requireActivity().getSupportFragmentManager());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // The title and the sort icon live in the activity's toolbar, so they are set again each
        // time this fragment resumes while added and shown.
        if (isAdded() && !isHidden()) {
            // Uses the activation label when the presenter supplies a non-empty one; otherwise
            // uses the localized group-list text, uppercased in the default locale.
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getActivation())) {
                ((MainActivity) requireActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getActivation());
            } else {
                ((MainActivity) requireActivity()).setTitleActionBar(Language.getText(TextIds.GROUP_LIST.toString()).toUpperCase(Locale.getDefault()));
            }
            initRightIcon();
        }
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    protected void setUp(View view) {
        Timber.d("setUp");
        initRightIcon();

        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        setupAdapter();

        // A pull to refresh publishes -1 on bus channel 21 and reloads without the loading
        // overlay; hideLoading also stops the swipe spinner.
        swipeRefreshGroup.setOnRefreshListener(() -> {
            Timber.d("setOnRefreshListener");
            RxBus.publish(21, -1);
            onPrepareData(false);
        });
        // Reads the stored show-all filter; the presenter answers through updateFilterEvents,
        // which performs the first load.
        mPresenter.getFilterEvents();
        // Bus channel 0 triggers a reload with the loading overlay, but only while this fragment
        // is added, shown and marked visible to the user.
        RxBus.subscribe(0, this, aBoolean -> {
            Timber.d("subscribe - SUBJECT_REFRESH");
            if (isAdded() && !isHidden() && getUserVisibleHint()) {
                onPrepareData(true);
            }
        });
    }

    public void setupAdapter() {
        mRecyclerView.setAdapter(mGroupListAdapter);
    }

    @Override
    public void updateConfigurationChanged() {
        // Rebinds the last stored list without reloading; in landscape the first event is selected
        // and published again.
        mGroupListAdapter.updateItems(eventList);

        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && !eventList.isEmpty()) {
            showEventDetail(0, eventList.get(0));
        }
    }

    @Override
    public void updateEventList(List<Event> eventList) {
        Timber.d("updateEventList");
        // Keeps the presenter's list object itself, so a later reorder from the dialog sorts this
        // same list in place.
        this.eventList = eventList;
        this.changeSwitchShow = false;
        mGroupListAdapter.updateItems(eventList);
        // In landscape the first event is selected and published so the detail follows each new
        // list; an empty list selects nothing.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && !eventList.isEmpty()) {
            showEventDetail(0, eventList.get(0));
        }
    }

    @Override
    public void updateEventListCache(List<Event> eventList) {
        Timber.d("updateEventListCache");
        // The cache write goes back through the presenter, which converts and stores the list.
        mPresenter.saveEventOnDataBaseForCache(eventList);
    }

    @Override
    public void updateFilterEvents(boolean isShowAll) {
        // Stores the persisted flag and reloads with the loading overlay.
        this.isShowAll = isShowAll;
        onPrepareData(true);
    }

    private void initRightIcon() {
        Timber.d("initRightIcon");
        // The sort icon is looked up in the activity layout, not in this fragment's view.
        IGImageView ivRightAction = requireActivity().findViewById(R.id.toolbar_nav_ivRightIcon);
        ivRightAction.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sort));
        ivRightAction.setVisibility(View.VISIBLE);
        ivRightAction.setOnClickListener(v -> showSelectOrderDialog());
    }

    private void onPrepareData(boolean showLoading) {
        Timber.d("onPrepareData");
        if (mPresenter != null) {
            // Online loads come from the API and are then cached; offline loads read the cache,
            // filtered by isShowAll, with the same sort type.
            if (isNetworkConnected()) {
                mPresenter.onViewPrepared(showLoading, isShowAll, mOrderType);
            } else {
                mPresenter.onViewPreparedCache(isShowAll, mOrderType);
            }
        }
    }

    private void showEventDetail(int position, Event event) {
        Timber.d("showEventDetail");
        // The row is highlighted only in landscape, but the event is published on channel 21 in
        // both orientations.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            mGroupListAdapter.setSelectedPosition(position);
        }
        RxBus.publish(21, event);
    }

    private void showSelectOrderDialog() {
        Timber.d("showSelectOrderDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);

        View view = getLayoutInflater().inflate(R.layout.dialog_event_order, null);

        builder.setView(view);

        SwitchCompat showSwitchCompat = view.findViewById(R.id.dialog_event_order_showAll);
        RadioButton rBtnPriority = (IGRadioButton) view.findViewById(R.id.dialog_event_order_rBtnPriority);
        RadioButton rBtnAlphAZ = (IGRadioButton) view.findViewById(R.id.dialog_event_order_rBtnAlphAZ);
        RadioButton rBtnAlphZA = (IGRadioButton) view.findViewById(R.id.dialog_event_order_rBtnAlphZA);

        showSwitchCompat.setText(Language.getText(TextIds.SHOW_ALL.toString()));
        rBtnPriority.setText(Language.getText(TextIds.ORDER_BY_PRIORITY.toString()));
        rBtnAlphAZ.setText(Language.getText(TextIds.ORDER_AZ.toString()));
        rBtnAlphZA.setText(Language.getText(TextIds.ORDER_ZA.toString()));

        showSwitchCompat.setChecked(this.isShowAll);

        // The switch and radio buttons write the fragment fields as soon as they change; OK only
        // passes the current values on to the presenter.
        showSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            changeSwitchShow = true;
            isShowAll = isChecked;
        });
        rBtnPriority.setOnClickListener(v -> mOrderType = OrderEvent.BY_PRIORITY.value());
        rBtnAlphAZ.setOnClickListener(v -> mOrderType = OrderEvent.A_Z.value());
        rBtnAlphZA.setOnClickListener(v -> mOrderType = OrderEvent.Z_A.value());

        // Pre-checks the button for the current sort type; any value other than priority or A-Z
        // checks Z-A.
        if (mOrderType == OrderEvent.BY_PRIORITY.value()) {
            rBtnPriority.setChecked(true);
        } else if (mOrderType == OrderEvent.A_Z.value()) {
            rBtnAlphAZ.setChecked(true);
        } else {
            rBtnAlphZA.setChecked(true);
        }

        // OK persists the show-all flag. It refetches from the API if the switch was toggled since
        // the last list arrived, and otherwise only reorders the list in hand. For example,
        // toggling the switch sets changeSwitchShow to true, so OK calls getEvents, and the
        // resulting updateEventList sets it back to false.
        builder.setPositiveButton(Language.getText(TextIds.OK.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            mPresenter.setFilterEvents(isShowAll);
            if (changeSwitchShow) {
                mPresenter.getEvents(true , mOrderType, isShowAll);
            } else {
               mPresenter.orderBy(mOrderType, eventList);
            }
        });
        builder.setTitle(Language.getText(TextIds.ORDER.toString()));
        AlertDialog dialog = builder.create();
        dialog.show();
        // The title view is looked up after show(), once the dialog's views exist, and made bold;
        // the null check covers a dialog without that view.
        TextView textView = dialog.findViewById(R.id.alertTitle);
        if (textView != null) {
            textView.setTypeface(null, Typeface.BOLD);
        }
    }
}
