/*
 * Shows the details of one alarm episode or one event inside a tab, and keeps the views in step
 * with an injected MVP presenter that calls back into the view methods below. setEpisodeId or
 * setEventId must be called before setUp. getDetailPresenter then asks the presenter for the
 * detail from the API when online and from the cache when offline. updateLiveLogView(EventDetail)
 * is the main callback: it fills the activator block, description, instruction slider and location
 * log, and opens the user-centric and group-centric live log sections. The instructions list is
 * shared by the slider adapter, the location log adapter and the BLE row click handler, so a page
 * index in it is also a pager position. The user-centric log keeps its first response unfiltered,
 * so spinner filters always start from the full data. It is shown 20 rows at a time as the scroll
 * view reaches its bottom.
 */
package ch.galvonix.insta.ui.detail.tabdetails.alarm;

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
import android.webkit.WebView;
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
import ch.galvonix.insta.data.network.model.entity.EpisodeSetting;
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
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsMvpView;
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

public class TabAlarmDetailsFragment extends BaseFragment implements TabDetailsMvpView {
    /**
     * Largest movement, in touch coordinates, allowed on each axis between ACTION_DOWN and
     * ACTION_UP on the pager for the gesture to count as a tap that opens the instruction dialog;
     * for example 30 by 10 counts, 60 by 0 does not.
     */
    static final int CLICK_ACTION_THRESHOLD = 50;
    public static final String TAG = "TabAlarmDetailsFragment";
    /**
     * Activator information section; onCreateView hides it when the arguments carry isEvent true.
     */
    @BindView(R.id.fragment_tab_detail_ig_ex_activator)
    IGExpandableView igExActivator;
    @BindView(R.id.user_centric_view_expandable_view)
    IGExpandableView userCentricViewExpandableView;

    @BindView(R.id.fragment_tab_detail_ig_ex_location_tracking)
    IGExpandableView igExLocationTracking;
    @BindView(R.id.inner_alarm_live_log_ll_top)
    RelativeLayout llTop;

    @BindView(R.id.show_user_txt)
    TextView showUserTxt;

    @BindView(R.id.inner_alarm_live_log_ll_container)
    LinearLayout llContainer;

    @BindView(R.id.inner_alarm_live_log_ll_live_log)
    LinearLayout llLiveLog;
    @BindView(R.id.inner_location_tracking_ig_rvLog)
    @Nullable
    RecyclerView igRvLog;
    @BindView(R.id.inner_alarm_pgb_status)
    ProgressBar pgbStatus;
    @BindView(R.id.fragment_tab_detail_llActivator)
    LinearLayout llActivator;
    @BindView(R.id.fragment_tab_detail_igIvActivatorAvatar)
    IGRectCornerImageView igIvActivatorAvatar;

    @BindView(R.id.fragment_tab_detail_igTvActivatorName)
    IGTextView igTvActivatorName;
    @BindView(R.id.fragment_tab_detail_igTvOnline)
    IGTextView igTvOnline;
    @BindView(R.id.inner_alarm_ig_tv_status)
    IGTextView igTvStatus;
    @BindView(R.id.fragment_tab_detail_ig_viewpager)
    IGViewPager igViewpager;
    @BindView(R.id.fragment_tab_detail_indicator)
    LinearLayout indicator;

    @BindView(R.id.fragment_tab_detail_ig_ex_desc)
    IGExpandableView igExDesc;
    @BindView(R.id.inner_alarm_description_IGTv_desc)
    TextView iGTvDescription;
    @BindView(R.id.inner_alarm_description_IGTv_desc_web)
    WebView iGTvDescriptionWeb;

    @BindView(R.id.fragment_tab_detail_tvEpisodeId)
    IGTextView tvEpisodeId;

    @BindView(R.id.fragment_tab_detail_tvEpisodeIdTitle)
    IGTextView tvEpisodeIdTitle;
    @BindView(R.id.fragment_tab_detail_tvActivated)
    IGTextView tvActivated;

    @BindView(R.id.fragment_tab_detail_tvActivatedTitle)
    IGTextView tvActivatedTitle;
    @BindView(R.id.fragment_tab_detail_tvEpisodeStatus)
    IGTextView tvEpisodeStatus;

    @BindView(R.id.fragment_tab_detail_tvEpisodeStatusTitle)
    IGTextView tvEpisodeStatusTitle;
    @BindView(R.id.fragment_tab_detail_tvCallForwarded)
    IGTextView tvCallForwarded;

    @BindView(R.id.fragment_tab_detail_tvCallForwardedTitle)
    IGTextView tvCallForwardedTitle;

    @BindView(R.id.fragment_tab_detail_cl_instruction)
    ConstraintLayout clInstruction;

    @BindView(R.id.userSpinner)
    Spinner userSpinnerForUserCentric;

    /**
     * Not bound from the fragment layout: onCreateView looks it up in the hosting activity's
     * toolbar, and only when the screen is not in landscape.
     */
    IGTextView igTvTitle;
    @BindView(R.id.fragment_tab_detail_cardChat)
    CardView cardChat;

    @BindView(R.id.fragment_tab_detail_cardPhone)
    CardView cardPhone;

    @BindView(R.id.fragment_tab_detail_igIvPhone)
    IGImageView igIvPhone;

    @BindView(R.id.fragment_tab_detail_igIvChat)
    IGImageView igIvChat;

    @BindView(R.id.group_centric_view_expandable_view)
    IGExpandableView groupCentricViewExpandableView;

    @BindView(R.id.group_centric_detail)
    RecyclerView item_group_centric_detail;

    @BindView(R.id.fragment_tab_detail_nested_scroll_container)
    NestedScrollView nestedScrollContainer;

    /**
     * Injected in onCreateView, attached to this view there and detached in onDestroyView.
     */
    @Inject
    TabDetailsMvpPresenter<TabDetailsMvpView> mPresenter;

    /**
     * Points into the most recently opened bottom sheet; showBottomSheetDialog assigns it and
     * updateDetailLogListBottomSheet shows or hides it.
     */
    private LinearLayout inner_alarm_live_log_llContainer;
    /**
     * Injected and set to vertical in setUp.
     */
    @Inject
    LinearLayoutManager mLayoutManagerLive;

