/*
 * Shows the detail screen for either an event or an alarm episode, depending on which id was set
 * through setEventId or setEpisodeId before setUp runs. If neither id is set, getDetailPresenter
 * does nothing. The presenter loads the detail from the API when online or from the cache when
 * offline, then calls back into updateLiveLogView(EventDetail). That callback fills the
 * description and the instruction slider, and for episodes also the activator information,
 * location log and live log sections. Live log entries arrive through
 * updateLiveLogView(AlarmDetailLiveLog, boolean) and are appended in pages of 20 as the scroll
 * view reaches its bottom. The first live log received and a copy of the tapped group's users are
 * kept as unfiltered snapshots, which the two reaction spinners filter.
 */
package ch.galvonix.insta.ui.detail.tabdetails;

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
import ch.galvonix.insta.common.Reaction;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.common.UserPermission;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.data.network.model.entity.ActivatorBLE;
import ch.galvonix.insta.data.network.model.entity.ActivatorLocation;
import ch.galvonix.insta.data.network.model.entity.ActivatorLog;
import ch.galvonix.insta.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.data.network.model.entity.AlarmActivator;
import ch.galvonix.insta.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.data.network.model.entity.Beacon;
import ch.galvonix.insta.data.network.model.entity.EventDetail;
import ch.galvonix.insta.data.network.model.entity.GroupCentricListModel;
import ch.galvonix.insta.data.network.model.entity.GroupCentricModel;
import ch.galvonix.insta.data.network.model.entity.Image;
import ch.galvonix.insta.data.network.model.entity.Instruction;
import ch.galvonix.insta.data.network.model.entity.LiveLogUser;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.entity.SliderEntity;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.ui.custom.IGExpandableItemView;
import ch.galvonix.insta.ui.custom.IGExpandableView;
import ch.galvonix.insta.ui.custom.IGIndicator;
import ch.galvonix.insta.ui.detail.inner.InnerFragmentAdapter;
import ch.galvonix.insta.ui.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.ui.detail.tabdetails.adapters.LocationLogAdapter;
import ch.galvonix.insta.ui.detail.tabdetails.instruction.InstructionDetailDialog;
import ch.galvonix.insta.ui.postlogdetail.postlog.adapters.GroupCentricAdapter;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.LiveLogUtils;
import ch.galvonix.insta.utils.ScreenUtils;
import ch.galvonix.insta.utils.UserDetailsUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view: the presenter pushes data back through the overridden update
 * methods, and the private helpers turn that data into views.
 */
public class TabDetailsFragment extends BaseFragment implements TabDetailsMvpView {

    public static final String TAG = "TabDetailsFragment";

    /**
     * Largest movement, in MotionEvent coordinate units, allowed on each axis between finger down
     * and finger up for the touch to count as a tap. For example, a move of 30 across and 10 down
     * is a tap, while a move of 60 across is treated as a swipe.
     */
    static final int CLICK_ACTION_THRESHOLD = 50;

