/*
 * Shows one event's detail screen: a tab strip over a pager of details, recipients, documents,
 * checklists and chat pages, plus an activation row that either opens a captcha screen or shows
 * the fire-alarm dialog. onCreateView injects the router and presenter, binds views, attaches the
 * presenter and reads the launch arguments. setUp then builds the adapter and asks the presenter
 * to initialise, which calls back into onFeatureView to fill the tabs. Tabs are later dropped by
 * title, either from the feature visibility settings or from RxBus messages, and the tab strip is
 * hidden once a single page is left.
 */
package ch.galvonix.insta.app.screens.events.detail.event;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.core.navigation.Screens;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.data.network.model.entity.Feature;
import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsFragment;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialog;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.app.utils.CommonUtils;

import com.github.terrakok.cicerone.Router;

import javax.inject.Inject;

import timber.log.Timber;

public class DetailEventFragment extends BaseFragment implements DetailEventMvpView {

    public static final String TAG = "DetailEventFragment";
    /**
     * Offscreen page limit for the pager; with at most five tabs added, it keeps every page's
     * fragment alive while the user switches between them.
     */
    private static final int OFFSET_LIMIT = 5;
    @BindView(R.id.ll_event1)
    LinearLayout llEvent1;
    @BindView(R.id.ig_iv_event1)
    IGImageView igIvEvent1;
    @BindView(R.id.ig_btn_container)
    LinearLayout igBtnContainer;
    @BindView(R.id.ig_tv_action_title)
    IGTextView igTvActionTitle;
    @Inject
    Router router;
    @BindView(R.id.ig_tabs)
    IGTabLayout igTabs;
    DetailEventAdapter adapter;
    @BindView(R.id.ig_viewpager)
    IGViewPager igViewpager;
    @Inject
    DetailEventMvpPresenter<DetailEventMvpView> mPresenter;
    /**
     * These values come from the arguments written by newInstance and are read back in
     * onCreateView; eventPermissions and eventId can also be overwritten through their setters.
     */
    private int eventPermissions;
    private String eventId, eventName, defaultAlarmMessage;
    private int delayAutoClose;
    private int codeDigits;
    /**
     * Not part of the arguments: it is only set through setEvent and stays null otherwise, in
     * which case setUp hides the activation row.
     */
    private Event event;