    @Inject
    LinearLayoutManager mLayoutManagerLocation;

    @Inject
    LiveLogAdapter liveLogAdapter;

    @Inject
    LocationLogAdapter locationLogAdapter;

    /**
     * Only one of episodeId and eventId is expected to drive a screen; getDetailPresenter checks
     * eventId first, and most callbacks branch on which one is non-null.
     */
    private String episodeId;
    private String episodeName;
    private String eventId;

    /**
     * Root view kept across onCreateView calls so the layout is inflated and bound only once per
     * fragment instance.
     */
    private View view;

    /**
     * Activator of the current alarm, set in setInformation; the contact cards, chat room, phone
     * dialog and slider username all read it.
     */
    private AlarmActivator alarmActivator;

    /**
     * Latest detail passed to updateLiveLogView(EventDetail); showInstruction does nothing while
     * it is null.
     */
    private EventDetail mEventDetail;

    private AlarmDetailLiveLog mInitialUserCentricLog; // save data of live log for filter

    /**
     * Full list behind the user-centric log: user entries first, then equipment entries, rebuilt
     * on each setLiveLog call.
     */
    private final List<LiveLogUser> liveLogUsers = new ArrayList<>();

    /**
     * Entries already drawn into llLiveLog; its size is the start index of the next page of
     * liveLogUsers.
     */
    private final List<LiveLogUser> displayLiveLog = new ArrayList<>();

    /**
     * Pages of the instruction slider. Its indexes match the pager positions because each pager
     * adapter is built from this same list.
     */
    private final List<SliderEntity> instructions = new ArrayList<>();

    /**
     * Filter chosen in the user-centric spinner: -1 means all entries, any other value is a
     * Reaction status. It is also sent with every live log request.
     */
    int reactionForUserCentric = -1;

    /**
     * Same sentinel scheme as reactionForUserCentric, but for the spinner inside the group bottom
     * sheet.
     */
    private int reactionOfBottomSheet = -1;

    /**
     * Unfiltered copy of the users of the group whose bottom sheet is open; each bottom sheet
     * filter starts from this copy.
     */
    private GroupCentricModel initialGroupForBottomSheet;

    /**
     * Row container of the open bottom sheet, rebound on each showBottomSheetDialog call.
     */
    private LinearLayout liveLogForBottomSheet;

    public TabAlarmDetailsFragment() {
    }