    /**
     * liveLogUsers holds every entry of the current live log, users first and then equipment.
     * displayLiveLog holds the prefix of it that is already rendered, so its size is always the
     * start index of the next page.
     */
    private final List<LiveLogUser> liveLogUsers = new ArrayList<>();
    private final List<LiveLogUser> displayLiveLog = new ArrayList<>();
    /**
     * Pages of the instruction slider. The location log adapter also receives this list, and
     * handleClickBle searches it to turn a beacon id into a page index.
     */
    private final List<SliderEntity> instructions = new ArrayList<>();
    @BindView(R.id.fragment_tab_detail_igTvActivatorName)
    IGTextView igTvActivatorName;
    @BindView(R.id.fragment_tab_detail_tvEpisodeId)
    IGTextView tvEpisodeId;
    @BindView(R.id.fragment_tab_detail_tvActivated)
    IGTextView tvActivated;
    @BindView(R.id.fragment_tab_detail_tvEpisodeStatus)
    IGTextView tvEpisodeStatus;
    @BindView(R.id.fragment_tab_detail_tvCallForwarded)
    IGTextView tvCallForwarded;
    @BindView(R.id.showUserTxt)
    TextView showUserTxt;
    @BindView(R.id.fragment_tab_detail_tvEpisodeIdTitle)
    IGTextView tvEpisodeIdTitle;
    @BindView(R.id.fragment_tab_detail_tvActivatedTitle)
    IGTextView tvActivatedTitle;
    @BindView(R.id.fragment_tab_detail_tvEpisodeStatusTitle)
    IGTextView tvEpisodeStatusTitle;
    @BindView(R.id.fragment_tab_detail_tvCallForwardedTitle)
    IGTextView tvCallForwardedTitle;
    @BindView(R.id.fragment_tab_detail_igIvActivatorAvatar)
    IGRectCornerImageView igIvActivatorAvatar;
    /**
     * Nullable because the layout may not contain this list; setUp and setupAdapter both check for
     * null before using it.
     */
    @BindView(R.id.inner_location_tracking_igRvLog)
    @Nullable
    RecyclerView igRvLog;
    @BindView(R.id.fragment_tab_detail_igViewpager)
    IGViewPager igViewpager;
    @BindView(R.id.fragment_tab_detail_indicator)
    LinearLayout indicator;
    @BindView(R.id.fragment_tab_detail_igTvOnline)
    IGTextView igTvOnline;
    @BindView(R.id.fragment_tab_detail_igIvPhone)
    IGImageView igIvPhone;
    @BindView(R.id.fragment_tab_detail_igIvChat)
    IGImageView igIvChat;
    @BindView(R.id.fragment_tab_detail_cardPhone)
    CardView cardPhone;
    @BindView(R.id.fragment_tab_detail_cardChat)
    CardView cardChat;
    @BindView(R.id.fragment_tab_detail_igExActivator)
    IGExpandableView igExActivator;
    @BindView(R.id.user_centric_view_expandable_view)
    IGExpandableView userCentricViewExpandableView;
    @Inject
    LinearLayoutManager mLayoutManagerLive;
    @Inject
    LinearLayoutManager mLayoutManagerLocation;
    @Inject
    LiveLogAdapter liveLogAdapter;
    @Inject
    LocationLogAdapter locationLogAdapter;
    @Inject
    TabDetailsMvpPresenter<TabDetailsMvpView> mPresenter;
    @BindView(R.id.fragment_tab_detail_igExLocationTracking)
    IGExpandableView igExLocationTracking;
    @BindView(R.id.fragment_tab_detail_igExDesc)
    IGExpandableView igExDesc;
    @BindView(R.id.fragment_tab_detail_nestedScrollContainer)
    NestedScrollView nestedScrollContainer;
    @BindView(R.id.inner_alarm_description_iGTvDesc)
    IGTextView iGTvDescription;
    @BindView(R.id.inner_alarm_live_log_llContainer)
    LinearLayout llContainer;
    @BindView(R.id.inner_alarm_live_log_llLiveLog)
    LinearLayout llLiveLog;
    @BindView(R.id.fragment_tab_detail_llActivator)
    LinearLayout llActivator;
    @BindView(R.id.inner_alarm_live_log_llTop)
    RelativeLayout llTop;
    @BindView(R.id.inner_alarm_igTvStatus)
    IGTextView igTvStatus;
    @BindView(R.id.inner_alarm_pgbStatus)
    ProgressBar pgbStatus;
    @BindView(R.id.group_centric_view_expandable_view)
    IGExpandableView groupCentricViewExpandableView;
    @BindView(R.id.group_centric_recycler_view)
    RecyclerView item_group_centric_detail;
    @BindView(R.id.userSpinner)
    Spinner userSpinnerForUserCentric;
    @BindView(R.id.fragment_tab_detail_clInstruction)
    ConstraintLayout clInstruction;
    /**
     * Looked up from the activity toolbar only in onCreateView and only when the screen is not
     * landscape. setTitleActionBar writes to it without a null check.
     */
    IGTextView igTvTitle;
    /**
     * Reaction filter for the user-centric log: -1 means all entries, otherwise a Reaction status.
     * It is sent with every live log request made by getLiveLog and by the bottom sheet refresh.
     */
    int reactionForUserCentric = -1;
    /**
     * First live log received; it is kept as the unfiltered source that the user-centric spinner
     * filters. Once set, it is never replaced.
     */
    private AlarmDetailLiveLog mInitialUserCentricLog;
    /**
     * The users of the group whose bottom sheet was opened most recently, copied into its own map.
     * It is cleared and refilled on each open rather than recreated.
     */
    private GroupCentricModel initialGroupForBottomSheet;
    private AlarmActivator alarmActivator;
    /**
     * Cached root view, so that onCreateView inflates and binds the layout only once per fragment
     * instance.
     */
    private View view;
    private EventDetail mEventDetail;
    private String eventId;
    private String episodeId;
    /**
     * Views of the bottom sheet opened most recently. They are set in showBottomSheetDialog and
     * written to by updateDetailLogListBottomSheet.
     */
    private LinearLayout liveLogForBottomSheet;
    private LinearLayout inner_alarm_live_log_llContainer;
    /**
     * Reaction filter of the bottom sheet spinner, using the same encoding as
     * reactionForUserCentric: -1 for all.
     */
    private int reactionOfBottomSheet = -1;
    private String episodeName;

