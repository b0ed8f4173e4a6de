/*
 * Shows the details of one finished alarm episode in a fragment. It covers the activator card, the
 * description, location tracking, reaction charts, a user-centric live log, and a group-centric
 * log whose rows open a bottom sheet. The injected presenter is attached in onCreateView and given
 * the episode id in setUp, then sends data back through callbacks such as updateLogDetail,
 * updateDetailLogList, updateGroupCentricLog and updateLocationLogView. The first user-centric log
 * received becomes the base that the reaction spinner filters, and its entries are drawn twenty at
 * a time as the scroll view reaches its bottom. The bottom sheet works on a copy of the clicked
 * group's users, which later group refreshes overwrite and redraw.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.Reaction;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.UserPermission;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.data.network.model.entity.ActivatorLocation;
import ch.galvonix.insta.data.network.model.entity.ActivatorLog;
import ch.galvonix.insta.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.data.network.model.entity.AlarmActivator;
import ch.galvonix.insta.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.data.network.model.entity.EpisodeSetting;
import ch.galvonix.insta.data.network.model.entity.GroupCentricListModel;
import ch.galvonix.insta.data.network.model.entity.GroupCentricModel;
import ch.galvonix.insta.data.network.model.entity.History;
import ch.galvonix.insta.data.network.model.entity.LiveLogUser;
import ch.galvonix.insta.data.network.model.entity.Log;
import ch.galvonix.insta.data.network.model.entity.ReactionSummary;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.entity.DiagramEntity;
import ch.galvonix.insta.entity.SliderFeedbackEntity;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.ui.custom.IGExpandableItemView;
import ch.galvonix.insta.ui.custom.IGExpandableView;
import ch.galvonix.insta.ui.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.ui.detail.tabdetails.adapters.LocationLogAdapter;
import ch.galvonix.insta.ui.postlogdetail.postlog.adapters.GroupCentricAdapter;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.LiveLogUtils;
import ch.galvonix.insta.utils.UserDetailsUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Butter Knife fills the bound fields in onCreateView, so every view callback below depends on the
 * view having been created first.
 */
