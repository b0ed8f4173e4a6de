/*
 * Shows the detail tab for one record, either an event (when eventId is set) or an alarm episode
 * (when episodeId is set), and acts as the view half of an injected presenter. setUp asks the
 * presenter for the detail, from the API when the network is connected and from the cache
 * otherwise. The presenter answers through the TabDetailsMvpView callbacks, which fill the
 * description, the instruction slider, the activator panel and the live and location logs, and
 * publish results on RxBus subjects for other screens. The instructions list, the activator and
 * the first live log are kept in fields and shared by later clicks, filters and dialogs, so the
 * ids must be set before setUp runs.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.ChatType;
import ch.galvonix.insta.app.common.Reaction;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.ScreenOrientationEnum;
import ch.galvonix.insta.app.common.UserPermission;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.data.network.model.entity.ActivatorBLE;
import ch.galvonix.insta.app.data.network.model.entity.ActivatorLocation;
import ch.galvonix.insta.app.data.network.model.entity.ActivatorLog;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.app.data.network.model.entity.AlarmActivator;
import ch.galvonix.insta.app.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.app.data.network.model.entity.Beacon;
import ch.galvonix.insta.app.data.network.model.entity.EventDetail;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricListModel;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricModel;
import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.data.network.model.entity.Instruction;
import ch.galvonix.insta.app.data.network.model.entity.LiveLogUser;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.entity.SliderEntity;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.inner.InnerFragmentAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LocationLogAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LogUserAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.instruction.InstructionDetailDialog;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.app.ui.custom.IGExpandableView;
import ch.galvonix.insta.app.ui.custom.IGIndicator;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.adapters.GroupCentricAdapter;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.ExtensionsKt;
import ch.galvonix.insta.app.utils.ScreenUtils;
import ch.galvonix.insta.app.utils.UserDetailsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The presenter calls back into the TabDetailsMvpView overrides below. The ButterKnife-bound
 * fields are valid only after onCreateView has bound them to the inflated layout.
 */
public class TabDetailsFragment extends BaseFragment implements TabDetailsMvpView {
    public static final String TAG = "TabDetailsFragment";
    /**
     * Largest movement, in pixels on each axis, between finger down and finger up that still
     * counts as a tap on the viewpager. Example: down at x=100 and up at x=140 moves 40, so it is
     * a tap; up at x=160 moves 60, so it is a swipe.
     */
    static final int CLICK_ACTION_THRESHOLD = 50;
    private final List<LiveLogUser> liveLogUsers = new ArrayList<>();
    private final List<LiveLogUser> displayLiveLog = new ArrayList<>();
    /**
     * Slider entries built by setSlider; entry i is page i of igViewpager. handleClickBle,
     * setImageViewpager and locationLogAdapter all read this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    private final List<SliderEntity> instructions = new ArrayList<>();
    @Inject
    TabDetailsMvpPresenter<TabDetailsMvpView> mPresenter;
    @BindView(R.id.igIvChat)
    IGImageView igIvChat;
    @BindView(R.id.igIvPhone)
    IGImageView igIvPhone;
    @BindView(R.id.item_group_centric_detail)
    RecyclerView item_group_centric_detail;

    @BindView(R.id.cardPhone)
    CardView cardPhone;

    @BindView(R.id.cardChat)
    CardView cardChat;

    @BindView(R.id.clInstruction)
    ConstraintLayout clInstruction;
    @BindView(R.id.nestedScrollContainer)
    NestedScrollView nestedScrollContainer;
    @BindView(R.id.llTop)
    RelativeLayout llTop;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.recycler_view)
    RecyclerView logRecyclerView;
    @BindView(R.id.llLiveLog)
    LinearLayout llLiveLog;
    @BindView(R.id.showUserTxt)
    TextView showUserTxt;
    @BindView(R.id.llActivator)
    LinearLayout llActivator;
    @BindView(R.id.tvActivated)
    IGTextView tvActivated;
    @BindView(R.id.tvActivatedTitle)
    IGTextView tvActivatedTitle;
    @BindView(R.id.tvEpisodeIdTitle)
    IGTextView tvEpisodeIdTitle;
    @BindView(R.id.tvEpisodeStatusTitle)
    IGTextView tvEpisodeStatusTitle;
    @BindView(R.id.tvCallForwarded)
    IGTextView tvCallForwarded;
    @BindView(R.id.tvCallForwardedTitle)
    IGTextView tvCallForwardedTitle;

    @BindView(R.id.tvEpisodeId)
    IGTextView tvEpisodeId;

    @BindView(R.id.tvEpisodeStatus)
    IGTextView tvEpisodeStatus;

    @BindView(R.id.iGTvDescription)
    IGTextView iGTvDescription;

    /**
     * Its five positions must stay in the same order as the labels added in setUp, because the
     * selection listener maps positions to reactions by index.
     */
    @BindView(R.id.spinnerForUserCentric)
    Spinner userSpinnerForUserCentric;

