/*
 * Shows the detail tab of a logged alarm episode: the activator card, the message, the activator's
 * location log, a per-user live log with a reaction filter, and a per-group log that opens a
 * full-screen dialog of one group's users. onCreateView restores the episode id and attaches the
 * injected presenter. setUp starts loading with onViewPrepared, and the panels are filled through
 * the TabPostLogDetailMvpView methods implemented here. Filters always work from unfiltered
 * snapshots: mInitialUserCentricLog for the user list and initialGroupUsersForDialog for the open
 * group dialog, while reactionForUserCentric and reactionOfDialog hold the chosen statuses, with
 * -1 meaning all. setLog must run before updateLogDetail for the started-at time to be filled.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.Reaction;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.UserPermission;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.data.network.model.entity.ActivatorLocation;
import ch.galvonix.insta.app.data.network.model.entity.ActivatorLog;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.app.data.network.model.entity.AlarmActivator;
import ch.galvonix.insta.app.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.app.data.network.model.entity.EpisodeSetting;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricListModel;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricModel;
import ch.galvonix.insta.app.data.network.model.entity.History;
import ch.galvonix.insta.app.data.network.model.entity.LiveLogUser;
import ch.galvonix.insta.app.data.network.model.entity.Log;
import ch.galvonix.insta.app.data.network.model.entity.ReactionSummary;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.entity.DiagramEntity;
import ch.galvonix.insta.app.entity.SliderFeedbackEntity;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LocationLogAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LogUserAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.alarm.TabAlarmDetailsFragment;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.ClickSpan;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.app.ui.custom.IGExpandableView;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.adapters.GroupCentricAdapter;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.ExtensionsKt;
import ch.galvonix.insta.app.utils.UserDetailsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TabPostLogDetailFragment extends BaseFragment implements TabPostLogDetailMvpView{

    public static final String TAG = "TabPostLogDetailFragment";
    @BindView(R.id.ig_tv_description)
    TextView iGTvDesc;
    @BindView(R.id.ig_tv_description_web)
    WebView iGTvDescriptionWeb;
    @BindView(R.id.ig_tv_activated_time)
    IGTextView igTvActivatedTime;
    @BindView(R.id.ig_tv_activator_status)
    IGTextView igTvActivatorStatus;
    @BindView(R.id.ig_tv_episode)
    IGTextView igTvEpisode;
    @BindView(R.id.ig_tv_activated)
    IGTextView igTvActivated;
    @BindView(R.id.ig_tv_overview)
    IGTextView igTvOverview;
    @BindView(R.id.ig_tv_overview_info)
    IGTextView igTvOverviewInfo;
    @BindView(R.id.ig_tv_running_time_title)
    IGTextView igTvRunningTimeTitle;
    @BindView(R.id.ig_tv_episode_id)
    IGTextView igTvEpisodeId;
    @BindView(R.id.ig_tv_running_time)
    IGTextView igTvRunningTime;

    @BindView(R.id.ig_tv_call_forwarded)
    IGTextView igTvCallForwarded;

    @BindView(R.id.ig_tv_call_forwarded_phone)
    IGTextView igTvCallForwardedPhone;

    @BindView(R.id.ig_tv_activator_name)
    IGTextView igTvActivatorName;
    @BindView(R.id.activator_avatar)
    IGRectCornerImageView activatorAvatar;
    @BindView(R.id.card_phone)
    CardView cardPhone;
    @BindView(R.id.card_chat)
    CardView cardChat;
    @BindView(R.id.ig_iv_activator_phone)
    IGImageView igIvActivatorPhone;
    @BindView(R.id.ig_iv_activator_chat)
    IGImageView igIvActivatorChat;
    @BindView(R.id.expand_activator_view)
    IGExpandableView expandActivatorView;
    @BindView(R.id.expand_location_tracking)
    IGExpandableView expandLocationTracking;
    @BindView(R.id.expand_detail_log_view)
    IGExpandableView expandDetailLogView;
    @BindView(R.id.expand_group_centric_view)
    IGExpandableView expandGroupCentricView;
    @BindView(R.id.expand_message_view)
    IGExpandableView expandMessageView;
    /**
     * Nullable because the layout may lack this list; each use in setUp and setupAdapter checks it
     * first.
     */
    @BindView(R.id.ig_rv_location_log)
    @Nullable
    RecyclerView igRvLocationLog;

    private final List<LiveLogUser> liveLogUsers = new ArrayList<>();
    private final List<LiveLogUser> displayLiveLog = new ArrayList<>();

    @BindView(R.id.log_recycler_view)
    RecyclerView logRecyclerView;
    @BindView(R.id.ll_live_log)
    LinearLayout llLiveLog;
    @BindView(R.id.nested_scroll_container)
    NestedScrollView nestedScrollContainer;

    @BindView(R.id.ll_top)
    RelativeLayout llTop;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.user_spinner_for_user_centric)
    Spinner userSpinnerForUserCentric;

    @BindView(R.id.show_user_txt)
    TextView showUserTxt;
    @BindView(R.id.item_group_centric_detail)
    RecyclerView item_group_centric_detail;

    /**
     * Stays bound to the location list for the fragment's life; updateLocationLogView only clears
     * and refills it.
     */
    @Inject
    LocationLogAdapter locationLogAdapter;

    /**
     * Copy of the group whose users dialog was opened last. Its users map is reused and refilled
     * in place, so refreshes can redraw the dialog from fresh data while the chosen filter stays.
     */
    private GroupCentricModel initialGroupUsersForDialog;

    /**
     * First live log received, kept unfiltered so every spinner choice filters from the full list
     * and never from an already filtered one.
     */
    private AlarmDetailLiveLog mInitialUserCentricLog;

    /**
     * Reaction status chosen in the user-list spinner; -1 shows all users. Refreshes and the
     * expand listener pass it on to the presenter.
     */
    int reactionForUserCentric = -1;

    private ImageButton fullScreenDialogCloseBtn;

    private TextView dialogTitle;

    private LinearLayout firstListElement;

    private RecyclerView dialogRecyclerview;

    /**
     * Filter chosen in the group users dialog's spinner, with the same meaning as
     * reactionForUserCentric; -1 shows all users of the group.
     */
    private int reactionOfDialog = -1;

    /**
     * Set by newInstance and again from the arguments in onCreateView. It is the key for every
     * presenter request made here.
     */
    private String episodeId;

    @Inject
    LiveLogAdapter liveLogAdapter;

    @Inject
    LinearLayoutManager mLayoutManagerLive;

    @Inject
    LinearLayoutManager mLayoutManagerLocation;

    @Inject
    TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView> mPresenter;

    /**
     * Set only by setInformation. The phone dialog and the chat shortcut return early while it is
     * null.
     */
    private AlarmActivator alarmActivator;

    /**
     * Supplies the started-at time; read only in setInformation.
     */
    private Log log;

    /**
     * episodeId is kept in the arguments too, so a fragment the system recreates from its
     * arguments reads it back in onCreateView.
     */
    public static TabPostLogDetailFragment newInstance(final String id) {
        Bundle args = new Bundle();
        args.putString("episode_id", id);
        TabPostLogDetailFragment fragment = new TabPostLogDetailFragment();
        fragment.episodeId = id;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens a link in a full-screen dialog. Setting a WebViewClient keeps navigation inside this
     * WebView instead of handing the URL to another app. JavaScript is enabled here, unlike in the
     * description view.
     */
    private void openWebView(String url) {
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        @SuppressLint("InflateParams") View dialogView = getLayoutInflater().inflate(R.layout.dialog_web_view, null);
        WebView webView = dialogView.findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        View btnDismiss = dialogView.findViewById(R.id.closeWebView);
        btnDismiss.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(dialogView);
        dialog.show();
    }
    /**
     * Fills the activator card from the alarm. Nothing is changed when the alarm or its activator
     * is null, and alarmActivator is then left at its previous value.
     */
    private void setInformation(ActiveAlarmDetail alarm) {
        if (alarm != null && alarm.getActivator() != null) {
            alarmActivator = alarm.getActivator();
            igTvActivatorName.setText(String.format("%s %s", alarmActivator.getFirstName(), alarmActivator.getLastName()));
            // Only the value 1 reads as online; any other value shows offline.
            igTvActivatorStatus.setText(alarmActivator.getOnline() == 1 ? L.Companion.get(R.string.online) : L.Companion.get(R.string.offline));
            igTvEpisodeId.setText(alarm.getId());
            if(alarm.getStatusHistory() != null && alarm.getStatusHistory().getHistory() != null){
                igTvRunningTime.setText(CommonUtils.getAlarmDurationString(alarm.getStatusHistory().getDuration()));
                // The loop does not stop at the first match, so when several history entries have
                // code 3, the last one decides the overview line.
                for (History item : alarm.getStatusHistory().getHistory()) {
                    if (item.getCode() == 3) {
                        igTvOverviewInfo.setText(String.format("%s %s %s", CommonUtils.secondToDateTime(item.getTime()), L.Companion.get(R.string.CANCELEDBY), item.getInfo()));
                    }
                }
            }

            if(this.log != null){
                // startedAt is a string of seconds. A non-numeric value leaves the field empty
                // rather than failing in parseLong.
                igTvActivatedTime.setText(
                        CommonUtils.isNumeric(this.log.getStartedAt())?
                                CommonUtils.secondToDateTime(Long.parseLong(this.log.getStartedAt())):""
                );
            }
            //set avatar
            if (alarmActivator.getPhoto() != null && !TextUtils.isEmpty(alarmActivator.getPhoto().getUrl())) {
                CommonUtils.setImageUtils(alarmActivator.getPhoto().getUrl(),
                        activatorAvatar,
                        R.drawable.ic_placeholder_avatar,
                        mPresenter.getHeader());
            }
            // The signed-in user is the activator. INVISIBLE hides the call and chat cards but
            // keeps their space, so the layout does not shift.
            if (mPresenter.getCurrentUserId().equals(String.valueOf(alarmActivator.getId()))) {
                cardPhone.setVisibility(View.INVISIBLE);
                cardChat.setVisibility(View.INVISIBLE);
            } else {
                // The phone button is dimmed to 20% alpha and disabled when no callable number
                // exists. This matches the check in showAlertPhoneNumbers, which shows nothing in
                // that case.
                if (UserDetailsUtils.noCallNumbersAvailable(alarmActivator.getPhones())) {
                    igIvActivatorPhone.setEnabled(false);
                    igIvActivatorPhone.setAlpha(0.2f);
                } else {
                    igIvActivatorPhone.setEnabled(true);
                    igIvActivatorPhone.setAlpha(1f);
                }

                // Chat is only dimmed when the presenter has a menu-visibility setting that turns
                // chat off; a null setting leaves the button as it is.
                if (mPresenter.getMenuVisibility() != null && !mPresenter.getMenuVisibility().isChat()) {
                    igIvActivatorChat.setEnabled(false);
                    igIvActivatorChat.setAlpha(0.2f);
                }
            }
            expandActivatorView.expand();
            //show or hide callforwarding
            if(alarm.getActivator().getCallForwarding() != null && !TextUtils.isEmpty(alarm.getActivator().getCallForwarding().getForwardTo())){
                igTvCallForwardedPhone.setText(alarm.getActivator().getCallForwarding().getForwardTo());
            }else{
                // The label and the number are hidden together, so a heading never shows without a
                // number.
                igTvCallForwarded.setVisibility(View.GONE);
                igTvCallForwardedPhone.setVisibility(View.GONE);
            }
            //show or hide location tracking
            if(CommonUtils.checkPermission(UserPermission.ALLOW_LOCATION_PROVIDER, alarm.getFlags())){
                expandLocationTracking.setVisibility(View.VISIBLE);
            }else{
                expandLocationTracking.setVisibility(View.GONE);
            }
            // Fills the location list from the location data that came with the alarm. Later
            // updates come through onRefreshLocationLog.
            updateLocationLogView(alarmActivator.getActivatorLocation());
        }
    }


    /**
     * Loads the same message into both the web view and the plain text view; updateLogDetail has
     * already chosen which of the two is visible. An empty or null message leaves both untouched.
     */
    private void setUpDescription(String message) {
        if (!TextUtils.isEmpty(message)) {
            // The description HTML renders with scripts off, while pages opened from its links
            // through openWebView run with them on.
            iGTvDescriptionWeb.getSettings().setJavaScriptEnabled(false);
            iGTvDescriptionWeb.setBackgroundColor(Color.TRANSPARENT);
            String htmlString = message;
            // A null base URL means relative links in the message have no base to resolve against.
            iGTvDescriptionWeb.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null);
            iGTvDesc.setText(message);

            // Make every link in the description open in a web view
            String[] links = TabAlarmDetailsFragment.extractLinks(htmlString);
            for (final String link : links) {
                // Each extracted link string becomes a clickable span in the plain text view.
                // Every lambda captures its own link, so each tap opens the URL that was tapped.
                ClickSpan.clickify(iGTvDesc, link, () -> openWebView(link));
            }
        }

    }


    /**
     * Opens a new full-screen dialog for one group. The dialog views are stored in fields so that
     * updateGroupUsersDialog, called later from refreshes, draws into the dialog opened most
     * recently.
     */
    private void showGroupUsersDialog(GroupCentricModel group) {
        if (getContext() == null) return;
        // The snapshot object is created once and reused. Clearing and refilling its map keeps the
        // same map that later refreshes update.
        if(initialGroupUsersForDialog == null) {
            initialGroupUsersForDialog = new GroupCentricModel();
            initialGroupUsersForDialog.users = new HashMap<>();
        } else
            initialGroupUsersForDialog.users.clear();

        // The users are copied rather than aliased, so clearing the snapshot on a later refresh
        // does not empty the caller's group model.
        initialGroupUsersForDialog.users.putAll(group.users);
        initialGroupUsersForDialog.groupID = group.groupID;
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_tab_group_users);
        Spinner statusSpinner = dialog.findViewById(R.id.userSpinner);
        List<String> list = new ArrayList<>();
        // Spinner positions map to statuses in onItemSelected below: 0 all, 1 NONE, 2 WORKING, 3
        // CONFIRM, any other REJECT. This list and the one in setUp must keep the same order.
        list.add(L.Companion.get(R.string.all));
        list.add(L.Companion.get(R.string.show_waiting));
        list.add(L.Companion.get(R.string.work));
        list.add(L.Companion.get(R.string.stop));
        list.add(L.Companion.get(R.string.skip));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, list);

        fullScreenDialogCloseBtn = dialog.findViewById(R.id.fullScreenDialogCloseBtn);
        dialogRecyclerview = dialog.findViewById(R.id.group_users_log_detail_rv);
        dialogTitle = dialog.findViewById(R.id.dialog_title);
        firstListElement = dialog.findViewById(R.id.log_users_header_container);

        fullScreenDialogCloseBtn.setOnClickListener(v -> dialog.dismiss());
        dialogTitle.setText(group.groupName);

        TextView title = dialog.findViewById(R.id.label_log_details);
        if (title != null)
            title.setText(L.Companion.get(R.string.show_users));

        ImageView refresh = dialog.findViewById(R.id.refresh_users_log_detail);
        if (refresh != null) {
            // The refresh passes true as its last argument, so the resulting updateDetailLogList
            // call redraws this dialog too. It sends the user-list filter, not reactionOfDialog.
            refresh.setOnClickListener(v ->
                    mPresenter.getPostLiveLog(episodeId, reactionForUserCentric, true));
        }



        if (statusSpinner != null) {
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            statusSpinner.setAdapter(dataAdapter);

            // A new spinner starts at position 0, so opening the dialog draws all users once the
            // first selection is reported.
            statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Timber.d("onItemSelected - position " + position);
                    if (initialGroupUsersForDialog == null)
                        return;

                    // For example, picking the third entry (position 2) sets WORKING's status, and
                    // only users with that reaction are drawn.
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
                    }

                    // Now apply the filter of the user
                    if (reactionOfDialog != -1)
                        updateGroupUsersDialog(mPresenter
                                .filterUsersForGroupUsersDialog(initialGroupUsersForDialog, reactionOfDialog));

                    else // Show all users of the current group.
                        updateGroupUsersDialog(initialGroupUsersForDialog);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        dialog.show();
    }

    /**
     * Opens a one-to-one chat with the activator. The chat members are built from the presenter's
     * profile data for the signed-in user and from alarmActivator for the other side.
     */
    @SuppressLint("SetTextI18n")
    public void gotoChatP2P() {
        if (this.alarmActivator == null) return;
        // Sorting the two ids makes the chat id the same whichever user opens it. Strings sort
        // lexicographically: ids 9 and 10 give "10","9", so the chat id is "P_10_9".
        String[] sorted = {String.valueOf(this.alarmActivator.getId()), mPresenter.getCurrentUserId()};
        Arrays.sort(sorted);
        ArrayList<User> chatMembers = new ArrayList<>();
        User creator = new User(mPresenter.getCurrentUserId());
        creator.setFirstName(mPresenter.getFirstName());
        creator.setLastName(mPresenter.getLastName());
        creator.setPhoto(mPresenter.getCurrentUserProfilePicUrl());
        creator.setStorage(true);
        chatMembers.add(creator);

        User activator = new User(String.valueOf(this.alarmActivator.getId()));
        activator.setFirstName(this.alarmActivator.getFirstName());
        activator.setLastName(this.alarmActivator.getLastName());
        activator.setPhoto(this.alarmActivator.getPhoto());
        activator.setStorage(true);
        chatMembers.add(activator);

        String chatId = "P_" + TextUtils.join("_", sorted);
        Intent intent = ChatDetailActivity.getStartIntent(getContext(),
                chatId,
                activator.getName(),
                mPresenter.getCurrentUserId(),
                3,
                chatMembers);
        requireActivity().startActivity(intent);
    }

    @Override
    protected void initLocalization() {
        // Tells the presenter first, then sets every fixed label from the localization table.
        mPresenter.onViewInitialized();
        expandActivatorView.setTitle(L.Companion.get(R.string.activator));
        igTvEpisode.setText(L.Companion.get(R.string.Event));
        igTvActivated.setText(L.Companion.get(R.string.started_at)+":");
        igTvOverview.setText(L.Companion.get(R.string.overview));
        igTvRunningTimeTitle.setText(L.Companion.get(R.string.running_time));
        igTvCallForwarded.setText(L.Companion.get(R.string.call_forwarded));
        expandLocationTracking.setTitle(L.Companion.get(R.string.trackingTitle));
        expandDetailLogView.setTitle(L.Companion.get(R.string.user_log));
        expandGroupCentricView.setTitle(L.Companion.get(R.string.group_log));
        showUserTxt.setText(L.Companion.get(R.string.show_users));
    }




    @OnClick(R.id.ig_iv_activator_phone)
    void onCallPhoneClick(View v){
        showAlertPhoneNumbers();
    }


    @OnClick(R.id.ig_iv_activator_chat)
    void onChatClick(View v){
        gotoChatP2P();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        // Reads the id back when the fragment is recreated from its arguments, where newInstance's
        // field assignment is gone.
        if (getArguments() != null && getArguments().containsKey("episode_id")) {
            episodeId = getArguments().getString("episode_id");
        }
        View view = inflater.inflate(R.layout.fragment_tab_post_log_detail, container, false);
        // Views must be bound before anything is injected or the presenter is attached, since the
        // presenter calls back into these views.
        setUnBinder(ButterKnife.bind(this, view));
        final ApplicationComponent applicationComponent = getApplicationComponent();
        // Without a component, nothing is injected and the presenter is never attached; onDestroy
        // checks for that null.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null)
            mPresenter.onDetach();
        super.onDestroy();
    }


    @Override
    public void onFeatureView(String featureName) {
        expandMessageView.setTitle(featureName);
    }
    /**
     * Group refresh always asks for every reaction (-1), whatever the user-list filter is.
     */
    @OnClick(R.id.ig_rl_panic_header_view_group_centric_view)
    void onRefreshGroupCentric() {
        mPresenter.getPostLiveLog(this.episodeId, -1, false);
    }

    /**
     * User-log refresh keeps the current spinner filter.
     */
    @OnClick(R.id.ig_rl_panic_header_view_detail_log)
    void onRefreshLiveLog(View v) {
        mPresenter.getPostLiveLog(this.episodeId, reactionForUserCentric, false);
    }

    @OnClick(R.id.ig_rl_phone_header_view_location_log)
    void onRefreshLocationLog(){
        mPresenter.getLocationLog(this.episodeId);
    }

    @Override
    public void saveInitialLogs(final AlarmDetailLiveLog alarmDetailLiveLog) {
        if (mInitialUserCentricLog == null)
            mInitialUserCentricLog = alarmDetailLiveLog;
    }

    /**
     * setInformation reads this value, so the started-at time appears only if this runs before
     * updateLogDetail.
     */
    public void setLog(Log log){
        this.log = log;
    }

    @Override
    protected void setUp(View view) {
        Timber.d("setUp");
        mLayoutManagerLive.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManagerLocation.setOrientation(LinearLayoutManager.VERTICAL);

        if(igRvLocationLog != null) {
            igRvLocationLog.setLayoutManager(mLayoutManagerLocation);
            igRvLocationLog.setItemAnimator(new DefaultItemAnimator());
        }
        // Relayouts the location list when the section opens or closes, since its content height
        // changes.
        expandLocationTracking.setOnExpandedListener((expandableView, isExpanded) -> {
            igRvLocationLog.requestLayout();
        });
        setupAdapter();

        // Starts loading the episode; the results arrive through the view methods below.
        mPresenter.onViewPrepared(this.episodeId);
        igTvEpisode.setTypeface(igTvEpisode.getTypeface(), Typeface.BOLD);
        igTvActivated.setTypeface(igTvActivated.getTypeface(), Typeface.BOLD);
        igTvOverview.setTypeface(igTvOverview.getTypeface(), Typeface.BOLD);
        igTvRunningTimeTitle.setTypeface(igTvRunningTimeTitle.getTypeface(), Typeface.BOLD);
        expandActivatorView.setTitleTypeface(Typeface.BOLD);
        expandLocationTracking.setTitleTypeface(Typeface.BOLD);
        expandDetailLogView.setTitleTypeface(Typeface.BOLD);
        expandGroupCentricView.setTitleTypeface(Typeface.BOLD);
        expandMessageView.setTitleTypeface(Typeface.BOLD);

        // Set up Spinner

        List<String> list = new ArrayList<>();
        list.add(L.Companion.get(R.string.all));
        list.add(L.Companion.get(R.string.show_waiting));
        list.add(L.Companion.get(R.string.work));
        list.add(L.Companion.get(R.string.stop));
        list.add(L.Companion.get(R.string.skip));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        userSpinnerForUserCentric.setAdapter(dataAdapter);
        userSpinnerForUserCentric.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Timber.d("onItemSelected - position " + position);
                // Selections made before any live log has arrived are ignored, so the spinner's
                // first report before data loads draws nothing.
                if (mInitialUserCentricLog == null)
                    return;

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

                }
                // Now apply the filter of the user
                if (reactionForUserCentric != -1)
                    updateDetailLogList(mPresenter.filterUsers(mInitialUserCentricLog, reactionForUserCentric), false);
                else // Show all users.
                    updateDetailLogList(mInitialUserCentricLog, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void setupAdapter(){
        Timber.d("setupAdapter");
        if(igRvLocationLog != null) {
            igRvLocationLog.setAdapter(locationLogAdapter);
        }
    }

    /**
     * Lists the activator's callable numbers and dials the one tapped. It does nothing when the
     * activator is unknown, has no phones, or none of them can be called.
     */
    public void showAlertPhoneNumbers() {
        if (alarmActivator != null
                && alarmActivator.getPhones() != null
                && !alarmActivator.getPhones().isEmpty()) {
            List<String> callNumbers = UserDetailsUtils.getCallNumbers(alarmActivator.getPhones());
            if (!callNumbers.isEmpty()) { // Only offer the dialog when there are callable numbers
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogStyled);
                builder.setCancelable(true);
                // The title text is joined directly to the first name, so any separator must be
                // part of the localized string.
                builder.setTitle(L.Companion.get(R.string.select_number_to_call) + alarmActivator.getFirstName() + " " + alarmActivator.getLastName());

                // Redaction only changes the labels shown. The index of the tapped row is looked
                // up in the unredacted callNumbers, so tapping row 1 dials callNumbers.get(1) in
                // full.
                List<String> dataSource = mPresenter.isPhoneRedactionEnabled()? ExtensionsKt.redactPhoneNumbers(callNumbers) : callNumbers;
                builder.setItems(dataSource.toArray(new CharSequence[callNumbers.size()]), (dialog, pos) -> {
                    final String phoneNumber = callNumbers.get(pos);
                    CommonUtils.requestCallPhonePermission(getActivity(), phoneNumber);
                    dialog.dismiss();
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                // The title view is looked up after show(), when the dialog's views exist, and is
                // null-checked.
                TextView txtView = alertDialog.findViewById(R.id.alertTitle);
                if (txtView != null) txtView.setTypeface(null, Typeface.BOLD);
            }
        }
    }

    @Override
    public void updateDetailLogList(AlarmDetailLiveLog liveLog, boolean isGroupSelected) {
        Timber.d("updateDetailLogList");
        if (mInitialUserCentricLog == null) {
            mInitialUserCentricLog = liveLog;
        }

        // A non-null empty user list hides both containers and returns, even when equipments
        // exist. A null user list with equipments still shows the section with an empty adapter.
        if (liveLog.getUsers() != null && liveLog.getUsers().isEmpty()) {
            llContainer.setVisibility(View.GONE);
            llTop.setVisibility(View.GONE);
            return;
        } else if ((liveLog.getUsers() == null || liveLog.getUsers().isEmpty())
                && (liveLog.getEquipments() == null || liveLog.getEquipments().isEmpty())) {
            llContainer.setVisibility(View.GONE);
            llTop.setVisibility(View.GONE);
        } else {
            llContainer.setVisibility(View.VISIBLE);
            llTop.setVisibility(View.VISIBLE);
            if(liveLog.getUsers() != null && !liveLog.getUsers().isEmpty()){
                //add isPhoneReduction to liveLog
                for (LiveLogUser user: liveLog.getUsers()) {
                    Timber.d("isPhoneReduction: %s", mPresenter.isPhoneRedactionEnabled());
                    user.setUser(true);
                    user.setMaskPhone(mPresenter.isPhoneRedactionEnabled());
                }
            }
            // A new adapter and layout manager are made on every call, so the list always shows
            // exactly this log.
            LogUserAdapter mLogListAdapter = new LogUserAdapter(liveLog.getUsers() != null ? liveLog.getUsers() : new ArrayList<>());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(llLiveLog.getContext());
            logRecyclerView.setLayoutManager(mLayoutManager);
            logRecyclerView.setAdapter(mLogListAdapter);
            // Only refreshes started from the group dialog redraw it here. They filter
            // initialGroupUsersForDialog, not the users in this liveLog; updateGroupCentricLog
            // then redraws it from its group's refreshed users.
            if (isGroupSelected) {
                if (reactionOfDialog != -1)
                    updateGroupUsersDialog(
                            mPresenter.filterUsersForGroupUsersDialog(initialGroupUsersForDialog, reactionOfDialog));
                else updateGroupUsersDialog(initialGroupUsersForDialog);
            }
        }
    }

    @Override
    public void updateGroupCentricLog(GroupCentricListModel groupCentricListModel) {
        Timber.d("updateGroupCentricLog");
        // A tap on a group row passes its id; the first group with that id opens the dialog, and
        // an id with no match does nothing.
        GroupCentricAdapter groupCentricAdapter = new GroupCentricAdapter(groupCentricListModel, (id, name) -> {
            for (GroupCentricModel model : groupCentricListModel.groupList) {
                if (model.groupID == id) {
                    showGroupUsersDialog(model);
                    break;
                }
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(item_group_centric_detail.getContext());
        item_group_centric_detail.setLayoutManager(mLayoutManager);

        Drawable divider = ContextCompat.getDrawable(item_group_centric_detail.getContext(), R.drawable.divider_list_item_status);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(item_group_centric_detail.getContext(), DividerItemDecoration.VERTICAL);
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider);
        }
        item_group_centric_detail.setAdapter(groupCentricAdapter);

        // The group users dialog takes its group's refreshed users and is redrawn from them.
        for (GroupCentricModel model : groupCentricListModel.groupList) {
            // The match is by group id, so a dialog opened earlier gets its group's new users. The
            // filter in reactionOfDialog is applied again, so the chosen view is kept.
            if (initialGroupUsersForDialog != null && model.groupID.equals(initialGroupUsersForDialog.groupID)) {
                initialGroupUsersForDialog.users.clear();
                initialGroupUsersForDialog.users.putAll(model.users);
                if (reactionOfDialog != -1)
                    updateGroupUsersDialog(
                            mPresenter.filterUsersForGroupUsersDialog(initialGroupUsersForDialog, reactionOfDialog));
                else updateGroupUsersDialog(initialGroupUsersForDialog);
            }
        }
    }

    /*
     * Shows the users of the selected group in the group users dialog.
     */
    public void updateGroupUsersDialog(GroupCentricModel liveLog) {
        // A non-empty map rebuilds the dialog list from the map's values, whose order comes from
        // the map and not from any sort. An empty or null map hides the list header.
        Timber.d("updateGroupUsersDialog");
        if (liveLog.users != null && liveLog.users.isEmpty()) {

            firstListElement.setVisibility(View.GONE);
            return;
        } else if (liveLog.users != null) {

            firstListElement.setVisibility(View.VISIBLE);
            ArrayList<LiveLogUser> filteredUsers = new ArrayList<>(liveLog.users.values());
            LogUserAdapter adapter = new LogUserAdapter(filteredUsers);
            LinearLayoutManager lm = new LinearLayoutManager(getActivity());
            dialogRecyclerview.setLayoutManager(lm);
            dialogRecyclerview.setAdapter(adapter);
        } else firstListElement.setVisibility(View.GONE);
    }

    @Override
    public void updateLocationLogView(ActivatorLocation activatorLocation) {
        // Builds one flat list with a header row before each non-empty source, in the order GPS,
        // CMX, BLE. For example, 2 GPS entries and 1 BLE entry give: GPS header, two GPS rows, BLE
        // header, one BLE row. A null location leaves the current list as it is.
        if(activatorLocation != null){
            List<ActivatorLog> list = new ArrayList<>();
            if (activatorLocation.getGps() != null && !activatorLocation.getGps().isEmpty()) {
                list.add(new ActivatorLog(L.Companion.get(R.string.gps)));
                list.addAll(activatorLocation.getGps());
            }
            if (activatorLocation.getCmxes() != null && !activatorLocation.getCmxes().isEmpty()) {
                list.add(new ActivatorLog(L.Companion.get(R.string.cmx)));
                list.addAll(activatorLocation.getCmxes());
            }
            if (activatorLocation.getBles() != null && !activatorLocation.getBles().isEmpty()) {
                list.add(new ActivatorLog(L.Companion.get(R.string.ble)));
                list.addAll(activatorLocation.getBles());
            }
            // The adapter is cleared before the new list is set, so repeated updates do not add to
            // the old rows.
            locationLogAdapter.clear();
            locationLogAdapter.setList(list);
        }
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void updateLogDetail(ActiveAlarmDetail alarm) {
        Timber.d("updateLogDetail");
        // Each set list publishes its ids when non-empty; otherwise a detach signal is published
        // on that set's subject.
        if (!alarm.getDocumentSetIds().isEmpty())
            RxBus.publish(RxBus.SUBJECT_DOCUMENT_SET_IDS, alarm.getDocumentSetIds());
        else // no document sets
            RxBus.publish(RxBus.SUBJECT_DETAIL_DETACH_DOCUMENT, true);

        if (!alarm.getChecklistSetIds().isEmpty())
            RxBus.publish(RxBus.SUBJECT_CHECKLIST_SET_IDS, alarm.getChecklistSetIds());
        else // no checklist sets
            RxBus.publish(RxBus.SUBJECT_DETAIL_DETACH_CHECKLIST, true);

        RxBus.publish(RxBus.SUBJECT_EVENT_CHAT_ID, alarm.getEventId());
        List<SliderFeedbackEntity> feedbackEntities = new ArrayList<>();
        List<Pair<String, Float>> barValueList = new ArrayList<>();
        Pair<String, Float> barValue;
        if (alarm.getReactionSummary() != null) {
            // The fixed chart uses the summary's skip, stop and work percentages for the outer,
            // middle and inner rings.
            SliderFeedbackEntity sliderFeedbackEntity = new SliderFeedbackEntity();
            sliderFeedbackEntity.setOuter(new DiagramEntity(alarm.getReactionSummary().getSkipPercent(), L.Companion.get(R.string.skip), ContextCompat.getColor(getContext(), R.color.colorBlue7)));
            sliderFeedbackEntity.setMiddle(new DiagramEntity(alarm.getReactionSummary().getStopPercent(), L.Companion.get(R.string.stop), ContextCompat.getColor(getContext(), R.color.colorGreen4)));
            sliderFeedbackEntity.setInner(new DiagramEntity(alarm.getReactionSummary().getWorkPercent(), L.Companion.get(R.string.work), ContextCompat.getColor(getContext(), R.color.colorOrange4)));
            feedbackEntities.add(sliderFeedbackEntity);
            if (alarm.getReactionSummary() != null && !alarm.getReactionSummary().getActivities().isEmpty()) {
                SliderFeedbackEntity customFeedbackEntity = new SliderFeedbackEntity();

                int totalCount = 0;
                for (ReactionSummary.Activity item : alarm.getReactionSummary().getActivities()) {
                    totalCount += item.getActivityCount();
                }

                // Each activity's share is its count over the sum of all counts: counts 3 and 1
                // give 75.0 and 25.0. The first three activities take the outer, middle and inner
                // slots; each later one overwrites the latest slot, so the last activity ends up
                // there.
                for (int i = 0; i < alarm.getReactionSummary().getActivities().size(); i++) {
                    ReactionSummary.Activity activity = alarm.getReactionSummary().getActivities().get(i);
                    int color;
                    // Only REJECT (red) and CONFIRM (green) differ; WORKING, RESTART and any other
                    // reaction are all orange.
                    if (activity.getReaction() == Reaction.WORKING.getStatus()) {
                        color = ContextCompat.getColor(getContext(), R.color.colorOrange4);
                    } else if (activity.getReaction() == Reaction.REJECT.getStatus()) {
                        color = ContextCompat.getColor(getContext(), R.color.colorRed4);
                    } else if (activity.getReaction() == Reaction.CONFIRM.getStatus()) {
                        color = ContextCompat.getColor(getContext(), R.color.colorGreen4);
                    } else if (activity.getReaction() == Reaction.RESTART.getStatus()) {
                        color = ContextCompat.getColor(getContext(), R.color.colorOrange4);
                    } else {
                        color = ContextCompat.getColor(getContext(), R.color.colorOrange4);
                    }

                    float value = activity.getActivityCount() * 100.0f / totalCount;
                    DiagramEntity diagramEntity = new DiagramEntity(value, activity.getName(), color);

                    barValue = new Pair<>(activity.getName(), value);
                    barValueList.add(barValue);

                    if (i == 0) {
                        customFeedbackEntity.setOuter(diagramEntity);
                    } else if (i == 1) {
                        customFeedbackEntity.setMiddle(diagramEntity);
                    } else if (i == 2) {
                        customFeedbackEntity.setInner(diagramEntity);
                    } else {
                        customFeedbackEntity.setLatest(diagramEntity);
                    }
                }
                feedbackEntities.add(customFeedbackEntity);
            }
        }



        // When the alarm allows live logs, both log panels are shown with listeners that load data
        // on expand; otherwise both are hidden.
        if(alarm.isAllowLiveLog()) {
            expandDetailLogView.setVisibility(View.VISIBLE);
            expandDetailLogView.setOnExpandedListener((view, isExpanded) -> {
                Timber.e("setOnExpandedListener - isExpanded - %s", isExpanded);
                if (isExpanded) {
                    // The user panel asks for the log again on every expand, keeping the current
                    // filter.
                    mPresenter.getPostLiveLog(episodeId, reactionForUserCentric, false);
                }
            });
            expandGroupCentricView.setVisibility(View.VISIBLE);
            expandGroupCentricView.setOnExpandedListener((view, isExpanded) -> {
                Timber.e("setOnExpandedListener - isExpanded - %s", isExpanded);
                // The group panel requests only while no live log has arrived yet, so opening it
                // after the user panel has loaded sends no new request.
                if (isExpanded && mInitialUserCentricLog == null) {
                    mPresenter.getPostLiveLog(episodeId, reactionForUserCentric, false);
                }
            });
        }else{
            expandDetailLogView.setVisibility(View.GONE);
            expandGroupCentricView.setVisibility(View.GONE);
        }

        // Runs before the message setup, so the activator card is filled even when the message is
        // empty.
        setInformation(alarm);
        EpisodeSetting episodeSetting = alarm.getSettings();
        // With no settings, the two description views keep the visibility they had before.
        if(episodeSetting != null) {
            // "1": the message is HTML and is shown in the web view
            if (episodeSetting.getNotificationContentType() != null
                    && episodeSetting.getNotificationContentType().equals("1")) {
                iGTvDesc.setVisibility(View.GONE);
                iGTvDescriptionWeb.setVisibility(View.VISIBLE);
            } else {
                iGTvDesc.setVisibility(View.VISIBLE);
                iGTvDescriptionWeb.setVisibility(View.GONE);
            }
        }

        setUpDescription(alarm.getMessage());
    }

    @Override
    public void updateLogDetailError() {
        RxBus.publish(RxBus.SUBJECT_DETAIL_LOG_ERROR, true);
    }
}
