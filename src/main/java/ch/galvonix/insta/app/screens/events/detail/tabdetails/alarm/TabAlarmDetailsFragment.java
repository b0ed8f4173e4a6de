/*
 * Shows the detail tab for either a plain event or an active alarm episode, depending on which of
 * eventId or episodeId was set before the view was built. setUp asks the presenter for the detail,
 * from the network when connected and from cache otherwise. The presenter answers through the
 * TabDetailsMvpView callbacks, which fill expandable sections, an instruction slider and log
 * lists, and republish results on RxBus for sibling screens. The instructions list is shared
 * state: setSlider rebuilds it, the view pager and location log adapter read it, and a click on a
 * BLE log entry searches it to jump to the matching slide.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails.alarm;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

import ch.galvonix.insta.R;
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
import ch.galvonix.insta.app.data.network.model.entity.EpisodeSetting;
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
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LocationLogAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LogUserAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.instruction.InstructionDetailDialog;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.ClickSpan;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * View half of the tab-detail MVP pair. The injected presenter is attached in onCreateView and
 * detached in onDestroyView, and the class calls back into it for data, filtering, caching and
 * user settings.
 */
public class TabAlarmDetailsFragment extends BaseFragment implements TabDetailsMvpView {

    /**
     * Largest movement in pixels, on either axis, between finger down and finger up that still
     * counts as a tap on the pager. A move of 30 right and 60 down is not a tap, because 60
     * exceeds 50.
     */
    static final int CLICK_ACTION_THRESHOLD = 50;

    @BindView(R.id.inner_alarm_live_log_recyclerview)
    RecyclerView logRecyclerView;
    /**
     * Bound as optional, so the inflated layout may lack this list. setUp and setupAdapter check
     * it for null before using it.
     */
    @BindView(R.id.inner_location_tracking_ig_rvLog)
    @Nullable
    RecyclerView igRvLog;
    @BindView(R.id.fragment_tab_detail_ig_viewpager)
    IGViewPager igViewpager;
    @BindView(R.id.group_centric_detail)
    RecyclerView item_group_centric_detail;
    @BindView(R.id.fragment_tab_detail_cl_instruction)
    ConstraintLayout clInstruction;
    @BindView(R.id.inner_alarm_live_log_ll_top)
    RelativeLayout llTop;
    @BindView(R.id.inner_alarm_live_log_ll_container)
    LinearLayout llContainer;
    @BindView(R.id.fragment_tab_detail_indicator)
    LinearLayout indicator;
    @BindView(R.id.fragment_tab_detail_llActivator)
    LinearLayout llActivator;
    @BindView(R.id.inner_alarm_live_log_ll_live_log)
    LinearLayout llLiveLog;
    @BindView(R.id.fragment_tab_detail_nested_scroll_container)
    NestedScrollView nestedScrollContainer;
    @BindView(R.id.fragment_tab_detail_igIvActivatorAvatar)
    IGRectCornerImageView igIvActivatorAvatar;
    @BindView(R.id.fragment_tab_detail_igTvActivatorName)
    IGTextView igTvActivatorName;
    @BindView(R.id.inner_alarm_ig_tv_status)
    IGTextView igTvStatus;
    @BindView(R.id.fragment_tab_detail_igTvOnline)
    IGTextView igTvOnline;
    @BindView(R.id.fragment_tab_detail_igIvChat)
    IGImageView igIvChat;
    @BindView(R.id.fragment_tab_detail_cardChat)
    CardView cardChat;
    @BindView(R.id.fragment_tab_detail_igIvPhone)
    IGImageView igIvPhone;
    @BindView(R.id.fragment_tab_detail_cardPhone)
    CardView cardPhone;
    @BindView(R.id.fragment_tab_detail_ig_ex_activator)
    IGExpandableView igExActivator;
    @BindView(R.id.fragment_tab_detail_ig_ex_location_tracking)
    IGExpandableView igExLocationTracking;
    @BindView(R.id.user_centric_view_expandable_view)
    IGExpandableView userCentricViewExpandableView;
    @BindView(R.id.group_centric_view_expandable_view)
    IGExpandableView groupCentricViewExpandableView;
    @BindView(R.id.userSpinner)
    Spinner userSpinnerForUserCentric;
    @BindView(R.id.fragment_tab_detail_ig_ex_desc)
    IGExpandableView igExDesc;
    @BindView(R.id.inner_alarm_description_IGTv_desc)
    TextView iGTvDescription;
    @BindView(R.id.inner_alarm_description_IGTv_desc_web)
    WebView iGTvDescriptionWeb;
    @BindView(R.id.inner_alarm_pgb_status)
    ProgressBar pgbStatus;
    @BindView(R.id.fragment_tab_detail_tvEpisodeIdTitle)
    IGTextView tvEpisodeIdTitle;
    @BindView(R.id.fragment_tab_detail_tvEpisodeId)
    IGTextView tvEpisodeId;
    @BindView(R.id.fragment_tab_detail_tvEpisodeStatusTitle)
    IGTextView tvEpisodeStatusTitle;
    @BindView(R.id.fragment_tab_detail_tvEpisodeStatus)
    IGTextView tvEpisodeStatus;
    @BindView(R.id.fragment_tab_detail_tvActivatedTitle)
    IGTextView tvActivatedTitle;
    @BindView(R.id.fragment_tab_detail_tvActivated)
    IGTextView tvActivated;
    @BindView(R.id.fragment_tab_detail_tvCallForwardedTitle)
    IGTextView tvCallForwardedTitle;
    @BindView(R.id.fragment_tab_detail_tvCallForwarded)
    IGTextView tvCallForwarded;
    @BindView(R.id.show_user_txt)
    TextView showUserTxt;
    /**
     * Not bound by ButterKnife. onCreateView looks it up in the hosting activity's toolbar,
     * outside landscape, and setTitleActionBar writes to it.
     */
    IGTextView igTvTitle;
    @Inject
    LiveLogAdapter liveLogAdapter;
    @Inject
    LocationLogAdapter locationLogAdapter;
    /**
     * Two managers are injected because a LinearLayoutManager can serve only one RecyclerView at a
     * time. setUp makes both vertical and attaches the location one to igRvLog.
     */
    @Inject
    LinearLayoutManager mLayoutManagerLocation;
    @Inject
    LinearLayoutManager mLayoutManagerLive;
    @Inject
    TabDetailsMvpPresenter<TabDetailsMvpView> mPresenter;