    @Inject
    LocationLogAdapter locationLogAdapter;
    @Inject
    LiveLogAdapter liveLogAdapter;
    @BindView(R.id.igTvOnline)
    IGTextView igTvOnline;
    @BindView(R.id.igTvActivatorName)
    IGTextView igTvActivatorName;
    @BindView(R.id.igIvActivatorAvatar)
    IGRectCornerImageView igIvActivatorAvatar;
    @BindView(R.id.igViewpager)
    IGViewPager igViewpager;
    @BindView(R.id.igRvLog)
    @Nullable
    RecyclerView igRvLog;
    @BindView(R.id.igExDesc)
    IGExpandableView igExDesc;
    @BindView(R.id.igExActivator)
    IGExpandableView igExActivator;
    @BindView(R.id.igExLocationTracking)
    IGExpandableView igExLocationTracking;
    @BindView(R.id.userCentricViewExpandableView)
    IGExpandableView userCentricViewExpandableView;
    @BindView(R.id.groupCentricViewExpandableView)
    IGExpandableView groupCentricViewExpandableView;
    @BindView(R.id.pgbStatus)
    ProgressBar pgbStatus;
    @BindView(R.id.igTvStatus)
    IGTextView igTvStatus;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    @Inject
    LinearLayoutManager mLayoutManagerLocation;
    /**
     * Reaction used to filter the user-centric live log; -1 means "All" and no filtering.
     * getLiveLog also passes it to the presenter, and the group dialog refresh reuses it.
     */
    int reactionForUserCentric = -1;
    @Inject
    LinearLayoutManager mLayoutManagerLive;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated and bound by ButterKnife
     * only the first time.
     */
    private View view;
    /**
     * eventId and episodeId pick the mode; every branch checks eventId first, so if both are set
     * the fragment behaves as an event.
     */
    private String eventId;
    private String episodeId;
    /**
     * First live log received, kept as the unfiltered base for the reaction spinner. It is written
     * only while null, so later refreshes and filtered results never replace it.
     */
    private AlarmDetailLiveLog mInitialUserCentricLog;
    /**
     * Reusable copy of the users of the group whose dialog is open; cleared and refilled each time
     * a dialog opens, and filtered by the dialog spinner.
     */
    private GroupCentricModel initialGroupUsersForDialog;
    /**
     * This and the next two fields point into the group users dialog; showGroupUsersDialog
     * reassigns them for each new dialog, and updateGroupUsersDialog needs them set.
     */
    private LinearLayout firstListElement;
    private RecyclerView dialogRecyclerview;
    private TextView dialogTitle;
    /**
     * Last detail received from the presenter; showInstruction opens nothing while it is null.
     */
    private EventDetail mEventDetail;
    private ImageButton fullScreenDialogCloseBtn;
    /**
     * Set only by setInformation when an episode detail has an activator, so it stays null in
     * event mode and the phone, chat and name features do nothing.
     */
    private AlarmActivator alarmActivator;
    /**
     * Reaction used by the group users dialog spinner; -1 means no filter.
     */
    private int reactionOfDialog = -1;
    /**
     * Fallback toolbar title used when setTitleActionBar gets an empty title.
     */
    private String episodeName;
    /**
     * Toolbar title view looked up from the host activity; onCreateView assigns it only when the
     * screen is not in landscape.
     */
    IGTextView igTvTitle;