    /**
     * Each value is stored under a key taken from a string resource, and onCreateView reads it
     * back with the same resources. If a key changes on one side only, the value falls back to
     * null or 0. eventPermissions travels under the event-state key.
     */
    public static DetailEventFragment newInstance(Context context, String eventId, int eventPermissions, String eventName, String defaultAlarmMessage, int delayAutoClose, int codeDigits) {
        Bundle bundle = new Bundle();
        bundle.putString(context.getString(R.string.extras_param_event_id), eventId);
        bundle.putString(context.getString(R.string.extras_param_event_name), eventName);
        bundle.putString(context.getString(R.string.extras_param_default_alarm_message), defaultAlarmMessage);
        bundle.putInt(context.getString(R.string.extras_param_default_delay_auto_close), delayAutoClose);
        bundle.putInt(context.getString(R.string.extras_param_event_state), eventPermissions);
        bundle.putInt(context.getString(R.string.extras_params_code_digits), codeDigits);
        DetailEventFragment fragment = new DetailEventFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs event to be set, because its countdown duration is passed to the dialog and the event
     * itself is handed over through setEvent. Without a fragment manager the alarm is skipped
     * without any message.
     */
    private void fireAlarm() {
        Timber.d("fireAlarm");
        if (getFragmentManager() != null) {
            FireAlarmDialog fireAlarmDialog = FireAlarmDialog.newInstance(eventId + "",
                    eventPermissions,
                    defaultAlarmMessage,
                    delayAutoClose,
                    event.getCountDownDuration());

            fireAlarmDialog.setEvent(event);
            if (!fireAlarmDialog.isVisible()) {
                fireAlarmDialog.show(getFragmentManager());
            }
        }
    }

    /**
     * Only hides the tab strip when exactly one page remains, for example details alone after the
     * four other tabs are removed; it never shows the strip again.
     */
    private void visibilityTabs() {
        if (adapter.getCount() == 1) {
            igTabs.setVisibility(View.GONE);
        }
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public int getEventPermissions() {
        return eventPermissions;
    }

    public void setEventPermissions(int eventPermissions) {
        this.eventPermissions = eventPermissions;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    protected void initLocalization() {
    }

    /**
     * A non-zero codeDigits means a code must be entered first, so the screen is replaced by the
     * captcha screen for this event; zero shows the alarm dialog directly. Taps while the fragment
     * is detached are ignored.
     */
    @OnClick(R.id.ll_event1)
    void onActivateEventCLickListener() {
        if (getContext() != null && getFragmentManager() != null) {
            Timber.d("isCaptchaRequired: " + (codeDigits != 0));
            if (codeDigits != 0) {
                router.replaceScreen(Screens.INSTANCE.callWithCaptcha(event));
            } else
                fireAlarm();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_event, container, false);
        Timber.d("onCreateView");
        // Injection, view binding, presenter attachment and argument reading all happen only when
        // the application component exists; otherwise the bound views and presenter stay null.
        final ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // The presenter must be attached here, before setUp calls onViewInitialized, since
            // that call reaches back into this view.
            mPresenter.onAttach(this);

            if (getArguments() != null) {
                eventId = getArguments().getString(getString(R.string.extras_param_event_id));
                eventName = getArguments().getString(getString(R.string.extras_param_event_name));
                defaultAlarmMessage = getArguments().getString(getString(R.string.extras_param_default_alarm_message));
                delayAutoClose = getArguments().getInt(getString(R.string.extras_param_default_delay_auto_close));
                eventPermissions = getArguments().getInt(getString(R.string.extras_param_event_state));
                codeDigits = getArguments().getInt(getString(R.string.extras_params_code_digits));
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        // mPresenter stays null when onCreateView found no component, hence the check.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The adapter was built on the activity's fragment manager, so its pages belong to that
        // manager and not to this fragment; they are removed explicitly here.
        // commitAllowingStateLoss avoids the exception a plain commit throws after the activity
        // has saved its state.
        for (Fragment fragment : adapter.getItems()) {
            requireActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        super.onDestroyView();
    }

    /**
     * Reached from the presenter's onViewInitialized, so the adapter must already exist. Adds all
     * five tabs in a fixed order, connects them to the pager and tab strip, subscribes to bus
     * messages, then removes the tabs the feature settings turn off.
     */
    @Override
    public void onFeatureView(LabelFeature feature) {
        Timber.d("onFeatureView");
        //add tabs & fragments

        TabDetailsFragment tabDetailsFragment = TabDetailsFragment.newInstance(requireActivity(), true);
        // Tabs get the event id, and some get the event name, through setters and not through
        // their arguments.
        tabDetailsFragment.setEventId(eventId);
        tabDetailsFragment.setEpisodeName(eventName);

        L.Companion localization = L.Companion;
        String labelDetails = localization.get(R.string.string_details);
        // The label feature may be null; only a non-empty details text replaces the localized
        // default title.
        if (feature != null && !TextUtils.isEmpty(feature.getDetails())) {
            labelDetails = feature.getDetails();
        }

        // Tab titles double as keys: removeItem later finds documents, checklists, recipients and
        // chat by these same localized strings, so those strings must not change between adding
        // and removing.
        adapter.addFragment(tabDetailsFragment, labelDetails);

        TabRecipientsFragment tabRecipientsFragment = TabRecipientsFragment.newInstance();
        tabRecipientsFragment.setEventId(eventId);
        adapter.addFragment(tabRecipientsFragment, localization.get(R.string.string_recipients));

        TabDocumentsFragment tabDocumentsFragment = TabDocumentsFragment.newInstance();
        adapter.addFragment(tabDocumentsFragment, localization.get(R.string.string_documents));

        TabCheckListsFragment tabCheckListsFragment = TabCheckListsFragment.newInstance();
        tabCheckListsFragment.setEventId(eventId);
        adapter.addFragment(tabCheckListsFragment, localization.get(R.string.string_checklists));

        TabChatsFragment tabChatsFragment = TabChatsFragment.newInstance();
        tabChatsFragment.setEventId(eventId);
        tabChatsFragment.setEventGroupName(eventName);
        adapter.addFragment(tabChatsFragment, localization.get(R.string.string_chat));


        igViewpager.setOffscreenPageLimit(OFFSET_LIMIT);
        // Set only after all five pages are added, so the pager sees the full list on its first
        // pass.
        igViewpager.setAdapter(adapter);

        // Clearing first keeps a single listener on the pager if this method runs again.
        igViewpager.clearOnPageChangeListeners();
        igViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Closes the keyboard whenever another page is selected, so input opened on one
                // tab does not stay over the next.
                CommonUtils.hideKeyboardFrom(requireContext(), igViewpager);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Creates one tab per adapter page from getPageTitle and keeps the tab and pager selection
        // in step.
        igTabs.setupWithViewPager(igViewpager);

        // Show or hide the activation button
        RxBus.subscribe(RxBus.SUBJECT_DETAIL_HIDE_ACTIVE, this, o -> {
            // With no disarm data or a disarm status of 1, the row is hidden whatever the message
            // carries. Otherwise a Boolean payload decides, true hiding and false showing, but
            // only when the event has actions. Other payloads and a null event change nothing.
            Timber.d("subscribe - SUBJECT_DETAIL_HIDE_ACTIVE");

            if (event != null) {
                if (event.getDisarm() == null || event.getDisarm().getStatus() == 1) {
                    llEvent1.setVisibility(View.GONE);
                    igBtnContainer.setVisibility(View.GONE);
                } else if (o instanceof Boolean && (event != null) && (event.getActions() != null) && !event.getActions().isEmpty()) {
                    llEvent1.setVisibility((boolean) o ? View.GONE : View.VISIBLE);
                    igBtnContainer.setVisibility((boolean) o ? View.GONE : View.VISIBLE);
                }
            }
        });
        // Remove the documents tab
        RxBus.subscribe(RxBus.SUBJECT_DETAIL_DETACH_DOCUMENT, this, (o) -> {

            // Only a true Boolean removes the documents tab; visibilityTabs then hides the strip
            // if just one page is left.
            if (o instanceof Boolean && (Boolean) o) {
                adapter.removeItem(L.Companion.get(R.string.string_documents));
                visibilityTabs();
            }
        });
        // Remove the checklists tab
        RxBus.subscribe(RxBus.SUBJECT_DETAIL_DETACH_CHECKLIST, this, (o) -> {

            // Same rule as above, applied to the checklists tab.
            if (o instanceof Boolean && (Boolean) o) {
                adapter.removeItem(L.Companion.get(R.string.string_checklists));
                visibilityTabs();
            }
        });
        // Each disabled feature drops its tab by title, and a null settings object keeps all five.
        // Example: with documents and chat off, details, recipients and checklists remain, three
        // pages.
        Feature featureVisibility = mPresenter.getFeatureVisibility();
        if (featureVisibility != null) {
            if (!featureVisibility.isDocuments())
                adapter.removeItem(localization.get(R.string.string_documents));
            if (!featureVisibility.isChecklists())
                adapter.removeItem(localization.get(R.string.string_checklists));
            if (!featureVisibility.isRecipients())
                adapter.removeItem(localization.get(R.string.string_recipients));
            if (!featureVisibility.isChat())
                adapter.removeItem(localization.get(R.string.string_chat));

        }
        // Runs again after the removals above, so a single remaining tab shows without a tab
        // strip.
        visibilityTabs();
        // Resets the icon and button container; setUp applies the same reset and then decides on
        // the activation row.
        igIvEvent1.setVisibility(View.GONE);
        igBtnContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setUp(View view) {
        Timber.d("setUp");
        // The adapter has to exist before onViewInitialized, which calls onFeatureView
        // synchronously and adds pages to it.
        adapter = new DetailEventAdapter(requireActivity().getSupportFragmentManager());
        mPresenter.onViewInitialized();

        // The visibility set below overrides whatever onFeatureView has just set.
        igIvEvent1.setVisibility(View.GONE);
        igBtnContainer.setVisibility(View.VISIBLE);
        // The row is shown only for a non-null event that has disarm data with a status other than
        // 1 and at least one action. In any other case the row and its container are hidden, the
        // same rule the bus handler applies.
        if (event != null && event.getDisarm() != null && event.getDisarm().getStatus() != 1 && event.getActions() != null && !event.getActions().isEmpty()) {

            // A non-empty activate-event label from the feature settings takes priority; otherwise
            // the first action's name becomes the button text.
            if (mPresenter.getLabelFeature() != null && !TextUtils.isEmpty(mPresenter.getLabelFeature().getActivateEvent())) {
                igTvActionTitle.setText(mPresenter.getLabelFeature().getActivateEvent());
            } else {
                igTvActionTitle.setText(event.getActions().get(0).getName());
            }
            llEvent1.setVisibility(View.VISIBLE);
        } else {
            llEvent1.setVisibility(View.GONE);
            igBtnContainer.setVisibility(View.GONE);
        }
    }
}