    public static final String TAG = "TabAlarmDetailsFragment";
    /**
     * Slides for the instruction pager, kept in the same order as the pager pages. That is why
     * handleClickBle can pass a list index straight to setCurrentItem. The list is cleared and
     * refilled in place by setSlider, so the adapters holding it see the new contents.
     */
    private final List<SliderEntity> instructions = new ArrayList<>();
    /**
     * episodeId and eventId pick the mode. Whichever is non-null decides, and because every branch
     * checks eventId first, event mode wins if both are set.
     */
    private String episodeId;
    private String eventId;
    private String episodeName;
    /**
     * Cached so that onCreateView inflates and binds the layout once and returns the same view if
     * it is asked again.
     */
    private View view;
    private EventDetail mEventDetail;
    /**
     * -1 means no reaction filter; any other value is a Reaction status code. It is sent with
     * every live log request and chosen through the user-centric spinner in setUp.
     */
    int reactionForUserCentric = -1;
    /**
     * Same encoding as reactionForUserCentric, but for the group users dialog spinner.
     */
    private int reactionOfDialog = -1;
    /**
     * These dialog views are looked up again each time showGroupUsersDialog opens a dialog.
     * updateGroupUsersDialog writes to them, so it can only run after a dialog has been shown.
     */
    private ImageButton fullScreenDialogCloseBtn;
    private RecyclerView dialogRecyclerview;
    /**
     * First user-centric live log received, kept unfiltered. Spinner filters always start from it,
     * so picking a second reaction does not filter an already filtered list. It is set only while
     * still null, by setLiveLog or saveInitialLogs.
     */
    private AlarmDetailLiveLog mInitialUserCentricLog;
    /**
     * Copy of the users map of the group whose dialog is open. It is reused between dialogs,
     * cleared and refilled, and is the unfiltered source for the dialog's reaction filter.
     */
    private GroupCentricModel initialGroupUsersForDialog;
    private TextView dialogTitle;
    private LinearLayout firstListElement;
    /**
     * Activator of the alarm, set by setInformation when the detail has one. It stays null in
     * event mode; gotoChatP2P and showAlertPhoneNumbers return early in that case, and
     * showInstruction sends an empty name.
     */
    private AlarmActivator alarmActivator;

    public TabAlarmDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Receives the loaded detail. It stores the detail for showInstruction and announces
     * completion before branching on mode. Alarm mode casts to ActiveAlarmDetail, so the detail
     * must be of that subtype or the cast throws ClassCastException. Document and checklist set
     * ids are published in both modes.
     */
    @Override
    public void updateLiveLogView(EventDetail eventDetail) {
        mEventDetail = eventDetail;
        RxBus.publish(RxBus.SUBJECT_GET_EVENT_DETAIL_FINISHED, eventDetail);
        if (eventId != null) {
            setUpDescription(eventDetail.getDescription());
            setSlider(eventDetail);
            igExDesc.expand();
            RxBus.publish(RxBus.SUBJECT_EVENT_CHAT_ID, eventId);
        } else if (episodeId != null) {
            setInformation(eventDetail);
            igExDesc.expand();
            ActiveAlarmDetail activeAlarmDetail = (ActiveAlarmDetail) eventDetail;
            EpisodeSetting episodeSetting = activeAlarmDetail.getSettings();
            if (episodeSetting != null) {
                // A content type of "1" renders the message in the WebView and hides the plain
                // text view. Any other value, including null, does the reverse. When settings are
                // null, both views keep their current visibility.
                if (episodeSetting.getNotificationContentType() != null && episodeSetting.getNotificationContentType().equals("1")) {
                    iGTvDescription.setVisibility(View.GONE);
                    iGTvDescriptionWeb.setVisibility(View.VISIBLE);
                } else {
                    iGTvDescription.setVisibility(View.VISIBLE);
                    iGTvDescriptionWeb.setVisibility(View.GONE);
                }
            }

            // In alarm mode the message, not the description, fills the description area.
            // setUpDescription writes it into both views, so whichever one is visible shows it.
            setUpDescription(eventDetail.getMessage());
            setSlider(eventDetail);
            // The user and group live log sections appear only when the alarm allows live logs.
            // Each expand listener requests the live log with isGroupCentric set to false when its
            // section opens.
            if (activeAlarmDetail.isAllowLiveLog()) {
                userCentricViewExpandableView.setVisibility(View.VISIBLE);
                userCentricViewExpandableView.setOnExpandedListener((expandableView, expanded) -> {
                    if (expanded) {
                        getLiveLog(false);
                    }
                });
                groupCentricViewExpandableView.setVisibility(View.VISIBLE);
                groupCentricViewExpandableView.setOnExpandedListener((expandableView, expanded) -> {
                    if (expanded) {
                        getLiveLog(false);
                    }
                });
            } else {
                userCentricViewExpandableView.setVisibility(View.GONE);
                groupCentricViewExpandableView.setVisibility(View.GONE);
            }
            // Alarm mode publishes the whole detail for action handling, and the event id read
            // from the detail as the chat id. Event mode publishes the fragment's own eventId
            // instead.
            RxBus.publish(RxBus.SUBJECT_ACTIVE_ALARM_ACTION, eventDetail);
            RxBus.publish(RxBus.SUBJECT_EVENT_CHAT_ID, eventDetail.getEventId());
        }
        if (eventDetail.getDocumentSetIds() != null) {
            RxBus.publish(RxBus.SUBJECT_DOCUMENT_SET_IDS, eventDetail.getDocumentSetIds());
        }
        if (eventDetail.getChecklistSetIds() != null) {
            RxBus.publish(RxBus.SUBJECT_CHECKLIST_SET_IDS, eventDetail.getChecklistSetIds());
        }
    }