    public TabDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment TabDetailsFragment.
     */
    public static TabDetailsFragment newInstance(Context context, boolean isEvent) {
        // The key comes from a string resource, and onCreateView reads it with the same key to
        // decide whether the activator section is hidden.
        Bundle args = new Bundle();
        args.putBoolean(context.getString(R.string.kw_is_event), isEvent);
        TabDetailsFragment fragment = new TabDetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Chooses the data source: the API when a network is available, otherwise the cache. An event
     * id takes precedence over an episode id. onViewInitialized is told false for events and true
     * for episodes.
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
     * Only episodes have a live log, so this does nothing when the screen shows an event. The
     * current user-centric filter is always passed along.
     */
    private void getLiveLog(boolean isLoading) {
        Timber.d("getLiveLog");
        if (episodeId != null) {
            mPresenter.getAlarmDetailLiveLog(episodeId, reactionForUserCentric, isLoading);
        }
    }

    private void getLocationLog() {
        Timber.d("getLocationLog");
        if (episodeId != null) {
            mPresenter.getAlarmDetailLocationLog(episodeId);
        }
    }


    /**
     * End index of the next page: up to 20 entries beyond those already shown, capped at the
     * total. With 45 entries and 40 shown it gives min(60, 45) = 45; with none shown it gives 20.
     */
    private int getNextIndex() {
        return Math.min(displayLiveLog.size() + 20, liveLogUsers.size());
    }

    /**
     * Taps on rows that are not BLE entries, such as headers or GPS rows, do nothing. For a BLE
     * row, the method finds the first slider page whose image data holds a beacon with the same
     * id. It then shows that page and scrolls back to the top. If no page matches, nothing
     * changes.
     */
    private void handleClickBle(int position) {
        int beaconIndex = -1;
        ActivatorLog activatorLog = locationLogAdapter.getItem(position);
        if (activatorLog instanceof ActivatorBLE) {
            String beaconId = ((ActivatorBLE) activatorLog).getData().getId();
            if (!instructions.isEmpty()) {
                for (int i = 0; i < instructions.size(); i++) {
                    if (instructions.get(i).getImage() != null && instructions.get(i).getImage().getData() != null) {
                        List<Beacon> beaconList = instructions.get(i).getImage().getData();
                        if (!beaconList.isEmpty()) {
                            for (Beacon beacon : beaconList) {
                                if (beacon.getId().equals(beaconId)) {
                                    beaconIndex = i;
                                    // The pager is rebuilt first and the matched page selected
                                    // afterwards, so that the selection applies to the new
                                    // adapter.
                                    setImageViewpager();
                                    igViewpager.setCurrentItem(beaconIndex);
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
     * Expects alarmActivator to be set already, which setInformation does before calling this.
     * When the activator is the current user, both contact cards are made INVISIBLE, which still
     * keeps their layout space.
     */
    private void setContact() {
        // The activator id is numeric, so it is turned into a string before being compared with
        // the current user id.
        if (mPresenter.getCurrentUserId().equals(String.valueOf(alarmActivator.getId()))) {
            cardPhone.setVisibility(View.INVISIBLE);
            cardChat.setVisibility(View.INVISIBLE);
        } else {
            boolean isPhoneNull = UserDetailsUtils.noCallNumbersAvailable(alarmActivator.getPhones());
            if (isPhoneNull) {
                // With no callable numbers, the phone icon is disabled and drawn at 20% opacity.
                igIvPhone.setEnabled(false);
                igIvPhone.setAlpha(0.2f);
            } else {
                igIvPhone.setEnabled(true);
                igIvPhone.setAlpha(1f);
            }

            // The chat icon is dimmed only when the presenter reports menu visibility with chat
            // turned off; a null visibility leaves it as it is.
            if (mPresenter.getMenuVisibility() != null) {
                if (!mPresenter.getMenuVisibility().isChat()) {
                    igIvChat.setEnabled(false);
                    igIvChat.setAlpha(0.2f);
                }
            }
        }
    }

    /**
     * Builds a new adapter over the instructions list on each call and shows the instruction area.
     * The activator's full name is passed only when both the first and last name are non-empty.
     * The indicator dots are sized to the current page count.
     */
    private void setImageViewpager() {
        clInstruction.setVisibility(View.VISIBLE);
        InnerFragmentAdapter adapter = new InnerFragmentAdapter(getActivity().getSupportFragmentManager(), instructions);
        if (alarmActivator == null || TextUtils.isEmpty(alarmActivator.getFirstName()) || TextUtils.isEmpty(alarmActivator.getLastName())) {
            //nothing
        } else {
            adapter.setUsername(String.format("%s %s", alarmActivator.getFirstName(), alarmActivator.getLastName()));
        }

        igViewpager.setAdapter(adapter);
        IGIndicator indicator = new IGIndicator(getActivity(),
                this.indicator,
                igViewpager,
                R.drawable.indicator_circle);
        indicator.setPageCount(instructions.size());
        indicator.show();
    }

    /**
     * Casts to ActiveAlarmDetail, so it is only called on the episode path. The activator rows are
     * filled only when an activator is present, but the episode id, activation time and status are
     * always set.
     */
    private void setInformation(EventDetail eventDetail) {
        if (eventDetail == null) {
            return;
        }

        ActiveAlarmDetail activeAlarmDetail = (ActiveAlarmDetail) eventDetail;
        if (activeAlarmDetail.getActivator() != null) {
            alarmActivator = activeAlarmDetail.getActivator();
            igTvActivatorName.setText(String.format("%s %s", alarmActivator.getFirstName(), alarmActivator.getLastName()));
            if (alarmActivator.getPhoto() != null && !TextUtils.isEmpty(alarmActivator.getPhoto().getUrl())) {
                CommonUtils.setImageUtils(alarmActivator.getPhoto().getUrl(), igIvActivatorAvatar, R.drawable.ic_user, new HashMap<>());
            }

            setContact();

            // Only an online value of 1 shows the online text; any other value shows offline.
            igTvOnline.setText(Language.getText(((alarmActivator.getOnline() == 1) ? TextIds.ONLINE : TextIds.OFFLINE).toString()));
            updateLocationLogView(alarmActivator.getActivatorLocation());

            // The location tracking section is shown only when the detail flags grant
            // ALLOW_LOCATION_PROVIDER.
            if (CommonUtils.checkPermission(UserPermission.ALLOW_LOCATION_PROVIDER, eventDetail.getFlags())) {
                igExLocationTracking.setVisibility(View.VISIBLE);
            } else {
                igExLocationTracking.setVisibility(View.GONE);
            }

            updateLocationLogView(alarmActivator.getActivatorLocation());

            // Without a call forwarding target, both the title and the value of the row are
            // hidden.
            if (alarmActivator.getCallForwarding() != null && !TextUtils.isEmpty(alarmActivator.getCallForwarding().getForwardTo())) {
                tvCallForwarded.setText(alarmActivator.getCallForwarding().getForwardTo());
            } else {
                tvCallForwardedTitle.setVisibility(View.GONE);
                tvCallForwarded.setVisibility(View.GONE);
            }
        }

        tvEpisodeId.setText(eventDetail.getId());
        // A numeric createdAt is read as seconds and formatted as a date and time; any other
        // string is shown unchanged.
        tvActivated.setText(CommonUtils.isNumeric(eventDetail.getCreatedAt()) ? CommonUtils.secondToDateTime(Long.parseLong(eventDetail.getCreatedAt())) : eventDetail.getCreatedAt());
        setTvEpisodeStatus(eventDetail);
    }

    /**
     * Updates the confirmation counter, then rebuilds the live log rows. getConfirmed and
     * getToConfirm must hold integer strings, because Integer.parseInt throws
     * NumberFormatException on anything else. The first log passed in also becomes the unfiltered
     * snapshot, if none was stored yet.
     */
    private void setLiveLog(AlarmDetailLiveLog eventDetail) {
        Timber.d("setLiveLog");
        if (mInitialUserCentricLog == null) {
            mInitialUserCentricLog = eventDetail;
        }

        igTvStatus.setTypeface(null, Typeface.ITALIC);
        String confirmed = eventDetail.getConfirmed() + " " + Language.getText(TextIds.OUT.toString()) + " " + eventDetail.getToConfirm()
                + " " + Language.getText(TextIds.NECESSARY_CONFIRMATION.toString());
        igTvStatus.setText(confirmed);

        // The progress bar is updated only when confirmations are required. For example, 3 of 5
        // gives max 5 and progress 3; with 0 required, the bar keeps its earlier values.
        if (Integer.parseInt(eventDetail.getToConfirm()) != 0) {
            pgbStatus.setMax(Integer.parseInt(eventDetail.getToConfirm()));
            pgbStatus.setProgress(Integer.parseInt(eventDetail.getConfirmed()));
        }

        // A present but empty user list takes precedence: the section is cleared and hidden even
        // if equipment entries exist.
        if (eventDetail.getUsers() != null && eventDetail.getUsers().isEmpty()) {
            llLiveLog.removeAllViews();
            displayLiveLog.clear();
            liveLogUsers.clear();
            llTop.setVisibility(View.GONE);
            llContainer.setVisibility(View.GONE);
        } else if ((eventDetail.getUsers() != null && !eventDetail.getUsers().isEmpty())
                || (eventDetail.getEquipments() != null && !eventDetail.getEquipments().isEmpty())) {
            llTop.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.VISIBLE);

            // Clearing the rows together with both lists resets paging, so the new log renders
            // from index 0 and displayLiveLog stays a prefix of liveLogUsers.
            if (llLiveLog.getChildCount() > 0) {
                llLiveLog.removeAllViews();
                displayLiveLog.clear();
                liveLogUsers.clear();
            }

            // Only user entries are marked; equipment entries added afterwards keep their own
            // setting.
            if (eventDetail.getUsers() != null && !eventDetail.getUsers().isEmpty()) {
                for (LiveLogUser user : eventDetail.getUsers()) {
                    user.setUser(true);
                }
            }

            if (eventDetail.getUsers() != null) {
                liveLogUsers.addAll(eventDetail.getUsers());
            }
            if (eventDetail.getEquipments() != null) {
                liveLogUsers.addAll(eventDetail.getEquipments());
            }

            // isLast is true when this first page reaches the end. For example, with 25 entries
            // the first page covers 0 to 20 with isLast false, and the next scroll adds 20 to 25
            // with isLast true.
            boolean isLast = (getNextIndex() == liveLogUsers.size());
            LiveLogUtils.setLiveLogComponent(getContext(), liveLogUsers.subList(displayLiveLog.size(), getNextIndex()), llLiveLog, isLast);
            displayLiveLog.addAll(liveLogUsers.subList(displayLiveLog.size(), getNextIndex()));

            // Load the next page of entries once the scroll view reaches its bottom
            nestedScrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The view counts as scrolled to the bottom when scrollY reaches the difference
                // between the viewport height and the content height. Once everything is shown,
                // subList(size, size) is empty, so later triggers add nothing. Each call to
                // setLiveLog replaces this listener.
                if (scrollY >= Math.abs(v.getMeasuredHeight() - v.getChildAt(0).getMeasuredHeight())) {
                    boolean isLoadMore = (getNextIndex() == liveLogUsers.size());
                    LiveLogUtils.setLiveLogComponent(getContext(), liveLogUsers.subList(displayLiveLog.size(), getNextIndex()), llLiveLog, isLoadMore);
                    displayLiveLog.addAll(liveLogUsers.subList(displayLiveLog.size(), getNextIndex()));
                }
            });
        } else {
            llTop.setVisibility(View.GONE);
            llContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the slider pages from scratch on each call. Instruction pages are added only with
     * the SHOW_EMERGENCY_TEXT permission.
     */
    private void setSlider(EventDetail eventDetail) {
        instructions.clear();
        if (eventDetail.getInstructions() != null
                && !eventDetail.getInstructions().isEmpty()
                && CommonUtils.checkPermission(UserPermission.SHOW_EMERGENCY_TEXT, eventDetail.getFlags())) {
            for (Instruction instruction : eventDetail.getInstructions()) {
                Image image = new Image(instruction.getUrl(), instruction.getType(), instruction.getTimestamp(), instruction.getData());
                SliderEntity sliderEntity = new SliderEntity(image);
                instructions.add(sliderEntity);
            }
        }

        // The location page requires the LOCATION permission. It goes before the first page whose
        // image type is not 2, or is appended if the list is empty. For example, types [2, 2, 1]
        // become [2, 2, location, 1]. If every page is type 2 or has no image, no location page is
        // added.
        if (eventDetail.getLocation() != null
                && CommonUtils.checkPermission(UserPermission.LOCATION, eventDetail.getFlags())) {
            SliderEntity sliderEntity = new SliderEntity(eventDetail.getLocation());
            if (!instructions.isEmpty()) {
                for (int i = 0; i < instructions.size(); i++) {
                    if (instructions.get(i).getImage() != null && (instructions.get(i).getImage().getType() != 2)) {
                        instructions.add(i, sliderEntity);
                        break;
                    }
                }
            } else {
                instructions.add(sliderEntity);
            }
        }

        // When no pages exist but emergency text is allowed, a single placeholder page with an
        // empty image url is shown. The placeholder gets no indicator and no activator name.
        if (!instructions.isEmpty()) {
            setImageViewpager();
        } else if (CommonUtils.checkPermission(UserPermission.SHOW_EMERGENCY_TEXT, eventDetail.getFlags())) {
            clInstruction.setVisibility(View.VISIBLE);
            Image image = new Image("");
            SliderEntity sliderEntity = new SliderEntity(image);
            instructions.add(sliderEntity);
            InnerFragmentAdapter adapter = new InnerFragmentAdapter(getActivity().getSupportFragmentManager(), instructions);
            igViewpager.setAdapter(adapter);
        }
    }

    /**
     * Maps the reaction status to a label. WORKING and any unrecognised value both show the
     * in-progress text. The cast means only alarm details may be passed.
     */
    private void setTvEpisodeStatus(EventDetail eventDetail) {
        int statusReaction = ((ActiveAlarmDetail) eventDetail).getReaction();
        if (statusReaction == Reaction.WORKING.getStatus()) {
            tvEpisodeStatus.setText(Language.getText(TextIds.STATUS_INPROGRESS.toString()));
        } else if (statusReaction == Reaction.NONE.getStatus()) {
            tvEpisodeStatus.setText(Language.getText(TextIds.STATUS_ACTIVE.toString()));
        } else if (statusReaction == Reaction.REJECT.getStatus()) {
            tvEpisodeStatus.setText(Language.getText(TextIds.STATUS_REJECT.toString()));
        } else if (statusReaction == Reaction.CONFIRM.getStatus()) {
            tvEpisodeStatus.setText(Language.getText(TextIds.STATUS_CONFIRM.toString()));
        } else if (statusReaction == Reaction.RESTART.getStatus()) {
            tvEpisodeStatus.setText(Language.getText(TextIds.STATUS_OPEN_CHECKLIST.toString()));
        } else {
            tvEpisodeStatus.setText(Language.getText(TextIds.STATUS_INPROGRESS.toString()));
        }
    }

    /**
     * Callers pass the description or message text, not an id. An empty value keeps whatever text
     * was shown before.
     */
    private void setUpDescription(String eventId) {
        if (!TextUtils.isEmpty(eventId)) {
            iGTvDescription.setText(eventId);
        }
    }

    /**
     * Does nothing when the fragment has no context. Each call creates a new bottom sheet that
     * lists the tapped group's users and has its own reaction spinner. The fields for the sheet's
     * log container are repointed to the new sheet's views.
     */
    private void showBottomSheetDialog(GroupCentricModel groupCentricModel) {
        if (getContext() == null) return;
        if (initialGroupForBottomSheet == null) {
            initialGroupForBottomSheet = new GroupCentricModel();
            initialGroupForBottomSheet.users = new HashMap<>();
        } else {
            initialGroupForBottomSheet.users.clear();
        }
        // The entries are copied into the fragment's own map, so later changes to the model's map
        // do not change the sheet's filter source.
        initialGroupForBottomSheet.users.putAll(groupCentricModel.users);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_layout);

        Spinner userSpinner = bottomSheetDialog.findViewById(R.id.userSpinner);
        // The order of these options must match the position switch in the listener below.
        List<String> typeList = new ArrayList<>();
        typeList.add(Language.getText(TextIds.ACTION_ALL.toString()));
        typeList.add(Language.getText(TextIds.ACTION_NONE.toString()));
        typeList.add(Language.getText(TextIds.ACTION_INPROGRESS.toString()));
        typeList.add(Language.getText(TextIds.ACTION_CONFIRM.toString()));
        typeList.add(Language.getText(TextIds.ACTION_REJECT.toString()));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_spinner_item, typeList);
        liveLogForBottomSheet = bottomSheetDialog.findViewById(R.id.inner_log_live_log_llLiveLog);
        inner_alarm_live_log_llContainer = bottomSheetDialog.findViewById(R.id.inner_alarm_live_log_llContainer);
        IGExpandableItemView expandableItemView = bottomSheetDialog.findViewById(R.id.group_centric_expandable_bottom_sheet_layout);
        if (expandableItemView != null) {
            expandableItemView.setTitle(Language.getText(TextIds.USER_CENTRIC_LOG.toString()));
            expandableItemView.setVisibility(View.VISIBLE);
            // When the section is expanded, the spinner adapter is told to redraw its options.
            expandableItemView.setOnExpandedListener((v, isExpanded) -> {
                Timber.e("BottomSheetDialog - isExpanded - " + isExpanded);
                if (isExpanded) {
                    adapter.notifyDataSetChanged();
                }
            });
        }

        TextView showUsersType = bottomSheetDialog.findViewById(R.id.showUserTxt);
        if (showUsersType != null) {
            showUsersType.setText(Language.getText(TextIds.LOG_SHOW_USERS_TYPE.toString()));
        }

        ImageView refreshImage = bottomSheetDialog.findViewById(R.id.inner_alarm_live_log_refresh);
        if (refreshImage != null) {
            refreshImage.setOnClickListener(v -> {
                // Refreshing from the sheet asks the presenter for the episode live log, using the
                // main screen's user-centric filter rather than the sheet's own filter.
                mPresenter.getAlarmDetailLiveLog(episodeId, reactionForUserCentric, true);
            });
        }

        if (userSpinner != null) {
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            userSpinner.setAdapter(adapter);

            userSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Timber.d("onItemSelected - position " + position);
                    if (initialGroupForBottomSheet == null) return;
                    // Position 0 means all (-1), 1 NONE, 2 WORKING and 3 CONFIRM. Any other
                    // position falls through to REJECT, so reordering typeList requires reordering
                    // these cases.
                    switch (position) {
                        case 0:
                            reactionOfBottomSheet = -1;
                            break;
                        case 1:
                            reactionOfBottomSheet = Reaction.NONE.getStatus();
                            break;
                        case 2:
                            reactionOfBottomSheet = Reaction.WORKING.getStatus();
                            break;
                        case 3:
                            reactionOfBottomSheet = Reaction.CONFIRM.getStatus();
                            break;
                        default:
                            reactionOfBottomSheet = Reaction.REJECT.getStatus();
                    }

                    // Filtering always starts from the unfiltered copy, so switching from one
                    // reaction to another does not narrow an already filtered list.
                    if (reactionOfBottomSheet != -1) {
                        updateDetailLogListBottomSheet(mPresenter.filterUsersForBottomSheet(initialGroupForBottomSheet, reactionOfBottomSheet));
                    } else {
                        updateDetailLogListBottomSheet(initialGroupForBottomSheet);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // The sheet first renders every user of the group; the spinner listener re-renders later
        // selections.
        ArrayList<LiveLogUser> users = new ArrayList<>(groupCentricModel.users.values());
        LiveLogUtils.setLiveLogComponent(getContext(), users, liveLogForBottomSheet, true);

        // The section is expanded once the dialog is actually shown.
        bottomSheetDialog.setOnShowListener(dialog -> {
            if (expandableItemView != null) {
                expandableItemView.expand();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Does nothing until a detail has been loaded. The activator name is passed only when both
     * parts are present, otherwise an empty string.
     */
    private void showInstruction() {
        Timber.d("showInstruction");
        if (mEventDetail != null) {
            String name = "";
            if (alarmActivator != null && !TextUtils.isEmpty(alarmActivator.getFirstName()) && !TextUtils.isEmpty(alarmActivator.getLastName())) {
                name = String.format("%s %s", alarmActivator.getFirstName(), alarmActivator.getLastName());
            }

            InstructionDetailDialog dialog = InstructionDetailDialog.getInstance(mEventDetail, name);
            // The dialog opens on the same page the inline pager is showing.
            dialog.setCurrentItem(igViewpager.getCurrentItem());
            // Retaining the dialog instance keeps it alive across configuration changes.
            dialog.setRetainInstance(true);
            dialog.show(getFragmentManager());
        }
    }

    @OnClick(R.id.fragment_tab_detail_cardPhone)
    void onCallPhoneClick(View view) {
        showAlertPhoneNumbers();
    }

    @OnClick(R.id.fragment_tab_detail_cardChat)
    void onChatClick(View view) {
        gotoChatP2P();
    }

    /**
     * Does nothing without an activator. Both user ids are sorted as strings, so either
     * participant derives the same chat id. For example, ids 42 and 7 sort to ["42", "7"] and give
     * "P_42_7". The current user and the activator are passed to the chat screen as its
     * participants.
     */
    public void gotoChatP2P() {
        if (alarmActivator != null) {
            final String[] numbers = new String[]{String.valueOf(alarmActivator.getId()), mPresenter.getCurrentUserId()};
            Arrays.sort(numbers);

            ArrayList<User> listUser = new ArrayList<>();
            User currentUser = new User(mPresenter.getCurrentUserId());
            currentUser.setFirstName(mPresenter.getFirstName());
            currentUser.setLastName(mPresenter.getLastName());
            currentUser.setPhoto(mPresenter.getCurrentUserProfilePicUrl());
            currentUser.setStorage(true);
            listUser.add(currentUser);

            User sender = new User(String.valueOf(alarmActivator.getId()));
            sender.setFirstName(alarmActivator.getFirstName());
            sender.setLastName(alarmActivator.getLastName());
            sender.setPhoto(alarmActivator.getPhoto());
            sender.setStorage(true);
            listUser.add(sender);

            String chatId = "P_" + TextUtils.join("_", numbers);
            Intent intent = ChatDetailActivity.getStartIntent(getContext(), chatId, sender.getName(), mPresenter.getCurrentUserId(), 3L, listUser);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Section and row titles are looked up through Language instead of layout strings.
     */
    @Override
    protected void initLocalization() {
        igExActivator.setTitle(Language.getText(TextIds.INFORMATION.toString()));
        userCentricViewExpandableView.setTitle(Language.getText(TextIds.USER_CENTRIC_LOG.toString()));
        groupCentricViewExpandableView.setTitle(Language.getText(TextIds.GROUP_CENTRIC_LOG.toString()));
        igExLocationTracking.setTitle(Language.getText(TextIds.ACTIVATOR_LOCATION_TRACKING.toString()));
        tvEpisodeIdTitle.setText(Language.getText(TextIds.EPISODE_ID.toString()));
        tvActivatedTitle.setText(Language.getText(TextIds.ACTIVATED.toString()));
        tvEpisodeStatusTitle.setText(Language.getText(TextIds.EPISODE_STATUS.toString()));
        tvCallForwardedTitle.setText(Language.getText(TextIds.CALL_FORWARDED.toString()));
        showUserTxt.setText(Language.getText(TextIds.LOG_SHOW_USERS_TYPE.toString()));
    }

    /**
     * Inflation and binding happen only the first time, but injection and presenter attachment run
     * on each call. For events, the isEvent argument hides the activator section.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_tab_detail, container, false);
            setUnBinder(ButterKnife.bind(this, view));
        }
        Timber.d("onCreateView");
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);

            if (getArguments() != null) {
                boolean isEvent = getArguments().getBoolean(getString(R.string.kw_is_event));

                if (isEvent) {
                    igExActivator.setVisibility(View.GONE);
                } else {
                    igExActivator.setVisibility(View.VISIBLE);
                }
            }
        }

        // The toolbar title is only set outside landscape.
        if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
            igTvTitle = requireActivity().findViewById(R.id.toolbar_nav_igTvTitle);
            setTitleActionBar(episodeName);
        }
        return view;
    }

    /**
     * The presenter is detached here and attached again by the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
    }

    /**
     * The presenter supplies the title of the description section.
     */
    @Override
    public void onFeatureView(String feature) {
        igExDesc.setTitle(feature);
    }

    /**
     * Reloads the user-centric log with the current filter and isLoading false.
     */
    @OnClick(R.id.inner_alarm_live_log_refresh)
    void onRefreshClick(View view) {
        getLiveLog(false);
    }

    /**
     * The group-centric refresh passes isLoading true, unlike the user-centric refresh.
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
     * Asks the presenter for the episode's location log again.
     */
    @OnClick(R.id.inner_location_tracking_cardRefresh)
    void onRefreshLocationLog(View view) {
        getLocationLog();
    }

    /**
     * Tells taps on the instruction pager apart from swipes. The start point is recorded on
     * ACTION_DOWN, and ACTION_UP opens the instruction dialog only if the finger stayed within the
     * threshold. For example, down at (100, 200) and up at (130, 210) is a tap, while up at (180,
     * 205) moves 80 across and is not.
     */
    public void registerTouchOnViewPager() {
        igViewpager.setOnTouchListener(new IGViewPager.OnTouchListener() {
            private float startX;
            private float startY;

            private boolean isAClick(float startX, float endX, float startY, float endY) {
                float differenceX = Math.abs(startX - endX);
                float differenceY = Math.abs(startY - endY);
                // Uses "not greater than", so a movement of exactly 50 still counts as a tap.
                return !(differenceX > CLICK_ACTION_THRESHOLD) && !(differenceY > CLICK_ACTION_THRESHOLD);
            }

            @Override
            public void onTouch(MotionEvent event) {
                switch (event.getAction()) {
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
                    }
                }
            }
        });
    }

    /**
     * Only the first log is kept; later calls are ignored, so filtering always works from that
     * first snapshot.
     */
    @Override
    public void saveInitialLogs(AlarmDetailLiveLog alarmDetailLiveLog) {
        Timber.d("saveInitialLogs");
        if (mInitialUserCentricLog == null) {
            mInitialUserCentricLog = alarmDetailLiveLog;
        }
    }

    /**
     * These ids must be set before setUp runs, because getDetailPresenter reads them to decide
     * what to load.
     */
    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Each time the fragment becomes visible, Boolean.FALSE is published on bus key 5.
     */
    @Override
    public void setMenuVisibility(boolean isVisible) {
        super.setMenuVisibility(isVisible);
        if (isVisible) {
            RxBus.publish(5, Boolean.FALSE);
        }
    }

    /**
     * An empty title falls back to episodeName. The header colour is applied only when non-empty,
     * and Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    @Override
    public void setTitleActionBar(String title) {
        if (!TextUtils.isEmpty(title)) {
            igTvTitle.setText(title);
        } else {
            igTvTitle.setText(episodeName);
        }

        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    /**
     * Order matters: the adapter is attached before getDetailPresenter starts loading, so location
     * results have a list to fill.
     */
    @Override
    protected void setUp(View view) {
        mLayoutManagerLive.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManagerLocation.setOrientation(LinearLayoutManager.VERTICAL);

        if (igRvLog != null) {
            igRvLog.setLayoutManager(mLayoutManagerLocation);
            igRvLog.setItemAnimator(new DefaultItemAnimator());
        }

        igExLocationTracking.setOnExpandedListener((view1, isExpanded) -> {
            //nothing
        });

        setupAdapter();
        getDetailPresenter();

        final List<String> typeList = new ArrayList<>();
        typeList.add(Language.getText(TextIds.ACTION_ALL.toString()));
        typeList.add(Language.getText(TextIds.ACTION_NONE.toString()));
        typeList.add(Language.getText(TextIds.ACTION_INPROGRESS.toString()));
        typeList.add(Language.getText(TextIds.ACTION_CONFIRM.toString()));
        typeList.add(Language.getText(TextIds.ACTION_REJECT.toString()));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_spinner_item, typeList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        userSpinnerForUserCentric.setAdapter(adapter);

        userSpinnerForUserCentric.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selections are ignored until the first live log has arrived, because there is
                // nothing to filter yet.
                if (mInitialUserCentricLog == null) return;
                Timber.d("onItemSelected - position " + position);
                // Uses the same position mapping as the bottom sheet spinner; it must follow the
                // order of typeList above.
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

                // The filtered log is built from the initial snapshot, and choosing "all" restores
                // that snapshot directly.
                if (reactionForUserCentric != -1) {
                    updateLiveLogView(mPresenter.filterUsers(mInitialUserCentricLog, reactionForUserCentric), false);
                } else {
                    updateLiveLogView(mInitialUserCentricLog, false);
                }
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
     * The location log list is optional, so the adapter is attached only when it exists.
     */
    public void setupAdapter() {
        if (igRvLog != null) {
            igRvLog.setAdapter(locationLogAdapter);
        }
    }

    /**
     * The dialog appears only when the activator has phones and at least one of them is callable.
     * Choosing an entry hands that number to the call permission request and closes the list.
     */
    public void showAlertPhoneNumbers() {
        if (alarmActivator != null && alarmActivator.getPhones() != null && !alarmActivator.getPhones().isEmpty()) {
            List<String> callNumbers = UserDetailsUtils.getCallNumbers(alarmActivator.getPhones());
            if (!callNumbers.isEmpty()) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
                alertDialog.setCancelable(true);
                alertDialog.setTitle(Language.getText(TextIds.CALLING.toString()) + alarmActivator.getFirstName() + " " + alarmActivator.getLastName());
                alertDialog.setItems(callNumbers.toArray(new CharSequence[callNumbers.size()]), (dialog, which) -> {
                    CommonUtils.requestCallPhonePermission(getActivity(), callNumbers.get(which));
                    dialog.dismiss();
                });
                AlertDialog dialog = alertDialog.create();
                dialog.show();
                // The title view is looked up after show(), once the dialog has created its views.
                TextView alertTitle = (TextView) dialog.findViewById(R.id.alertTitle);
                if (alertTitle != null) {
                    alertTitle.setTypeface(null, Typeface.BOLD);
                }
            }
        }
    }

    /**
     * Publishes Boolean.TRUE on bus key 34 for events or key 35 for episodes; with neither id set,
     * nothing is published.
     */
    @Override
    public void updateDetailError() {
        if (eventId != null) {
            RxBus.publish(34, Boolean.TRUE);
        } else if (episodeId != null) {
            RxBus.publish(35, Boolean.TRUE);
        }
    }

    /**
     * Expects a bottom sheet to have been opened, since it writes to that sheet's views. An empty
     * map clears the rows and hides the container. A null map hides both. Otherwise the rows are
     * rebuilt from the map's values.
     */
    public void updateDetailLogListBottomSheet(GroupCentricModel groupCentricModel) {
        Timber.d("updateDetailLogListBottomSheet");
        if (groupCentricModel.users != null && groupCentricModel.users.isEmpty()) {
            liveLogForBottomSheet.removeAllViews();
            inner_alarm_live_log_llContainer.setVisibility(View.GONE);
        } else if (groupCentricModel.users != null) {
            liveLogForBottomSheet.setVisibility(View.VISIBLE);
            inner_alarm_live_log_llContainer.setVisibility(View.VISIBLE);

            if (liveLogForBottomSheet.getChildCount() > 0) {
                liveLogForBottomSheet.removeAllViews();
            }

            ArrayList<LiveLogUser> users = new ArrayList<>(groupCentricModel.users.values());
            LiveLogUtils.setLiveLogComponent(getContext(), users, liveLogForBottomSheet, true);
        } else {
            inner_alarm_live_log_llContainer.setVisibility(View.GONE);
            liveLogForBottomSheet.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the loaded detail to the presenter for caching: as an alarm when an episode id is set,
     * otherwise as an event.
     */
    @Override
    public void updateDetailViewAPI(EventDetail eventDetail) {
        if (episodeId != null) {
            mPresenter.saveAlarmForCache((ActiveAlarmDetail) eventDetail);
        } else {
            mPresenter.saveEventForCache(eventDetail);
        }
    }

    /**
     * A new adapter is built on each update. Tapping a group finds the first entry whose groupID
     * int value equals the tapped id and opens its bottom sheet.
     */
    @Override
    public void updateGroupCentricLog(GroupCentricListModel listModel) {
        Timber.d("updateGroupCentricLog");
        GroupCentricAdapter adapter = new GroupCentricAdapter(listModel, (groupId, reason) -> {
            for (GroupCentricModel groupCentricModel : listModel.groupList) {
                if (groupCentricModel.groupID.intValue() == groupId) {
                    showBottomSheetDialog(groupCentricModel);
                    break;
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(item_group_centric_detail.getContext());
        item_group_centric_detail.setLayoutManager(linearLayoutManager);

        Drawable dividerDrawable = ContextCompat.getDrawable(item_group_centric_detail.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(item_group_centric_detail.getContext(), DividerItemDecoration.VERTICAL);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        item_group_centric_detail.setAdapter(adapter);
    }

    /**
     * A detail with an empty instruction list leaves the current slider unchanged.
     */
    @Override
    public void updateInstructions(EventDetail eventDetail) {
        if (!eventDetail.getInstructions().isEmpty()) {
            setSlider(eventDetail);
        }
    }

    /**
     * Main entry point after a detail loads. The detail is stored for showInstruction and
     * published on bus key 14. The screen then fills in either the event layout or the episode
     * layout, depending on which id is set.
     */
    @Override
    public void updateLiveLogView(EventDetail eventDetail) {
        this.mEventDetail = eventDetail;
        RxBus.publish(14, eventDetail);
        if (eventId != null) {
            setUpDescription(eventDetail.getDescription());
            setSlider(eventDetail);
            // Both branches expand the description section, so the text is visible without a tap.
            igExDesc.expand();
            RxBus.publish(2, eventId);
        } else if (episodeId != null) {
            setInformation(eventDetail);
            igExDesc.expand();
            setUpDescription(eventDetail.getMessage());
            setSlider(eventDetail);

            // User centric and group centric logs are only shown when the alarm allows live logs
            if (((ActiveAlarmDetail) eventDetail).isAllowLiveLog()) {
                userCentricViewExpandableView.setVisibility(View.VISIBLE);
                // Each expansion of either section fetches the live log again, with isLoading
                // false.
                userCentricViewExpandableView.setOnExpandedListener((v, isExpanded) -> {
                    if (isExpanded) {
                        getLiveLog(false);
                    }
                });
                groupCentricViewExpandableView.setVisibility(View.VISIBLE);
                groupCentricViewExpandableView.setOnExpandedListener((v, isExpanded) -> {
                    if (isExpanded) {
                        getLiveLog(false);
                    }
                });
            } else {
                userCentricViewExpandableView.setVisibility(View.GONE);
                groupCentricViewExpandableView.setVisibility(View.GONE);
            }

            RxBus.publish(11, eventDetail);
            RxBus.publish(2, eventDetail.getEventId());
        }


        // Document and checklist set ids are published only when present, and for both events and
        // episodes.
        if (eventDetail.getDocumentSetIds() != null) {
            RxBus.publish(52, eventDetail.getDocumentSetIds());
        }

        if (eventDetail.getChecklistSetIds() != null) {
            RxBus.publish(53, eventDetail.getChecklistSetIds());
        }
    }

    /**
     * Builds one flat list with a header row before each non-empty source: GPS first, then
     * getCmxes, then BLE. For example, 2 GPS entries, no getCmxes entries and 1 BLE entry give 5
     * rows: header, GPS, GPS, header, BLE. handleClickBle relies on these positions. A null
     * location leaves the adapter unchanged.
     */
    @Override
    public void updateLocationLogView(ActivatorLocation activatorLocation) {
        if (activatorLocation != null) {
            List<ActivatorLog> list = new ArrayList<>();
            if (activatorLocation.getGps() != null && !activatorLocation.getGps().isEmpty()) {
                list.add(new ActivatorLog(Language.getText(TextIds.GPS_LOCATION.toString())));
                list.addAll(activatorLocation.getGps());
            }
            if (activatorLocation.getCmxes() != null && !activatorLocation.getCmxes().isEmpty()) {
                list.add(new ActivatorLog(Language.getText(TextIds.CISCO_CMX_LOCATION.toString())));
                list.addAll(activatorLocation.getCmxes());
            }
            if (activatorLocation.getBles() != null && !activatorLocation.getBles().isEmpty()) {
                list.add(new ActivatorLog(Language.getText(TextIds.BLE_LOCATION.toString())));
                list.addAll(activatorLocation.getBles());
            }

            locationLogAdapter.clear();
            locationLogAdapter.setList(list);
            locationLogAdapter.setListInstruction(instructions);
            locationLogAdapter.addItemClickListener((position, data) -> handleClickBle(position));
        }
    }

    @Override
    public void updateLiveLogView(AlarmDetailLiveLog alarmDetailLiveLog, boolean isLoading) {
        Timber.d("updateLiveLogView");
        // A null log is ignored. Otherwise the container is shown first, and setLiveLog may hide
        // it again when the log has no entries.
        if (alarmDetailLiveLog != null) {
            llContainer.setVisibility(View.VISIBLE);
            setLiveLog(alarmDetailLiveLog);
        }
    }

}
