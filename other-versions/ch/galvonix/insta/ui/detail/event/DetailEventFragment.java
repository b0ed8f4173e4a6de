/*
 * Shows one event's detail screen: a tab pager of details, recipients, documents, checklists and
 * chat pages, plus an action row that opens the fire-alarm dialog. setUp creates the adapter and
 * asks the presenter to initialize. The presenter calls back onFeatureView, which builds the tabs,
 * registers bus handlers and drops tabs turned off in the feature settings; setUp then decides
 * whether the action row shows. Id, name and permissions come from the arguments bundle or the
 * setters, but the event object comes only from setEvent. Tab fragments live in the activity's
 * fragment manager, so onDestroyView removes them there.
 */
package ch.galvonix.insta.ui.detail.event;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.data.network.model.entity.Feature;
import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.alarm.fire.FireAlarmDialog;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.ui.detail.tabchats.TabChatsFragment;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsFragment;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsFragment;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsFragment;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsFragment;
import ch.galvonix.insta.utils.CommonUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class DetailEventFragment extends BaseFragment implements DetailEventMvpView {

    public static final String TAG = "DetailEventFragment";
    /**
     * Number of pages kept alive on each side of the current one; with at most five tabs, every
     * page stays created while swiping.
     */
    private static final int OFFSET_LIMIT = 5;

    @BindView(R.id.fragment_detail_alarm_igTabs)
    IGTabLayout igTabs;
    @BindView(R.id.fragment_detail_alarm_igViewpager)
    IGViewPager igViewpager;
    @BindView(R.id.fragment_tab_detail_llEvent1)
    LinearLayout llEvent1;
    @BindView(R.id.fragment_tab_detail_igIvEvent1)
    IGImageView igIvEvent1;
    @BindView(R.id.fragment_tab_detail_igBtnContainer)
    LinearLayout igBtnContainer;
    @BindView(R.id.fragment_tab_detail_igTvEvent1)
    IGTextView igTvActionTitle;

    @Inject
    DetailEventMvpPresenter<DetailEventMvpView> mPresenter;

    DetailEventAdapter adapter;
    private String eventId;
    private String eventName;
    private String defaultAlarmMessage;
    private int delayAutoClose;
    private int eventPermissions;
    private Event event;

    /**
     * The argument keys are string resources resolved through the context, so onCreateView must
     * read them with the same resource ids. The event object is not put in the bundle and has to
     * be passed with setEvent.
     */
    public static DetailEventFragment newInstance(final Context context, final String eventId, final int eventPermissions,
                                                  final String name, final String defaultAlarmMessage, final int delayAutoClose) {
        Bundle args = new Bundle();
        args.putString(context.getString(R.string.kw_event_id), eventId);
        args.putString(context.getString(R.string.kw_name), name);
        args.putString(context.getString(R.string.kw_default_alarm_message), defaultAlarmMessage);
        args.putInt(context.getString(R.string.kw_delay_auto_close), delayAutoClose);
        args.putInt(context.getString(R.string.kw_event_permissions), eventPermissions);
        final DetailEventFragment fragment = new DetailEventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the tab strip once only one page is left; nothing here makes it visible again.
     */
    private void visibilityTabs() {
        if (adapter.getCount() == 1) {
            igTabs.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.fragment_tab_detail_llEvent1)
    void fireAlarm() {
        Timber.d("fireAlarm");
        // event must be non-null here. The row is only made visible, by setUp or by the bus
        // handler, when event is set and has at least one action.
        FireAlarmDialog dialog = FireAlarmDialog.newInstance(eventId + "", eventPermissions, defaultAlarmMessage, delayAutoClose, event.getCountDownDuration());
        dialog.setEvent(event);
        if (!dialog.isVisible()) {
            dialog.show(getFragmentManager());
        }
    }

    public Event getEvent() {
        return event;
    }

    public int getEventPermissions() {
        return eventPermissions;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_detail_alarm, container, false);
        Timber.d("onCreateView");

        // Without an application component nothing is injected or bound and the arguments are not
        // read, so the fields keep whatever the setters stored.
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attaching here lets the presenter's onViewInitialized call reach this fragment
            // through onFeatureView.
            mPresenter.onAttach(this);
            if (getArguments() != null) {
                this.eventId = getArguments().getString(getString(R.string.kw_event_id));
                this.eventName = getArguments().getString(getString(R.string.kw_name));
                this.defaultAlarmMessage = getArguments().getString(getString(R.string.kw_default_alarm_message));
                this.delayAutoClose = getArguments().getInt(getString(R.string.kw_delay_auto_close));
                this.eventPermissions = getArguments().getInt(getString(R.string.kw_event_permissions));
            }
        }
        return view;
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The adapter was built on the activity's fragment manager, so its tab fragments are
        // removed there. commitAllowingStateLoss lets this run even after the activity state has
        // been saved.
        for (Fragment fragment :
                adapter.getItems()) {
            requireActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        super.onDestroyView();
    }

    @Override
    public void onFeatureView(LabelFeature label) {
        Timber.d("onFeatureView");

        // Pages are added in a fixed order: details, recipients, documents, checklists, chat.
        // removeItem later finds them by these localized titles.
        Fragment fragment = TabDetailsFragment.newInstance(requireActivity(), true);
        ((TabDetailsFragment) fragment).setEventId(eventId);
        ((TabDetailsFragment) fragment).setEpisodeName(eventName);
        // The details title may be replaced by the label's text. No removal in this class targets
        // the details page, so at least one tab always remains.
        String title = Language.getText(TextIds.DETAILS.toString());
        if (label != null && !TextUtils.isEmpty(label.getDetails())) {
            title = label.getDetails();
        }
        adapter.addFragment(fragment, title);

        fragment = TabRecipientsFragment.newInstance();
        ((TabRecipientsFragment) fragment).setEventId(eventId);
        adapter.addFragment(fragment, Language.getText(TextIds.RECEIPIENTS.toString()));

        fragment = TabDocumentsFragment.newInstance();
        adapter.addFragment(fragment, Language.getText(TextIds.DOCUMENT.toString()));

        fragment = TabCheckListsFragment.newInstance();
        ((TabCheckListsFragment) fragment).setEventId(eventId);
        adapter.addFragment(fragment, Language.getText(TextIds.CHECKLIST.toString()));

        fragment = TabChatsFragment.newInstance();
        ((TabChatsFragment) fragment).setEventId(eventId);
        ((TabChatsFragment) fragment).setEventGroupName(eventName);
        adapter.addFragment(fragment, Language.getText(TextIds.CHAT.toString()));

        igViewpager.setOffscreenPageLimit(OFFSET_LIMIT);
        igViewpager.setAdapter(adapter);

        // Clearing first keeps repeated calls from stacking duplicate listeners.
        igViewpager.clearOnPageChangeListeners();
        igViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides the soft keyboard whenever another page is selected.
                CommonUtils.hideKeyboardFrom(requireContext(), igViewpager);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab labels come from the adapter's getPageTitle.
        igTabs.setupWithViewPager(igViewpager);

        //Register event to hide or show active button
        RxBus.subscribe(5, this, value -> {
            Timber.d("subscribe - SUBJECT_DETAIL_HIDE_ACTIVE");
            if (event == null) {
                return;
            }
            // Without a disarm state, or with disarm status 1, the action row and button container
            // are hidden whatever value arrives. Otherwise a Boolean true hides them and false
            // shows them. For example, false with two actions makes both visible, while an event
            // with no actions ignores the value.
            if (event.getDisarm() == null || event.getDisarm().getStatus() == 1) {
                llEvent1.setVisibility(View.GONE);
                igBtnContainer.setVisibility(View.GONE);
            } else if (value instanceof Boolean) {
                if (event == null || event.getActions() == null || event.getActions().isEmpty()) {
                    return;
                }
                llEvent1.setVisibility((Boolean) value ? View.GONE : View.VISIBLE);
                igBtnContainer.setVisibility((Boolean) value ? View.GONE : View.VISIBLE);
            }
        });

        //REGISTER EVENT TO HIDE DOCUMENT
        RxBus.subscribe(27, this, value -> {
            // Only a Boolean true removes the documents tab; the tab strip is then hidden if a
            // single page remains.
            if (value instanceof Boolean && (boolean) value) {
                adapter.removeItem(Language.getText(TextIds.DOCUMENT.toString()));
                visibilityTabs();
            }
        });

        //REGISTER EVENT TO HIDE CHECKLIST
        RxBus.subscribe(28, this, value -> {
            // Same rule as above, for the checklist tab.
            if (value instanceof Boolean && (boolean) value) {
                adapter.removeItem(Language.getText(TextIds.CHECKLIST.toString()));
                visibilityTabs();
            }
        });

        // Remove the tabs that are disabled in the feature visibility settings
        Feature feature = mPresenter.getFeatureVisibility();
        // A null feature setting keeps all five tabs. With documents and chat turned off, three
        // pages remain and the strip stays. With all four turned off, only details is left and
        // visibilityTabs hides the strip.
        if (feature != null) {
            if (!feature.isDocuments()) {
                adapter.removeItem(Language.getText(TextIds.DOCUMENT.toString()));
            }
            if (!feature.isChecklists()) {
                adapter.removeItem(Language.getText(TextIds.CHECKLIST.toString()));
            }

            if (!feature.isRecipients()) {
                adapter.removeItem(Language.getText(TextIds.RECEIPIENTS.toString()));
            }

            if (!feature.isChat()) {
                adapter.removeItem(Language.getText(TextIds.CHAT.toString()));
            }
        }
        visibilityTabs();

        // When reached through setUp's onViewInitialized call, setUp's own visibility block runs
        // afterwards and sets the final state.
        igIvEvent1.setVisibility(View.GONE);
        igBtnContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The event is kept only in this field. setUp reads it once when choosing whether to show the
     * action row, and the bus handlers read it on each value.
     */
    public void setEvent(Event event) {
        this.event = event;
    }

    /**
     * Overwritten by the argument value when onCreateView reads a bundle.
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventPermissions(int eventPermissions) {
        this.eventPermissions = eventPermissions;
    }

    @Override
    protected void setUp(View view) {
        Timber.d("setUp");
        // The adapter must exist before onViewInitialized, because the presenter calls back
        // onFeatureView, which fills this adapter.
        adapter = new DetailEventAdapter(requireActivity().getSupportFragmentManager());
        mPresenter.onViewInitialized();

        igIvEvent1.setVisibility(View.GONE);
        igBtnContainer.setVisibility(View.VISIBLE);

        // Hidden when there is no event, no disarm state, disarm status 1, or no actions.
        if (event == null || event.getDisarm() == null
                || event.getDisarm().getStatus() == 1
                || event.getActions() == null || event.getActions().isEmpty()) {
            llEvent1.setVisibility(View.GONE);
            igBtnContainer.setVisibility(View.GONE);
        } else {
            // A non-empty activate-event label takes precedence. Otherwise the first action's name
            // is shown, which requires that first action to be an AlarmAction.
            if (mPresenter.getLabelFeature() != null && !TextUtils.isEmpty(mPresenter.getLabelFeature().getActivateEvent())) {
                igTvActionTitle.setText(mPresenter.getLabelFeature().getActivateEvent());
            } else igTvActionTitle.setText(((AlarmAction) event.getActions().get(0)).getName());
            llEvent1.setVisibility(View.VISIBLE);
        }
    }
}