    /**
     * Stores isEvent under a key read from a string resource; onCreateView reads it back with the
     * same key to decide whether the activator section is shown.
     */
    public static TabAlarmDetailsFragment newInstance(final Context context, final boolean isEvent) {
        final Bundle args = new Bundle();
        args.putBoolean(context.getString(R.string.kw_is_event), isEvent);
        final TabAlarmDetailsFragment fragment = new TabAlarmDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests the detail for whichever id is set, checking eventId first. With a network
     * connection it uses the API call, otherwise the cache call, and then tells the presenter
     * whether the screen is an alarm (true) or an event (false). When neither id is set nothing is
     * requested.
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
     * Only alarm episodes have a live log, so nothing is requested without an episodeId. The
     * current spinner filter travels with the request, and isRefresh is passed on unchanged to the
     * presenter.
     */
    private void getLiveLog(boolean isRefresh) {
        Timber.d("getLiveLog");
        if (episodeId != null) {
            mPresenter.getAlarmDetailLiveLog(episodeId, reactionForUserCentric, isRefresh);
        }
    }

    /**
     * Location log requests also need an episodeId; the result reaches updateLocationLogView.
     */
    private void getLocationLog() {
        Timber.d("getLocationLog");
        if (episodeId != null) {
            mPresenter.getAlarmDetailLocationLog(episodeId);
        }
    }

    /**
     * Exclusive end of the next page: 20 past what is shown, capped at the list size. For example,
     * with 45 entries and 40 shown, min(60, 45) gives 45, which equals the size, so this is the
     * last page.
     */
    private int getNextIndex() {
        return Math.min(displayLiveLog.size() + 20, liveLogUsers.size());
    }

    /**
     * Links a tapped location log row to the slider. Only ActivatorBLE rows count. The method
     * scans the instructions in order, finds the first one whose image data holds a beacon with
     * the row's id, moves the pager to that index and scrolls the page to the top. Rows of other
     * types, and ids that no beacon matches, leave the screen unchanged.
     */
    private void handleClickBle(final int position) {
        final ActivatorLog data = locationLogAdapter.getItem(position);
        if (data instanceof ActivatorBLE) {
            String bleID = ((ActivatorBLE) data).getData().getId();
            if (!instructions.isEmpty()) {
                for (int i = 0; i < instructions.size(); i++) {
                    if (instructions.get(i).getImage() != null && instructions.get(i).getImage().getData() != null) {
                        final List<Beacon> beaconList = instructions.get(i).getImage().getData();

                        if (!beaconList.isEmpty()) {
                            for (Beacon beacon : beaconList) {
                                if (beacon.getId().equals(bleID)) {
                                    // The pager adapter is rebuilt from the current instructions
                                    // before the index is set, so index i points at the same entry
                                    // the loop just matched.
                                    setImageViewpager();
                                    igViewpager.setCurrentItem(i);
                                    // Scrolling to 0,0 brings the slider, which sits above the
                                    // log, back into view.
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
     * Both contact cards are hidden when the activator is the signed-in user; the ids are compared
     * as strings. Otherwise the phone icon is enabled or dimmed to 0.2 alpha depending on whether
     * any callable number exists. The chat icon is dimmed only when a menu visibility object
     * exists and its chat flag is false; this method never enables the chat icon.
     */
    private void setContact() {
        if (mPresenter.getCurrentUserId().equals(String.valueOf(alarmActivator.getId()))) {
            cardPhone.setVisibility(View.INVISIBLE);
            cardChat.setVisibility(View.INVISIBLE);
        } else {
            if (UserDetailsUtils.noCallNumbersAvailable(alarmActivator.getPhones())) {
                igIvPhone.setEnabled(false);
                igIvPhone.setAlpha(.2f);
            } else {
                igIvPhone.setEnabled(true);
                igIvPhone.setAlpha(1f);
            }
            if (mPresenter.getMenuVisibility() != null && !mPresenter.getMenuVisibility().isChat()) {
                igIvChat.setEnabled(false);
                igIvChat.setAlpha(.2f);
            }
        }
    }

    /**
     * Creates a new pager adapter over instructions on each call. The activator's full name goes
     * to the adapter only when both first and last name are non-empty. The indicator is sized from
     * the same list, so it always has as many dots as the adapter has pages.
     */
    private void setImageViewpager() {
        clInstruction.setVisibility(View.VISIBLE);
        final InnerFragmentAdapter adapter = new InnerFragmentAdapter(getActivity().getSupportFragmentManager(), instructions);
        if (alarmActivator != null && !TextUtils.isEmpty(alarmActivator.getFirstName()) && !TextUtils.isEmpty(alarmActivator.getLastName())) {
            adapter.setUsername(String.format("%s %s", alarmActivator.getFirstName(), alarmActivator.getLastName()));
        }
        igViewpager.setAdapter(adapter);
        IGIndicator igindIndicator = new IGIndicator(getActivity(), indicator, igViewpager
                , R.drawable.indicator_circle);
        igindIndicator.setPageCount(instructions.size());
        igindIndicator.show();
    }

    /**
     * Fills the alarm information block. The event is cast to ActiveAlarmDetail, so only the
     * episode branch of updateLiveLogView calls this. A null event changes nothing. Without an
     * activator the activator views keep their old content, but the episode id, creation time and
     * status are still set.
     */
    private void setInformation(EventDetail event) {
        if (event == null) {
            return;
        }

        final ActiveAlarmDetail alarm = (ActiveAlarmDetail)event;
        if (alarm.getActivator() != null) {
            alarmActivator = alarm.getActivator();
            igTvActivatorName.setText(String.format("%s %s",
                    alarmActivator.getFirstName(), alarmActivator.getLastName()));
            // The avatar is loaded only when a photo with a non-empty URL exists, with
            // R.drawable.ic_user passed along as the image resource.
            if (alarmActivator.getPhoto() != null && !TextUtils.isEmpty(alarmActivator.getPhoto().getUrl())) {
                CommonUtils.setImageUtils(alarmActivator.getPhoto().getUrl(), igIvActivatorAvatar, R.drawable.ic_user, new HashMap<>());
            }
            setContact();

            // An online value of exactly 1 shows the online text; every other value shows offline.
            igTvOnline.setText(Language.getText((alarmActivator.getOnline() == 1 ? TextIds.ONLINE : TextIds.OFFLINE).toString()));

            updateLocationLogView(alarmActivator.getActivatorLocation());
            // The location tracking section is shown only when the event flags carry the location
            // provider permission.
            if (CommonUtils.checkPermission(UserPermission.ALLOW_LOCATION_PROVIDER, event.getFlags())) {
                igExLocationTracking.setVisibility(View.VISIBLE);
            } else {
                igExLocationTracking.setVisibility(View.GONE);
            }
            updateLocationLogView(alarmActivator.getActivatorLocation());

            // When there is no forwarding target, both the call forwarding title and its value are
            // hidden.
            if (alarmActivator.getCallForwarding() != null && !TextUtils.isEmpty(alarmActivator.getCallForwarding().getForwardTo())) {
                tvCallForwarded.setText(alarmActivator.getCallForwarding().getForwardTo());
            } else {
                tvCallForwardedTitle.setVisibility(View.GONE);
                tvCallForwarded.setVisibility(View.GONE);
            }
        }

        tvEpisodeId.setText(event.getId());
        // A digits-only createdAt is parsed as a count of seconds and formatted as a date and
        // time; any other string is shown unchanged.
        tvActivated.setText(CommonUtils.isNumeric(event.getCreatedAt()) ?
                CommonUtils.secondToDateTime(Long.parseLong(event.getCreatedAt()))
                        : event.getCreatedAt());

        setTvEpisodeStatus(event);
    }

    /**
     * Draws the user-centric live log. It first writes the confirmation status and progress, then
     * resets the combined users and equipment list, draws the first page of at most 20 rows, and
     * installs a scroll listener that appends later pages.
     */
    private void setLiveLog(AlarmDetailLiveLog event) {
        Timber.d("setLiveLog");

        // Keeps only the first response as the unfiltered base, so later filtered responses passed
        // here do not replace it.
        if (mInitialUserCentricLog == null) {
            mInitialUserCentricLog = event;
        }

        igTvStatus.setTypeface(null, Typeface.ITALIC);
        // Reads as confirmed, the OUT text, toConfirm, then the confirmation text; for example "3
        // … 5 …" for 3 of 5 confirmations.
        final String text = event.getConfirmed() + " " + Language.getText(TextIds.OUT.toString()) + " "
                + event.getToConfirm() + " " + Language.getText(TextIds.NECESSARY_CONFIRMATION.toString());
        igTvStatus.setText(text);
        // Both counts are parsed as integers. The bar is updated only when toConfirm is not zero,
        // with max set to toConfirm and progress to confirmed, so 3 of 5 fills 60%.
        if (Integer.parseInt(event.getToConfirm()) != 0) {
            pgbStatus.setMax(Integer.parseInt(event.getToConfirm()));
            pgbStatus.setProgress(Integer.parseInt(event.getConfirmed()));
        }

        // A present but empty users list clears all rows and the paging state and hides the
        // section, even when equipment entries exist.
        if (event.getUsers() != null && event.getUsers().isEmpty()) {
            llLiveLog.removeAllViews();
            displayLiveLog.clear();
            liveLogUsers.clear();
            llTop.setVisibility(View.GONE);
            llContainer.setVisibility(View.GONE);
            return;
        }

        // When users and equipments are both missing or empty, the section is hidden but the rows
        // already drawn are left in place.
        if ((event.getUsers() == null || event.getUsers().isEmpty())
                && (event.getEquipments() == null || event.getEquipments().isEmpty())) {
            llTop.setVisibility(View.GONE);
            llContainer.setVisibility(View.GONE);
            return;
        }

        llTop.setVisibility(View.VISIBLE);
        llContainer.setVisibility(View.VISIBLE);
        // Clearing both lists together resets the paging cursor, so the rebuild below starts again
        // at index 0.
        if (llLiveLog.getChildCount() > 0) {
            llLiveLog.removeAllViews();
            displayLiveLog.clear();
            liveLogUsers.clear();
        }

        // Entries from the users list are flagged with setUser(true); equipment entries added
        // after them are not flagged.
        if (event.getUsers() != null && !event.getUsers().isEmpty()) {
            for (LiveLogUser data : event.getUsers()) {
                data.setUser(true);
            }
        }

        if (event.getUsers() != null) {
            liveLogUsers.addAll(event.getUsers());
        }
        if (event.getEquipments() != null) {
            liveLogUsers.addAll(event.getEquipments());
        }

        // First page: with 45 entries, getNextIndex gives min(0 + 20, 45) = 20, so isFullList is
        // false and rows 0 to 19 are drawn.
        boolean isFullList = getNextIndex() == liveLogUsers.size();
        LiveLogUtils.setLiveLogComponent(getContext(), liveLogUsers.subList(displayLiveLog.size(), getNextIndex()), llLiveLog, isFullList);
        // Rows are recorded only after they are drawn; the larger displayLiveLog then moves the
        // start and end of the next page forward.
        displayLiveLog.addAll(liveLogUsers.subList(displayLiveLog.size(), getNextIndex()));

        // Replaces any earlier listener. The bottom is reached when scrollY is at least the
        // difference between the viewport and content heights; for example, a 1000 high viewport
        // over 3000 high content triggers at scrollY 2000. Each trigger appends the next 20
        // entries. Once all entries are shown, the range is empty and displayLiveLog stops
        // growing.
        nestedScrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            final int v = view.getMeasuredHeight();
            final int u = view.getChildAt(0).getMeasuredHeight();
            if (scrollY >= Math.abs(v - u)) {
                final boolean isFullList1 = getNextIndex() == liveLogUsers.size();
                LiveLogUtils.setLiveLogComponent(getContext(), liveLogUsers.subList(displayLiveLog.size(), getNextIndex()), llLiveLog, isFullList1);
                displayLiveLog.addAll(liveLogUsers.subList(displayLiveLog.size(), getNextIndex()));
            }
        });
    }

    /**
     * Rebuilds the slider pages from the event. Instruction images are added only with the
     * emergency text permission. A location page is added only with the location permission,
     * either alone or before the first image whose type is not 2. If no page results and emergency
     * text is allowed, a single fallback page is shown without an indicator.
     */
    private void setSlider(EventDetail event) {
        instructions.clear();
        if (event.getInstructions() != null) {
            if (!event.getInstructions().isEmpty()) {
                if (CommonUtils.checkPermission(UserPermission.SHOW_EMERGENCY_TEXT, event.getFlags())) {
                    for (Instruction inst : event.getInstructions()) {
                        // Each instruction is copied into an Image with its url, type, timestamp
                        // and data; handleClickBle later searches that data for beacons.
                        final Image image = new Image(inst.getUrl(), inst.getType(), inst.getTimestamp(), inst.getData());
                        final SliderEntity sliderEntity = new SliderEntity(image);
                        instructions.add(sliderEntity);
                    }
                }
            }
        }

        if (event.getLocation() != null) {
            if (CommonUtils.checkPermission(UserPermission.LOCATION, event.getFlags())) {
                final SliderEntity slider = new SliderEntity(event.getLocation());
                if (!instructions.isEmpty()) {
                    for (int i = 0; i < instructions.size(); i++) {
                        if (instructions.get(i).getImage() != null) {
                            // For image types [2, 2, 1] the location page is inserted at index 2,
                            // before the type 1 entry. The break is required: after the insert,
                            // index i + 1 holds the same non-type-2 entry, so the loop would keep
                            // inserting without it.
                            if (instructions.get(i).getImage().getType() != 2) {
                                instructions.add(i, slider);
                                break;
                            }
                        }
                    }
                } else {
                    instructions.add(slider);
                }
            }
        }

        if (!instructions.isEmpty()) {
            setImageViewpager();
        } else {
            // The fallback page does not go through setImageViewpager, so no indicator is drawn
            // for it.
            if (CommonUtils.checkPermission(UserPermission.SHOW_EMERGENCY_TEXT, event.getFlags())) {
                clInstruction.setVisibility(View.VISIBLE);
                final Image image = new Image("");
                final SliderEntity sliderEntity = new SliderEntity(image);
                instructions.add(sliderEntity);
                final InnerFragmentAdapter adapter = new InnerFragmentAdapter(getActivity().getSupportFragmentManager(), instructions);
                igViewpager.setAdapter(adapter);
            }
        }
    }

    /**
     * Turns the alarm's reaction code into status text. WORKING and any code not listed both show
     * the in-progress text. The argument must be an ActiveAlarmDetail because of the cast.
     */
    private void setTvEpisodeStatus(EventDetail event) {
        Timber.e("setTvEpisodeStatus");
        final ActiveAlarmDetail alarm = (ActiveAlarmDetail)event;

        int reaction = alarm.getReaction();
        if (reaction == Reaction.WORKING.getStatus()) {
            tvEpisodeStatus.setText(Language.getText(TextIds.STATUS_INPROGRESS.toString()));
        } else if (reaction == Reaction.NONE.getStatus()) {
            tvEpisodeStatus.setText(Language.getText(TextIds.STATUS_ACTIVE.toString()));
        } else if (reaction == Reaction.REJECT.getStatus()) {
            tvEpisodeStatus.setText(Language.getText(TextIds.STATUS_REJECT.toString()));
        } else if (reaction == Reaction.CONFIRM.getStatus()) {
            tvEpisodeStatus.setText(Language.getText(TextIds.STATUS_CONFIRM.toString()));
        } else if (reaction == Reaction.RESTART.getStatus()) {
            tvEpisodeStatus.setText(Language.getText(TextIds.STATUS_OPEN_CHECKLIST.toString()));
        } else {
            tvEpisodeStatus.setText(Language.getText(TextIds.STATUS_INPROGRESS.toString()));
        }
    }

    /**
     * Loads the same text into both the plain TextView and the WebView; updateLiveLogView decides
     * which one is visible. JavaScript is switched off before the HTML is loaded. Empty or null
     * text leaves the previous content in both views.
     */
    private void setUpDescription(String descriptionText) {
        Timber.e("setUpDescription");
        if (!TextUtils.isEmpty(descriptionText)) {
            iGTvDescription.setText(descriptionText);
            iGTvDescriptionWeb.getSettings().setJavaScriptEnabled(false);
            iGTvDescriptionWeb.loadDataWithBaseURL(null, descriptionText, "text/html", "UTF-8", null);
        }
    }

    /**
     * Opens a new bottom sheet for one group of the group-centric log. The group's users are
     * copied into initialGroupForBottomSheet, all of them are drawn, and a spinner lets the user
     * filter by reaction. Each call rebinds liveLogForBottomSheet and
     * inner_alarm_live_log_llContainer to the views of the new dialog, so filter updates draw into
     * the sheet opened most recently.
     */
    private void showBottomSheetDialog(GroupCentricModel data) {
        if (getContext() == null) {
            return;
        }

        // The map is reused across dialogs, so it is cleared before the new group's users are
        // copied in; leftover entries from a previous group would otherwise stay.
        if (initialGroupForBottomSheet == null) {
            initialGroupForBottomSheet = new GroupCentricModel();
            initialGroupForBottomSheet.users = new HashMap<>();
        } else {
            initialGroupForBottomSheet.users.clear();
        }
        initialGroupForBottomSheet.users.putAll(data.users);

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_layout);
        final Spinner userSpinnerForGroupCentric = bottomSheetDialog.findViewById(R.id.userSpinner);

        // The order of these labels must match the switch in onItemSelected: 0 all, 1 none, 2 in
        // progress, 3 confirm, 4 reject.
        final List<String> userArray = new ArrayList<>();
        userArray.add(Language.getText(TextIds.ACTION_ALL.toString()));
        userArray.add(Language.getText(TextIds.ACTION_NONE.toString()));
        userArray.add(Language.getText(TextIds.ACTION_INPROGRESS.toString()));
        userArray.add(Language.getText(TextIds.ACTION_CONFIRM.toString()));
        userArray.add(Language.getText(TextIds.ACTION_REJECT.toString()));

        final ArrayAdapter<String> userSpinnerForBottomSheetAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, userArray);

        liveLogForBottomSheet = bottomSheetDialog.findViewById(R.id.inner_log_live_log_llLiveLog);
        inner_alarm_live_log_llContainer = bottomSheetDialog.findViewById(R.id.inner_alarm_live_log_llContainer);

        IGExpandableItemView bottomSheetExpand = bottomSheetDialog.findViewById(R.id.group_centric_expandable_bottom_sheet_layout);
        if (bottomSheetExpand != null) {
            bottomSheetExpand.setTitle(Language.getText(TextIds.USER_CENTRIC_LOG.toString()));
            bottomSheetExpand.setVisibility(View.VISIBLE);

            bottomSheetExpand.setOnExpandedListener((igExpandableView, isExpanded) -> {
                Timber.e("BottomSheetDialog - isExpanded - " + isExpanded);
                if (isExpanded) {
                    // Expanding the section refreshes the spinner's adapter so its labels are
                    // drawn again.
                    userSpinnerForBottomSheetAdapter.notifyDataSetChanged();
                }
            });
        }

        TextView bottomSheetShowText = bottomSheetDialog.findViewById(R.id.showUserTxt);
        if (bottomSheetShowText != null) {
            bottomSheetShowText.setText(Language.getText(TextIds.LOG_SHOW_USERS_TYPE.toString()));
        }

        ImageView liveLogRefreshImage = bottomSheetDialog.findViewById(R.id.inner_alarm_live_log_refresh);
        if (liveLogRefreshImage != null) {
            // The refresh icon inside the sheet requests the episode's live log with the
            // user-centric filter, not the sheet filter, and with isRefresh true.
            liveLogRefreshImage.setOnClickListener(v -> {
                mPresenter.getAlarmDetailLiveLog(episodeId, reactionForUserCentric, true);
            });
        }

        // for bottom sheet live log response
        if (userSpinnerForGroupCentric != null) {
            userSpinnerForBottomSheetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            final Spinner sItemsForBottomSheet = userSpinnerForGroupCentric;
            sItemsForBottomSheet.setAdapter(userSpinnerForBottomSheetAdapter);
            sItemsForBottomSheet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    Timber.d("onItemSelected - position " + position);

                    if (initialGroupForBottomSheet == null) {
                        return;
                    }

                    // Position 4, and any larger index, falls to the default and means reject. The
                    // sentinel -1 for position 0 shows the unfiltered copy; other positions are
                    // filtered by the presenter from that copy.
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
                            break;
                    }

                    if (reactionOfBottomSheet != -1) {
                        GroupCentricModel enterGroup = mPresenter.filterUsersForBottomSheet(
                                initialGroupForBottomSheet, reactionOfBottomSheet);
                        updateDetailLogListBottomSheet(enterGroup);

                    } else {
                        updateDetailLogListBottomSheet(initialGroupForBottomSheet);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        // Draws every user of the group before any filter is applied; the values come from the
        // original group map, not from the copy.
        ArrayList<LiveLogUser> valuesArray = new ArrayList<>(data.users.values());
        LiveLogUtils.setLiveLogComponent(getContext(), valuesArray, liveLogForBottomSheet, true);

        // The section is expanded once the dialog is shown.
        bottomSheetDialog.setOnShowListener(dialog -> {
            if (bottomSheetExpand != null) {
                bottomSheetExpand.expand();
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Opens the instruction dialog at the page currently showing in the pager. The activator's
     * full name is passed only when both names are non-empty, otherwise an empty name. Nothing
     * happens before a detail has arrived.
     */
    private void showInstruction() {
        Timber.d("showInstruction");
        if (mEventDetail != null) {
            String username = "";
            if (alarmActivator != null && !TextUtils.isEmpty(alarmActivator.getFirstName()) && !TextUtils.isEmpty(alarmActivator.getLastName())) {
                username = String.format("%s %s", alarmActivator.getFirstName(), alarmActivator.getLastName());
            }

            final InstructionDetailDialog dialog = InstructionDetailDialog.getInstance(mEventDetail, username);
            dialog.setCurrentItem(igViewpager.getCurrentItem());
            dialog.setRetainInstance(true);
            dialog.show(getFragmentManager());
        }
    }

    /**
     * Opens a one-to-one chat with the activator. Both user ids are sorted as strings before
     * joining, so both participants get the same room name: ids "42" and "17" give "P_17_42". The
     * sort is lexicographic, so "100" comes before "99". Both users are sent to the chat screen
     * with their names and photos.
     */
    public void gotoChatP2P() {
        if (alarmActivator != null) {
            final String[] ISorted = {String.valueOf(alarmActivator.getId()), mPresenter.getCurrentUserId()};
            Arrays.sort(ISorted);
            final ArrayList<User> userList = new ArrayList<>();
            User cs = new User(mPresenter.getCurrentUserId());
            cs.setFirstName(mPresenter.getFirstName());
            cs.setLastName(mPresenter.getLastName());
            cs.setPhoto(mPresenter.getCurrentUserProfilePicUrl());
            cs.setStorage(true);
            userList.add(cs);

            User tg = new User(String.valueOf(alarmActivator.getId()));
            tg.setFirstName(alarmActivator.getFirstName());
            tg.setLastName(alarmActivator.getLastName());
            tg.setPhoto(alarmActivator.getPhoto());
            tg.setStorage(true);
            userList.add(tg);
            String roomName = "P_" + TextUtils.join("_", ISorted);
            final Intent intent = ChatDetailActivity.getStartIntent(getContext(), roomName,
                    tg.getName(), mPresenter.getCurrentUserId(), 3L, userList);

            getActivity().startActivity(intent);
        }
    }

    /**
     * Sets section titles and labels from Language lookups; the spinner entries are localized
     * separately in setUp.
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

    @OnClick(R.id.fragment_tab_detail_cardPhone)
    void onCallPhoneClick(View view) {
        showAlertPhoneNumbers();
    }

    @OnClick(R.id.fragment_tab_detail_cardChat)
    void onChatClick(View view) {
        gotoChatP2P();
    }

    /**
     * The layout is inflated and bound only the first time; later calls reuse the cached root.
     * Injection and presenter attachment run on every call, matching the onDetach call in
     * onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // do not inflate layout if it has been inflated
            view = inflater.inflate(R.layout.fragment_html_tab_detail, container, false);
            setUnBinder(ButterKnife.bind(this, view));
        }
        Timber.d("onCreateView");

        final ApplicationComponent fc = getApplicationComponent();
        if (fc != null) {
            fc.inject(this);
            mPresenter.onAttach(this);

            if (getArguments() != null) {
                final boolean isEvent = getArguments().getBoolean(getString(R.string.kw_is_event));
                if (isEvent) {
                    igExActivator.setVisibility(View.GONE);
                } else {
                    igExActivator.setVisibility(View.VISIBLE);
                }
            }
        }

        // The toolbar title view is looked up only when the orientation is not landscape, and only
        // then is the title set.
        if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
            igTvTitle = requireActivity().findViewById(R.id.toolbar_nav_igTvTitle);
            setTitleActionBar(episodeName);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
    }

    /**
     * The feature name becomes the title of the description section.
     */
    @Override
    public void onFeatureView(String feature) {
        igExDesc.setTitle(feature);
    }

    @OnClick(R.id.inner_alarm_live_log_refresh)
    void onRefreshClick(View view) {
        getLiveLog(false);
    }

    /**
     * Group-centric refresh asks for the live log with isRefresh true; the other live log refresh
     * handlers pass false.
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
     * Refreshes the activator location log; updateLocationLogView receives the result.
     */
    @OnClick(R.id.inner_location_tracking_refresh)
    void onRefreshLocationLog(View view) {
        getLocationLog();
    }

    /**
     * Turns a short tap on the instruction pager into opening the instruction dialog, while swipes
     * keep paging. The start point is saved on ACTION_DOWN and compared with the ACTION_UP point.
     */
    public void registerTouchOnViewPager() {
        igViewpager.setOnTouchListener(new IGViewPager.OnTouchListener() {
            private float startX;
            private float startY;

            // Both axis distances must be at most the threshold; the comparison is inclusive, so a
            // 50 move is still a click and a 51 move is not.
            private boolean isAClick(float startX, float endX,
                                     float startY, float endY) {
                final float differenceX = Math.abs(startX - endX);
                final float differenceY = Math.abs(startY - endY);
                return !(differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD);
            }

            @Override
            public void onTouch(MotionEvent event) {
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        final float endX = event.getX();
                        final float endY = event.getY();
                        if (isAClick(startX, endX, startY, endY)) {
                            showInstruction();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    default:
                        // don't do anything once we have triggered ACTION_DOWN but not ACTION_UP yet
                        break;
                }
            }
        });
    }

    /**
     * Keeps only the first live log as the unfiltered base, the same rule setLiveLog follows.
     */
    @Override
    public void saveInitialLogs(AlarmDetailLiveLog alarmDetailLiveLog) {
        Timber.d("saveInitialLogs");
        if (mInitialUserCentricLog == null) {
            mInitialUserCentricLog = alarmDetailLiveLog;
        }
    }

    /**
     * Must be set before setUp runs, because getDetailPresenter and the live and location log
     * requests read it.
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
     * Each time the fragment becomes visible, Boolean.FALSE is published on RxBus channel 5.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            RxBus.publish(5, Boolean.FALSE);
        }
    }

    /**
     * An empty text falls back to episodeName. The header colour string from the presenter is
     * parsed with Color.parseColor, which accepts forms such as "#RRGGBB" and throws
     * IllegalArgumentException for text it cannot parse.
     */
    @Override
    public void setTitleActionBar(String text) {
        if (!TextUtils.isEmpty(text)) {
            igTvTitle.setText(text);
        } else {
            igTvTitle.setText(episodeName);
        }

        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    /**
     * Order here: layout managers and the location adapter are set up, then the detail request is
     * sent, then the user-centric spinner, title styles and the pager tap detection are
     * configured.
     */
    @Override
    protected void setUp(View view) {
        mLayoutManagerLive.setOrientation(RecyclerView.VERTICAL);
        mLayoutManagerLocation.setOrientation(RecyclerView.VERTICAL);
        if (igRvLog != null) {
            igRvLog.setLayoutManager(mLayoutManagerLocation);
            igRvLog.setItemAnimator(new DefaultItemAnimator());
        }
        igExLocationTracking.setOnExpandedListener((igExpandableView, isExpand) -> {
        });

        setupAdapter();
        getDetailPresenter();

        final List<String> userArray = new ArrayList<>();
        userArray.add(Language.getText(TextIds.ACTION_ALL.toString()));
        userArray.add(Language.getText(TextIds.ACTION_NONE.toString()));
        userArray.add(Language.getText(TextIds.ACTION_INPROGRESS.toString()));
        userArray.add(Language.getText(TextIds.ACTION_CONFIRM.toString()));
        userArray.add(Language.getText(TextIds.ACTION_REJECT.toString()));

        final ArrayAdapter<String> userSpinnerAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, userArray);

        userSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        userSpinnerForUserCentric.setAdapter(userSpinnerAdapter);
        // Selections are ignored until the first live log has been stored. Each selection filters
        // from that stored base through the presenter, or uses the base itself for "all", and
        // redraws through updateLiveLogView, which resets the rows and paging.
        userSpinnerForUserCentric.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (mInitialUserCentricLog == null) {
                    return;
                }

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
                } else {
                    updateLiveLogView(mInitialUserCentricLog, false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // All five expandable section titles are bold.
        igExActivator.setTitleTypeface(Typeface.BOLD);
        igExLocationTracking.setTitleTypeface(Typeface.BOLD);
        userCentricViewExpandableView.setTitleTypeface(Typeface.BOLD);
        groupCentricViewExpandableView.setTitleTypeface(Typeface.BOLD);
        igExDesc.setTitleTypeface(Typeface.BOLD);
        registerTouchOnViewPager();
    }

    /**
     * Does nothing when the layout has no location RecyclerView.
     */
    public void setupAdapter() {
        if (igRvLog != null) {
            igRvLog.setAdapter(locationLogAdapter);
        }

    }

    /**
     * Lists the activator's callable numbers in a dialog and stops early when there is no
     * activator, no phone list or no callable number. Picking a number hands it to the call
     * permission request and closes the dialog. The title is made bold only after show(), because
     * the dialog's title view does not exist before the dialog is shown.
     */
    public void showAlertPhoneNumbers() {
        if (alarmActivator == null || alarmActivator.getPhones() == null || alarmActivator.getPhones().isEmpty()) {
            return;
        }

        final List<String> phoneNumbers = UserDetailsUtils.getCallNumbers(alarmActivator.getPhones());
        if (phoneNumbers.isEmpty()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(Language.getText(TextIds.CALLING.toString()) + alarmActivator.getFirstName() + " " + alarmActivator.getLastName());
        builder.setItems(phoneNumbers.toArray(new CharSequence[phoneNumbers.size()]),
                (dialog, which) -> {
                    CommonUtils.requestCallPhonePermission(getActivity(), phoneNumbers.get(which));
                    dialog.dismiss();
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        TextView alertTitle = dialog.findViewById(R.id.alertTitle);
        if (alertTitle != null) {
            alertTitle.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Publishes Boolean.TRUE on RxBus channel 34 for an event or 35 for an episode, checking
     * eventId first as getDetailPresenter does.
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
     * Redraws the open bottom sheet from a group model. An empty users map removes the rows and
     * hides the container; a null map hides both the container and the rows; any other map
     * replaces the rows with all of its values. showBottomSheetDialog must have run first, because
     * it sets both view fields used here.
     */
    public void updateDetailLogListBottomSheet(GroupCentricModel groupCentricUserLog) {
        Timber.d("updateDetailLogListBottomSheet");
        if (groupCentricUserLog.users != null && groupCentricUserLog.users.isEmpty()) {
            liveLogForBottomSheet.removeAllViews();
            inner_alarm_live_log_llContainer.setVisibility(View.GONE);

            return;
        }

        if (groupCentricUserLog.users != null) {
            liveLogForBottomSheet.setVisibility(View.VISIBLE);
            inner_alarm_live_log_llContainer.setVisibility(View.VISIBLE);
            if (liveLogForBottomSheet.getChildCount() > 0) {
                liveLogForBottomSheet.removeAllViews();
            }

            ArrayList<LiveLogUser> valuesArray = new ArrayList<>(groupCentricUserLog.users.values());
            LiveLogUtils.setLiveLogComponent(getContext(), valuesArray, liveLogForBottomSheet, true);
        } else {
            inner_alarm_live_log_llContainer.setVisibility(View.GONE);
            liveLogForBottomSheet.setVisibility(View.GONE);
        }
    }

    /**
     * Only caches the API response: as an alarm, which is cast to ActiveAlarmDetail, when an
     * episode id is set, otherwise as an event.
     */
    @Override
    public void updateDetailViewAPI(EventDetail alarm) {
        if (episodeId != null) {
            mPresenter.saveAlarmForCache((ActiveAlarmDetail) alarm);
        } else {
            mPresenter.saveEventForCache(alarm);
        }
    }

    /**
     * Builds a new adapter on each call. A tap on a row searches data.groupList for the first
     * group with the tapped id and opens its bottom sheet; an id with no match does nothing.
     */
    @Override
    public void updateGroupCentricLog(GroupCentricListModel data) {
        Timber.d("updateGroupCentricLog");

        GroupCentricAdapter grAdapter = new GroupCentricAdapter(data, (id, name) -> {
            for (GroupCentricModel groupModel : data.groupList) {
                if (groupModel.groupID == id) {
                    showBottomSheetDialog(groupModel);
                    break;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(item_group_centric_detail.getContext());
        item_group_centric_detail.setLayoutManager(linearLayoutManager);
        Drawable currentDrawable = ContextCompat.getDrawable(item_group_centric_detail.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(item_group_centric_detail.getContext(),
                linearLayoutManager.getOrientation());

        if (currentDrawable != null) {
            dividerItemDecoration.setDrawable(currentDrawable);
        }

        item_group_centric_detail.setAdapter(grAdapter);
    }

    /**
     * Rebuilds the slider only when the event has at least one instruction; getInstructions must
     * not return null here.
     */
    @Override
    public void updateInstructions(EventDetail event) {
        if (!event.getInstructions().isEmpty()) {
            setSlider(event);
        }
    }

    /**
     * Main handler for a loaded detail. It stores the detail and publishes it on channel 14. An
     * event gets its description and slider and publishes its event id on channel 2. An episode
     * also gets the information block, the choice between text and HTML description, and live log
     * access, then publishes on channels 11 and 2. Document and checklist set ids are published on
     * 52 and 53 whenever present.
     */
    @Override
    public void updateLiveLogView(EventDetail event) {
        mEventDetail = event;
        RxBus.publish(14, event);
        if (eventId != null) {
            setUpDescription(event.getDescription());
            setSlider(event);
            igExDesc.expand();
            RxBus.publish(2, eventId);
        } else if (episodeId != null) {
            setInformation(event);
            igExDesc.expand();
            final ActiveAlarmDetail detail = (ActiveAlarmDetail)event;

            EpisodeSetting episodeSetting = detail.getSettings();
            if (episodeSetting != null) {
                // A content type of exactly "1" shows the WebView; any other value, or null, shows
                // the plain TextView. Without settings both views keep their current visibility.
                if (episodeSetting.getNotificationContentType() != null && episodeSetting.getNotificationContentType().equals("1")) {
                    iGTvDescription.setVisibility(View.GONE);
                    iGTvDescriptionWeb.setVisibility(View.VISIBLE);
                } else {
                    iGTvDescription.setVisibility(View.VISIBLE);
                    iGTvDescriptionWeb.setVisibility(View.GONE);
                }
            }

            setUpDescription(event.getMessage());
            setSlider(event);

            // Both live log sections appear only when the alarm allows a live log. Expanding
            // either one requests the live log with isRefresh false. The listeners are set again
            // on every detail update.
            if (detail.isAllowLiveLog()) {
                userCentricViewExpandableView.setVisibility(View.VISIBLE);
                userCentricViewExpandableView.setOnExpandedListener((igExpandableView, isExpand) -> {
                    if (isExpand) {
                        getLiveLog(false);
                    }
                });

                groupCentricViewExpandableView.setVisibility(View.VISIBLE);
                groupCentricViewExpandableView.setOnExpandedListener((igExpandableView, isExpand) -> {
                    if (isExpand) {
                        getLiveLog(false);
                    }
                });
            } else {
                userCentricViewExpandableView.setVisibility(View.GONE);
                groupCentricViewExpandableView.setVisibility(View.GONE);
            }

            RxBus.publish(11, event);
            RxBus.publish(2, event.getEventId());
        }

        // pass this data to update in document
        if (event.getDocumentSetIds() != null) {
            RxBus.publish(52, event.getDocumentSetIds());
        }

        // pass this data to update in checklist
        if (event.getChecklistSetIds() != null) {
            RxBus.publish(53, event.getChecklistSetIds());
        }
    }

    @Override
    public void updateLocationLogView(ActivatorLocation activatorLocation) {
        // Flattens the location data into one adapter list in the order GPS, CMX, BLE, each group
        // headed by a label row. For example, 2 GPS, 0 CMX and 1 BLE entries give five rows: GPS
        // header, two GPS rows, BLE header, one BLE row. handleClickBle reads positions in this
        // list. A null location leaves the adapter unchanged.
        if (activatorLocation != null) {
            final List<ActivatorLog> resizeBLE = new ArrayList<>();
            if (activatorLocation.getGps() != null && !activatorLocation.getGps().isEmpty()) {
                final ActivatorLog logGPS = new ActivatorLog(Language.getText(TextIds.GPS_LOCATION.toString()));
                resizeBLE.add(logGPS);
                resizeBLE.addAll(activatorLocation.getGps());
            }

            if (activatorLocation.getCmxes() != null && !activatorLocation.getCmxes().isEmpty()) {
                final ActivatorLog logCMX = new ActivatorLog(Language.getText(TextIds.CISCO_CMX_LOCATION.toString()));
                resizeBLE.add(logCMX);
                resizeBLE.addAll(activatorLocation.getCmxes());
            }

            if (activatorLocation.getBles() != null && !activatorLocation.getBles().isEmpty()) {
                final ActivatorLog logBLE = new ActivatorLog(Language.getText(TextIds.BLE_LOCATION.toString()));
                resizeBLE.add(logBLE);
                resizeBLE.addAll(activatorLocation.getBles());
            }

            locationLogAdapter.clear();
            locationLogAdapter.setList(resizeBLE);
            // The adapter receives the same instructions list the slider uses, not a copy.
            locationLogAdapter.setListInstruction(instructions);
            locationLogAdapter.addItemClickListener((position, viewMode) -> {
                handleClickBle(position);
            });
        }
    }

    /**
     * A null log is ignored; otherwise the container is made visible before setLiveLog, which may
     * hide it again when the log is empty.
     */
    @Override
    public void updateLiveLogView(AlarmDetailLiveLog event, boolean isForGroupCentric) {
        Timber.d("updateLiveLogView");
        if (event != null) {
            llContainer.setVisibility(View.VISIBLE);
            setLiveLog(event);
        }
    }
}