    /**
     * The flag is stored under the key string resource kw_is_event; onCreateView reads it back and
     * hides the activator section when it is true.
     */
    public static TabDetailsFragment newInstance(Context context, boolean hideActivator) {
        TabDetailsFragment fragment = new TabDetailsFragment();
        Bundle args = new Bundle();
        args.putBoolean(context.getString(R.string.kw_is_event), hideActivator);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Precondition: alarmActivator is non-null. When the activator is the current user (ids
     * compared as strings), both contact cards are hidden. Otherwise the phone icon is disabled
     * and dimmed to 20 percent opacity when no callable number exists, and the chat icon is
     * disabled and dimmed only when the presenter gives a menu visibility that does not allow
     * chat.
     */
    private void setContact() {
        if (mPresenter.getCurrentUserId().equals(String.valueOf(alarmActivator.getId()))) {
            cardPhone.setVisibility(View.INVISIBLE);
            cardChat.setVisibility(View.INVISIBLE);
        } else {
            if (UserDetailsUtils.noCallNumbersAvailable(alarmActivator.getPhones())) {
                igIvPhone.setEnabled(false);
                igIvPhone.setAlpha(0.2f);
            } else {
                igIvPhone.setEnabled(true);
                igIvPhone.setAlpha(1.0f);
            }

            if (mPresenter.getMenuVisibility() != null && !mPresenter.getMenuVisibility().isChat()) {
                igIvChat.setEnabled(false);
                igIvChat.setAlpha(0.2f);
            }
        }
    }

    @Override
    protected void initLocalization() {
        // Texts come from the L lookup by resource id, not from Android resources directly.
        igExActivator.setTitle(L.Companion.get(R.string.information));
        userCentricViewExpandableView.setTitle(L.Companion.get(R.string.user_centric_title));
        groupCentricViewExpandableView.setTitle(L.Companion.get(R.string.group_centric_title));
        igExLocationTracking.setTitle(L.Companion.get(R.string.activator_location_title));
        tvEpisodeIdTitle.setText(L.Companion.get(R.string.episode_id_title));
        tvActivatedTitle.setText(L.Companion.get(R.string.activated_title));
        tvEpisodeStatusTitle.setText(L.Companion.get(R.string.episode_status_title));
        tvCallForwardedTitle.setText(L.Companion.get(R.string.call_forwarded));
        showUserTxt.setText(L.Companion.get(R.string.no_users_available));

    }

    @OnClick(R.id.cardPhone)
    void onCallPhoneClick(View view) {
        showAlertPhoneNumbers();
    }

    @OnClick(R.id.cardChat)
    void onChatClick(View view) {
        gotoChatP2P();
    }

    /**
     * Injection and presenter attach run on every call, but inflation and binding only the first
     * time because the root view is cached.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_tab_detail, container, false);
            setUnBinder(ButterKnife.bind(this, view));
        }

        Timber.d("onCreateView");

        ApplicationComponent applicationComponent = getApplicationComponent();
        // Without an application component nothing is injected and the presenter stays null;
        // onDestroyView checks for that.
        if (applicationComponent != null) {
            applicationComponent.inject(this);

            mPresenter.onAttach(this);

            if (getArguments() != null) {
                boolean hideActivator = getArguments().getBoolean(getString(R.string.kw_is_event));
                if (hideActivator) {
                    igExActivator.setVisibility(View.GONE);
                } else {
                    igExActivator.setVisibility(View.VISIBLE);
                }
            }
        }

        // The toolbar title is set only outside landscape, so igTvTitle is looked up only in that
        // case.
        if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
            igTvTitle = requireActivity().findViewById(R.id.toolbar_nav_igTvTitle);
            setTitleActionBar(episodeName);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView lets the presenter drop its view reference while
        // the views still exist.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }

        super.onDestroyView();
    }

    /**
     * The presenter chooses the title of the description section.
     */
    @Override
    public void onFeatureView(String title) {
        igExDesc.setTitle(title);
    }

    /**
     * Requests the user-centric (not group-centric) live log; in event mode getLiveLog does
     * nothing.
     */
    @OnClick(R.id.refresh)
    void onRefreshClick(View v) {
        getLiveLog(false);
    }

    @OnClick(R.id.tv_groupCentric_refresh)
    void onRefreshGroupCentric() {
        // Same request with isGroupCentric true, used by the group-centric section.
        getLiveLog(true);
    }

    /**
     * When the tapped location row is a BLE entry, finds the first slider page whose image lists a
     * beacon with the same id, rebuilds the viewpager, jumps to that page and scrolls to the top.
     * Example: a match in instructions entry 2 shows page 2. Header rows and GPS or CMX rows are
     * not ActivatorBLE and are ignored; without a match nothing changes.
     */
    private void handleClickBle(int position) {
        ActivatorLog log = locationLogAdapter.getItem(position);
        if (log instanceof ActivatorBLE) {
            ActivatorBLE activatorBLE = (ActivatorBLE) log;
            String id = activatorBLE.getData().getId();

            if (!instructions.isEmpty()) {
                for (int i = 0; i < instructions.size(); i++) {
                    if (instructions.get(i).getImage() != null && instructions.get(i).getImage().getData() != null) {
                        List<Beacon> dataBle = instructions.get(i).getImage().getData();
                        if (!dataBle.isEmpty()) {
                            for (Beacon beacon : dataBle) {
                                if (beacon.getId().equals(id)) {
                                    // A new adapter is set first, so the page is selected
                                    // afterwards; selecting it before would be lost when the
                                    // adapter is replaced.
                                    setImageViewpager();
                                    igViewpager.setCurrentItem(i);
                                    nestedScrollContainer.smoothScrollTo(0, 0);
                                    // Stops at the first match so only one page is chosen.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.refresh)
    void onRefreshLiveLog(View v) {
        getLiveLog(false);
    }

    @OnClick(R.id.btnRefresh)
    void onRefreshLocationLog(View v) {
        // Reloads the activator location log for the episode; does nothing in event mode.
        getLocationLog();
    }

    /**
     * The viewpager swallows plain clicks while it handles swipes, so taps are detected by hand:
     * the down position is stored and compared with the up position, and a tap opens the
     * instruction dialog.
     */
    public void registerTouchOnViewPager() {
        igViewpager.setOnTouchListener(new IGViewPager.OnTouchListener() {

            // Kept in the listener object so the ACTION_DOWN coordinates are still there when
            // ACTION_UP arrives.
            private float startX;
            private float startY;

            @Override
            public void onTouch(MotionEvent event) {
                int eventAction = event.getAction();

                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN: {
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        float endX = event.getX();
                        float endY = event.getY();
                        if (isAClick(startX, endX, startY, endY)) {
                            showInstruction();
                        }
                        break;
                    }
                }
            }

            // A touch that moved no more than the threshold on either axis counts as a click
            private boolean isAClick(float startX, float endX, float startY, float endY) {
                float differenceX = Math.abs(startX - endX);
                float differenceY = Math.abs(startY - endY);
                // The comparison is strict, so a movement of exactly 50 pixels on an axis still
                // counts as a click.
                return !(differenceX > CLICK_ACTION_THRESHOLD) && !(differenceY > CLICK_ACTION_THRESHOLD);
            }
        });
    }

    @Override
    public void saveInitialLogs(AlarmDetailLiveLog liveLog) {
        Timber.d("saveInitialLogs");
        // Keeps only the first log so the spinner filters always start from the full, unfiltered
        // data.
        if (mInitialUserCentricLog == null) {
            mInitialUserCentricLog = liveLog;
        }
    }

    /**
     * These ids are read by setUp through getDetailPresenter, so they must be set before the view
     * is set up.
     */
    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setEpisodeName(String episodeName) {
        // Read in onCreateView for the toolbar title, so it must be set before the view is
        // created.
        this.episodeName = episodeName;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Only the change to visible publishes, with the value false.
        if (visible) {
            RxBus.publish(RxBus.SUBJECT_DETAIL_HIDE_ACTIVE, false);
        }
    }

    @Override
    public void setTitleActionBar(String title) {
        // An empty title falls back to episodeName.
        if (!TextUtils.isEmpty(title)) {
            igTvTitle.setText(title);
        } else {
            igTvTitle.setText(episodeName);
        }
        // The header colour is a string parsed by Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse.
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    /**
     * Order matters: layout managers and the location adapter are set before getDetailPresenter
     * starts the load, so callbacks that fill lists find them ready.
     */
    @Override
    protected void setUp(View view) {
        mLayoutManagerLive.setOrientation(RecyclerView.VERTICAL);
        mLayoutManagerLocation.setOrientation(RecyclerView.VERTICAL);

        if (igRvLog != null) {
            igRvLog.setLayoutManager(mLayoutManagerLocation);
            igRvLog.setItemAnimator(new DefaultItemAnimator());
        }

        igExLocationTracking.setOnExpandedListener((ex, expand) -> {

        });

        setupAdapter();

        getDetailPresenter();

        // Labels are added in the same order as the positions the selection listener switches on;
        // changing one requires changing the other.
        List<String> spFilter = new ArrayList<>();
        spFilter.add(L.Companion.get(R.string.all));
        spFilter.add(L.Companion.get(R.string.reaction_none));
        spFilter.add(L.Companion.get(R.string.reaction_in_progress));
        spFilter.add(L.Companion.get(R.string.reaction_confirmed));
        spFilter.add(L.Companion.get(R.string.reaction_rejected));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, spFilter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        userSpinnerForUserCentric.setAdapter(adapter);
        userSpinnerForUserCentric.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Until a live log has arrived there is nothing to filter, so selections before
                // that, such as the first selection the spinner reports, are ignored.
                if (mInitialUserCentricLog == null) {
                    return;
                }
                Timber.d("onItemSelected - position " + position);
                // Position 0 is "All" (-1); positions 1 to 3 map to NONE, WORKING and CONFIRM;
                // every other position maps to REJECT.
                switch (position) {
                    case 0:
                        reactionForUserCentric = -1;
                        break;
                    case 1:
                        reactionForUserCentric = Reaction.NONE.getStatus();
                        break;
                    case 2:
                        reactionForUserCentric = Reaction.WORKING.getStatus();
                        break;
                    case 3:
                        reactionForUserCentric = Reaction.CONFIRM.getStatus();
                        break;
                    default:
                        reactionForUserCentric = Reaction.REJECT.getStatus();
                        break;
                }

                AlarmDetailLiveLog data;
                // Filtering always starts from the saved first log, never from the list on screen.
                // Example: choosing Confirmed and then All brings back the full list.
                if (reactionForUserCentric != -1) {
                    data = mPresenter.filterUsers(mInitialUserCentricLog, reactionForUserCentric);
                } else {
                    data = mInitialUserCentricLog;
                }
                updateLiveLogView(data, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        igExActivator.setTitleTypeface(Typeface.BOLD);
        igExLocationTracking.setTitleTypeface(Typeface.BOLD);
        userCentricViewExpandableView.setTitleTypeface(Typeface.BOLD);
        groupCentricViewExpandableView.setTitleTypeface(Typeface.BOLD);
        igExDesc.setTitleTypeface(Typeface.BOLD);

        registerTouchOnViewPager();
    }

    /**
     * igRvLog is an optional binding, so the location adapter is attached only when the layout has
     * that list.
     */
    public void setupAdapter() {
        if (igRvLog != null)
            igRvLog.setAdapter(locationLogAdapter);
    }

    /**
     * Returns early when there is no activator or no phone list. The dialog lists the callable
     * numbers, masked when the presenter enables phone redaction; the title is then made bold.
     */
    public void showAlertPhoneNumbers() {
        if (alarmActivator == null || alarmActivator.getPhones() == null || alarmActivator.getPhones().isEmpty()) {
            return;
        }
        List<String> callNumbers = UserDetailsUtils.getCallNumbers(alarmActivator.getPhones());
        // An empty list of callable numbers shows no dialog at all.
        if (!callNumbers.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
            builder.setCancelable(true);
            builder.setTitle(L.Companion.get(R.string.call_activator_title) + alarmActivator.getFirstName() + " " + alarmActivator.getLastName());

            List<String> phoneNumbers = mPresenter.isPhoneRedactionEnabled() ? ExtensionsKt.redactPhoneNumbers(callNumbers) : callNumbers;
            // The label shown may be masked, but the number passed on for calling is taken from
            // callNumbers at the same index.
            builder.setItems(phoneNumbers.toArray(new CharSequence[callNumbers.size()]), (dialog, which) -> {
                CommonUtils.requestCallPhonePermission(getActivity(), callNumbers.get(which));

                dialog.dismiss();
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // The title view exists only after show has built the dialog, so it is looked up
            // afterwards.
            TextView textView = alertDialog.findViewById(R.id.alertTitle);
            if (textView != null) {
                textView.setTypeface(null, Typeface.BOLD);
            }
        }
    }

    @Override
    public void updateDetailError() {
        // Reports the error on the subject of the current mode; with neither id set nothing is
        // published.
        if (eventId != null) {
            RxBus.publish(RxBus.SUBJECT_DETAIL_EVENT_ERROR, true);
        } else if (episodeId != null) {
            RxBus.publish(RxBus.SUBJECT_DETAIL_ACTIVE_ERROR, true);
        }
    }

    @Override
    public void updateDetailViewAPI(EventDetail eventDetail) {
        // Caches the fresh detail for offline use. In episode mode the detail must be an
        // ActiveAlarmDetail, or the cast throws ClassCastException.
        if (episodeId != null) {
            mPresenter.saveAlarmForCache((ActiveAlarmDetail) eventDetail);
        } else {
            mPresenter.saveEventForCache(eventDetail);
        }
    }

    @Override
    public void updateGroupCentricLog(GroupCentricListModel groupCentricListModel) {
        Timber.d("updateGroupCentricLog");
        LinearLayoutManager linearLayoutManager;
        // Tapping a group row looks up that group by id in the same model and opens the users
        // dialog for the first match.
        GroupCentricAdapter groupCentricAdapter = new GroupCentricAdapter(groupCentricListModel, (groupID, groupName) -> {
            for (GroupCentricModel item : groupCentricListModel.groupList) {
                if (item.groupID == groupID) {
                    showGroupUsersDialog(item);
                    break;
                }
            }
        });

        // A new layout manager and adapter are set on every update, replacing the previous ones.
        linearLayoutManager = new LinearLayoutManager(item_group_centric_detail.getContext());
        item_group_centric_detail.setLayoutManager(linearLayoutManager);

        Drawable mDivider = ContextCompat.getDrawable(item_group_centric_detail.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(item_group_centric_detail.getContext(), DividerItemDecoration.VERTICAL);
        if (mDivider != null) {
            dividerItemDecoration.setDrawable(mDivider);
        }
        item_group_centric_detail.setAdapter(groupCentricAdapter);
    }

    /**
     * Precondition: the group users dialog is open, because its views are read from the fields
     * showGroupUsersDialog assigns. A null or empty user map hides the list; otherwise a new
     * adapter shows the map values in the map's iteration order.
     */
    public void updateGroupUsersDialog(GroupCentricModel groupCentricModel) {
        Timber.d("updateGroupUsersDialog");
        if (groupCentricModel.users != null && groupCentricModel.users.isEmpty()) {
            firstListElement.setVisibility(View.GONE);
        } else {
            if (groupCentricModel.users != null) {
                firstListElement.setVisibility(View.VISIBLE);

                List<LiveLogUser> liveLogUsers = new ArrayList<>(groupCentricModel.users.values());

                LogUserAdapter logUserAdapter = new LogUserAdapter(liveLogUsers);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                dialogRecyclerview.setLayoutManager(mLayoutManager);
                dialogRecyclerview.setAdapter(logUserAdapter);
            } else {
                firstListElement.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateInstructions(EventDetail eventDetail) {
        // An empty instruction list leaves the slider as it is.
        if (!eventDetail.getInstructions().isEmpty()) {
            setSlider(eventDetail);
        }
    }

    @Override
    public void updateLiveLogView(AlarmDetailLiveLog liveLog, boolean isActivator) {
        // A null live log leaves the view unchanged.
        Timber.d("updateLiveLogView");
        if (liveLog != null) {
            llContainer.setVisibility(View.VISIBLE);
            setLiveLog(liveLog);
        }
    }

    /**
     * Main callback for a loaded detail. It stores the detail, announces it, and fills the screen
     * for the current mode, then publishes any document and checklist set ids.
     */
    @Override
    public void updateLiveLogView(EventDetail eventDetail) {
        mEventDetail = eventDetail;

        RxBus.publish(RxBus.SUBJECT_GET_EVENT_DETAIL_FINISHED, mEventDetail);

        if (eventId != null) {
            // Event mode shows getDescription, while episode mode below shows getMessage.
            setUpDescription(eventDetail.getDescription());
            setSlider(eventDetail);
            igExDesc.expand();
            RxBus.publish(RxBus.SUBJECT_EVENT_CHAT_ID, eventId);
        } else if (episodeId != null) {
            // Runs before setSlider so alarmActivator is already set when setImageViewpager passes
            // the activator's name to the page adapter.
            setInformation(eventDetail);

            igExDesc.expand();
            setUpDescription(eventDetail.getMessage());
            setSlider(eventDetail);

            // Live log sections appear only when the episode allows it; expanding either section
            // requests a fresh live log for the episode.
            if (((ActiveAlarmDetail) eventDetail).isAllowLiveLog()) {
                userCentricViewExpandableView.setVisibility(View.VISIBLE);
                userCentricViewExpandableView.setOnExpandedListener((ex, expand) -> {
                    if (expand) {
                        getLiveLog(false);
                    }
                });

                groupCentricViewExpandableView.setVisibility(View.VISIBLE);
                groupCentricViewExpandableView.setOnExpandedListener((ex, expand) -> {
                    if (expand) {
                        getLiveLog(false);
                    }
                });
            } else {
                userCentricViewExpandableView.setVisibility(View.GONE);
                groupCentricViewExpandableView.setVisibility(View.GONE);
            }

            // Episode mode publishes the chat id from the detail's event id, not from episodeId.
            RxBus.publish(RxBus.SUBJECT_ACTIVE_ALARM_ACTION, eventDetail);
            RxBus.publish(RxBus.SUBJECT_EVENT_CHAT_ID, eventDetail.getEventId());
        }

        // These are published in both modes whenever the detail carries them.
        if (eventDetail.getDocumentSetIds() != null)
            RxBus.publish(RxBus.SUBJECT_DOCUMENT_SET_IDS, eventDetail.getDocumentSetIds());

        if (eventDetail.getChecklistSetIds() != null)
            RxBus.publish(RxBus.SUBJECT_CHECKLIST_SET_IDS, eventDetail.getChecklistSetIds());
    }

    /**
     * Builds one flat list: a header row made from a label, then its entries, for GPS, then CMX,
     * then BLE, skipping groups that are null or empty. Example: two GPS entries and one BLE entry
     * give five rows: GPS header, gps1, gps2, BLE header, ble1. handleClickBle indexes this list
     * by position. A null location leaves the adapter untouched.
     */
    @Override
    public void updateLocationLogView(ActivatorLocation activatorLocation) {
        if (activatorLocation != null) {
            List<ActivatorLog> mList = new ArrayList<>();
            if (activatorLocation.getGps() != null && !activatorLocation.getGps().isEmpty()) {
                mList.add(new ActivatorLog(L.Companion.get(R.string.gps)));
                mList.addAll(activatorLocation.getGps());
            }
            if (activatorLocation.getCmxes() != null && !activatorLocation.getCmxes().isEmpty()) {
                mList.add(new ActivatorLog(L.Companion.get(R.string.cmx)));
                mList.addAll(activatorLocation.getCmxes());
            }
            if (activatorLocation.getBles() != null && !activatorLocation.getBles().isEmpty()) {
                mList.add(new ActivatorLog(L.Companion.get(R.string.ble)));
                mList.addAll(activatorLocation.getBles());
            }
            locationLogAdapter.clear();
            locationLogAdapter.setList(mList);
            // Passes the shared instructions list so the adapter can relate location rows to
            // slider pages.
            locationLogAdapter.setListInstruction(instructions);
            locationLogAdapter.addItemClickListener((position, childView) -> {
                handleClickBle(position);
            });
        }
    }

    /**
     * The source depends on connectivity at call time, the API when connected and the cache
     * otherwise; onViewInitialized gets false for an event and true for an episode. With neither
     * id set nothing is requested.
     */
    private void getDetailPresenter() {
        Timber.d("getDetailPresenter");
        if (eventId != null) {
            if (isNetworkConnected()) {
                mPresenter.onGetEventDetailAPI(eventId);
            } else {
                mPresenter.onGetEventDetailCache(eventId);
            }
            mPresenter.onViewInitialized(false);
        } else if (episodeId != null) {
            if (isNetworkConnected()) {
                mPresenter.onGetAlarmDetailAPI(episodeId);
            } else {
                mPresenter.onGetAlarmDetailCache(episodeId);
            }
            mPresenter.onViewInitialized(true);
        }
    }

    /**
     * Sends the current user-centric reaction filter along with the request; in event mode nothing
     * is requested.
     */
    private void getLiveLog(boolean isGroupCentric) {
        Timber.d("getLiveLog");
        if (episodeId != null) {
            mPresenter.getAlarmDetailLiveLog(episodeId, reactionForUserCentric, isGroupCentric);
        }
    }

    private void getLocationLog() {
        Timber.d("getLocationLog");
        if (episodeId != null) {
            mPresenter.getAlarmDetailLocationLog(episodeId);
        }
    }

    /**
     * Shows the instruction section and replaces the viewpager adapter and page indicator with new
     * ones over the shared instructions list. The activator's name is passed only when both first
     * and last name are present.
     */
    private void setImageViewpager() {
        clInstruction.setVisibility(View.VISIBLE);

        InnerFragmentAdapter adapter = new InnerFragmentAdapter(getActivity().getSupportFragmentManager(), instructions);
        if (alarmActivator != null && !TextUtils.isEmpty(alarmActivator.getFirstName()) && !TextUtils.isEmpty(alarmActivator.getLastName())) {
            adapter.setUsername(String.format("%s %s", alarmActivator.getFirstName(), alarmActivator.getLastName()));
        }
        igViewpager.setAdapter(adapter);

        IGIndicator indicator = new IGIndicator(getActivity(), this.indicator, igViewpager, R.drawable.indicator_circle);
        // The indicator gets one dot per slider entry, read at this moment, so it must be rebuilt
        // whenever the list changes.
        indicator.setPageCount(instructions.size());
        indicator.show();
    }

    /**
     * Only for episode details: the detail is cast to ActiveAlarmDetail. The activator block runs
     * only when an activator is present; the episode id, start time and status are filled in every
     * case.
     */
    private void setInformation(EventDetail eventDetail) {
        if (eventDetail == null) return;

        ActiveAlarmDetail data = (ActiveAlarmDetail) eventDetail;
        if (data.getActivator() != null) {
            alarmActivator = data.getActivator();
            igTvActivatorName.setText(String.format("%s %s", alarmActivator.getFirstName(), alarmActivator.getLastName()));

            if (alarmActivator.getPhoto() != null && !TextUtils.isEmpty(alarmActivator.getPhoto().getUrl())) {
                // Without a photo URL the avatar keeps its current image.
                CommonUtils.setImageUtils(alarmActivator.getPhoto().getUrl(), igIvActivatorAvatar, R.drawable.ic_user, new HashMap<>());
            }

            setContact();

            // Only the value 1 shows online; any other value shows offline.
            igTvOnline.setText(alarmActivator.getOnline() == 1 ? L.Companion.get(R.string.online) : L.Companion.get(R.string.offline));
            updateLocationLogView(alarmActivator.getActivatorLocation());

            // The location tracking section is shown only when the detail's flags grant the
            // location provider permission.
            if (CommonUtils.checkPermission(UserPermission.ALLOW_LOCATION_PROVIDER, eventDetail.getFlags())) {
                igExLocationTracking.setVisibility(View.VISIBLE);
            } else {
                igExLocationTracking.setVisibility(View.GONE);
            }
            updateLocationLogView(alarmActivator.getActivatorLocation());

            // Without a forwarding target both the title and the value are hidden.
            if (alarmActivator.getCallForwarding() != null && !TextUtils.isEmpty(alarmActivator.getCallForwarding().getForwardTo())) {
                tvCallForwarded.setText(alarmActivator.getCallForwarding().getForwardTo());
            } else {
                tvCallForwardedTitle.setVisibility(View.GONE);
                tvCallForwarded.setVisibility(View.GONE);
            }
        }

        tvEpisodeId.setText(eventDetail.getId());
        // A numeric created time is parsed as a long and passed to CommonUtils.secondToDateTime;
        // anything else is shown as it is.
        tvActivated.setText(CommonUtils.isNumeric(eventDetail.getCreatedAt()) ? CommonUtils.secondToDateTime(Long.parseLong(eventDetail.getCreatedAt())) : eventDetail.getCreatedAt());
        setTvEpisodeStatus(eventDetail);
    }

    /**
     * Fills the live log status and user list. The first log seen is also saved as the filter
     * base.
     */
    private void setLiveLog(AlarmDetailLiveLog alarmDetailLiveLog) {
        Timber.d("setLiveLog");
        if (mInitialUserCentricLog == null) {
            mInitialUserCentricLog = alarmDetailLiveLog;
        }
        igTvStatus.setTypeface(null, Typeface.ITALIC);
        // Reads as "confirmed of toConfirm" followed by the localized labels.
        String description = alarmDetailLiveLog.getConfirmed() + " " + L.Companion.get(R.string.live_log_of) + " " + alarmDetailLiveLog.getToConfirm() + " " + L.Companion.get(R.string.live_log_to_confirm);
        igTvStatus.setText(description);

        // Both counts must be numeric strings, or parseInt throws NumberFormatException. With zero
        // users to confirm the bar is left unchanged. Example: toConfirm "4" and confirmed "3"
        // give a bar at 3 of 4.
        if (Integer.parseInt(alarmDetailLiveLog.getToConfirm()) != 0) {
            pgbStatus.setMax(Integer.parseInt(alarmDetailLiveLog.getToConfirm()));
            pgbStatus.setProgress(Integer.parseInt(alarmDetailLiveLog.getConfirmed()));
        }

        // A non-null but empty user list hides the whole list even when equipment exists; a null
        // user list with equipment still shows the list with no user rows.
        if (alarmDetailLiveLog.getUsers() != null && alarmDetailLiveLog.getUsers().isEmpty()) {
            llTop.setVisibility(View.GONE);
            llContainer.setVisibility(View.GONE);
        } else {
            if ((alarmDetailLiveLog.getUsers() != null && !alarmDetailLiveLog.getUsers().isEmpty())
                    || (alarmDetailLiveLog.getEquipments() != null && !alarmDetailLiveLog.getEquipments().isEmpty())
            ) {
                llTop.setVisibility(View.VISIBLE);
                llContainer.setVisibility(View.VISIBLE);

                if (alarmDetailLiveLog.getUsers() != null && !alarmDetailLiveLog.getUsers().isEmpty()) {
                    for (LiveLogUser item : alarmDetailLiveLog.getUsers()) {
                        // Users are marked as users before the adapter is built; equipment entries
                        // are not marked.
                        item.setUser(true);
                    }
                }

                LogUserAdapter logUserAdapter = new LogUserAdapter(alarmDetailLiveLog.getUsers() != null ? alarmDetailLiveLog.getUsers() : new ArrayList<>());
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(llLiveLog.getContext());
                logRecyclerView.setLayoutManager(mLayoutManager);
                logRecyclerView.setAdapter(logUserAdapter);
            } else {
                llTop.setVisibility(View.GONE);
                llContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the shared slider list from the detail. Instruction pages are added only with the
     * emergency text permission, and the location page only with the location permission.
     */
    private void setSlider(EventDetail eventDetail) {
        instructions.clear();
        if (eventDetail.getInstructions() != null && !eventDetail.getInstructions().isEmpty() && CommonUtils.checkPermission(UserPermission.SHOW_EMERGENCY_TEXT, eventDetail.getFlags())) {
            for (Instruction instruction : eventDetail.getInstructions()) {
                Image images = new Image(instruction.getUrl(), instruction.getType(), instruction.getTimestamp(), instruction.getData());
                SliderEntity entity = new SliderEntity(images);
                instructions.add(entity);
            }
        }
        // The location entry goes in front of the first entry whose image type is not 2. If the
        // list is empty it becomes the only entry. If every entry has type 2, it goes last.
        if (eventDetail.getLocation() != null && CommonUtils.checkPermission(UserPermission.LOCATION, eventDetail.getFlags())) {
            SliderEntity entity = new SliderEntity(eventDetail.getLocation());
            if (!instructions.isEmpty()) {
                for (int i = 0; i < instructions.size(); i++) {
                    if (instructions.get(i).getImage() != null && instructions.get(i).getImage().getType() != 2) {
                        instructions.add(i, entity);
                        break;
                    }
                }
                // Detects whether the loop inserted the location entry; if no entry qualified it
                // is appended at the end.
                if (!instructions.contains(entity)) instructions.add(entity);
            } else {
                instructions.add(entity);
            }
        }
        if (!instructions.isEmpty()) {
            setImageViewpager();
        } else {
            // With no pages but the emergency text permission, the section still shows a single
            // placeholder page; no indicator is built in this case.
            if (CommonUtils.checkPermission(UserPermission.SHOW_EMERGENCY_TEXT, eventDetail.getFlags())) {
                clInstruction.setVisibility(View.VISIBLE);
                Image images = new Image("");
                SliderEntity entity = new SliderEntity(images);
                instructions.add(entity);
                InnerFragmentAdapter adapter = new InnerFragmentAdapter(getActivity().getSupportFragmentManager(), instructions);
                igViewpager.setAdapter(adapter);
            }
        }
    }

    /**
     * Maps the episode reaction to a status label; any value not listed shows the same label as
     * WORKING. Requires an ActiveAlarmDetail.
     */
    private void setTvEpisodeStatus(EventDetail eventDetail) {
        int status = ((ActiveAlarmDetail) eventDetail).getReaction();
        if (status == Reaction.WORKING.getStatus()) {
            tvEpisodeStatus.setText(L.Companion.get(R.string.status_in_progress));
        } else if (status == Reaction.NONE.getStatus()) {
            tvEpisodeStatus.setText(L.Companion.get(R.string.status_open));
        } else if (status == Reaction.REJECT.getStatus()) {
            tvEpisodeStatus.setText(L.Companion.get(R.string.status_rejected));
        } else if (status == Reaction.CONFIRM.getStatus()) {
            tvEpisodeStatus.setText(L.Companion.get(R.string.status_confirmed));
        } else if (status == Reaction.RESTART.getStatus()) {
            tvEpisodeStatus.setText(L.Companion.get(R.string.status_restarted));
        } else {
            tvEpisodeStatus.setText(L.Companion.get(R.string.status_in_progress));
        }
    }

    private void setUpDescription(String description) {
        // An empty description keeps whatever text was shown before.
        if (!TextUtils.isEmpty(description)) {
            iGTvDescription.setText(description);
        }
    }

    /**
     * Opens a full-screen dialog listing one group's users. The users are copied into
     * initialGroupUsersForDialog so the spinner can filter from the full set, and the dialog views
     * are stored in fields so updateGroupUsersDialog can fill them. Does nothing when the fragment
     * has no context.
     */
    private void showGroupUsersDialog(GroupCentricModel groupCentricModel) {
        if (getContext() == null) {
            return;
        }

        if (initialGroupUsersForDialog == null) {
            initialGroupUsersForDialog = new GroupCentricModel();
            initialGroupUsersForDialog.users = new HashMap<>();
        } else {
            initialGroupUsersForDialog.users.clear();
        }
        // putAll copies the entries, so clearing and filtering the copy leaves the tapped group's
        // own map untouched.
        initialGroupUsersForDialog.users.putAll(groupCentricModel.users);

        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        dialog.setContentView(R.layout.logGroupUsers_fullscreen_dialog);

        Spinner spinnerForGroupUserCentric = dialog.findViewById(R.id.userSpinner);

        List<String> spFilter = new ArrayList<>();
        spFilter.add(L.Companion.get(R.string.all));
        spFilter.add(L.Companion.get(R.string.reaction_none));
        spFilter.add(L.Companion.get(R.string.reaction_in_progress));
        spFilter.add(L.Companion.get(R.string.reaction_confirmed));
        spFilter.add(L.Companion.get(R.string.reaction_rejected));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, spFilter);

        fullScreenDialogCloseBtn = dialog.findViewById(R.id.close_dialog_btn);
        dialogRecyclerview = dialog.findViewById(R.id.dialog_live_log_recyclerview);
        dialogTitle = dialog.findViewById(R.id.dialog_title);
        firstListElement = dialog.findViewById(R.id.dialog_log_first_list_item);

        // Closing only dismisses the dialog; the stored field values remain until the next dialog
        // replaces them.
        fullScreenDialogCloseBtn.setOnClickListener((view) -> dialog.dismiss());

        dialogTitle.setText(groupCentricModel.groupName);

        TextView noUserAvailable = dialog.findViewById(R.id.show_user_txt);
        if (noUserAvailable != null) {
            noUserAvailable.setText(L.Companion.get(R.string.no_users_available));
        }

        ImageView igRefreshIB = dialog.findViewById(R.id.dialog_log_refresh);

        if (igRefreshIB != null) {
            // The refresh asks for a group-centric live log but passes reactionForUserCentric, the
            // main list's filter, not the dialog's filter.
            igRefreshIB.setOnClickListener((refresh) -> mPresenter.getAlarmDetailLiveLog(episodeId, reactionForUserCentric, true));
        }

        if (spinnerForGroupUserCentric != null) {
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerForGroupUserCentric.setAdapter(adapter);
            spinnerForGroupUserCentric.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Timber.d("onItemSelected - position " + position);
                    // The list is filled only from this listener, so a selection made before the
                    // copy exists is ignored.
                    if (initialGroupUsersForDialog == null) {
                        return;
                    }

                    // Same mapping as the main spinner: 0 is "All" (-1), 1 to 3 are NONE, WORKING
                    // and CONFIRM, and any other position is REJECT.
                    switch (position) {
                        case 0:
                            reactionOfDialog = -1;
                            break;
                        case 1:
                            reactionOfDialog = Reaction.NONE.getStatus();
                            break;
                        case 2:
                            reactionOfDialog = Reaction.WORKING.getStatus();
                            break;
                        case 3:
                            reactionOfDialog = Reaction.CONFIRM.getStatus();
                            break;
                        default:
                            reactionOfDialog = Reaction.REJECT.getStatus();
                            break;
                    }
                    if (reactionOfDialog != -1) {
                        updateGroupUsersDialog(mPresenter.filterUsersForGroupUsersDialog(initialGroupUsersForDialog, reactionOfDialog));
                    } else {
                        updateGroupUsersDialog(initialGroupUsersForDialog);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        dialog.show();

    }

    /**
     * Opens the instruction dialog on the page currently visible in the slider. The activator name
     * stays an empty string unless both names are present; nothing opens before a detail has
     * arrived.
     */
    private void showInstruction() {
        Timber.d("showInstruction");
        if (mEventDetail != null) {
            String activatorFullName = "";
            if (alarmActivator != null && !TextUtils.isEmpty(alarmActivator.getFirstName()) && !TextUtils.isEmpty(alarmActivator.getLastName())) {
                activatorFullName = String.format("%s %s", alarmActivator.getFirstName(), alarmActivator.getLastName());
            }
            InstructionDetailDialog dialog = InstructionDetailDialog.getInstance(mEventDetail, activatorFullName);
            dialog.setCurrentItem(igViewpager.getCurrentItem());
            // Retaining the dialog fragment keeps it across configuration changes such as
            // rotation.
            dialog.setRetainInstance(true);
            dialog.show(getFragmentManager());
        }
    }

    /**
     * Opens a one-to-one chat with the activator, with the current user listed first in the
     * members. Does nothing without an activator.
     */
    public void gotoChatP2P() {
        if (alarmActivator != null) {
            String[] ids = new String[2];
            ids[0] = String.valueOf(alarmActivator.getId());
            ids[1] = mPresenter.getCurrentUserId();
            // Sorting the two ids makes both users build the same chat id whichever side starts
            // the chat. The sort is by string, so ids "42" and "7" give "P_42_7".
            Arrays.sort(ids);

            ArrayList<User> members = new ArrayList<>();
            User currentUser = new User(mPresenter.getCurrentUserId());
            currentUser.setFirstName(mPresenter.getFirstName());
            currentUser.setLastName(mPresenter.getLastName());
            currentUser.setPhoto(mPresenter.getCurrentUserProfilePicUrl());
            currentUser.setStorage(true);
            members.add(currentUser);

            User user = new User(String.valueOf(alarmActivator.getId()));
            user.setFirstName(alarmActivator.getFirstName());
            user.setLastName(alarmActivator.getLastName());
            user.setPhoto(alarmActivator.getPhoto());
            user.setStorage(true);
            members.add(user);

            String id = "P_" + TextUtils.join("_", ids);

            Intent intent = ChatDetailActivity.getStartIntent(getContext(), id, user.getName(), mPresenter.getCurrentUserId(), ChatType.TYPE_P2P, members);
            getActivity().startActivity(intent);
        }
    }
}