public class TabPostLogDetailFragment extends BaseFragment implements
        TabPostLogDetailMvpView {


    public static final String TAG = "TabPostLogDetailFragment";

    /**
     * Injected only when the application component exists; it is attached in onCreateView and
     * detached in onDestroy.
     */
    @Inject
    TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView> mPresenter;

    @BindView(R.id.fragment_tab_detail_nestedScrollContainer)
    NestedScrollView nestedScrollContainer;

    @BindView(R.id.fragment_tab_detail_igIvAvatar)
    IGRectCornerImageView activatorAvatar;
    @BindView(R.id.fragment_tab_detail_igTvActivatorName)
    IGTextView igTvActivatorName;
    @BindView(R.id.fragment_tab_detail_igTvActivatorStatus)
    IGTextView igTvActivatorStatus;
    @BindView(R.id.tv_episode)
    IGTextView igTvEpisode;
    @BindView(R.id.tv_episode_id)
    IGTextView igTvEpisodeId;
    @BindView(R.id.tv_AlarmActivated)
    IGTextView igTvActivated;
    @BindView(R.id.tv_AlarmActivated_Time)
    IGTextView igTvActivatedTime;
    @BindView(R.id.tv_Overview)
    IGTextView igTvOverview;
    @BindView(R.id.tv_Overview_Info1)
    IGTextView igTvOverviewInfo;
    @BindView(R.id.tv_AlarmRunning)
    IGTextView igTvRunningTimeTitle;
    @BindView(R.id.tv_AlarmRunning_Time)
    IGTextView igTvRunningTime;

    @BindView(R.id.tv_callForwarded)
    IGTextView igTvCallForwarded;

    @BindView(R.id.tv_callForwarded_phone)
    IGTextView igTvCallForwardedPhone;

    /**
     * Backs the location tracking list; updateLocationLogView clears and refills it with a fresh
     * flat list.
     */
    @Inject
    LocationLogAdapter locationLogAdapter;


    /**
     * Two managers are injected separately because a LayoutManager can serve only one
     * RecyclerView; only the location one is attached to a list in this fragment.
     */
    @Inject
    LinearLayoutManager mLayoutManagerLive;

    @Inject
    LiveLogAdapter liveLogAdapter;

    @Inject
    LinearLayoutManager mLayoutManagerLocation;

    @BindView(R.id.fragment_tab_detail_cardPhone)
    CardView cardPhone;

    @BindView(R.id.fragment_tab_detail_cardChat)
    CardView cardChat;

    @BindView(R.id.fragment_tab_detail_igIvPhone)
    IGImageView igIvActivatorPhone;

    @BindView(R.id.fragment_tab_detail_igIvChat)
    IGImageView igIvActivatorChat;

    @BindView(R.id.inner_alarm_description_webview)
    WebView iGTvDescriptionWeb;

    @BindView(R.id.inner_alarm_description_iGTvDesc)
    TextView iGTvDesc;

    /**
     * Every entry of the current user-centric log, users first and then equipment; displayLiveLog
     * holds the leading part already drawn, so it is always a prefix of this list.
     */
    private final List<LiveLogUser> liveLogUsers = new ArrayList<>();
    private final List<LiveLogUser> displayLiveLog = new ArrayList<>();
    /**
     * -1 means no reaction filter; any other value is a Reaction status picked in the main
     * spinner, and the refresh buttons and the expand listener reuse it when asking the presenter
     * for the log.
     */
    int reactionForUserCentric = -1;
    /**
     * Same meaning for the bottom sheet's spinner; it is kept after the sheet closes and is
     * applied again whenever group data is refreshed.
     */
    private int reactionOfBottomSheet = -1;

    /**
     * End index of the next page of at most twenty entries. With 45 entries it returns 20 when
     * none are shown, then 40, then 45, and once all 45 are shown it stays 45, so the next page is
     * empty.
     */
    private int getNextIndex() {
        return Math.min(displayLiveLog.size() + 20, liveLogUsers.size());
    }

    private String episodeId;
    private Log log;

    private AlarmActivator alarmActivator;

    /**
     * The id goes into both the field and the arguments bundle; onCreateView reads it back from
     * the arguments, which the framework keeps when it recreates the fragment through its
     * no-argument constructor.
     */
    public static TabPostLogDetailFragment newInstance(String episodeId) {
        Bundle args = new Bundle();
        args.putString("episode_id", episodeId);
        TabPostLogDetailFragment fragment = new TabPostLogDetailFragment();
        fragment.episodeId = episodeId;
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.inner_location_tracking_igRvLog)
    @Nullable
    RecyclerView igRvLocationLog;


    @BindView(R.id.inner_log_live_log_llTop)
    RelativeLayout llTop;

    @BindView(R.id.fragment_tab_detail_expActivator)
    IGExpandableView expandActivatorView;

    @BindView(R.id.fragment_tab_detail_igExLocationTracking)
    IGExpandableView expandLocationTracking;

    @BindView(R.id.fragment_tab_detail_expDetaiLog)
    IGExpandableView expandDetailLogView;

    @BindView(R.id.fragment_tab_detail_expMessage)
    IGExpandableView expandMessageView;

    @BindView(R.id.inner_alarm_live_log_llContainer)
    LinearLayout llContainer;

    @BindView(R.id.inner_log_live_log_llLiveLog)
    LinearLayout llLiveLog;

    @BindView(R.id.group_centric_recycler_view)
    RecyclerView item_group_centric_detail;

    /**
     * Both views belong to the most recently opened bottom sheet and are assigned in
     * showBottomSheetDialog; updateDetailLogListBottomSheet writes to them, so a sheet must have
     * been shown before it runs.
     */
    private LinearLayout liveLogForBottomSheet;
    private LinearLayout inner_alarm_live_log_llContainer;
    /**
     * First user-centric log received, set by saveInitialLogs or updateDetailLogList only while
     * still null; the spinner filters this snapshot, not later refreshes.
     */
    private AlarmDetailLiveLog mInitialUserCentricLog;

    @BindView(R.id.fragment_tab_detail_group_centric_log)
    IGExpandableView expandGroupCentricView;

    @BindView(R.id.userSpinner)
    Spinner userSpinnerForUserCentric;

    @BindView(R.id.showUserTxt)
    TextView showUserTxt;
    /**
     * Copy of the group opened in the bottom sheet; its map is refilled rather than replaced, so
     * filtering and refreshes never change the adapter's own group map.
     */
    private GroupCentricModel initialGroupForBottomSheet;


    /**
     * Fills the activator card from the detail; a null detail, or one without an activator, leaves
     * the card unchanged.
     */
    private void setInformation(final ActiveAlarmDetail feed) {
        if (feed != null && feed.getActivator() != null) {
            this.alarmActivator = feed.getActivator();

            igTvActivatorName.setText(String.format("%s %s", alarmActivator.getFirstName(), alarmActivator.getLastName()));

            // Only the value 1 counts as online; every other value shows offline.
            igTvActivatorStatus.setText(Language.getText(((alarmActivator.getOnline()) == 1) ? TextIds.ONLINE.toString() : TextIds.OFFLINE.toString()));


            igTvEpisodeId.setText(feed.getId());

            if (feed.getStatusHistory() != null) {
                if (feed.getStatusHistory().getHistory() != null) {
                    igTvRunningTime.setText(CommonUtils.getAlarmDurationString(feed.getStatusHistory().getDuration()));

                    // Every history entry with code 3 overwrites the overview line, so when
                    // several exist, the last one in the list is what stays on screen.
                    for (History info : feed.getStatusHistory().getHistory()) {
                        if (info.getCode() == 3) {
                            igTvOverviewInfo.setText(String.format("%s %s %s",
                                    CommonUtils.secondToDateTime(info.getTime()),
                                    Language.getText(TextIds.BECAUSE.toString()),
                                    info.getInfo()));
                        }
                    }
                }
            }

            // startedAt holds seconds as a string; a non-numeric value shows an empty field rather
            // than reaching parseLong.
            if (log != null)
                igTvActivatedTime.setText(CommonUtils.isNumeric(log.getStartedAt()) ? CommonUtils.secondToDateTime(Long.parseLong(log.getStartedAt())) : "");


            //Activator user image
            if (alarmActivator.getPhoto() != null) {
                if (!TextUtils.isEmpty(alarmActivator.getPhoto().getUrl())) {

                    CommonUtils.setImageUtils(alarmActivator.getPhoto().getUrl()
                            , activatorAvatar
                            , R.drawable.ic_user
                            , mPresenter.getHeader()
                    );

                }

            }

            // Ids are compared as strings, so on your own alarm the phone and chat cards are
            // hidden; INVISIBLE keeps their space in the layout.
            if (mPresenter.getCurrentUserId().equals(String.valueOf(alarmActivator.getId()))) {
                cardPhone.setVisibility(View.INVISIBLE);
                cardChat.setVisibility(View.INVISIBLE);
            } else {
                // With no callable number the phone button is disabled and faded to 20 percent
                // opacity; otherwise it is enabled at full opacity.
                if (UserDetailsUtils.noCallNumbersAvailable(alarmActivator.getPhones())) {
                    igIvActivatorPhone.setEnabled(false);
                    igIvActivatorPhone.setAlpha(0.2f);
                } else {
                    igIvActivatorPhone.setEnabled(true);
                    igIvActivatorPhone.setAlpha(1.0f);
                }

                // Chat is disabled only when menu settings exist and turn chat off; with no menu
                // settings the chat button keeps its current state.
                if (mPresenter.getMenuVisibility() != null) {
                    if (!mPresenter.getMenuVisibility().isChat()) {
                        igIvActivatorChat.setEnabled(false);
                        igIvActivatorChat.setAlpha(0.2f);
                    }
                }

            }

            expandActivatorView.expand();

            // Without a forward number, both the label and the number are removed from the layout.
            if (feed.getActivator().getCallForwarding() != null
                    && !TextUtils.isEmpty(feed.getActivator().getCallForwarding().getForwardTo())) {
                igTvCallForwardedPhone.setText(feed.getActivator().getCallForwarding().getForwardTo());
            } else {
                igTvCallForwarded.setVisibility(View.GONE);
                igTvCallForwardedPhone.setVisibility(View.GONE);

            }

            // The location section shows only when the episode flags include the location-provider
            // permission, but the list below is filled in either case.
            if (CommonUtils.checkPermission(UserPermission.ALLOW_LOCATION_PROVIDER, feed.getFlags())) {
                expandLocationTracking.setVisibility(View.VISIBLE);
            } else {
                expandLocationTracking.setVisibility(View.GONE);
            }
            updateLocationLogView(alarmActivator.getActivatorLocation());
        }
    }

    /**
     * A null or empty description leaves both views unchanged. Otherwise the same text goes into
     * the WebView as HTML, with JavaScript off and no base URL, and into the TextView as raw text;
     * updateLogDetail decides which of the two is visible.
     */
    private void setUpDescription(String description) {
        if (!TextUtils.isEmpty(description)) {
            iGTvDescriptionWeb.getSettings().setJavaScriptEnabled(false);
            iGTvDescriptionWeb.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
            iGTvDesc.setText(description);
        }
    }

    /**
     * Opens a bottom sheet for one group, and returns at once when the fragment has no context.
     */
    private void showBottomSheetDialog(GroupCentricModel initialGroup) {

        if (getContext() == null) {
            return;
        }

        // The shared copy is created on first use and cleared on later opens, so the sheet always
        // starts from the group that was just clicked.
        if (initialGroupForBottomSheet == null) {
            initialGroupForBottomSheet = new GroupCentricModel();
            initialGroupForBottomSheet.users = new HashMap<>();
        } else {
            initialGroupForBottomSheet.users.clear();
        }

        initialGroupForBottomSheet.users.putAll(initialGroup.users);
        initialGroupForBottomSheet.groupID = initialGroup.groupID;

        final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(R.layout.bottom_sheet_dialog_layout);

        Spinner userSpinnerForBottomSheet = dialog.findViewById(R.id.userSpinner);

        // Labels follow the main spinner's order, so positions map the same way in onItemSelected:
        // 0 all, then none, in progress, confirm and reject.
        List<String> permissionsSpinner = new ArrayList<>();
        permissionsSpinner.add(Language.getText(TextIds.ACTION_ALL.toString()));
        permissionsSpinner.add(Language.getText(TextIds.ACTION_NONE.toString()));
        permissionsSpinner.add(Language.getText(TextIds.ACTION_INPROGRESS.toString()));
        permissionsSpinner.add(Language.getText(TextIds.ACTION_CONFIRM.toString()));
        permissionsSpinner.add(Language.getText(TextIds.ACTION_REJECT.toString()));
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, permissionsSpinner);

        liveLogForBottomSheet = dialog.findViewById(R.id.inner_log_live_log_llLiveLog);
        inner_alarm_live_log_llContainer = dialog.findViewById(R.id.inner_alarm_live_log_llContainer);

        IGExpandableItemView popupExpand = dialog.findViewById(R.id.group_centric_expandable_bottom_sheet_layout);
        if (popupExpand != null) {
            popupExpand.setTitle(Language.getText(TextIds.USER_CENTRIC_LOG.toString()));
            popupExpand.setVisibility(View.VISIBLE);
            // Expanding this section only refreshes the spinner's adapter; it does not reload any
            // data.
            popupExpand.setOnExpandedListener((view, isExpanded) -> {
                Timber.e("BottomSheetDialog - isExpanded - " + isExpanded);
                if (isExpanded) {
                    dataAdapter.notifyDataSetChanged();
                }
            });
        }

        TextView showUserTxt = dialog.findViewById(R.id.showUserTxt);
        if (showUserTxt != null) {
            showUserTxt.setText(Language.getText(TextIds.LOG_SHOW_USERS_TYPE.toString()));
        }
        ImageView innerAlarmLiveLogRefresh = dialog.findViewById(R.id.inner_alarm_live_log_refresh);
        if (innerAlarmLiveLogRefresh != null) {
            // The sheet's refresh uses the main spinner's filter and passes true as the last
            // argument, while the fragment's own refresh buttons pass false.
            innerAlarmLiveLogRefresh.setOnClickListener(v -> mPresenter.getPostLiveLog(episodeId, reactionForUserCentric, true));
        }

        if (userSpinnerForBottomSheet != null) {
            dataAdapter.setDropDownViewResource
                    (android.R.layout.simple_spinner_dropdown_item);
            userSpinnerForBottomSheet.setAdapter(dataAdapter);
            userSpinnerForBottomSheet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Timber.d("onItemSelected - position " + position);

                    if (initialGroupForBottomSheet == null) {
                        return;
                    }
                    switch (position) {
                        case 0:
                            reactionOfBottomSheet = -1;
                            break;
                        case 1:
                            //Reaction None
                            reactionOfBottomSheet = Reaction.NONE.getStatus();
                            break;
                        case 2:
                            //Reaction Working
                            reactionOfBottomSheet = Reaction.WORKING.getStatus();
                            break;
                        case 3:
                            //Reaction Confirm
                            reactionOfBottomSheet = Reaction.CONFIRM.getStatus();
                            break;
                        default:
                            //Reject
                            reactionOfBottomSheet = Reaction.REJECT.getStatus();
                            break;
                    }

                    // -1 redraws the whole copied group; any other value redraws the presenter's
                    // filtered version of that copy.
                    if (reactionOfBottomSheet != -1) {
                        GroupCentricModel filteredGroup = mPresenter.filterUsersForBottomSheet(initialGroupForBottomSheet, reactionOfBottomSheet);
                        updateDetailLogListBottomSheet(filteredGroup);
                    } else {
                        updateDetailLogListBottomSheet(initialGroupForBottomSheet);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
        }

        // The first drawing uses the clicked group's users directly, in their map's iteration
        // order; later spinner selections redraw from the copy.
        List<LiveLogUser> users = new ArrayList<>(initialGroup.users.values());
        LiveLogUtils.setLiveLogComponent(getContext(), users, liveLogForBottomSheet, true);

        // The section is expanded only once the sheet is on screen.
        dialog.setOnShowListener(dialogInterface -> {
            if (popupExpand != null) {
                popupExpand.expand();
            }
        });
        dialog.show();

    }

    /**
     * Opens a one-to-one chat between the current user and the activator, and does nothing while
     * no activator is known.
     */
    public void gotoChatP2P() {

        if (alarmActivator != null) {
            String[] ids = new String[]{String.valueOf(alarmActivator.getId()), mPresenter.getCurrentUserId()};
            // Sorting the two ids gives the same chat id whichever of the two users starts the
            // chat. The sort compares strings, so ids 42 and 7 give "P_42_7" from either side.
            Arrays.sort(ids);
            ArrayList<User> users = new ArrayList<>();

            // Current User
            User user = new User(mPresenter.getCurrentUserId());
            user.setFirstName(mPresenter.getFirstName());
            user.setLastName(mPresenter.getLastName());
            user.setPhoto(mPresenter.getCurrentUserProfilePicUrl());
            user.setStorage(true);
            users.add(user);

            // Activator
            User user1 = new User(String.valueOf(alarmActivator.getId()));
            user1.setFirstName(alarmActivator.getFirstName());
            user1.setLastName(alarmActivator.getLastName());
            user1.setPhoto(alarmActivator.getPhoto());
            user1.setStorage(true);
            users.add(user1);

            String id = "P_" + TextUtils.join("_", ids);

            Intent intent = ChatDetailActivity.getStartIntent(getContext(), id, user1.getName(), mPresenter.getCurrentUserId(),
                    3L,
                    users);
            requireActivity().startActivity(intent);
        }

    }

    @Override
    protected void initLocalization() {

        // The presenter is told the view is initialized before the localized titles and labels are
        // set.
        mPresenter.onViewInitialized();

        expandActivatorView.setTitle(Language.getText(TextIds.INFORMATION.toString()));
        igTvEpisode.setText(Language.getText(TextIds.EPISODE_ID.toString()));
        igTvActivated.setText(Language.getText(TextIds.ACTIVATED.toString()) + ":");
        igTvOverview.setText(Language.getText(TextIds.WAS_END.toString()));
        igTvRunningTimeTitle.setText(Language.getText(TextIds.RUNNING.toString()));
        igTvCallForwarded.setText(Language.getText(TextIds.CALL_FORWARDED.toString()));
        expandLocationTracking.setTitle(Language.getText(TextIds.ACTIVATOR_LOCATION_TRACKING.toString()));
        expandDetailLogView.setTitle(Language.getText(TextIds.USER_CENTRIC_LOG.toString()));
        expandGroupCentricView.setTitle(Language.getText(TextIds.GROUP_CENTRIC_LOG.toString()));
        showUserTxt.setText(Language.getText(TextIds.LOG_SHOW_USERS_TYPE.toString()));

    }

    @OnClick(R.id.fragment_tab_detail_igIvPhone)
    void onCallPhoneClick(View v) {
        showAlertPhoneNumbers();
    }

    @OnClick(R.id.fragment_tab_detail_igIvChat)
    void onChatClick(View v) {
        gotoChatP2P();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        // The arguments take priority over the field set in newInstance, because only they survive
        // recreation.
        if (getArguments() != null && getArguments().containsKey("episode_id")) {
            episodeId = getArguments().getString("episode_id");
        }
        View root = inflater.inflate(R.layout.fragment_tab_postlog, container, false);


        setUnBinder(ButterKnife.bind(this, root));

        // Injection and attaching the presenter happen only when the component exists.
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);

        }

        return root;
    }

    @Override
    public void onDestroy() {
        // Detached before the base class's teardown, matching the attach in onCreateView.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onFeatureView(String title) {
        this.expandMessageView.setTitle(title);
    }

    @OnClick(R.id.inner_group_centric_refresh)
    void onRefreshGroupCentric() {
        // Always asks for the unfiltered log (-1), whatever either spinner shows.
        mPresenter.getPostLiveLog(episodeId, -1, false);
    }

    @OnClick(R.id.inner_log_live_log_cardRefresh)
    void onRefreshLiveLog(View v) {
        mPresenter.getPostLiveLog(episodeId, reactionForUserCentric, false);
    }

    @OnClick(R.id.inner_location_tracking_cardRefresh)
    void onRefreshLocationLog() {
        mPresenter.getLocationLog(episodeId);
    }

    /**
     * Keeps only the first log and ignores later calls, so the base that the spinner filters stays
     * fixed.
     */
    @Override
    public void saveInitialLogs(AlarmDetailLiveLog log) {
        if (mInitialUserCentricLog == null) {
            this.mInitialUserCentricLog = log;
        }
    }

    /**
     * Must be called before updateLogDetail for the activation time to appear, because
     * setInformation reads this field.
     */
    public void setLog(Log log) {
        this.log = log;
    }

    /**
     * Runs once the views are bound: it prepares the lists, asks the presenter to load the
     * episode, and wires the user-centric reaction spinner.
     */
    @Override
    protected void setUp(View view) {
        Timber.d("setUp");

        mLayoutManagerLive.setOrientation(RecyclerView.VERTICAL);
        mLayoutManagerLocation.setOrientation(RecyclerView.VERTICAL);

        if (igRvLocationLog != null) {
            igRvLocationLog.setLayoutManager(mLayoutManagerLocation);
            igRvLocationLog.setItemAnimator(new DefaultItemAnimator());
        }
        // Expanding or collapsing location tracking requests a new layout of the location list.
        this.expandLocationTracking.setOnExpandedListener((v, isExpanded) -> {
            igRvLocationLog.requestLayout();
        });

        setupAdapter();


        // Loading starts with the episode id read from the arguments in onCreateView.
        mPresenter.onViewPrepared(episodeId);


        igTvEpisode.setTypeface(igTvEpisode.getTypeface(), Typeface.BOLD);
        igTvActivated.setTypeface(igTvActivated.getTypeface(), Typeface.BOLD);
        igTvOverview.setTypeface(igTvOverview.getTypeface(), Typeface.BOLD);
        igTvRunningTimeTitle.setTypeface(igTvRunningTimeTitle.getTypeface(), Typeface.BOLD);

        expandActivatorView.setTitleTypeface(Typeface.BOLD);
        expandLocationTracking.setTitleTypeface(Typeface.BOLD);
        expandDetailLogView.setTitleTypeface(Typeface.BOLD);
        expandGroupCentricView.setTitleTypeface(Typeface.BOLD);
        expandMessageView.setTitleTypeface(Typeface.BOLD);

        List<String> permissionsSpinner = new ArrayList<>();
        permissionsSpinner.add(Language.getText(TextIds.ACTION_ALL.toString()));
        permissionsSpinner.add(Language.getText(TextIds.ACTION_NONE.toString()));
        permissionsSpinner.add(Language.getText(TextIds.ACTION_INPROGRESS.toString()));
        permissionsSpinner.add(Language.getText(TextIds.ACTION_CONFIRM.toString()));
        permissionsSpinner.add(Language.getText(TextIds.ACTION_REJECT.toString()));
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, permissionsSpinner);

        dataAdapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        userSpinnerForUserCentric.setAdapter(dataAdapter);
        userSpinnerForUserCentric.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Timber.d("onItemSelected - position " + position);

                // Until a first log has been saved, selections are ignored and the filter value
                // stays as it was.
                if (mInitialUserCentricLog == null) {
                    return;
                }

                switch (position) {
                    case 0:
                        reactionForUserCentric = -1;
                        break;
                    case 1:
                        //Reaction None
                        reactionForUserCentric = Reaction.NONE.getStatus();
                        break;
                    case 2:
                        //Reaction Working
                        reactionForUserCentric = Reaction.WORKING.getStatus();
                        break;
                    case 3:
                        //Reaction Confirm
                        reactionForUserCentric = Reaction.CONFIRM.getStatus();
                        break;
                    default:
                        //Reject
                        reactionForUserCentric = Reaction.REJECT.getStatus();
                        break;
                }

                // Filtering always starts from the first saved log, and false leaves the bottom
                // sheet untouched.
                if (reactionForUserCentric != -1) {
                    AlarmDetailLiveLog filteredList = mPresenter.filterUsers(mInitialUserCentricLog, reactionForUserCentric);
                    updateDetailLogList(filteredList, false);
                } else {
                    //Show all user centric logs
                    updateDetailLogList(mInitialUserCentricLog, false);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * Only the location list gets its adapter here; the group list gets a new adapter on every
     * updateGroupCentricLog.
     */
    public void setupAdapter() {
        Timber.d("setupAdapter");

        if (igRvLocationLog != null) {
            igRvLocationLog.setAdapter(locationLogAdapter);
        }

    }


    /**
     * Lists the activator's callable numbers in a dialog, and opens nothing when there is no
     * activator, no phones or no callable number. Picking an entry passes that number, cast to
     * String, to the call-permission helper and closes the dialog.
     */
    public void showAlertPhoneNumbers() {
        if (this.alarmActivator != null && this.alarmActivator.getPhones() != null && !this.alarmActivator.getPhones().isEmpty()) {
            final List<?> callNumbers = UserDetailsUtils.getCallNumbers(this.alarmActivator.getPhones());
            if (!callNumbers.isEmpty()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
                builder.setCancelable(true);
                builder.setTitle(Language.getText(TextIds.CALLING.toString()) + this.alarmActivator.getFirstName() + " " + this.alarmActivator.getLastName());
                builder.setItems(callNumbers.toArray(new CharSequence[callNumbers.size()]), (dialog, which) -> {

                    CommonUtils.requestCallPhonePermission(getActivity(), (String) callNumbers.get(which));
                    dialog.dismiss();
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // The title view is looked up after show(); if it is not found, the title keeps
                // its default style.
                TextView alertTitle = alertDialog.findViewById(R.id.alertTitle);
                if (alertTitle != null) {
                    alertTitle.setTypeface(null, Typeface.BOLD);
                }
            }
        }
    }

    @Override
    public void updateDetailLogList(AlarmDetailLiveLog item, boolean forceDisplay) {
        Timber.d("updateDetailLogList");

        if (mInitialUserCentricLog == null) {
            mInitialUserCentricLog = item;
        }

        //Checking if the online user is zero, if yes. The log live log component hide completely.
        if (item.getUsers() != null && item.getUsers().isEmpty()) {

            llLiveLog.removeAllViews();
            this.displayLiveLog.clear();
            this.liveLogUsers.clear();

            llContainer.setVisibility(View.GONE);
            llTop.setVisibility(View.GONE);

        } else if ((item.getUsers() != null && !item.getUsers().isEmpty())
                || (item.getEquipments() != null && !item.getEquipments().isEmpty())) {
            llContainer.setVisibility(View.VISIBLE);
            llTop.setVisibility(View.VISIBLE);
            // Any existing drawing is removed together with both lists, so paging restarts from
            // the first entry.
            if (llLiveLog.getChildCount() > 0) {
                llLiveLog.removeAllViews();
                this.displayLiveLog.clear();
                this.liveLogUsers.clear();
            }

            if (item.getUsers() != null && !item.getUsers().isEmpty()) {
                for (LiveLogUser user : item.getUsers()) {
                    // Only users get the flag; equipment entries are appended after them without
                    // it.
                    user.setUser(true);
                }
                this.liveLogUsers.addAll(item.getUsers());
            }

            if (item.getEquipments() != null) {
                this.liveLogUsers.addAll(item.getEquipments());
            }

            // True when this page reaches the end of the list. With 15 entries the page is 0 to 15
            // and the value is true; with 45 entries the page is 0 to 20 and the value is false.
            boolean failed = getNextIndex() == this.liveLogUsers.size();
            LiveLogUtils.setLiveLogComponent(getContext(), this.liveLogUsers.subList(this.displayLiveLog.size(), getNextIndex()), llLiveLog, failed);
            // Both subList bounds are evaluated before addAll runs, so the drawn range and the
            // recorded range are the same.
            this.displayLiveLog.addAll(this.liveLogUsers.subList(this.displayLiveLog.size(), getNextIndex()));

            // Loads the next page of entries once the scroll reaches the bottom
            nestedScrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Each call replaces the previous listener. The next page loads once scrollY
                // reaches the gap between content height and viewport height; an 800 px viewport
                // over 2000 px of content triggers at scrollY 1200. After all entries are shown,
                // each trigger draws an empty page.
                int sizeAboveVisibleViewPort = v.getMeasuredHeight();
                View view = v.getChildAt(0);
                int totalHeight = view.getMeasuredHeight();

                if (scrollY >= Math.abs(sizeAboveVisibleViewPort - totalHeight)) {
                    boolean failedAgain = getNextIndex() == this.liveLogUsers.size();
                    LiveLogUtils.setLiveLogComponent(getContext(), this.liveLogUsers.subList(this.displayLiveLog.size(), getNextIndex()), llLiveLog, failedAgain);
                    this.displayLiveLog.addAll(this.liveLogUsers.subList(this.displayLiveLog.size(), getNextIndex()));
                }
            });


            // Re-applies the bottom sheet's selected reaction (or the full group for -1) to its
            // copy; updateGroupCentricLog then redraws an open sheet from the refreshed data.
            if (forceDisplay) {
                if (reactionOfBottomSheet != -1) {
                    GroupCentricModel filteredGroup = mPresenter.filterUsersForBottomSheet(initialGroupForBottomSheet, reactionOfBottomSheet);
                    updateDetailLogListBottomSheet(filteredGroup);
                } else {
                    updateDetailLogListBottomSheet(initialGroupForBottomSheet);
                }
            }
        } else {
            llContainer.setVisibility(View.GONE);
            llTop.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the open bottom sheet. An empty user map removes the rows and hides the container, a
     * non-empty map redraws every user, and a null map hides both views.
     */
    public void updateDetailLogListBottomSheet(GroupCentricModel item) {
        Timber.d("updateDetailLogListBottomSheet");

        if (item.users != null && item.users.isEmpty()) {
            liveLogForBottomSheet.removeAllViews();
            inner_alarm_live_log_llContainer.setVisibility(View.GONE);
        } else if (item.users != null) {
            liveLogForBottomSheet.setVisibility(View.VISIBLE);
            inner_alarm_live_log_llContainer.setVisibility(View.VISIBLE);
            if (liveLogForBottomSheet.getChildCount() > 0) {
                liveLogForBottomSheet.removeAllViews();
            }
            List<LiveLogUser> users = new ArrayList<>(item.users.values());
            LiveLogUtils.setLiveLogComponent(getContext(), users, liveLogForBottomSheet, true);

        } else {
            inner_alarm_live_log_llContainer.setVisibility(View.GONE);
            liveLogForBottomSheet.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateGroupCentricLog(GroupCentricListModel item) {
        Timber.d("updateGroupCentricLog");

        GroupCentricAdapter groupCentricAdapter = new GroupCentricAdapter(item, (groupId, groupName) -> {
            for (GroupCentricModel group : item.groupList) {
                if (group.groupID.intValue() == groupId) {
                    showBottomSheetDialog(group);
                    break;
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(item_group_centric_detail.getContext());
        item_group_centric_detail.setLayoutManager(manager);
        Drawable dividerDrawable = ContextCompat.getDrawable(item_group_centric_detail.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(item_group_centric_detail.getContext(), DividerItemDecoration.VERTICAL);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        item_group_centric_detail.setAdapter(groupCentricAdapter);

        // The bottom sheet takes its group's refreshed users and is redrawn from them.
        for (GroupCentricModel group : item.groupList) {
            // Only the group currently copied for the bottom sheet is refreshed, with the sheet's
            // filter applied again; if no sheet has been opened yet, nothing is redrawn.
            if (initialGroupForBottomSheet != null && group.groupID.equals(initialGroupForBottomSheet.groupID)) {
                initialGroupForBottomSheet.users.clear();
                initialGroupForBottomSheet.users.putAll(group.users);
                if (reactionOfBottomSheet != -1) {
                    updateDetailLogListBottomSheet(mPresenter.filterUsersForBottomSheet(initialGroupForBottomSheet, reactionOfBottomSheet));
                } else {
                    updateDetailLogListBottomSheet(initialGroupForBottomSheet);
                }
            }
        }
    }

    @Override
    public void updateLocationLogView(ActivatorLocation item) {
        if (item != null) {
            List<ActivatorLog> locationLogs = new ArrayList<>();

            if (item.getGps() != null && !item.getGps().isEmpty()) {
                locationLogs.add(new ActivatorLog(Language.getText(TextIds.GPS_LOCATION.toString())));
                locationLogs.addAll(item.getGps());
            }

            if (item.getCmxes() != null && !item.getCmxes().isEmpty()) {
                locationLogs.add(new ActivatorLog(Language.getText(TextIds.CISCO_CMX_LOCATION.toString())));
                locationLogs.addAll(item.getCmxes());
            }


            if (item.getBles() != null && !item.getBles().isEmpty()) {
                locationLogs.add(new ActivatorLog(Language.getText(TextIds.BLE_LOCATION.toString())));
                locationLogs.addAll(item.getBles());
            }
            locationLogAdapter.clear();
            locationLogAdapter.setList(locationLogs);

        }

    }

    @Override
    public void updateLogDetail(ActiveAlarmDetail item) {
        Timber.d("updateLogDetail");

        // A non-empty list is published with its ids; an empty one publishes true under a separate
        // code instead.
        if (!item.getDocumentSetIds().isEmpty()) {
            RxBus.publish(52, item.getDocumentSetIds());
        } else {
            RxBus.publish(27, true);
        }
        if (!item.getChecklistSetIds().isEmpty()) {
            RxBus.publish(53, item.getChecklistSetIds());
        } else {
            RxBus.publish(28, true);
        }

        RxBus.publish(2, item.getEventId());

        List<SliderFeedbackEntity> list = new ArrayList<>();
        ArrayList<Pair<String, Float>> diagramModels = new ArrayList<>();


        if (item.getReactionSummary() != null) {

            // Reaction summary - Skip, Stop, Work.
            SliderFeedbackEntity entity = new SliderFeedbackEntity();
            entity.setOuter(new DiagramEntity(
                    item.getReactionSummary().getSkipPercent(),
                    Language.getText(TextIds.ACTION_REJECT.toString()),
                    ContextCompat.getColor(getContext(), R.color.red))
            );
            entity.setMiddle(new DiagramEntity(
                    item.getReactionSummary().getStopPercent(),
                    Language.getText(TextIds.ACTION_CONFIRM.toString()),
                    ContextCompat.getColor(getContext(), R.color.green)
            ));
            entity.setInner(new DiagramEntity(
                    item.getReactionSummary().getWorkPercent(),
                    Language.getText(TextIds.ACTION_INPROGRESS.toString()),
                    ContextCompat.getColor(getContext(), R.color.orange)
            ));

            list.add(entity);


            if (item.getReactionSummary() != null && !item.getReactionSummary().getActivities().isEmpty()) {

                SliderFeedbackEntity activityEntity = new SliderFeedbackEntity();
                // Counts are summed first so each ring gets its share; counts 3 and 1 give a total
                // of 4 and rings of 75 and 25 percent.
                int totalCount = 0;
                for (ReactionSummary.Activity activity : item.getReactionSummary().getActivities()) {
                    totalCount += activity.getActivityCount();
                }
                for (int index = 0; index < item.getReactionSummary().getActivities().size(); index++) {
                    ReactionSummary.Activity activity = item.getReactionSummary().getActivities().get(index);
                    int color;
                    // Restart and any unlisted reaction are drawn orange like working; reject uses
                    // red_2 here instead of the red used in the summary chart.
                    if (activity.getReaction() == Reaction.WORKING.getStatus()) {
                        color = ContextCompat.getColor(getContext(), R.color.orange);
                    } else if (activity.getReaction() == Reaction.REJECT.getStatus()) {
                        color = ContextCompat.getColor(getContext(), R.color.red_2);
                    } else if (activity.getReaction() == Reaction.CONFIRM.getStatus()) {
                        color = ContextCompat.getColor(getContext(), R.color.green);
                    } else if (activity.getReaction() == Reaction.RESTART.getStatus()) {
                        color = ContextCompat.getColor(getContext(), R.color.orange);
                    } else {
                        // this is the same as Reaction: Working
                        color = ContextCompat.getColor(getContext(), R.color.orange);
                    }

                    float percent = (activity.getActivityCount()) * 100f / totalCount;
                    DiagramEntity diagramEntity = new DiagramEntity(
                            percent,
                            activity.getName(),
                            color
                    );
                    diagramModels.add(new Pair<>(activity.getName(), percent));
                    // The first three activities fill outer, middle and inner in that order, and
                    // every later one is passed to setLatest in turn.
                    if (index == 0) {
                        activityEntity.setOuter(diagramEntity);
                    } else if (index == 1) {
                        activityEntity.setMiddle(diagramEntity);
                    } else if (index == 2) {
                        activityEntity.setInner(diagramEntity);
                    } else {
                        activityEntity.setLatest(diagramEntity);
                    }
                }
                list.add(activityEntity);
            }
        }
        // With live log allowed, both sections are shown. Expanding the user-centric section
        // always fetches with the current filter, while expanding the group-centric section
        // fetches only if no user-centric log has been saved yet.
        if (item.isAllowLiveLog()) {
            expandDetailLogView.setVisibility(View.VISIBLE);
            expandDetailLogView.setOnExpandedListener((view, isExpanded) -> {
                Timber.e("setOnExpandedListener - isExpanded - " + isExpanded);
                if (isExpanded) {
                    mPresenter.getPostLiveLog(episodeId, reactionForUserCentric, false);
                }
            });

            expandGroupCentricView.setVisibility(View.VISIBLE);
            expandGroupCentricView.setOnExpandedListener((view, isExpanded) -> {
                Timber.e("setOnExpandedListener - isExpanded - " + isExpanded);
                if (isExpanded) {
                    if (mInitialUserCentricLog == null) {
                        mPresenter.getPostLiveLog(episodeId, reactionForUserCentric, false);
                    }
                }
            });

        } else {
            expandDetailLogView.setVisibility(View.GONE);
            expandGroupCentricView.setVisibility(View.GONE);
        }

        // Runs after the sections are configured, and relies on the log from setLog for the
        // activation time.
        setInformation(item);

        EpisodeSetting settings = item.getSettings();
        if (settings != null) {
            // Content type "1" shows the HTML WebView and hides the plain text; any other value
            // does the opposite. Without settings, both views keep their layout visibility.
            if (settings.getNotificationContentType() != null && settings.getNotificationContentType().equals("1")) {
                iGTvDesc.setVisibility(View.GONE);
                iGTvDescriptionWeb.setVisibility(View.VISIBLE);
            } else {
                iGTvDesc.setVisibility(View.VISIBLE);
                iGTvDescriptionWeb.setVisibility(View.GONE);
            }
        }

        setUpDescription(item.getMessage());

    }

    @Override
    public void updateLogDetailError() {
        RxBus.publish(33, true);
    }

}
