/*
 * Shows events in a vertical list, loads them through the presenter, and turns taps into quick
 * activations or detail navigation. onCreateView injects dependencies, attaches the presenter and
 * configures the adapter; setUp attaches the adapter, pull to refresh and the refresh bus. Every
 * load goes through onPrepareData, and the presenter answers with updateEventList. That method
 * stores the list, which ordering and configuration changes then reuse. The order dialog edits the
 * show-all flag and the order type held in fields, and every later load sends them.
 */
package ch.galvonix.insta.app.screens.events.eventslist;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.OrderEvent;
import ch.galvonix.insta.app.common.QuickActivationType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.ScreenOrientationEnum;
import ch.galvonix.insta.app.core.navigation.Screens;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialog;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRadioButton;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.ScreenUtils;

import com.github.terrakok.cicerone.Router;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class EventsListFragment extends BaseFragment implements EventsListMvpView, BaseAdapter.Callback, BaseAdapter.OnItemClickListener {

    public static final String TAG = "EventFragment";

    @Inject
    Router router;

    @Inject
    EventsListAdapter mGroupListAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    EventMvpPresenter<EventsListMvpView> mPresenter;

    @BindView(R.id.swipeRefreshGroup)
    SwipeRefreshLayout swipeRefreshGroup;

    @BindView(R.id.recycler_view_group)
    RecyclerView mRecyclerView;

    /**
     * Holds an OrderEvent value, starting at priority order; it is sent with every load and
     * reorder.
     */
    private int mOrderType = OrderEvent.BY_PRIORITY.value();

    private boolean isShowAll = false;

    /**
     * When true, the next OK in the order dialog reloads from the presenter instead of reordering
     * eventList. It starts true, becomes false whenever a list arrives, and becomes true again
     * when the switch is toggled.
     */
    private boolean changeSwitchShow = true;

    /**
     * The last list from the presenter, kept by reference and reused for local reordering and
     * configuration changes.
     */
    List<Event> eventList = new ArrayList<>();

    public static EventsListFragment newInstance() {
        Bundle args = new Bundle();
        EventsListFragment fragment = new EventsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLocalization() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_events, container, false);
        Timber.d("onCreateView");

        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, view binding and presenter attach happen only when the component exists;
        // otherwise the injected fields and bound views stay null.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the host activity as this fragment's detach, with
        // its tag and the result code.
        getBaseActivity().onFragmentDetached(TAG, resultCode);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        // Removes this fragment's tag from the global screen list only when it is the last entry,
        // leaving other screens' entries alone. The empty check avoids reading index -1.
        if (!GlobalUtils.getScreenList().isEmpty() &&
                GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(TAG)) {
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
        }
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {
        Timber.d("setUp");
        //setup app bar
        initRightIcon();

        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        setupAdapter();

        // Pull to refresh publishes -1 on the item click subject, then reloads without the
        // spinner; hideLoading stops the swipe indicator.
        swipeRefreshGroup.setOnRefreshListener(() -> {
            Timber.d("setOnRefreshListener");
            RxBus.publish(RxBus.SUBJECT_EVENT_CLICK_ITEM, -1);
            onPrepareData(false);
        });

        mPresenter.getFilterEvents();

        //subscribe
        RxBus.subscribe(RxBus.SUBJECT_REFRESH, this, o -> {
            Timber.d("subscribe - SUBJECT_REFRESH");
            // A refresh event reloads, with the spinner, only while this fragment is added, not
            // hidden and visible to the user.
            if (isAdded() && !isHidden() && getUserVisibleHint()) {
                onPrepareData(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        if (isAdded() && !isHidden() && requireActivity() instanceof EventsActivity) {
            // Uses the presenter's activation label when it is non-empty; otherwise uses the
            // localized default title, upper-cased in the default locale.
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getActivation())) {
                ((EventsActivity) requireActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getActivation());
            } else {
                ((EventsActivity) requireActivity()).setTitleActionBar(L.Companion.get(R.string.title_activations).toUpperCase(Locale.getDefault()));
            }
            initRightIcon();
        }

        // The order button is shown again here, because opening an event's detail hides it.
        if (getActivity() instanceof EventsActivity) {
            EventsActivity eventsActivity = (EventsActivity) getActivity();
            if (eventsActivity != null) {
                eventsActivity.setIsOrderButtonVisible(true);
            }
        }
    }

    public void setupAdapter() {
        mRecyclerView.setAdapter(mGroupListAdapter);
    }

    private void initRightIcon() {
        Timber.d("initRightIcon");
        IGImageView imgRightButton = requireActivity().findViewById(R.id.action_right_button);
        imgRightButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_white_24px));
        imgRightButton.setVisibility(View.VISIBLE);
        imgRightButton.setOnClickListener(v -> showSelectOrderDialog());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        swipeRefreshGroup.setRefreshing(false);
    }

    @Override
    public void onListEmptyViewRetryClick() {
    }

    private void onPrepareData(boolean showSpinner) {
        Timber.d("onPrepareData");
        if (mPresenter != null) {
            // With a network, the load goes through onViewPrepared with the spinner flag; offline,
            // it takes the cached path, which has no spinner flag. Both send the current show-all
            // flag and order type.
            if (isNetworkConnected()) {
                mPresenter.onViewPrepared(showSpinner, isShowAll, mOrderType);
            } else {
                mPresenter.onViewPreparedCache(isShowAll, mOrderType);
            }
        }
    }

    @Override
    public void updateFilterEvents(boolean isShowAll) {
        this.isShowAll = isShowAll;
        onPrepareData(true);
    }

    @Override
    public void onItemClick(int position, View view) {
        Timber.d("onItemClick");
        Event event = mGroupListAdapter.getItem(position);
        if (event != null) {
            // Quick activation applies to any tap on a WHOLE_ITEM event, but on an ICON event only
            // to a tap on the IGButton. For example, an ICON event tapped on its detail area opens
            // the detail, while a tap on its icon fires.
            if (event.getQuickActivation() == QuickActivationType.WHOLE_ITEM || (view instanceof IGButton && event.getQuickActivation() == QuickActivationType.ICON)) {
                // Activation needs at least one action and a disarm status other than 1. Otherwise
                // the tap does nothing, not even opening the detail.
                if (!event.getActions().isEmpty() && event.getDisarm().getStatus() != 1) {
                    // A non-zero code digit count routes to the captcha screen first; zero shows
                    // the alarm dialog at once.
                    if (event.getCodeDigits() != 0) {
                        router.navigateTo(Screens.INSTANCE.callWithCaptcha(event));
                    } else {
                        fireAlarm(event);
                    }
                }
            } else {
                showEventDetail(position, event);
            }
        }
    }

    private void showEventDetail(int position, Event event) {
        Timber.d("showEventDetail");
        // In landscape the row is also marked selected, which tints it with the hover color.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            mGroupListAdapter.setSelectedPosition(position);
        }
        router.navigateTo(Screens.INSTANCE.eventDetails(getContext(), event));
        EventsActivity eventsActivity = (EventsActivity) getActivity();
        if (eventsActivity != null) {
            eventsActivity.setIsOrderButtonVisible(false);
        }
    }

    private void fireAlarm(Event event) {
        // The event id is passed as a string, together with the event's flags, default message,
        // auto-close delay and countdown duration.
        FireAlarmDialog fireAlarmDialog = FireAlarmDialog.newInstance(event.getId() + "", event.getFlags(), event.getDefaultAlarmMessage(), event.getDelayAutoClose(), event.getCountDownDuration());
        fireAlarmDialog.setEvent(event);
        if (!fireAlarmDialog.isVisible()) {
            fireAlarmDialog.show(requireActivity().getSupportFragmentManager());
        }
    }

    private void showSelectOrderDialog() {
        Timber.d("showSelectOrderDialog");
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.dialogview_order_event, null);
        builderSingle.setView(view);

        SwitchCompat switchCompat = view.findViewById(R.id.swOrderEvent);
        IGRadioButton rdAZEvent = view.findViewById(R.id.rdAZEvent);
        IGRadioButton rdZAEvent = view.findViewById(R.id.rdZAEvent);
        IGRadioButton rdPriority = view.findViewById(R.id.rdPriority);

        switchCompat.setText(L.Companion.get(R.string.label_show_all_events));
        rdPriority.setText(L.Companion.get(R.string.text_filter_by_priority));
        rdAZEvent.setText(L.Companion.get(R.string.text_filter_by_az));
        rdZAEvent.setText(L.Companion.get(R.string.text_filter_by_za));

        // The checked state is set before the listener is attached, so restoring it does not mark
        // the switch as changed.
        switchCompat.setChecked(isShowAll);

        // on check change
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switch and radio choices go into the fields at once, not on OK, so they stay even if
            // the dialog is dismissed.
            changeSwitchShow = true;
            isShowAll = isChecked;
        });

        rdPriority.setOnClickListener(v -> mOrderType = OrderEvent.BY_PRIORITY.value());

        rdAZEvent.setOnClickListener(v -> mOrderType = OrderEvent.A_Z.value());

        rdZAEvent.setOnClickListener(v -> mOrderType = OrderEvent.Z_A.value());

        // Any order type other than priority or A to Z checks the Z to A button.
        if (mOrderType == OrderEvent.BY_PRIORITY.value()) {
            rdPriority.setChecked(true);
        } else if (mOrderType == OrderEvent.A_Z.value()) {
            rdAZEvent.setChecked(true);
        } else {
            rdZAEvent.setChecked(true);
        }

        builderSingle.setPositiveButton(L.Companion.get(R.string.label_ok).toUpperCase(Locale.getDefault()),
                (dialog, which) -> {
                    // Suppose a list has loaded and the user picks only A to Z. changeSwitchShow
                    // is still false, so orderBy just reorders eventList. Toggling the switch sets
                    // it true, and then getEvents reloads with the spinner.
                    mPresenter.setFilterEvents(isShowAll);

                    if (changeSwitchShow) {
                        // recall api
                        mPresenter.getEvents(true, mOrderType, isShowAll);
                    } else {
                        // filter in the eventList
                        mPresenter.orderBy(mOrderType, eventList);
                    }
                });

        builderSingle.setTitle(L.Companion.get(R.string.label_select_order));
        AlertDialog dialog = builderSingle.create();
        dialog.show();

        // The title view is looked up after show, since the dialog builds its views then; the null
        // check covers a missing title.
        TextView alertTitle = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        if (alertTitle != null) {
            alertTitle.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void updateEventList(List<Event> events) {
        Timber.d("updateEventList");
        // In landscape a non-empty list opens its first event's detail at once. That also selects
        // row 0 and hides the order button.
        eventList = events;
        changeSwitchShow = false;
        mGroupListAdapter.updateItems(eventList);
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && !events.isEmpty()) {
            showEventDetail(0, events.get(0));
        }
    }

    @Override
    public void updateEventListCache(List<Event> events) {
        Timber.d("updateEventListCache");
        // The list is handed back to the presenter to be saved for cached loading.
        mPresenter.saveEventOnDataBaseForCache(events);
    }

    @Override
    public void updateConfigurationChanged() {
        // Redraws the held list and, in landscape, reopens the first event's detail, just as
        // updateEventList does.
        mGroupListAdapter.updateItems(eventList);
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && !eventList.isEmpty()) {
            showEventDetail(0, eventList.get(0));
        }
    }
}