    @Override
    public void updateLiveLogView(AlarmDetailLiveLog liveLog, boolean isActivator) {
        Timber.d("updateLiveLogView");
        if (liveLog != null) {
            llContainer.setVisibility(View.VISIBLE);
            setLiveLog(liveLog);
        }
    }

    public static String[] extractLinks(String text) {
        List<String> links = new ArrayList<>();
        Pattern pattern = Patterns.WEB_URL;
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            Timber.d("URL extracted: " + url);

            links.add(url);
        }
        return links.toArray(new String[links.size()]);
    }

    /**
     * Event mode wins when both ids are set. The connection check picks the API loader or the
     * cache loader, and onViewInitialized is told true for alarm mode and false for event mode. If
     * neither id is set, nothing is requested.
     */
    private void getDetailPresenter() {
        Timber.d("getDetailPresenter");
        if (eventId != null) {
            if (isNetworkConnected()) mPresenter.onGetEventDetailAPI(eventId);
            else mPresenter.onGetEventDetailCache(eventId);
            mPresenter.onViewInitialized(false);

        } else if (episodeId != null) {
            if (isNetworkConnected()) mPresenter.onGetAlarmDetailAPI(episodeId);
            else mPresenter.onGetAlarmDetailCache(episodeId);
            mPresenter.onViewInitialized(true);
        }
    }

    /**
     * Passes the current user-centric reaction filter, even for the group-centric request. It does
     * nothing in event mode, where episodeId is null.
     */
    private void getLiveLog(boolean isGroupCentric) {
        Timber.d("getLiveLog");
        if (episodeId != null) {
            mPresenter.getAlarmDetailLiveLog(episodeId, reactionForUserCentric, isGroupCentric);
        }
    }

    private void getLocationLog() {
        Timber.d("getLocationLog");
        if (episodeId != null) mPresenter.getAlarmDetailLocationLog(episodeId);
    }

    /**
     * Handles a tap on a location log row. Only ActivatorBLE rows act. Header rows built in
     * updateLocationLogView are plain ActivatorLog objects, and GPS or CMX rows fail the
     * instanceof test, so they are ignored.
     */
    private void handleClickBle(int position) {
        ActivatorLog activatorLogBle = locationLogAdapter.getItem(position);
        if (activatorLogBle instanceof ActivatorBLE) {
            String selectedIdBle = ((ActivatorBLE) activatorLogBle).getData().getId();
            // Slides are searched in order, and the beacons of each slide's image data are
            // compared by id. The first slide holding a matching beacon wins: if beacon "b7" sits
            // in slide index 2, the pager is rebuilt from the current instructions, moved to page
            // 2, and the scroll view returns to the top.
            if (!instructions.isEmpty()) {
                for (int j = 0; j < instructions.size(); j++) {
                    if (instructions.get(j).getImage() != null && instructions.get(j).getImage().getData() != null) {
                        List<Beacon> beaconList = instructions.get(j).getImage().getData();
                        if (!beaconList.isEmpty()) {
                            for (Beacon b : beaconList) {
                                if (b.getId().equals(selectedIdBle)) {
                                    setImageViewpager();
                                    igViewpager.setCurrentItem(j);
                                    nestedScrollContainer.smoothScrollTo(0, 0);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores hideActivator under a key read from the kw_is_event string resource. onCreateView
     * reads the same key to hide or show the activator section, and the Context is needed only to
     * resolve that key.
     */
    public static TabAlarmDetailsFragment newInstance(Context context, boolean hideActivator) {
        Bundle args = new Bundle();
        args.putBoolean(context.getString(R.string.kw_is_event), hideActivator);
        TabAlarmDetailsFragment fragment = new TabAlarmDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens a full-screen dialog holding a WebView with JavaScript on. Setting a WebViewClient
     * keeps link navigation inside this WebView instead of passing it to another app. The close
     * button dismisses the dialog.
     */
    private void openWebView(String url) {
        final Dialog d = new Dialog(requireContext(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        d.setContentView(getLayoutInflater().inflate(R.layout.dialog_full_screen_web_view, null));

        WebView webView = d.findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        d.findViewById(R.id.closeWebView).setOnClickListener(v -> d.dismiss());
        d.show();
    }


    /**
     * Needs alarmActivator to be non-null; setInformation assigns it just before calling here.
     * When the activator is the current user, both contact buttons are hidden but keep their
     * layout space. Otherwise the phone button is enabled only if a callable number exists, and is
     * dimmed to 0.2 alpha when it is not.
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
                igIvPhone.setAlpha(1f);
            }
            // The chat button is disabled only when menu visibility settings exist and deny chat.
            // Nothing here re-enables it.
            if (mPresenter.getMenuVisibility() != null && !mPresenter.getMenuVisibility().isChat()) {
                igIvChat.setEnabled(false);
                igIvChat.setAlpha(0.2f);
            }
        }
    }

    /**
     * Builds a fresh adapter over the shared instructions list on each call. The activator's full
     * name becomes the slide caption only when both first and last name are non-empty. The
     * indicator gets one dot per slide.
     */
    private void setImageViewpager() {
        clInstruction.setVisibility(View.VISIBLE);
        InnerFragmentAdapter innerFragmentAdapter = new InnerFragmentAdapter(requireActivity().getSupportFragmentManager(), instructions);
        if (alarmActivator != null && !TextUtils.isEmpty(alarmActivator.getFirstName()) && !TextUtils.isEmpty(alarmActivator.getLastName())) {
            innerFragmentAdapter.setUsername(String.format("%s %s", alarmActivator.getFirstName(), alarmActivator.getLastName()));
        }
        igViewpager.setAdapter(innerFragmentAdapter);
        IGIndicator igIndicator = new IGIndicator(getActivity(), indicator, igViewpager, R.drawable.indicator_circle);
        igIndicator.setPageCount(instructions.size());
        igIndicator.show();
    }

    /**
     * Used only in alarm mode, since it casts to ActiveAlarmDetail. The activator block is skipped
     * when the detail has no activator. The episode id, activation time and status are set in
     * every case where the detail is non-null.
     */
    private void setInformation(EventDetail eventDetail) {
        if (eventDetail == null) return;
        ActiveAlarmDetail ead = ((ActiveAlarmDetail) eventDetail);
        if (ead.getActivator() != null) {
            alarmActivator = ead.getActivator();
            igTvActivatorName.setText(String.format("%s %s", alarmActivator.getFirstName(), alarmActivator.getLastName()));
            if (alarmActivator.getPhoto() != null && !TextUtils.isEmpty(alarmActivator.getPhoto().getUrl())) {
                CommonUtils.setImageUtils(alarmActivator.getPhoto().getUrl(), igIvActivatorAvatar, R.drawable.ic_user, new HashMap<>());
            }
            setContact();
            // An online value of 1 shows the localized "online"; any other value shows "offline".
            igTvOnline.setText(alarmActivator.getOnline() == 1 ? L.Companion.get(R.string.online) : L.Companion.get(R.string.offline));
            updateLocationLogView(alarmActivator.getActivatorLocation());
            if (CommonUtils.checkPermission(UserPermission.ALLOW_LOCATION_PROVIDER, eventDetail.getFlags())) {
                igExLocationTracking.setVisibility(View.VISIBLE);
            } else igExLocationTracking.setVisibility(View.GONE);
            updateLocationLogView(alarmActivator.getActivatorLocation());
            // The forwarding target is shown when present and non-empty. Otherwise its title and
            // value are hidden, and nothing in this method shows them again on a later call.
            if (alarmActivator.getCallForwarding() != null && !TextUtils.isEmpty(alarmActivator.getCallForwarding().getForwardTo())) {
                tvCallForwarded.setText(alarmActivator.getCallForwarding().getForwardTo());
            } else {
                tvCallForwardedTitle.setVisibility(View.GONE);
                tvCallForwarded.setVisibility(View.GONE);
            }
        }
        tvEpisodeId.setText(eventDetail.getId());
        // createdAt may be a numeric string of seconds, which is parsed and formatted as a
        // date-time, or ready-made text, which is shown as it is.
        tvActivated.setText(CommonUtils.isNumeric(eventDetail.getCreatedAt()) ? CommonUtils.secondToDateTime(Long.parseLong(eventDetail.getCreatedAt())) : eventDetail.getCreatedAt());
        setTvEpisodeStatus(eventDetail);
    }

    /**
     * Writes a status line of the form "confirmed of toConfirm to confirm" using localized words.
     * For example, 3 and 5 give "3 <of> 5 <to confirm>". It then fills the progress bar and the
     * user list.
     */
    private void setLiveLog(AlarmDetailLiveLog alarmDetailLiveLog) {
        Timber.d("setLiveLog");
        // Keeps the first log received as the unfiltered source for spinner filtering. Later
        // filtered logs pass through here without replacing it.
        if (mInitialUserCentricLog == null) mInitialUserCentricLog = alarmDetailLiveLog;
        igTvStatus.setTypeface(null, Typeface.ITALIC);
        String status = alarmDetailLiveLog.getConfirmed() + " " + L.Companion.get(R.string.live_log_of) + " " + alarmDetailLiveLog.getToConfirm() + " " + L.Companion.get(R.string.live_log_to_confirm);
        igTvStatus.setText(status);


        // Both counts are parsed as integers, so non-numeric text throws NumberFormatException.
        // The bar is updated only when toConfirm is non-zero, which avoids a zero maximum; with a
        // zero it keeps its previous values.
        if (Integer.parseInt(alarmDetailLiveLog.getToConfirm()) != 0) {
            pgbStatus.setMax(Integer.parseInt(alarmDetailLiveLog.getToConfirm()));
            pgbStatus.setProgress(Integer.parseInt(alarmDetailLiveLog.getConfirmed()));
        }
        // A users list that is present but empty hides the section even if equipment exists. A
        // null users list with equipment present shows the section with an empty adapter. When
        // both are null or empty, the section is hidden.
        if (alarmDetailLiveLog.getUsers() != null && alarmDetailLiveLog.getUsers().isEmpty()) {
            llTop.setVisibility(View.GONE);
            llContainer.setVisibility(View.GONE);
        } else if ((alarmDetailLiveLog.getUsers() != null && !alarmDetailLiveLog.getUsers().isEmpty()) || (alarmDetailLiveLog.getEquipments() != null && !alarmDetailLiveLog.getEquipments().isEmpty())) {
            llTop.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.VISIBLE);
            if (alarmDetailLiveLog.getUsers() != null && !alarmDetailLiveLog.getUsers().isEmpty()) {
                // Each user is marked as a user row and told whether to mask the phone number
                // before the adapter is built over the same objects.
                for (LiveLogUser liveLogUser : alarmDetailLiveLog.getUsers()) {
                    liveLogUser.setUser(true);
                    liveLogUser.setMaskPhone(mPresenter.isPhoneRedactionEnabled());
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

    /**
     * Rebuilds the slider from scratch. Instruction slides are added only when the
     * SHOW_EMERGENCY_TEXT flag is granted. A location slide is added when a location exists and
     * the LOCATION flag is granted.
     */
    private void setSlider(EventDetail eventDetail) {
        instructions.clear();
        if (eventDetail.getInstructions() != null && !eventDetail.getInstructions().isEmpty()) {
            if (CommonUtils.checkPermission(UserPermission.SHOW_EMERGENCY_TEXT, eventDetail.getFlags())) {
                for (Instruction instruction : eventDetail.getInstructions()) {
                    Image image = new Image(instruction.getUrl(), instruction.getType(), instruction.getTimestamp(), instruction.getData());
                    SliderEntity sliderEntity = new SliderEntity(image);
                    instructions.add(sliderEntity);
                }
            }
        }

        if (eventDetail.getLocation() != null && CommonUtils.checkPermission(UserPermission.LOCATION, eventDetail.getFlags())) {
            SliderEntity sliderEntity = new SliderEntity(eventDetail.getLocation());
            // Places the location before the first slide whose image type is not 2. For example,
            // types [2, 2, 1] become [2, 2, location, 1]. When no slide qualifies, the loop adds
            // nothing and the contains check appends the location at the end.
            if (!instructions.isEmpty()) {
                // Insert the location before the first image whose type is not 2
                for (int i = 0; i < instructions.size(); i++) {
                    if (instructions.get(i).getImage() != null && instructions.get(i).getImage().getType() != 2) {
                        instructions.add(i, sliderEntity);
                        break;
                    }
                }
                if (!instructions.contains(sliderEntity)) instructions.add(sliderEntity);

            } else {
                instructions.add(sliderEntity);

            }
        }
        // With no slides at all but emergency text allowed, a single placeholder slide with an
        // empty image URL keeps the instruction area visible. That path sets no page indicator.
        if (!instructions.isEmpty()) {
            setImageViewpager();
        } else if (CommonUtils.checkPermission(UserPermission.SHOW_EMERGENCY_TEXT, eventDetail.getFlags())) {
            clInstruction.setVisibility(View.VISIBLE);
            Image image = new Image("");
            SliderEntity sliderEntity = new SliderEntity(image);
            instructions.add(sliderEntity);
            InnerFragmentAdapter adapter = new InnerFragmentAdapter(requireActivity().getSupportFragmentManager(), instructions);
            igViewpager.setAdapter(adapter);
        }
    }

    /**
     * Maps the reaction code of an ActiveAlarmDetail to a localized status label. The cast throws
     * for any other subtype. Any code not listed falls back to "in progress", the same label as
     * WORKING.
     */
    private void setTvEpisodeStatus(EventDetail eventDetail) {

        Timber.e("setTvEpisodeStatus");

        int reaction = ((ActiveAlarmDetail) eventDetail).getReaction();

        if (reaction == Reaction.WORKING.getStatus()) {
            tvEpisodeStatus.setText(L.Companion.get(R.string.status_in_progress));
        } else if (reaction == Reaction.NONE.getStatus()) {
            tvEpisodeStatus.setText(L.Companion.get(R.string.status_open));
        } else if (reaction == Reaction.REJECT.getStatus()) {
            tvEpisodeStatus.setText(L.Companion.get(R.string.status_rejected));
        } else if (reaction == Reaction.CONFIRM.getStatus()) {
            tvEpisodeStatus.setText(L.Companion.get(R.string.status_confirmed));
        } else if (reaction == Reaction.RESTART.getStatus()) {
            tvEpisodeStatus.setText(L.Companion.get(R.string.status_restarted));
        }else {
            tvEpisodeStatus.setText(L.Companion.get(R.string.status_in_progress));
        }
    }

    /**
     * Empty or null text leaves both views as they were. Otherwise the same text goes into the
     * plain view and the web view, so whichever one updateLiveLogView made visible shows it.
     */
    private void setUpDescription(String description) {
        Timber.e("setUpDescription");

        if (!TextUtils.isEmpty(description)) {
            iGTvDescription.setText(description);

            // Each URL found becomes a clickable span that opens in the in-app web dialog rather
            // than leaving the app.
            String[] allUrls = extractLinks(description);
            for (String extractedUrl : allUrls) {
                ClickSpan.clickify(iGTvDescription, extractedUrl, () -> openWebView(extractedUrl));
            }
            iGTvDescriptionWeb.getSettings().setJavaScriptEnabled(true);
            iGTvDescriptionWeb.setBackgroundColor(Color.TRANSPARENT);
            // Rendered as HTML in UTF-8 with no base URL, on a transparent background so it sits
            // on the section's own background.
            iGTvDescriptionWeb.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
        }
    }

    /**
     * Does nothing if the fragment has no Context. The group's users map is copied entry by entry
     * into initialGroupUsersForDialog, so the dialog filter starts from the full set of the group
     * that was tapped.
     */
    private void showGroupUsersDialog(GroupCentricModel groupCentricModel) {
        if (getContext() == null) return;
        if (initialGroupUsersForDialog == null) {
            initialGroupUsersForDialog = new GroupCentricModel();
            initialGroupUsersForDialog.users = new HashMap<>();
        } else {
            initialGroupUsersForDialog.users.clear();
        }
        initialGroupUsersForDialog.users.putAll(groupCentricModel.users);

        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        dialog.setContentView(R.layout.logGroupUsers_fullscreen_dialog);
        Spinner mSpinner = dialog.findViewById(R.id.userSpinner);
        List<String> list = new ArrayList<>();

        // The order of these entries must match the switch in onItemSelected: 0 is all, 1 none, 2
        // in progress, 3 confirmed, and any other position rejected. setUp builds the same list
        // for the user-centric spinner.
        list.add(L.Companion.get(R.string.all));
        list.add(L.Companion.get(R.string.reaction_none));
        list.add(L.Companion.get(R.string.reaction_in_progress));
        list.add(L.Companion.get(R.string.reaction_confirmed));
        list.add(L.Companion.get(R.string.reaction_rejected));


        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, list);
        // These are stored in fields so that updateGroupUsersDialog can reach the open dialog's
        // list and empty-state row.
        fullScreenDialogCloseBtn = dialog.findViewById(R.id.close_dialog_btn);
        dialogRecyclerview = dialog.findViewById(R.id.dialog_live_log_recyclerview);
        dialogTitle = dialog.findViewById(R.id.dialog_title);
        firstListElement = dialog.findViewById(R.id.dialog_log_first_list_item);
        fullScreenDialogCloseBtn.setOnClickListener(v -> dialog.dismiss());
        dialogTitle.setText(groupCentricModel.groupName);

        TextView textView = dialog.findViewById(R.id.show_user_txt);
        if (textView != null) {
            textView.setText(L.Companion.get(R.string.no_users_available));
        }

        ImageView imageView = dialog.findViewById(R.id.dialog_log_refresh);
        if (imageView != null) {
            // Refreshing from the dialog asks for the group-centric live log, passing the
            // user-centric reaction filter.
            imageView.setOnClickListener(view -> mPresenter.getAlarmDetailLiveLog(episodeId, reactionForUserCentric, true));
        }

        if (mSpinner != null) {
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSpinner.setAdapter(adapter);
            mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // A Spinner also reports its initial selection, so position 0 fires when the
                // dialog lays out and fills the list with every user of the group.
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Timber.d("onItemSelected - position " + position);
                    if (initialGroupUsersForDialog == null) return;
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
                    // -1 shows the unfiltered copy. Any other code has the presenter filter that
                    // copy, so repeated picks do not narrow an already filtered set.
                    if (reactionOfDialog != -1) {
                        updateGroupUsersDialog(mPresenter.filterUsersForGroupUsersDialog(initialGroupUsersForDialog, reactionOfDialog));
                    } else updateGroupUsersDialog(initialGroupUsersForDialog);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        dialog.show();


    }

    /**
     * Does nothing before a detail has loaded. It opens the instruction dialog on the pager's
     * current page and passes the activator's full name, or an empty string when either name is
     * missing.
     */
    private void showInstruction() {
        Timber.d("showInstruction");
        if (mEventDetail != null) {
            String actName = "";
            if (alarmActivator != null && !TextUtils.isEmpty(alarmActivator.getFirstName()) && !TextUtils.isEmpty(alarmActivator.getLastName())) {
                actName = String.format("%s %s", alarmActivator.getFirstName(), alarmActivator.getLastName());
            }
            InstructionDetailDialog newFragment = InstructionDetailDialog.getInstance(mEventDetail, actName);
            // Keeps the dialog on the same slide the user tapped in the pager.
            newFragment.setCurrentItem(igViewpager.getCurrentItem());
            newFragment.setRetainInstance(true);
            newFragment.show(getFragmentManager());
        }
    }

    /**
     * Opens a one-to-one chat with the activator and returns early in event mode. The participants
     * are the current user first, then the activator, both built from locally known names and
     * photos.
     */
    public void gotoChatP2P() {
        if (alarmActivator == null) return;
        // The two ids are sorted as strings, so either user opening the chat gets the same channel
        // id. For example, "42" and "7" sort to ["42", "7"] because '4' comes before '7', giving
        // "P_42_7".
        String[] userIds = {String.valueOf(alarmActivator.getId()), mPresenter.getCurrentUserId()};
        // Sort user ids so that we will have a unique id for this peer to peer chat channel
        Arrays.sort(userIds);
        ArrayList<User> activUserList = new ArrayList<>();

        User currentUser = new User(mPresenter.getCurrentUserId());
        currentUser.setFirstName(mPresenter.getFirstName());
        currentUser.setLastName(mPresenter.getLastName());
        currentUser.setPhoto(mPresenter.getCurrentUserProfilePicUrl());
        currentUser.setStorage(true);
        activUserList.add(currentUser);
        User user = new User(String.valueOf(alarmActivator.getId()));
        user.setFirstName(alarmActivator.getFirstName());
        user.setLastName(alarmActivator.getLastName());
        user.setPhoto(alarmActivator.getPhoto());
        user.setStorage(true);
        activUserList.add(user);
        final String groupChannelId = "P_" + TextUtils.join("_", userIds);
        Intent intent = ChatDetailActivity.getStartIntent(getContext(), groupChannelId, user.getName(),
                mPresenter.getCurrentUserId(), ChatType.TYPE_P2P, activUserList);
        getActivity().startActivity(intent);
    }

    /**
     * Sets localized titles and labels through L at runtime instead of relying on layout text.
     */
    @Override
    protected void initLocalization() {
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

    /**
     * A tap on the phone card lists the activator's callable numbers to dial.
     */
    @OnClick(R.id.fragment_tab_detail_cardPhone)
    void onCallPhoneClick(View view) {
        showAlertPhoneNumbers();
    }

    /**
     * A tap on the chat card opens the peer-to-peer chat with the activator.
     */
    @OnClick(R.id.fragment_tab_detail_cardChat)
    void onChatClick(View view) {
        gotoChatP2P();
    }

    /**
     * Inflates and binds the layout once and reuses it afterwards. The component injection and
     * presenter attach run on every call. The argument flag from newInstance hides the activator
     * section when true.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_html_tab_detail, container, false);
            setUnBinder(ButterKnife.bind(this, view));
        }
        Timber.d("onCreateView");
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            mPresenter.onAttach(this);
            if (getArguments() != null) {
                if (getArguments().getBoolean(getString(R.string.kw_is_event))) {
                    igExActivator.setVisibility(View.GONE);
                } else {
                    igExActivator.setVisibility(View.VISIBLE);
                }
            }
        }
        // In landscape the toolbar title is neither looked up nor set here.
        if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
            igTvTitle = requireActivity().findViewById(R.id.toolbar_nav_igTvTitle);
            setTitleActionBar(episodeName);
        }
        return view;
    }

    /**
     * The presenter is detached before the view is torn down, so its callbacks stop targeting this
     * view.
     */
    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    /**
     * The presenter supplies the title of the description section.
     */
    @Override
    public void onFeatureView(String title) {
        igExDesc.setTitle(title);
    }

    @OnClick(R.id.inner_alarm_live_log_refresh)
    void onRefreshClick(View view) {
        getLiveLog(false);
    }

    /**
     * Requests the group-centric live log, unlike the other refresh buttons, which request the
     * user-centric one.
     */
    @OnClick(R.id.inner_group_centric_refresh)
    void onRefreshGroupCentric() {
        getLiveLog(true);
    }

    @OnClick(R.id.inner_alarm_live_log_refresh)
    void onRefreshLiveLog(View view) {
        getLiveLog(false);
    }

    /**
     * Reloads the activator location log in alarm mode; it does nothing in event mode.
     */
    @OnClick(R.id.inner_location_tracking_refresh)
    void onRefreshLocationLog(View view) {
        getLocationLog();
    }

    /**
     * Treats a touch on the instruction pager as a tap when finger down and finger up are close,
     * and then opens the instruction dialog. A pager swipe moves further than the threshold and is
     * ignored.
     */
    public void registerTouchOnViewPager() {
        igViewpager.setOnTouchListener(new IGViewPager.OnTouchListener() {

            private float startX;
            private float startY;

            // A move counts as a tap when neither axis difference exceeds the threshold. A move of
            // 20 by 40 is a tap, and exactly 50 still counts because only values above 50 are
            // rejected.
            private boolean isAClick(float startX, float endX, float startY, float endY) {


                float differenceX = Math.abs(startX - endX);
                float differenceY = Math.abs(startY - endY);
                return !(differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD);
            }

            @Override
            public void onTouch(MotionEvent event) {
                // Only down and up are handled. Down records the start point that up compares
                // against; moves and cancels are ignored.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();
                        if (isAClick(startX, endX, startY, endY)) {
                            showInstruction();
                        }
                }
            }
        });
    }

    /**
     * Stores the log as the unfiltered user-centric source only if none is saved yet; later calls
     * have no effect.
     */
    @Override
    public void saveInitialLogs(AlarmDetailLiveLog liveLog) {
        Timber.d("saveInitialLogs");
        if (mInitialUserCentricLog == null) mInitialUserCentricLog = liveLog;
    }

    /**
     * These setters must run before setUp, which reads the ids to choose the mode and the request
     * to make.
     */
    public void setEpisodeId(String id) {
        this.episodeId = id;
    }

    public void setEpisodeName(String name) {
        this.episodeName = name;
    }

    public void setEventId(String id) {
        this.eventId = id;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Publishes false on the hide-active subject each time the fragment is made visible;
        // hiding it publishes nothing.
        if (visible) {
            RxBus.publish(RxBus.SUBJECT_DETAIL_HIDE_ACTIVE, false);
        }
    }

    /**
     * An empty title falls back to the stored episodeName. The header font colour is applied only
     * when set, and Color.parseColor throws IllegalArgumentException for text it cannot parse.
     */
    @Override
    public void setTitleActionBar(String title) {
        if (!TextUtils.isEmpty(title)) {
            igTvTitle.setText(title);
        } else {
            igTvTitle.setText(episodeName);
        }
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont()))
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
    }

    @Override
    protected void setUp(View view) {
        // Both managers are made vertical before any list uses them.
        mLayoutManagerLive.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManagerLocation.setOrientation(LinearLayoutManager.VERTICAL);
        if (igRvLog != null) {
            igRvLog.setLayoutManager(mLayoutManagerLocation);
            igRvLog.setItemAnimator(new DefaultItemAnimator());
        }
        igExLocationTracking.setOnExpandedListener((expandableView, expanded) -> {

        });

        // The location adapter is attached before the detail request is sent, so a location log
        // delivered by the presenter has a list to fill.
        setupAdapter();
        getDetailPresenter();
        List<String> list = new ArrayList<>();

        list.add(L.Companion.get(R.string.all));
        list.add(L.Companion.get(R.string.reaction_none));
        list.add(L.Companion.get(R.string.reaction_in_progress));
        list.add(L.Companion.get(R.string.reaction_confirmed));
        list.add(L.Companion.get(R.string.reaction_rejected));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        userSpinnerForUserCentric.setAdapter(adapter);
        userSpinnerForUserCentric.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selections are ignored until an initial log exists, which covers the spinner's
                // own initial report before loading finishes. Filtering always starts from
                // mInitialUserCentricLog, and the result is shown through updateLiveLogView.
                if (mInitialUserCentricLog == null) return;
                Timber.d("onItemSelected - position " + position);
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
                if (reactionForUserCentric != -1) {
                    updateLiveLogView(mPresenter.filterUsers(mInitialUserCentricLog, reactionForUserCentric), false);
                } else updateLiveLogView(mInitialUserCentricLog, false);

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
        // Pager tap handling is installed last, after the rest of the view is set up.
        registerTouchOnViewPager();
    }

    /**
     * Attaches the location adapter only when the optional location list exists in the layout.
     */
    public void setupAdapter() {
        if (igRvLog != null) igRvLog.setAdapter(locationLogAdapter);
    }

    public void showAlertPhoneNumbers() {
        // Returns quietly when the activator or its call numbers are missing. The title joins the
        // localized prefix with the activator's first and last name.
        if (alarmActivator != null && alarmActivator.getPhones() != null && !alarmActivator.getPhones().isEmpty()) {
            final List<String> callPhoneNumbers = UserDetailsUtils.getCallNumbers(alarmActivator.getPhones());
            if (callPhoneNumbers.isEmpty()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
            builder.setCancelable(true);
            builder.setTitle(L.Companion.get(R.string.call_activator_title) + alarmActivator.getFirstName() + " " + alarmActivator.getLastName());
            // Numbers shown may be masked, but a tap dials the unmasked number at the same index.
            // The two lists must therefore keep the same length and order.
            final List<String> phoneNumbersToBeDisplayed = mPresenter.isPhoneRedactionEnabled() ? ExtensionsKt.redactPhoneNumbers(callPhoneNumbers) : callPhoneNumbers;

            builder.setItems(phoneNumbersToBeDisplayed.toArray(new CharSequence[callPhoneNumbers.size()]), (dialog, which) -> {
                CommonUtils.requestCallPhonePermission(getActivity(), callPhoneNumbers.get(which));
                dialog.dismiss();
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            TextView textViewDialog = alertDialog.findViewById(R.id.alertTitle);
            if (textViewDialog != null) textViewDialog.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void updateDetailError() {
        // The error goes to the event or alarm error subject according to the mode; nothing is
        // published if neither id is set.
        if (eventId != null) {
            RxBus.publish(RxBus.SUBJECT_DETAIL_EVENT_ERROR, true);
        } else if (episodeId != null) {
            RxBus.publish(RxBus.SUBJECT_DETAIL_ACTIVE_ERROR, true);
        }
    }

    @Override
    public void updateDetailViewAPI(EventDetail eventDetail) {
        // Fresh API results are cached under the current mode, with alarms cast to
        // ActiveAlarmDetail first.
        if (episodeId != null) {
            mPresenter.saveAlarmForCache((ActiveAlarmDetail) eventDetail);
        } else {
            mPresenter.saveEventForCache(eventDetail);
        }
    }

    @Override
    public void updateGroupCentricLog(GroupCentricListModel groupCentricListModel) {
        Timber.d("updateGroupCentricLog");
        // A tapped group row is looked up by id in the list, and the first match opens its users
        // dialog. The Integer group id is unboxed to compare with the int id.
        GroupCentricAdapter groupCentricAdapter = new GroupCentricAdapter(groupCentricListModel, (id, name) -> {
            for (GroupCentricModel groupCentricModel : groupCentricListModel.groupList) {
                if (groupCentricModel.groupID.intValue() == id) {
                    showGroupUsersDialog(groupCentricModel);
                    break;
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(item_group_centric_detail.getContext());
        item_group_centric_detail.setLayoutManager(mLayoutManager);
        Drawable dividerDrawable = ContextCompat.getDrawable(item_group_centric_detail.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(item_group_centric_detail.getContext(), DividerItemDecoration.VERTICAL);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        item_group_centric_detail.setAdapter(groupCentricAdapter);
    }

    public void updateGroupUsersDialog(GroupCentricModel groupCentricModel) {
        Timber.d("updateGroupUsersDialog");
        // Null or empty users hide the first-row element without clearing the list adapter.
        // Otherwise the users are shown in the iteration order of the map's values.
        if (groupCentricModel.users != null && groupCentricModel.users.isEmpty()) {
            firstListElement.setVisibility(View.GONE);
        } else if (groupCentricModel.users != null) {
            firstListElement.setVisibility(View.VISIBLE);
            ArrayList<LiveLogUser> list = new ArrayList<>(groupCentricModel.users.values());
            LogUserAdapter logUserAdapter = new LogUserAdapter(list);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            dialogRecyclerview.setLayoutManager(mLayoutManager);
            dialogRecyclerview.setAdapter(logUserAdapter);
        } else {
            firstListElement.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateInstructions(EventDetail eventDetail) {
        // Rebuilds the slider only when the instruction list is non-empty; an empty list leaves
        // the current slides.
        if (!eventDetail.getInstructions().isEmpty()) {
            setSlider(eventDetail);
        }
    }

    /**
     * A null location leaves the adapter untouched. Otherwise a flat list is built with a header
     * row before each non-empty group, and CMX is skipped when empty. For example, 2 GPS and 1 BLE
     * entries give [GPS header, gps1, gps2, BLE header, ble1].
     */
    @Override
    public void updateLocationLogView(ActivatorLocation activatorLocation) {
        if (activatorLocation != null) {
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
            // The shared instructions list is handed to the adapter along with the rows. Row
            // clicks go to handleClickBle, which acts only on BLE rows.
            locationLogAdapter.clear();
            locationLogAdapter.setList(list);
            locationLogAdapter.setListInstruction(instructions);
            locationLogAdapter.addItemClickListener((position, view) -> handleClickBle(position));
        }

    }
}
