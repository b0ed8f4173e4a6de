/*
 * Runs the app's main screen: a navigation drawer, a main toolbar, the main content frame and, in
 * tablet landscape, a detail pane with its own toolbar. A drawer tap goes through
 * onNavigationItemSelectedListener to onClickItemMainMenu, which asks the injected presenter. The
 * presenter answers through the MainMvpView callbacks, which either swap a fragment into
 * content_frame_activity or navigate through the Cicerone router. List screens publish item clicks
 * on RxBus, and the subscriptions made in onCreate open the matching detail, as a fragment in
 * content_frame_detail in landscape or as a separate activity otherwise. Notification extras on
 * the launch intent are read in setUp and turned into a presenter redirect. The static flags
 * settingChanged, isActiveEvent and isPhysicalButton are shared state that several paths read and
 * write.
 */
package ch.galvonix.insta.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Singleton;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.ScreenOrientationEnum;
import ch.galvonix.insta.app.common.TypeDeviceEnum;
import ch.galvonix.insta.app.core.navigation.Screens;
import ch.galvonix.insta.app.data.chat.model.Conversation;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.data.network.model.entity.Flow;
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.app.data.network.model.entity.Log;
import ch.galvonix.insta.app.data.network.model.entity.Menu;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.app.data.prefs.model.loneworkerpause.LoneWorkerPauseRequest;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmFragment;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmFragment;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.app.ui.chat.ChatFragment;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.app.ui.chatdetail.message.MessageFragment;
import ch.galvonix.insta.app.ui.empty.EmptyFragment;
import ch.galvonix.insta.app.ui.flow.FlowsFragment;
import ch.galvonix.insta.app.ui.flowdetail.FlowDetailActivity;
import ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailFragment;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionFragment;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailActivity;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailFragment;
import ch.galvonix.insta.app.ui.flowlog.FlowLogFragment;
import ch.galvonix.insta.app.ui.flowlogdetail.FlowLogDetailActivity;
import ch.galvonix.insta.app.ui.flowlogdetail.flowlog.FlowExecutionLogDetailFragment;
import ch.galvonix.insta.app.ui.helpsupport.HelpSupportFragment;
import ch.galvonix.insta.app.ui.postlog.PostLogFragment;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailActivity;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailFragment;
import ch.galvonix.insta.app.ui.profile.ProfileFragment;
import ch.galvonix.insta.app.ui.setting.SettingFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.ScreenUtils;
import ch.galvonix.insta.app.utils.dialog.CustomDialog;
import ch.galvonix.insta.app.utils.dialog.DialogResult;
import ch.galvonix.insta.databinding.ActivityMainBinding;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.google.android.material.navigation.NavigationView;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Members such as hideKeyboard, onError, setUnBinder, logoutUser and getApplicationComponent are
 * not defined here and come from the supertypes; the presenter drives this class through the
 * MainMvpView callbacks it implements.
 */
public class MainActivity extends BaseActivity implements MainMvpView {

    public static final String TAG = "MainActivity";

    /**
     * Static, so the value is shared by every instance and outlives recreation. It is set from
     * Boolean payloads on SUBJECT_SETTING_CHANGED and cleared when the user confirms leaving.
     * While it is true, drawer navigation asks for confirmation, the settings row only closes the
     * drawer, and the logout dialog shows the unsaved-changes message.
     */
    public static boolean settingChanged = false;

    /**
     * One-shot static request that onResume reads: when it is true, the presenter's active-alarm
     * redirect runs and the flag is put back to false. This class only reads and resets it.
     */
    public static boolean isActiveEvent = false;

    /**
     * Static SOS flag, taken from the launch intent in getParameter. It makes setUp open the
     * lone-worker screen and is passed on to that screen. Any Boolean on SUBJECT_SOS resets it to
     * false, so a later setUp does not open the screen again.
     */
    public static boolean isPhysicalButton = false;

    /**
     * Serves as the support action bar and as the anchor of the drawer toggle. The expand branch
     * of onNavigationItemSelectedListener toggles its visibility, and setMenuIcon replaces its
     * navigation icon on each resume.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * This and the other Nullable bindings may be absent from the inflated layout, so every use
     * below checks for null first.
     */
    @BindView(R.id.toolbar_detail)
    @Nullable
    Toolbar mToolbarDetail;

    @BindView(R.id.toolbar_content)
    @Nullable
    LinearLayout mToolbarContent;

    @BindView(R.id.tvTitle)
    IGTextView igTvTitle;

    @BindView(R.id.tvTitleDetail)
    @Nullable
    IGTextView igTvTitleDetail;

    @BindView(R.id.ivExpand)
    @Nullable
    IGImageView ivExpand;

    @BindView(R.id.ivRightIcon)
    IGImageView ivRightIcon;

    @BindView(R.id.ivRightIconDetail)
    @Nullable
    IGImageView ivRightIconDetail;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;

    @BindView(R.id.navigation_view)
    NavigationView mNavigationView;

    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;

    /**
     * Hidden and shown together with the main toolbar by the expand toggle of the detail toolbar.
     */
    @BindView(R.id.content_frame)
    LinearLayout mContentFrame;

    @BindView(R.id.content_frame_detail)
    @Nullable
    LinearLayout mContentFrameDetail;

    /**
     * Changes visibility together with the detail pane in layoutTabletDetailType and with the main
     * pane in the expand toggle.
     */
    @BindView(R.id.activity_view)
    @Nullable
    View mActivityView;

    @BindView(R.id.toolbar_view)
    @Nullable
    View mToolbarView;

    /**
     * Menu
     */
    //NavigationView
    @BindView(R.id.nav_item_groups)
    LinearLayout navLlItemGroups;
    /**
     * Each row is set to GONE by onNavMenuView according to server flags and user settings.
     * setHeightMenuItem resizes most of these rows, but not the presence and
     * lone-workers-visualization rows.
     */
    @BindView(R.id.nav_item_active_alarms)
    LinearLayout navLlItemActiveAlarms;
    @BindView(R.id.nav_item_logs)
    LinearLayout navLlItemLogs;
    @BindView(R.id.nav_item_flows)
    LinearLayout navLlItemFlows;
    @BindView(R.id.nav_item_flow_execution)
    LinearLayout navLlItemFlowExecution;
    @BindView(R.id.nav_item_flow_logs)
    LinearLayout navLlItemFlowLogs;
    @BindView(R.id.nav_item_chats)
    LinearLayout navLlItemChats;
    @BindView(R.id.nav_item_waypoint_tracking)
    LinearLayout navLlItemWaypointTracking;
    @BindView(R.id.nav_item_my_profile)
    LinearLayout navLlItemMyProfile;
    @BindView(R.id.nav_item_lone_worker)
    LinearLayout navLlItemLoneWoker;
    @BindView(R.id.nav_item_settings)
    LinearLayout navLlItemSettings;
    @BindView(R.id.nav_item_logout)
    LinearLayout navLlItemLogout;
    @BindView(R.id.nav_item_presence)
    LinearLayout presenceMenuItem;
    @BindView(R.id.nav_item_lone_workers_visualization)
    LinearLayout loneWorkersVisualizationMenuItem;
    @BindView(R.id.nav_item_help)
    LinearLayout navLlItemHelp;
    @BindView(R.id.nav_ll_menu)
    LinearLayout navLlMenu;
    @BindView(R.id.nav_item_active_alarms_title)
    IGTextView navItemActiveAlarmsTitle;
    @BindView(R.id.nav_item_active_alarms_sub_title)
    IGTextView navItemActiveAlarmsSubtitle;
    @BindView(R.id.nav_item_groups_title)
    IGTextView navItemGroupsTitle;
    @BindView(R.id.nav_item_groups_sub_title)
    IGTextView navItemGroupsSubtitle;
    /**
     * These views are not bound. initMenuLocalization looks them up inside the navigation view and
     * assigns them again on every setUp, so after a reload they point at the new hierarchy.
     * onNavMenuView then overwrites their text with non-empty server labels.
     */
    IGTextView tvActiveAlarmTitle,
            tvActiveAlarmSubTitle,
            tvChatTitle,
            tvChatSubTitle,
            tvHelpTitle,
            tvHelpSubTitle,
            tvProfileTitle,
            tvProfileSubTitle,
            tvFlowExecutionTitle,
            tvFlowsTitle,
            tvFlowExecutionSubTitle,
            tvFlowsSubTitle,
            tvFlowLogsTitle,
            tvFlowLogsSubTitle,
            tvSettingTitle,
            tvSettingSubTitle,
            tvLoneWorkerTitle,
            presenceMenuItemTitle,
            presenceMenuItemSubTitle,
            loneWorkersVisualizationMenuItemTitle,
            loneWorkersVisualizationMenuItemSubTitle,
            tvLoneWorkerSubTitle,
            tvLogoutTitle,
            tvLogoutSubTitle,
            tvGroupSubTitle,
            tvGroupTitle,
            tvLogSubTitle,
            tvLogTitle,
            tvWaypointTrackingTitle,
            tvWaypointTrackingSubtitle,
            tvHeader;

    /**
     * Attached in onCreate right after injection and detached in onDestroy. Every navigation
     * choice passes through it, and it calls back into the show and open methods of this class.
     */
    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;

    /**
     * Used by the screens opened with navigateTo: event list, event details, lone worker,
     * lone-workers visualization and presence. Its commands reach the screen only through the
     * navigator installed in onResume; Cicerone holds commands issued while no navigator is set.
     */
    @Inject
    Router router;

    @Inject
    NavigatorHolder navigatorHolder;

    /**
     * Assigned in onCreate before setUp runs, because the presenter callbacks triggered from setUp
     * may already swap fragments.
     */
    private FragmentManager mFragmentManager;

    /**
     * Notification redirect data filled by getParameter. The value -1 for ncType, and 0 or null
     * for the rest, together mean there is no notification redirect. Each field changes only when
     * its key is present, so a missing key keeps the earlier value.
     */
    private int ncType = -1, ncEventId, ncStatus;

    /**
     * Taken from the launch intent and passed unchanged to the lone-worker screen together with
     * isPhysicalButton.
     */
    private boolean isPhysicalButtonForeground = false;

    private String ncChatId;

    private long[] ncGroupIds;

    /**
     * Static, and unlike the other notification fields it is reset to 0 whenever extras exist
     * without the key. The SUBJECT_VIEW_ACTIVATED_ALARM_PREPARED subscriber reads it to decide
     * between loading the episode and showing an error.
     */
    private static int ncEpisodeId;

    /**
     * isEpisodeScreen is set on every getParameter call that finds extras. The font flag makes
     * setUp open settings once and is then cleared.
     */
    private boolean
            isEpisodeScreen = false, isLocalFontChangedReloadRequired = false;


    /**
     * Built lazily on the first show and reused afterwards, so the cancel paths and the Boolean
     * subscriber all act on one instance.
     */
    private CustomDialog mLoneWorkerPauseRequestDialog;

    /**
     * Cicerone navigator hosting fragments in the main content frame
     */
    private final Navigator navigator =
            new AppNavigator(this, R.id.content_frame_activity);

    /**
     * First step of a cycle on the detail toolbar's right icon in landscape chat. It publishes
     * SUBJECT_CHAT_INFO with the detail frame id and turns the icon into an add button wired to
     * listenerChatUser. That listener then switches to the add-member icon wired to
     * listenerChatMemberAdd. The expand branch of onNavigationItemSelectedListener walks the cycle
     * back one step at a time.
     */
    View.OnClickListener listenerChatInfo = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The payload is the id of the container where the subscriber should put its screen,
            // here the detail frame.
            RxBus.publish(RxBus.SUBJECT_CHAT_INFO, R.id.content_frame_detail);
            if (ivExpand != null) {
                ivExpand.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu));
            }
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(L.Companion.get(R.string.add_button_title_));
            }
            if (ivRightIconDetail != null) {
                ivRightIconDetail.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_add_round));
                ivRightIconDetail.setOnClickListener(null);
                ivRightIconDetail.setOnClickListener(listenerChatUser);
            }
        }
    };

    /**
     * Second step of the cycle: it asks for the user screen in the detail frame, then sets the
     * title and the add-member icon for the next step.
     */
    View.OnClickListener listenerChatUser = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            RxBus.publish(RxBus.SUBJECT_CHAT_USER, R.id.content_frame_detail);
            if (ivExpand != null) {
                ivExpand.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu));
            }
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(L.Companion.get(R.string.add_members_title));
            }
            if (ivRightIconDetail != null) {
                ivRightIconDetail.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_chat_add_member));
                ivRightIconDetail.setOnClickListener(null);
                ivRightIconDetail.setOnClickListener(listenerChatMemberAdd);
            }
        }
    };

    /**
     * Last step of the cycle: it publishes Boolean.TRUE and leaves the icon, the title and the
     * listener unchanged.
     */
    View.OnClickListener listenerChatMemberAdd = view -> RxBus.publish(RxBus.SUBJECT_CHAT_MEMBER_ADD, Boolean.TRUE);

    /**
     * Removes the fragment with the given tag at once, with commitNow, no back stack entry and
     * slide animations, and then unlocks the drawer. When no fragment has that tag nothing
     * happens, and the drawer is not unlocked either. Unlike the commitAllowingStateLoss calls
     * used elsewhere, commitNow throws if the activity state was already saved.
     */
    @Override
    public void onFragmentDetached(String tag) {
        Fragment fragment =
                mFragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            mFragmentManager
                    .beginTransaction()
                    .disallowAddToBackStack()
                    .setCustomAnimations(
                            R.anim.fragment_slide_in_up,
                            R.anim.fragment_slide_out_up
                    )
                    .remove(fragment)
                    .commitNow();

            unlockDrawer();
        }
    }

    @Override
    public void onFragmentDetached(String
                                           tag, int statusCode) {
        // Only status code 200 together with one of the four alarm or event tags hides the visible
        // fragment and asks the presenter to redirect to active alarms. Any other code or tag is
        // ignored.
        if (statusCode == 200) {
            if ("FireAlarmDialog".equals(tag) ||
                    "ResponseAlarmDialog".equals(tag) ||
                    "EventFragment".equals(tag) ||
                    "DetailAlarmFragment".equals(tag)) {
                hideVisibleFragment();
                mPresenter.onRedirectActiveSuccess();
            }
        }
    }

    /**
     * Callable at any time, for example from the SUBJECT_LONEWORKER_WAS_RESUMED subscriber. It
     * does nothing before the dialog exists, and an exception from cancel is only logged.
     */
    private void cancelLoneWorkerPauseRequestDialog() {
        Timber.d("cancelLoneWorkerPauseRequestDialog");
        if (mLoneWorkerPauseRequestDialog != null) {
            try {
                mLoneWorkerPauseRequestDialog.cancel();
            } catch (final Exception e) {
                Timber.d("cancelLoneWorkerPauseRequestDialog - Exception");
            }
        }
    }


    /**
     * Copies launch-intent extras into fields and is called at the start of every setUp, so it
     * runs on create and on each reload. Each key is read only when present. Most keys are then
     * removed from the intent, so a second call sees no notification data and leaves the fields as
     * they were.
     */
    private void getParameter() {
        Timber.d("getParameter");
        // getExtras returns null when the intent carries no extras; in that case every field keeps
        // its current value, and ncEpisodeId is not reset either.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(getBaseContext().getResources().getString(R.string.main_nc_extra_type))) {
                ncType = getIntent().getExtras().getInt(getBaseContext().getResources().getString(R.string.main_nc_extra_type));
            }
            Timber.d("getParameter this.ncType " + ncType);

            if (getIntent().getExtras().containsKey(getBaseContext().getResources().getString(R.string.main_nc_extra_chat_group_id))) {
                ncChatId = getIntent().getExtras().getString(getBaseContext().getResources().getString(R.string.main_nc_extra_chat_group_id));
            }

            if (getIntent().getExtras().containsKey(getBaseContext().getResources().getString(R.string.main_nc_extra_event_id))) {
                ncEventId = getIntent().getExtras().getInt(getBaseContext().getResources().getString(R.string.main_nc_extra_event_id));
            }

            if (getIntent().getExtras().containsKey(getBaseContext().getResources().getString(R.string.main_nc_extra_episode_id))) {
                ncEpisodeId = getIntent().getExtras().getInt(getBaseContext().getResources().getString(R.string.main_nc_extra_episode_id));
            } else {
                ncEpisodeId = 0;
            }

            if (getIntent().getExtras().containsKey(getBaseContext().getResources().getString(R.string.main_nc_extra_status))) {
                ncStatus = getIntent().getExtras().getInt(getBaseContext().getResources().getString(R.string.main_nc_extra_status));
            }

            if (getIntent().getExtras().containsKey("lw_is_physical_button_sos_activated")) {
                isPhysicalButton = getIntent().getExtras().getBoolean("lw_is_physical_button_sos_activated");
                // Read once: setUp runs again on a reload and on a recreated activity with this
                // same intent, and must not open the SOS again. The key stays for MvpApp's check.
                getIntent().putExtra("lw_is_physical_button_sos_activated", false);
            }

            if (getIntent().getExtras().containsKey("lw_physical_button_sos_activated_foreground")) {
                isPhysicalButtonForeground = getIntent().getExtras().getBoolean("lw_physical_button_sos_activated_foreground");
            }

            // The theme-change flag is removed as soon as it is read, so another getParameter
            // cannot turn it on again; setUp resets the field after opening settings.
            if (getIntent().getExtras().containsKey(getBaseContext().getResources().getString(R.string.main_local_theme_changed))) {
                isLocalFontChangedReloadRequired = getIntent().getExtras().getBoolean(getBaseContext().getResources().getString(R.string.main_local_theme_changed), false);
                getIntent().removeExtra(getBaseContext().getResources().getString(R.string.main_local_theme_changed));
            }

            if (getIntent().getExtras().containsKey(getBaseContext().getResources().getString(R.string.main_nc_extra_group_id))) {
                // A long array of group ids; when present, even an empty array counts as redirect
                // data, because setUp only tests for null.
                ncGroupIds = getIntent().getExtras().getLongArray(getBaseContext().getResources().getString(R.string.main_nc_extra_group_id));
            }

            // getBooleanExtra defaults to false, so this field is overwritten on every call that
            // finds extras, unlike the other fields, which are guarded by containsKey.
            isEpisodeScreen = getIntent().getBooleanExtra("SHOW_EPISODE_SCREEN", false);
            Timber.d("getParameter isEpisodeScreen " + isEpisodeScreen);

            // The notification extras are read once too, so a recreated activity does not
            // redirect again.
            getIntent().removeExtra(getBaseContext().getResources().getString(R.string.main_nc_extra_type));
            getIntent().removeExtra(getBaseContext().getResources().getString(R.string.main_nc_extra_chat_group_id));
            getIntent().removeExtra(getBaseContext().getResources().getString(R.string.main_nc_extra_event_id));
            getIntent().removeExtra(getBaseContext().getResources().getString(R.string.main_nc_extra_status));
            getIntent().removeExtra(getBaseContext().getResources().getString(R.string.main_nc_extra_group_id));
            getIntent().removeExtra("SHOW_EPISODE_SCREEN");
        }
    }


    /**
     * The intent carries no extras, so getParameter leaves every notification field at its default
     * and setUp makes no notification redirect.
     */
    public static Intent getStartIntent(final Context context) {
        return new Intent(context, MainActivity.class);
    }


    /**
     * @return {@link MainActivity#settingChanged}
     */
    public static boolean isSettingChanged() {
        return settingChanged;
    }

    /**
     * Acts only in landscape: it empties the detail frame, clears the detail title, and shows or
     * hides the detail frame, its toolbar and the two divider views together. In portrait it does
     * nothing. List screens whose items open in the pane pass true; single-pane screens such as
     * profile, settings, help, empty and the lone-worker screens pass false.
     */
    private void layoutTabletDetailType(final boolean isVisible) {
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            final LinearLayout content = findViewById(R.id.content_frame_detail);
            content.removeAllViews();
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText("");
            }

            if (mContentFrameDetail != null) {
                mContentFrameDetail.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
            if (mToolbarDetail != null) {
                mToolbarDetail.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
            if (mToolbarView != null) {
                mToolbarView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
            if (mActivityView != null) {
                mActivityView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Maps a drawer row id to a presenter call, and the presenter then answers through one of the
     * show or open callbacks. Settings and logout are handled in onNavigationItemSelectedListener
     * before this method is reached; any other id falls into default and does nothing.
     */
    private void onClickItemMainMenu(final int itemId) {
        Timber.d("onClickItemMainMenu");
        // The waypoint flag is cleared before every menu navigation and set again only for the
        // waypoint item. It is set after the presenter call, so it stays true only while the
        // waypoint screen is the one chosen. SUBJECT_SHOW_LONEWORKER_PAUSE_REQUEST_DIALOG reads it to suppress the pause dialog.
        Singleton.INSTANCE.setWPFeature(false);
        // The main toolbar's right icon is hidden before every drawer navigation, so a screen that
        // wants it has to show it again.
        ivRightIcon.setVisibility(View.GONE);
        switch (itemId) {
            case R.id.nav_item_active_alarms:
                mPresenter.onDrawerActiveAlarmListClick();
                break;
            case R.id.nav_item_chats:
                mPresenter.onDrawerChatClick();
                break;
            case R.id.nav_item_my_profile:
                mPresenter.onDrawerProfileClick();
                break;
            case R.id.nav_item_lone_worker:
                mPresenter.onDrawerLoneWorkerClick();
                break;
            case R.id.nav_item_groups:
                mPresenter.onDrawerGroupListClick();
                break;
            case R.id.nav_item_flows:
                mPresenter.onDrawerFlowsClick();
                break;
            case R.id.nav_item_flow_execution:
                // Null means no execution is preselected, and showListFlowExecution then creates
                // the list fragment with no arguments bundle.
                mPresenter.onDrawerFlowExecutionClick(null);
                break;
            case R.id.nav_item_logs:
                mPresenter.onDrawerLogClick();
                break;
            case R.id.nav_item_flow_logs:
                mPresenter.onDrawerFlowLogClick();
                break;
            case R.id.nav_item_waypoint_tracking:
                mPresenter.onDrawerWaypointTrackingClick();
                Singleton.INSTANCE.setWPFeature(true);
                break;
            case R.id.nav_item_presence:
                mPresenter.onDrawerPresenceClick();
                break;
            case R.id.nav_item_lone_workers_visualization:
                mPresenter.onDrawerLoneWorkersVisualizationClick();
                break;
            case R.id.nav_item_help:
                mPresenter.onDrawerHelpClick();
                break;
            default:
                break;
        }
    }

    /**
     * The title joins the localized logout word and the app name with a space. The message depends
     * on settingChanged, so the user is warned when leaving would drop unsaved settings. Both
     * button labels are uppercased with the default locale; the positive button logs out and the
     * negative one only dismisses.
     */
    private void openLogoutConfirmDialog() {
        Timber.d("openLogoutConfirmDialog");
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyleDefault);
        builder.setTitle(L.Companion.get(R.string.logout) + " " + getResources().getString(R.string.app_name));

        if (!settingChanged) {
            builder.setMessage(L.Companion.get(R.string.logoutFromApp));
        } else {
            builder.setMessage(L.Companion.get(R.string.unsaveChanges));
        }
        builder.setPositiveButton(L.Companion.get(R.string.logout).toUpperCase(Locale.getDefault()), (dialog, which) -> logoutUser());
        builder.setNegativeButton(L.Companion.get(R.string.cancelButton).toUpperCase(Locale.getDefault()), (dialog, which) -> dialog.dismiss());
        final AlertDialog dialog = builder.create();

        dialog.show();

        // The title view exists only once the dialog has been shown, which is why the bold
        // typeface is applied after show; if it is still not found the title keeps its default
        // style.
        final TextView titleView = dialog.findViewById(R.id.alertTitle);
        if (titleView != null) {
            titleView.setTypeface(null, Typeface.BOLD);
        }
    }


    /**
     * Subscribes this activity to every RxBus subject it reacts to. onCreate calls it once and
     * reload does not call it again. Most click subjects carry either the item to open or the
     * Integer -1, which in landscape clears the detail pane; payloads of any other type are
     * ignored.
     */
    private void registerViewPrepared() {
        Timber.d("registerViewPrepared");

        // SUBJECT_VIEW_ACTIVATED_ALARM_PREPARED expects an Integer. A positive value asks the presenter for the episode data,
        // posted to the main thread because the bus may deliver on another thread. A value of 0 or
        // below shows an error only when an episode id was passed in. Non-Integer payloads are
        // ignored.
        RxBus.subscribe(RxBus.SUBJECT_VIEW_ACTIVATED_ALARM_PREPARED, this, object -> {
            Timber.d("subscribe - SUBJECT_VIEW_ACTIVATED_ALARM_PREPARED");
            if (object instanceof Integer) {
                if ((Integer) object > 0) {
                    new Handler(Looper.getMainLooper()).post(() -> mPresenter.onViewDataPrepared(ncEpisodeId));
                } else {
                    if (ncEpisodeId != 0) {
                        onError(L.Companion.get(R.string.episodeNotExist));
                    }
                }
            }
        });

        RxBus.subscribe(RxBus.SUBJECT_ACTIVE_CLICK_ITEM, this, type -> {
            Timber.d("subscribe - SUBJECT_ACTIVE_CLICK_ITEM");
            // The -1 check needs the current orientation to be landscape; in portrait a -1 is
            // dropped because it is not an ActiveAlarm either. The same shape repeats for events,
            // logs, flow logs, flow executions and flows.
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && type instanceof Integer && (int) type == -1) {
                clearDetailView();
            } else if (type instanceof ActiveAlarm) {
                showActivatedDetail((ActiveAlarm) type);
            }
        });

        RxBus.subscribe(RxBus.SUBJECT_EVENT_CLICK_ITEM, this, type -> {
            Timber.d("subscribe - SUBJECT_EVENT_CLICK_ITEM");
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && type instanceof Integer && (int) type == -1) {
                clearDetailView();
            } else if (type instanceof Event) {
                showEventDetail((Event) type);
            }
        });

        RxBus.subscribe(RxBus.SUBJECT_LOG_CLICK_ITEM, this, type -> {
            Timber.d("subscribe - SUBJECT_LOG_CLICK_ITEM");
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && type instanceof Integer && (int) type == -1) {
                clearDetailView();
            } else if (type instanceof Log) {
                showLogDetail((Log) type);
            }
        });

        RxBus.subscribe(RxBus.SUBJECT_FLOW_LOG_CLICK_ITEM, this, type -> {
            Timber.d("subscribe - SUBJECT_FLOW_LOG_CLICK_ITEM");
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && type instanceof Integer && (int) type == -1) {
                clearDetailView();
            } else if (type instanceof ExecutedFlow) {
                showFlowLogDetail((ExecutedFlow) type);
            }
        });


        // Chat clicks have no -1 branch, so only a Conversation payload has any effect.
        RxBus.subscribe(RxBus.SUBJECT_CHAT_CLICK_ITEM, this, type -> {
            Timber.d("subscribe - SUBJECT_CHAT_CLICK_ITEM");
            if (type instanceof Conversation) {
                showChatDetail((Conversation) type);
            }
        });

        RxBus.subscribe(RxBus.SUBJECT_FLOW_EXECUTION_CLICK_ITEM, this, type -> {
            Timber.d("subscribe - SUBJECT_FLOW_EXECUTION_CLICK_ITEM");
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && type instanceof Integer && (int) type == -1) {
                clearDetailView();
            } else if (type instanceof ExecutedFlow) {
                showFlowExecutionDetail((ExecutedFlow) type);
            }
        });

        RxBus.subscribe(RxBus.SUBJECT_FLOWS_CLICK_ITEM, this, flow -> {
            Timber.d("subscribe - SUBJECT_FLOWS_CLICK_ITEM");
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && flow instanceof Integer && (int) flow == -1) {
                clearDetailView();
            } else if (flow instanceof Flow) {
                showFlowDetail((Flow) flow);
            }
        });

        // The orientation is checked once, when the subscriptions are made. If the activity
        // started in portrait, these three error subjects stay unsubscribed after a rotation
        // handled by onConfigurationChanged, because reload does not subscribe again. Each of them
        // clears the detail pane whatever the payload is.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {

            RxBus.subscribe(RxBus.SUBJECT_DETAIL_EVENT_ERROR, MainActivity.this,
                    groups -> clearDetailView());

            RxBus.subscribe(RxBus.SUBJECT_DETAIL_ACTIVE_ERROR, MainActivity.this,
                    groups -> clearDetailView());

            RxBus.subscribe(RxBus.SUBJECT_DETAIL_LOG_ERROR, MainActivity.this,
                    groups -> clearDetailView());
        }


        // The payload is not read; any event on this subject triggers the active-alarm redirect.
        RxBus.subscribe(RxBus.SUBJECT_ACTIVE_EVENT, this, activatedEvents -> {
            Timber.d("subscribe - SUBJECT_ACTIVE_EVENT");
            mPresenter.onRedirectActiveSuccess();
        });

        // Only ExecutedFlow payloads are forwarded, and the presenter decides which screen shows
        // the started flow.
        RxBus.subscribe(RxBus.SUBJECT_START_FLOW, this, flow -> {
            Timber.d("subscribe - SUBJECT_START_FLOW");
            if (flow instanceof ExecutedFlow) {
                mPresenter.onRedirectStartFlowSuccess((ExecutedFlow) flow);
            }
        });

        // Keeps the static flag in step with the settings screen; a payload that is not a Boolean
        // leaves it unchanged.
        RxBus.subscribe(RxBus.SUBJECT_SETTING_CHANGED, this, type -> {
            if (type instanceof Boolean) {
                settingChanged = ((boolean) type);
            }
        });

        RxBus.subscribe(RxBus.SUBJECT_SOS, this, type -> {
            Timber.d("subscribe - SUBJECT_SOS");
            // A Boolean payload clears the SOS flag whether it is true or false, so a later setUp
            // or reload does not open the lone-worker screen again.
            if (type instanceof Boolean) {
                isPhysicalButton = false;
            }
        });

        RxBus.subscribe(RxBus.SUBJECT_SHOW_LONEWORKER_PAUSE_REQUEST_DIALOG, this, showRequested -> {
            if (showRequested instanceof Boolean) {
                if (Boolean.TRUE.equals(showRequested)) {
                    // do not show dialog in waypoint screen
                    if (!Singleton.INSTANCE.isWPFeature()) {
                        showLoneWorkerPauseRequestDialog();
                    }
                } else if (mLoneWorkerPauseRequestDialog != null && mLoneWorkerPauseRequestDialog.isShowing()) {
                    mLoneWorkerPauseRequestDialog.cancel();
                }
            }
        });

        // The payload is ignored; cancelLoneWorkerPauseRequestDialog already copes with a dialog
        // that was never built.
        RxBus.subscribe(RxBus.SUBJECT_LONEWORKER_WAS_RESUMED, this,
                showRequested -> cancelLoneWorkerPauseRequestDialog());
    }

    /**
     * Scales the row height by the presenter's font scale only when the scale is above 1. For
     * example, a dimension of 48 px with scale 1.3 gives 62.4, truncated to 62; a scale of 1 or
     * less keeps 48. The LayoutParams of the groups row are changed in place and that same object
     * is set on thirteen rows, so they all share one params instance.
     */
    private void setHeightMenuItem() {
        Timber.d("setHeightMenuItem");
        final float menuItemHeight = getResources().getDimension(R.dimen.nav_item_element_height);
        final float menuItemHeightZoomed = mPresenter.getFontScale() > 1
                ? menuItemHeight * mPresenter.getFontScale()
                : menuItemHeight;

        ViewGroup.LayoutParams params = navLlItemGroups.getLayoutParams();
        params.height = (int) menuItemHeightZoomed;
        navLlItemGroups.setLayoutParams(params);
        navLlItemActiveAlarms.setLayoutParams(params);
        navLlItemLogs.setLayoutParams(params);
        navLlItemFlows.setLayoutParams(params);
        navLlItemFlowExecution.setLayoutParams(params);
        navLlItemFlowLogs.setLayoutParams(params);
        navLlItemChats.setLayoutParams(params);
        navLlItemWaypointTracking.setLayoutParams(params);
        navLlItemMyProfile.setLayoutParams(params);
        navLlItemSettings.setLayoutParams(params);
        navLlItemLoneWoker.setLayoutParams(params);
        navLlItemHelp.setLayoutParams(params);
        navLlItemLogout.setLayoutParams(params);
    }

    /**
     * Rescales the ic_menu bitmap to a square of settings_icon_size and uses it as the toolbar's
     * navigation icon. The cast needs ic_menu to resolve to a BitmapDrawable. It runs on every
     * onResume.
     */
    private void setMenuIcon() {
        // set menu icon size for toolbar
        // get your bitmap
        final Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu)).getBitmap();
        // resize
        final Bitmap bitmapResized = Bitmap.createScaledBitmap(bitmap,
                (int) getResources().getDimension(R.dimen.settings_icon_size),
                (int) getResources().getDimension(R.dimen.settings_icon_size), true);
        // create drawable
        final BitmapDrawable newIcon = new BitmapDrawable(getResources(), bitmapResized);
        // set new icon
        mToolbar.setNavigationIcon(newIcon);
    }

    /**
     * In landscape it sets the detail title to the alarm name, hides the right icon, removes any
     * earlier DetailAlarmFragment, and puts a new one in the detail frame with a back stack entry.
     * Otherwise it starts DetailActivity with the same id and name. commitAllowingStateLoss lets a
     * click that arrives after the state is saved go through without throwing, but that change is
     * lost if the activity is later restored.
     */
    private void showActivatedDetail(final ActiveAlarm activeData) {
        Timber.d("showActivatedDetail");
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(activeData.getName());
            }
            if (ivRightIconDetail != null) {
                ivRightIconDetail.setVisibility(View.GONE);
            }
            Fragment fragment = mFragmentManager.findFragmentByTag("DetailAlarmFragment");
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // The old instance is removed in its own commit, and a fresh transaction is begun for
            // the replacement, because a committed transaction cannot be reused.
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                transaction = mFragmentManager.beginTransaction();
            }
            fragment = DetailAlarmFragment.newInstance(getBaseContext(), activeData.getId(), activeData.getName());
            ((DetailAlarmFragment) fragment).setEpisodeId(activeData.getId());
            // Every landscape detail adds a back stack entry, so the first Back pops the detail
            // and onBackPressed keeps the activity open.
            transaction.addToBackStack("DetailAlarmFragment");
            transaction.replace(R.id.content_frame_detail, fragment, "DetailAlarmFragment");
            transaction.commitAllowingStateLoss();
        } else {
            startActivity(DetailActivity.getStartAlarmIntent(getBaseContext(), activeData.getId(), activeData.getName()));
        }
    }

    /**
     * Same pattern as showActivatedDetail. In landscape the right icon becomes the chat-details
     * icon wired to listenerChatInfo, which starts the icon cycle. In portrait ChatDetailActivity
     * receives the same six values: id, name, admin, type and users.
     */
    private void showChatDetail(final Conversation conversation) {
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            // show detail
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(conversation.getConName());
            }


            if (ivRightIconDetail != null) {
                ivRightIconDetail.setVisibility(View.VISIBLE);
                ivRightIconDetail.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_chat_details));
                ivRightIconDetail.setOnClickListener(listenerChatInfo);
            }

            Fragment fragment = mFragmentManager.findFragmentByTag("MessageFragment");
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                transaction = mFragmentManager.beginTransaction();
            }
            fragment = MessageFragment.newInstance(getBaseContext(),
                    conversation.getId(), conversation.getConName(), conversation.getConAdmin(), conversation.getType(),
                    conversation.getUsers());

            transaction.addToBackStack("MessageFragment");
            transaction.replace(R.id.content_frame_detail, fragment, "MessageFragment");
            transaction.commitAllowingStateLoss();
        } else {
            startActivity(ChatDetailActivity.getStartIntent(getBaseContext(), conversation.getId(),
                    conversation.getConName(), conversation.getConAdmin(), conversation.getType(), conversation.getUsers()));
        }
    }

    /**
     * Unlike the other detail methods, this one goes through the Cicerone router in both
     * orientations. The detail therefore appears only when a navigator is installed, that is
     * between onResume and onPause.
     */
    private void showEventDetail(final Event eventData) {
        Timber.d("showEventDetail");
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {

            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(eventData.getName());
            }
            if (ivRightIconDetail != null) {
                ivRightIconDetail.setVisibility(View.GONE);
            }
            this.router.navigateTo(Screens.INSTANCE.eventDetails(getBaseContext(), eventData));
        } else {
            this.router.navigateTo(Screens.INSTANCE.detailActivity(eventData));
        }
    }

    /**
     * Same pattern as showActivatedDetail. The flow id is a string turned into an int with
     * Integer.parseInt in both branches, so an id that is not numeric throws
     * NumberFormatException.
     */
    private void showFlowDetail(final Flow flowData) {
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {

            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(flowData.getName());
            }
            if (ivRightIconDetail != null) {
                ivRightIconDetail.setVisibility(View.GONE);
            }
            Fragment fragment = mFragmentManager.findFragmentByTag("FlowDetailFragment");
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                transaction = mFragmentManager.beginTransaction();
            }
            fragment = FlowDetailFragment.newInstance(getBaseContext(),
                    Integer.parseInt(flowData.getId()), flowData.getName());

            transaction.addToBackStack("FlowDetailFragment");
            transaction.replace(R.id.content_frame_detail, fragment, "FlowDetailFragment");
            transaction.commitAllowingStateLoss();
        } else {
            startActivity(FlowDetailActivity.getStartIntent(getBaseContext(), Integer.parseInt(flowData.getId()),
                    flowData.getName()));
        }
    }

    /**
     * Same pattern as showActivatedDetail. The execution id is parsed as in showFlowDetail, while
     * the flow id, step id and step count are passed through. In portrait the step id is unboxed
     * with intValue before it goes into the intent.
     */
    private void showFlowExecutionDetail(final ExecutedFlow flowData) {
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {

            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(flowData.getName());
            }
            if (ivRightIconDetail != null) {
                ivRightIconDetail.setVisibility(View.GONE);
            }
            Fragment fragment = mFragmentManager.findFragmentByTag("ExecutionDetailFragment");
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                transaction = mFragmentManager.beginTransaction();
            }
            fragment = ExecutionDetailFragment.newInstance(getBaseContext(),
                    Integer.parseInt(flowData.getId()), flowData.getName(),
                    flowData.getFlowId(), flowData.getStepId(), flowData.getStepsCount());

            transaction.addToBackStack("ExecutionDetailFragment");
            transaction.replace(R.id.content_frame_detail, fragment,
                    "ExecutionDetailFragment");
            transaction.commitAllowingStateLoss();
        } else {
            startActivity(
                    FlowExecutionDetailActivity.getStartIntent(getBaseContext(),
                            Integer.parseInt(flowData.getId()), flowData.getName(),
                            flowData.getFlowId(), flowData.getStepId().intValue(), flowData.getStepsCount()));
        }
    }

    /**
     * The whole ExecutedFlow is passed on. The fragment gets it through newInstance and again
     * through setExecutedFlow; in portrait it is also put on the intent under the extra_log key.
     */
    private void showFlowLogDetail(final ExecutedFlow log) {
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {

            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(log.getName());
            }
            if (ivRightIconDetail != null) {
                ivRightIconDetail.setVisibility(View.GONE);
            }
            // The tag differs from the fragment's class name, and lookup, back stack name and
            // replace must all use this same string.
            Fragment fragment = mFragmentManager.findFragmentByTag("FlowExecDetailFragment");
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                transaction = mFragmentManager.beginTransaction();
            }
            fragment = FlowExecutionLogDetailFragment.newInstance(getBaseContext(), log);
            ((FlowExecutionLogDetailFragment) fragment).setExecutedFlow(log);
            transaction.addToBackStack("FlowExecDetailFragment");
            transaction.replace(R.id.content_frame_detail, fragment, "FlowExecDetailFragment");
            transaction.commitAllowingStateLoss();
        } else {
            final Intent intent = FlowLogDetailActivity.getStartIntent(getBaseContext(), log);
            intent.putExtra(getString(R.string.extra_log), log);
            startActivity(intent);
        }
    }

    /**
     * Puts the waypoint home screen in the main content frame with no back stack entry. It runs
     * pending transactions at once so the fragment exists when the method returns, then records
     * the tag in the GlobalUtils screen list. It does not look up an earlier instance first;
     * replace already removes whatever the frame holds.
     */
    private void showHomeWPFragment() {
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(
                        R.anim.fragment_slide_in_up,
                        R.anim.fragment_slide_out_up
                )
                .replace(R.id.content_frame_activity,
                        HomeWPFragment.Companion.newInstance(),
                        "HomeWPFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
        GlobalUtils.getScreenList().add("HomeWPFragment");
    }

    /**
     * The list screens share this pattern. Any fragment that already has the tag is removed in its
     * own transaction, and a new instance replaces the main content frame with no back stack entry
     * and slide animations. executePendingTransactions then applies both at once, and the tag is
     * appended to the GlobalUtils screen list.
     */
    private void showListFlowExecution(final ExecutedFlow flowExecutedData) {
        Fragment newFragment;
        final Fragment fragment = mFragmentManager.findFragmentByTag("FlowExecutionFragment");
        if (fragment != null) {
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);

            transaction.commitAllowingStateLoss();
        }
        newFragment = FlowExecutionFragment.newInstance();

        // The selected execution is handed over only as a Parcelable argument under
        // extra_flow_execution. With null the fragment gets no arguments bundle at all.
        if (flowExecutedData != null) {
            final Bundle bundle = new Bundle();
            bundle.putParcelable(getString(R.string.extra_flow_execution), flowExecutedData);
            newFragment.setArguments(bundle);
        }

        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(
                        R.anim.fragment_slide_in_up,
                        R.anim.fragment_slide_out_up
                )
                .replace(R.id.content_frame_activity,
                        newFragment,
                        "FlowExecutionFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
        GlobalUtils.getScreenList().add("FlowExecutionFragment");
    }

    /**
     * Same pattern as showListFlowExecution, with no arguments.
     */
    private void showListFlows() {
        Fragment fragment = mFragmentManager.findFragmentByTag("FlowsFragment");
        if (fragment != null) {
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);

            transaction.commitAllowingStateLoss();
        }

        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(
                        R.anim.fragment_slide_in_up,
                        R.anim.fragment_slide_out_up
                )
                .replace(R.id.content_frame_activity,
                        FlowsFragment.newInstance(),
                        "FlowsFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
        GlobalUtils.getScreenList().add("FlowsFragment");
    }

    /**
     * Same pattern as showActivatedDetail, with the numeric ids turned into strings. The order
     * differs between the branches: the fragment takes event id, name and log id, while the
     * activity intent takes log id, event id and name. The log object is also passed directly,
     * through setLog or the extra_post_log extra.
     */
    private void showLogDetail(final Log log) {
        Timber.d("showLogDetail");
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {

            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(log.getName());
            }
            if (ivRightIconDetail != null) {
                ivRightIconDetail.setVisibility(View.GONE);
            }
            Fragment fragment = mFragmentManager.findFragmentByTag("AlarmPostLogDetailFragment");
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                transaction = mFragmentManager.beginTransaction();
            }
            fragment = AlarmPostLogDetailFragment.newInstance(getBaseContext(),
                    String.valueOf(log.getEventId()), log.getName(), String.valueOf(log.getId()));
            ((AlarmPostLogDetailFragment) fragment).setLog(log);
            transaction.addToBackStack("AlarmPostLogDetailFragment");
            transaction.replace(R.id.content_frame_detail, fragment, "AlarmPostLogDetailFragment");
            transaction.commitAllowingStateLoss();
        } else {
            Intent intent = PostLogDetailActivity.getStartIntent(getBaseContext(),
                    String.valueOf(log.getId()), String.valueOf(log.getEventId()), log.getName());
            intent.putExtra(getString(R.string.extra_post_log), log);
            startActivity(intent);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user has to choose a button. Positive pauses the lone
     * worker through the presenter and then sends the pause event, in that order; negative
     * resumes. Every response, including statuses other than these two, marks the pause request as
     * satisfied, so onCreate does not show the dialog again.
     */
    private void showLoneWorkerPauseRequestDialog() {
        Timber.d("showLoneWorkerPauseRequestDialog");
        if (mLoneWorkerPauseRequestDialog == null) {
            mLoneWorkerPauseRequestDialog = new CustomDialog.Builder()
                    .header(L.Companion.get(R.string.lw_workerPause))
                    .body(L.Companion.get(R.string.lw_confirmWorkerPause))
                    .positiveButtonLabel(L.Companion.get(R.string.lw_positiveButtonLabel))
                    .negativeButtonLabel(L.Companion.get(R.string.lw_negativeButtonLabel))
                    .isCancellable(false)
                    .setDontShowAgain(false)
                    .dialogActionListener(dialogResult -> {
                        if (dialogResult.getResponseStatus() == DialogResult.ResponseStatus.POSITIVE) {
                            LoneworkerPauseDetails pauseDetails = new LoneworkerPauseDetails(0);
                            mPresenter.pauseLoneworker(pauseDetails, getApplicationContext());
                            mPresenter.sendLoneWorkerPauseEvent(new LoneWorkerPauseRequest("loneWorkerPause", 1));
                        } else if (dialogResult.getResponseStatus() == DialogResult.ResponseStatus.NEGATIVE) {
                            mPresenter.resumeLoneworker();
                        }
                        mPresenter.setLoneworkerPauseRequestSatisfied(true);
                    })
                    .build();
        }

        mLoneWorkerPauseRequestDialog.show(this);
    }

    /**
     * Empties the detail frame. The title is cleared only when both the right icon and the title
     * are bound. The frame is looked up by id and not null-checked; the callers here reach this
     * method only after a landscape check, made on each call or once at subscription.
     */
    public void clearDetailView() {
        Timber.d("clearDetailView");
        final LinearLayout content = findViewById(R.id.content_frame_detail);
        content.removeAllViews();
        if (ivRightIconDetail != null) {
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText("");
            }
        }
    }

    /**
     * Closes the drawer on the start side; the drawer field is null-checked before use.
     */
    @Override
    public void closeNavigationDrawer() {
        Timber.d("closeNavigationDrawer");
        if (mDrawer != null) {
            mDrawer.closeDrawer(Gravity.START);
        }
    }

    /**
     * @return Instance of {@link Fragment} if it is visible otherwise {@code null}
     */
    @Nullable
    public Fragment getVisibleFragment() {
        Timber.d("getVisibleFragment");

        for (final Fragment fragment : mFragmentManager.getFragments()) {
            if (fragment != null && fragment.isVisible()) return fragment;
        }
        return null;
    }

    /**
     * The visible fragment is hidden in a commit that tolerates state loss. Its onPause is called
     * directly, because hiding a fragment does not move it through the lifecycle. With nothing
     * visible, nothing happens.
     */
    public void hideVisibleFragment() {
        Timber.d("hideVisibleFragment");
        final Fragment visibleFragment = getVisibleFragment();
        if (visibleFragment != null) {
            mFragmentManager.beginTransaction().hide(visibleFragment).commitAllowingStateLoss();
            visibleFragment.onPause();
        }
    }

    /**
     * MenuItem
     */
    @Override
    protected void initLocalization() {
        initMenuLocalization();

    }

    /**
     * Finds every title and subtitle view in the navigation view, bolds the titles and fills all
     * of them with localized defaults. Only the groups and active-alarms titles are uppercased,
     * with the default locale. It must run before onNavMenuView, which sets its server labels on
     * these same fields and assumes they are already assigned.
     */
    void initMenuLocalization() {
        Timber.d("initMenuLocalization");

        //NavigationView
        IGUnAuthorizedHeaderView headerView = (IGUnAuthorizedHeaderView) mNavigationView.findViewById(R.id.header);
        tvHeader = headerView.findViewById(R.id.tvHeader);
        tvHeader.setText(L.Companion.get(R.string.nav_header_title));
        tvGroupTitle = mNavigationView.findViewById(R.id.tvGroupTitle);
        tvGroupTitle.setTypeface(tvGroupTitle.getTypeface(),
                Typeface.BOLD);
        tvGroupSubTitle =
                mNavigationView.findViewById(R.id.tvGroupSubTitle);


        tvActiveAlarmTitle = mNavigationView.findViewById(R.id.tvActiveAlarmTitle);
        // Every title copies tvGroupTitle's typeface, so tvGroupTitle has to be looked up and
        // styled before the others.
        tvActiveAlarmTitle.setTypeface(tvGroupTitle.getTypeface(),
                Typeface.BOLD);
        tvActiveAlarmSubTitle = mNavigationView.findViewById(R.id.tvActiveAlarmSubTitle);


        tvFlowExecutionTitle = mNavigationView.findViewById(R.id.tvFlowExecutionTitle);
        tvFlowExecutionTitle.setTypeface(tvGroupTitle.getTypeface(),
                Typeface.BOLD);
        tvFlowExecutionSubTitle = mNavigationView.findViewById(R.id.tvFlowExecutionSubTitle);

        tvFlowsTitle = mNavigationView.findViewById(R.id.tvFlowTitle);
        tvFlowsTitle.setTypeface(tvGroupTitle.getTypeface(),
                Typeface.BOLD);
        tvFlowsSubTitle = mNavigationView.findViewById(R.id.tvFlowSubTitle);

        tvLogTitle = mNavigationView.findViewById(R.id.tvLogTitle);
        tvLogTitle.setTypeface(tvGroupTitle.getTypeface(),
                Typeface.BOLD);
        tvLogSubTitle = mNavigationView.findViewById(R.id.tvLogSubTitle);

        tvFlowLogsTitle = mNavigationView.findViewById(R.id.tvFlowLogsTitle);
        tvFlowLogsTitle.setTypeface(tvGroupTitle.getTypeface(),
                Typeface.BOLD);
        tvFlowLogsSubTitle = mNavigationView.findViewById(R.id.tvFlowLogSubTitle);

        tvChatTitle = mNavigationView.findViewById(R.id.tvChatTitle);
        tvChatTitle.setTypeface(tvGroupTitle.getTypeface(),
                Typeface.BOLD);
        tvChatSubTitle = mNavigationView.findViewById(R.id.tvChatSubTitle);

        tvWaypointTrackingTitle = mNavigationView.findViewById(R.id.tvWaypointTrackingTitle);
        tvWaypointTrackingTitle.setTypeface(tvGroupTitle.getTypeface(),
                Typeface.BOLD);
        tvWaypointTrackingSubtitle = mNavigationView.findViewById(R.id.tvWaypointTrackingSubtitle);

        tvProfileTitle = mNavigationView.findViewById(R.id.tvProfileTitle);
        tvProfileTitle.setTypeface(tvGroupTitle.getTypeface(),
                Typeface.BOLD);
        tvProfileSubTitle = mNavigationView.findViewById(R.id.tvProfileSubTitle);

        tvSettingTitle = mNavigationView.findViewById(R.id.tvSettingTitle);
        tvSettingTitle.setTypeface(tvGroupTitle.getTypeface(),
                Typeface.BOLD);
        tvSettingSubTitle = mNavigationView.findViewById(R.id.tvSettingSubTitle);

        tvLoneWorkerTitle = mNavigationView.findViewById(R.id.tvLoneWorkerTitle);
        tvLoneWorkerTitle.setTypeface(tvGroupTitle.getTypeface(),
                Typeface.BOLD);
        tvLoneWorkerSubTitle = mNavigationView.findViewById(R.id.tvLoneWorkerSubTitle);

        presenceMenuItemTitle = mNavigationView.findViewById(R.id.presence_menu_item_title);
        presenceMenuItemTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        presenceMenuItemSubTitle = mNavigationView.findViewById(R.id.presence_menu_item_subtitle);

        loneWorkersVisualizationMenuItemTitle =
                mNavigationView.findViewById(R.id.lone_workers_visualization_menu_item_title);
        loneWorkersVisualizationMenuItemTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        loneWorkersVisualizationMenuItemSubTitle = mNavigationView.findViewById(R.id.lone_workers_visualization_menu_item_subtitle);

        tvHelpTitle = mNavigationView.findViewById(R.id.tvHelpTitle);
        tvHelpTitle.setTypeface(tvGroupTitle.getTypeface(),
                Typeface.BOLD);
        tvHelpSubTitle = mNavigationView.findViewById(R.id.tvHelpSubTitle);

        tvLogoutTitle = mNavigationView.findViewById(R.id.tvLogoutTitle);
        tvLogoutTitle.setTypeface(tvGroupTitle.getTypeface(),
                Typeface.BOLD);
        tvLogoutSubTitle = mNavigationView.findViewById(R.id.tvLogoutSubTitle);

        //NavigationView
        tvGroupTitle.setText(L.Companion.get(R.string.nav_item_groups_title).toUpperCase(Locale.getDefault()));
        tvGroupSubTitle.setText(L.Companion.get(R.string.nav_item_groups_subtitle));

        tvActiveAlarmTitle.setText(L.Companion.get(R.string.nav_item_active_alarms_title).toUpperCase(Locale.getDefault()));
        tvActiveAlarmSubTitle.setText(L.Companion.get(R.string.nav_item_active_alarms_subtitle));

        tvLogTitle.setText(L.Companion.get(R.string.nav_item_logs_title));
        tvLogSubTitle.setText(L.Companion.get(R.string.nav_item_logs_subtitle));

        tvFlowsTitle.setText(L.Companion.get(R.string.nav_item_flows_title));
        tvFlowsSubTitle.setText(L.Companion.get(R.string.nav_item_flows_subtitle));

        tvFlowExecutionTitle.setText(L.Companion.get(R.string.nav_item_flow_execution_title));
        tvFlowExecutionSubTitle.setText(L.Companion.get(R.string.nav_item_flow_execution_subtitle));

        tvFlowLogsTitle.setText(L.Companion.get(R.string.nav_item_flow_logs_title));
        tvFlowLogsSubTitle.setText(L.Companion.get(R.string.nav_item_flows_logs_subtitle));

        tvChatTitle.setText(L.Companion.get(R.string.nav_item_chats_title));
        tvChatSubTitle.setText(L.Companion.get(R.string.nav_item_chats_subtitle));

        tvWaypointTrackingTitle.setText(L.Companion.get(R.string.waypoint_tracking_title));
        tvWaypointTrackingSubtitle.setText(L.Companion.get(R.string.waypoint_tracking_description));

        tvProfileTitle.setText(L.Companion.get(R.string.nav_item_profile_title));
        tvProfileSubTitle.setText(L.Companion.get(R.string.nav_item_profile_subtitle));

        tvSettingTitle.setText(L.Companion.get(R.string.nav_item_settings_title));
        tvSettingSubTitle.setText(L.Companion.get(R.string.nav_item_settings_subtitle));

        tvLoneWorkerTitle.setText(L.Companion.get(R.string.nav_item_lone_worker_title));
        tvLoneWorkerSubTitle.setText(L.Companion.get(R.string.nav_item_lone_worker_subtitle));

        presenceMenuItemTitle.setText(L.Companion.get(R.string.presence_menu_item_title));
        presenceMenuItemSubTitle.setText(L.Companion.get(R.string.presence_menu_item_subtitle));

        loneWorkersVisualizationMenuItemTitle.setText(L.Companion.get(R.string.lone_workers_visualization_menu_item_title));
        loneWorkersVisualizationMenuItemSubTitle.setText(L.Companion.get(R.string.lone_workers_visualization_menu_item_subtitle));

        tvHelpTitle.setText(L.Companion.get(R.string.nav_item_help_title));
        tvHelpSubTitle.setText(L.Companion.get(R.string.nav_item_help_subtitle));

        tvLogoutTitle.setText(L.Companion.get(R.string.logout));
        tvLogoutSubTitle.setText(L.Companion.get(R.string.nav_item_logout_subtitle));


        // With a header color from the presenter, the detail toolbar gets that color through
        // Color.parseColor, which accepts forms such as "#1A2B3C" and throws
        // IllegalArgumentException on anything malformed. The drawer header gets a fixed resource
        // color instead. With no header color, neither view is changed.
        if (!TextUtils.isEmpty(mPresenter.getColorHeader())) {
            if (mToolbarDetail != null) {
                mToolbarDetail.setBackgroundColor(Color.parseColor(mPresenter.getColorHeader()));
            }
            headerView.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.colorBackgroundWaypoint));
        }
    }

    /**
     * Locked closed until unlockDrawer is called, the next onResume runs, or onFragmentDetached
     * removes a fragment.
     */
    @Override
    public void lockDrawer() {
        Timber.d("lockDrawer");
        if (mDrawer != null) {
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    public void onBackPressed() {
        // Read before super runs. For example, one landscape detail entry gives a count of 1 and
        // hadBackStack true; super pops the entry and the activity stays. With a count of 0 there
        // is nothing to pop.
        final boolean hadBackStack = mFragmentManager.getBackStackEntryCount() > 0;
        super.onBackPressed();
        Timber.d("onBackPressed");
        // super.onBackPressed runs first, so fragments and the back stack handle Back normally.
        // When Back only popped a back stack entry the screen stays. Otherwise, unless auto-login
        // mode is on, the task is then finished and also removed from recents.
        if (!hadBackStack && !mPresenter.checkAutoLoginMode()) {
            finishAndRemoveTask();
        }
    }

    /**
     * Tablets, where the device integer resource equals TypeDeviceEnum.TABLET's value, follow the
     * new orientation; other devices are forced to portrait. The result goes into ScreenUtils,
     * which every landscape check in this class reads. reload then inflates the layout and binds
     * the views again to match.
     */
    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getInteger(R.integer.device) == TypeDeviceEnum.TABLET.value()) {
            if (getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {

                ScreenUtils.setScreenOrientationEnum(ScreenOrientationEnum.LANDSCAPE);
            } else {
                ScreenUtils.setScreenOrientationEnum(ScreenOrientationEnum.PORTRAIT);
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ScreenUtils.setScreenOrientationEnum(ScreenOrientationEnum.PORTRAIT);

        }
        reload();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The layout is first inflated through the generated binding. If the presenter's font
        // scale is not exactly 1, it is replaced by activity_main_ and the views are bound again,
        // so every binding points at the hierarchy on screen.
        super.onCreate(savedInstanceState);

        //init binding
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        Timber.d("onCreate");
        // Injection must come before any use of mPresenter, router or navigatorHolder. The
        // presenter is attached and the locale set before the font-scale check reads the
        // presenter.
        getApplicationComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        mPresenter.setDefaultLocale(this);

        if (mPresenter.getFontScale() != 1) {
            setContentView(R.layout.activity_main_);
            setUnBinder(ButterKnife.bind(this));
        }

        mFragmentManager = getSupportFragmentManager();

        setUp();

        mNavigationView.findViewById(R.id.toolbar_back).setOnClickListener(view -> closeNavigationDrawer());
        mNavigationView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            // Runs once, after the first layout of the navigation view
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself before resizing, so the layout pass caused by
                // setLayoutParams in setHeightMenuItem does not call it again.
                mNavigationView.removeOnLayoutChangeListener(this);
                setHeightMenuItem();
            }
        });

        // Subscriptions are made after setUp, so events published during setUp are not seen by
        // these subscribers.
        registerViewPrepared();

        final String manufacturer = Build.MANUFACTURER;
        // Only devices whose manufacturer matches one of a fixed list, compared
        // case-insensitively, are sent to the presenter's auto-start redirect, and only when the
        // presenter does not ask to skip that check.
        if (!mPresenter.isSkipProtectedAppCheck() &&
                (manufacturer.equalsIgnoreCase("xiaomi")
                        || manufacturer.equalsIgnoreCase("oppo") || manufacturer.equalsIgnoreCase("vivo")
                        || manufacturer.equalsIgnoreCase("Letv") || manufacturer.equalsIgnoreCase("Honor"))) {
            mPresenter.redirectAutoStartup(this);
        }

        mPresenter.startDocumentsCleaning(this);
        // The lone-worker state is checked before the pause-request flag is read; the dialog opens
        // here only while that request is unsatisfied.
        mPresenter.verifyLoneworkerState(this);
        if (!mPresenter.isLoneworkerPauseRequestSatisfied()) {
            // Should display pause request dialog
            showLoneWorkerPauseRequestDialog();
        }

        // update device details
        final String deviceId = CommonUtils.getGsfAndroidId(getApplicationContext());
        // The device id comes from CommonUtils, the name from Build.MODEL, and the OS string is
        // "Android " followed by Build.VERSION.RELEASE.
        final String deviceName = Build.MODEL;
        final String deviceOs = "Android " + Build.VERSION.RELEASE;
        mPresenter.updateDeviceInfo(deviceId, deviceName, deviceOs);

        // A non-zero "redirect" extra is taken as a view id. The view with that id is passed to
        // the drawer click handler as if it had been tapped, so the id must name a view in the
        // current layout.
        final int redirect = getIntent().getIntExtra("redirect", 0);
        if (redirect != 0) {
            onNavigationItemSelectedListener(findViewById(redirect));
        } else if (ncType == -1 && ncEventId == 0 && ncChatId == null &&
                ncStatus == 0 && ncGroupIds == null) {

            mPresenter.redirectMenuAction(ncType, ncEpisodeId, ncChatId, ncStatus, ncGroupIds, isEpisodeScreen);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, and onViewWillDestroyed runs on it
        // afterwards.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroy();
        mPresenter.onViewWillDestroyed(this);
    }

    @Override
    public void onFragmentAttached() {
    }

    /**
     * Visibility only goes to GONE here and never back to VISIBLE, so a row hidden once stays
     * hidden until the layout is inflated again. Menu flags are skipped when menu is null, but
     * userSetting is read with no null check. Label overrides apply only for non-empty strings and
     * leave the localized defaults in place otherwise.
     */
    @Override
    public void onNavMenuView(Menu menu, LabelMenu labelMenu, UserSetting userSetting) {
        Timber.d("onNavMenuView");

        // Row heights are applied again here, because this callback may arrive before or after the
        // first layout of the navigation view.
        setHeightMenuItem();

        // Nav menu
        if (menu != null) {
            if (!menu.isActivation()) {
                navLlItemGroups.setVisibility(View.GONE);
            }
            if (!menu.isDeactivation()) {
                navLlItemActiveAlarms.setVisibility(View.GONE);
            }
            if (!menu.isFlows()) {
                navLlItemFlows.setVisibility(View.GONE);
            }
            if (!menu.isFlowExecution()) {
                navLlItemFlowExecution.setVisibility(View.GONE);
            }
            if (!menu.isPostLog()) {
                navLlItemLogs.setVisibility(View.GONE);
            }
            if (!menu.isFlowLog()) {
                navLlItemFlowLogs.setVisibility(View.GONE);
            }
            if (!menu.isChat()) {
                navLlItemChats.setVisibility(View.GONE);
            }
            // The waypoint flag is a nullable Boolean. Only an explicit FALSE hides the row, so
            // null keeps it visible.
            if (Boolean.FALSE.equals(menu.isWaypointTrackingAvailable())) {
                navLlItemWaypointTracking.setVisibility(View.GONE);
            }
            if (!menu.isProfile()) {
                navLlItemMyProfile.setVisibility(View.GONE);
            }
            if (!menu.isSettings()) {
                navLlItemSettings.setVisibility(View.GONE);
            }
            if (!menu.isLoneWorker()) {
                navLlItemLoneWoker.setVisibility(View.GONE);
            }
            if (!menu.isPresence()) {
                presenceMenuItem.setVisibility(View.GONE);
            }
            if (!menu.isLoneWorkersVisualization()) {
                loneWorkersVisualizationMenuItem.setVisibility(View.GONE);
            }
            if (!menu.isHelp()) {
                navLlItemHelp.setVisibility(View.GONE);
            }
        }

        // Remove menu items based on feature access
        if (userSetting.getVisibility() == null) {
            navLlItemFlows.setVisibility(View.GONE);
            navLlItemFlowExecution.setVisibility(View.GONE);
            navLlItemFlowLogs.setVisibility(View.GONE);
            navLlItemWaypointTracking.setVisibility(View.GONE);
            presenceMenuItem.setVisibility(View.GONE);
            loneWorkersVisualizationMenuItem.setVisibility(View.GONE);
        }

        // A lone-worker permission of 0 hides that row whatever the menu flag says; the
        // visualization row needs allowLwViewer to be non-zero in the same way.
        if (userSetting.getPermissionLoneWorker() == 0) {
            navLlItemLoneWoker.setVisibility(View.GONE);
        }

        if (userSetting.getAllowLwViewer() == 0) {
            loneWorkersVisualizationMenuItem.setVisibility(View.GONE);
        }

        if (labelMenu != null) {

            if (!TextUtils.isEmpty(labelMenu.getNavigation())) {
                tvHeader.setText(labelMenu.getNavigation());
            }
            if (!TextUtils.isEmpty(labelMenu.getActivation())) {
                tvGroupTitle.setText(labelMenu.getActivation());
            }
            if (!TextUtils.isEmpty(labelMenu.getActivateEvents())) {
                tvGroupSubTitle.setText(labelMenu.getActivateEvents());
            }
            if (!TextUtils.isEmpty(labelMenu.getDeactivation())) {
                tvActiveAlarmTitle.setText(labelMenu.getDeactivation());
            }
            if (!TextUtils.isEmpty(labelMenu.getReplyToUsers())) {
                tvActiveAlarmSubTitle.setText(labelMenu.getReplyToUsers());
            }
            if (!TextUtils.isEmpty(labelMenu.getLog())) {
                tvLogTitle.setText(labelMenu.getLog());
            }
            if (!TextUtils.isEmpty(labelMenu.getPostLogEventInfo())) {
                tvLogSubTitle.setText(labelMenu.getPostLogEventInfo());
            }
            if (!TextUtils.isEmpty(labelMenu.getFlows())) {
                tvFlowsTitle.setText(labelMenu.getFlows());
            }
            if (!TextUtils.isEmpty(labelMenu.getFlowExecution())) {
                tvFlowExecutionTitle.setText(labelMenu.getFlowExecution());
            }
            if (!TextUtils.isEmpty(labelMenu.getActiveFlowExecutions())) {
                tvFlowExecutionSubTitle.setText(labelMenu.getActiveFlowExecutions());
            }
            if (!TextUtils.isEmpty(labelMenu.getFlowLog())) {
                tvFlowLogsTitle.setText(labelMenu.getFlowLog());
            }
            if (!TextUtils.isEmpty(labelMenu.getFlowLogInfo())) {
                tvFlowLogsSubTitle.setText(labelMenu.getFlowLogInfo());
            }
            if (!TextUtils.isEmpty(labelMenu.getChat())) {
                tvChatTitle.setText(labelMenu.getChat());
            }
            if (!TextUtils.isEmpty(labelMenu.getGroupChat())) {
                // Only the group label is checked for emptiness. The one-to-one label is inserted
                // as it is, so "Groups" and "Direct" become "Groups, Direct".
                tvChatSubTitle.setText(String.format("%s, %s", labelMenu.getGroupChat(), labelMenu.getOneToOneChat()));
            }
            if (!TextUtils.isEmpty(labelMenu.getWaypointTracking())) {
                tvWaypointTrackingTitle.setText(labelMenu.getWaypointTracking());
            }
            if (!TextUtils.isEmpty(labelMenu.getWaypointTrackingDescription())) {
                tvWaypointTrackingSubtitle.setText(labelMenu.getWaypointTrackingDescription());
            }
            if (!TextUtils.isEmpty(labelMenu.getProfile())) {
                tvProfileTitle.setText(labelMenu.getProfile());
            }
            if (!TextUtils.isEmpty(labelMenu.getShowProfile())) {
                tvProfileSubTitle.setText(labelMenu.getShowProfile());
            }
            if (!TextUtils.isEmpty(labelMenu.getSettings())) {
                tvSettingTitle.setText(labelMenu.getSettings());
            }
            if (!TextUtils.isEmpty(labelMenu.getEditSettings())) {
                tvSettingSubTitle.setText(labelMenu.getEditSettings());
            }
            if (!TextUtils.isEmpty(labelMenu.getLoneWorker())) {
                tvLoneWorkerTitle.setText(labelMenu.getLoneWorker());
            }
            if (!TextUtils.isEmpty(labelMenu.getActivateLoneWorker())) {
                tvLoneWorkerSubTitle.setText(labelMenu.getActivateLoneWorker());
            }
            if (!TextUtils.isEmpty(labelMenu.getPresence())) {
                presenceMenuItemTitle.setText(labelMenu.getPresence());
            }
            if (!TextUtils.isEmpty(labelMenu.getActivatePresence())) {
                presenceMenuItemSubTitle.setText(labelMenu.getActivatePresence());
            }
            if (!TextUtils.isEmpty(labelMenu.getLoneWorkerVisualization())) {
                loneWorkersVisualizationMenuItemTitle.setText(labelMenu.getLoneWorkerVisualization());
            }
            if (!TextUtils.isEmpty(labelMenu.getActivateLoneWorkerVisualization())) {
                loneWorkersVisualizationMenuItemSubTitle.setText(labelMenu.getActivateLoneWorkerVisualization());
            }
            if (!TextUtils.isEmpty(labelMenu.getHelpTitle())) {
                tvHelpTitle.setText(labelMenu.getHelpTitle());
            }
            if (!TextUtils.isEmpty(labelMenu.getClickToHelp())) {
                tvHelpSubTitle.setText(labelMenu.getClickToHelp());
            }
            if (!TextUtils.isEmpty(labelMenu.getLogout())) {
                tvLogoutTitle.setText(labelMenu.getLogout());
            }
            if (!TextUtils.isEmpty(labelMenu.getNoFurtherNotification())) {
                tvLogoutSubTitle.setText(labelMenu.getNoFurtherNotification());
            }

            if (!TextUtils.isEmpty(labelMenu.getFlows())) {
                tvFlowsTitle.setText(labelMenu.getFlows());
            }
            // The flows subtitle is filled only here, from the start-flows label.
            if (!TextUtils.isEmpty(labelMenu.getStartFlows())) {
                tvFlowsSubTitle.setText(labelMenu.getStartFlows());
            }
            if (!TextUtils.isEmpty(labelMenu.getFlowExecution())) {
                tvFlowExecutionTitle.setText(labelMenu.getFlowExecution());
            }
        }
    }

    @Optional
    @OnClick({R.id.iv_expand, R.id.nav_item_flow_execution, R.id.nav_item_flows,
            R.id.nav_item_groups, R.id.nav_item_active_alarms, R.id.nav_item_logs,
            R.id.nav_item_flow_logs, R.id.nav_item_waypoint_tracking, R.id.nav_item_chats,
            R.id.nav_item_my_profile, R.id.nav_item_settings, R.id.nav_item_lone_worker,
            R.id.nav_item_presence, R.id.nav_item_lone_workers_visualization, R.id.nav_item_help,
            R.id.nav_item_logout})
    public void onNavigationItemSelectedListener(final View item) {
        Timber.d("onNavigationItemSelectedListener");

        switch (item.getId()) {
            case R.id.nav_item_logout:
                Timber.d("onNavigationItemSelectedListener - nav_item_logout");
                // The drawer closes first, so the confirmation dialog appears over the content and
                // not over the drawer.
                closeNavigationDrawer();
                openLogoutConfirmDialog();
                break;
            case R.id.nav_item_settings:
                Timber.d("onNavigationItemSelectedListener - nav_item_settings");
                // While settings are unsaved, tapping settings only closes the drawer and keeps
                // the current screen.
                if (!settingChanged) {
                    ivRightIcon.setVisibility(View.GONE);
                    mPresenter.onDrawerSettingClick();
                } else {
                    mDrawer.closeDrawer(Gravity.START);
                }
                break;
            // Steps the detail toolbar back. From AddMemberFragment it returns to the add-user
            // state; from ChatInfoFragment it returns to the message view titled with the group
            // name. Otherwise it toggles the main toolbar, content frame and dividers between GONE
            // and VISIBLE and swaps the expand icon to match.
            case R.id.toolbar_detail_ivExpand:
                Timber.d("onNavigationItemSelectedListener - toolbar_detail_ivExpand");
                ivRightIcon.setVisibility(View.GONE);
                mDrawer.closeDrawer(Gravity.START);
                if (mFragmentManager.findFragmentByTag("AddMemberFragment") != null) {
                    // popBackStack only schedules the pop, and executePendingTransactions runs it
                    // now. The next lookup of MessageFragment therefore sees the state after the
                    // pop.
                    mFragmentManager.popBackStack();
                    mFragmentManager.executePendingTransactions();

                    if (igTvTitleDetail != null) {
                        igTvTitleDetail.setText(L.Companion.get(R.string.add_button_title_));
                    }
                    if (ivRightIconDetail != null) {
                        ivRightIconDetail.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_add_round));
                        ivRightIconDetail.setOnClickListener(null);
                        ivRightIconDetail.setOnClickListener(listenerChatUser);
                    }
                } else if (mFragmentManager.findFragmentByTag("ChatInfoFragment") != null) {
                    mFragmentManager.popBackStack();
                    mFragmentManager.executePendingTransactions();
                    // The message fragment may be gone after the pop; in that case the title is
                    // left unchanged.
                    final MessageFragment messageFragment = (MessageFragment) mFragmentManager.findFragmentByTag("MessageFragment");

                    if (messageFragment != null) {
                        if (igTvTitleDetail != null) {
                            igTvTitleDetail.setText(messageFragment.getGroupName());
                        }
                    }
                    if (ivExpand != null) {
                        ivExpand.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_settings));
                    }

                    if (ivRightIconDetail != null) {
                        ivRightIconDetail.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_chat_details));
                        ivRightIconDetail.setOnClickListener(null);
                        ivRightIconDetail.setOnClickListener(listenerChatInfo);
                    }
                } else {


                    // The main toolbar's visibility is the state of the toggle: anything but GONE
                    // counts as expanded, so the next tap hides the main pane.
                    if (mToolbar.getVisibility() != View.GONE) {
                        mToolbar.setVisibility(View.GONE);
                        if (mToolbarView != null) {
                            mToolbarView.setVisibility(View.GONE);
                        }
                        mContentFrame.setVisibility(View.GONE);
                        if (mActivityView != null) {
                            mActivityView.setVisibility(View.GONE);
                        }
                        if (ivExpand != null) {
                            ivExpand.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu));
                        }
                    } else {
                        mToolbar.setVisibility(View.VISIBLE);
                        if (mToolbarView != null) {
                            mToolbarView.setVisibility(View.VISIBLE);
                        }
                        mContentFrame.setVisibility(View.VISIBLE);
                        if (mActivityView != null) {
                            mActivityView.setVisibility(View.VISIBLE);
                        }
                        if (ivExpand != null) {
                            ivExpand.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_settings));
                        }
                    }

                }

                // The toolbar content is asked to lay out again so it fits the changed icons and
                // visibility.
                if (mToolbarContent != null) {
                    mToolbarContent.requestLayout();
                }

                break;

            default:
                // While settings are unsaved, navigation waits for confirmation. On the positive
                // button the flag is cleared before the item is handled, so the next screen starts
                // with no pending changes. The negative button only closes the drawer and keeps
                // the current screen.
                if (settingChanged) {
                    final CommonUtils.ListenerDialog listenerDialog = new CommonUtils.ListenerDialog() {

                        @Override
                        public void onPositiveButton() {
                            settingChanged = false;
                            onClickItemMainMenu(item.getId());
                        }

                        @Override
                        public void onNegativeButton() {
                            mDrawer.closeDrawer(Gravity.START);
                        }
                    };
                    CommonUtils.openConfirmDialog(MainActivity.this, "",
                            L.Companion.get(R.string.unsaveChangesNavigate), listenerDialog);

                } else {
                    onClickItemMainMenu(item.getId());
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        // The navigator is removed before super.onPause, so the router does not act on this
        // activity while it is paused.
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume");
        // The navigator is installed on every resume, and commands held while paused are applied
        // now. The drawer is unlocked again here as well, which undoes any lockDrawer from before.
        navigatorHolder.setNavigator(navigator);

        if (mDrawer != null) {
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }

        setMenuIcon();

        // The flag is reset after the redirect, so a later resume does not redirect again unless
        // it is set once more.
        if (isActiveEvent) {
            mPresenter.onRedirectActiveSuccess();
            isActiveEvent = false;
        }
    }

    @Override
    public void openLoginActivity() {
        super.openLoginActivity();
        // This activity is finished after the base class opens login, so Back from login does not
        // return here.
        finish();
    }

    @Override
    public void openLoneWorkerActivity() {
        // The detail pane is collapsed first. Both SOS flags go to the screen as they are, and its
        // name is added to the screen list.
        Timber.d("OpenLoneWorkerActivity");
        layoutTabletDetailType(false);
        this.router.navigateTo(Screens.INSTANCE.loneWorkerActivity(isPhysicalButton,
                isPhysicalButtonForeground));

        GlobalUtils.getScreenList().add("LoneWorkerActivity");
    }

    @Override
    public void openLoneWorkersVisualizationActivity() {
        Timber.d("OpenLoneWorkersActivity");
        layoutTabletDetailType(false);
        this.router.navigateTo(Screens.INSTANCE.loneWorkersActivity());
        GlobalUtils.getScreenList().add("LoneWorkersActivity");
    }

    /**
     * Re-inflates the layout and sets the screen up again
     */
    public void reload() {
        // Always inflates activity_main_, while onCreate uses it only for a font scale other than
        // 1, then binds the views again and reruns setUp. The bus subscriptions and the one-time
        // layout listener from onCreate are not repeated. The toolbar_back listener must be wired
        // again because the navigation view is a new instance.
        Timber.d("reload");
        setContentView(R.layout.activity_main_);
        setUnBinder(ButterKnife.bind(this));
        onInternetConnectionChanged();
        setUp();
        mNavigationView.findViewById(R.id.toolbar_back).setOnClickListener(view -> closeNavigationDrawer());
    }

    @Override
    public void setCounterAlarm(int count) {
        // The counter view is looked up on each call, so it is still found after a reload. A count
        // of 0 or less clears the text; for example 3 shows "3" and 0 shows nothing.
        final TextView navItemActiveAlarms = mNavigationView.findViewById(R.id.nav_item_active_alarms_counter);

        if (navItemActiveAlarms != null) {
            navItemActiveAlarms.setText(count > 0 ? String.valueOf(count) : null);
        }
    }

    @Override
    public void setCounterChat(int count) {
        final TextView navItemChat = mNavigationView.findViewById(R.id.nav_item_chat_counter);

        if (navItemChat != null) {
            navItemChat.setText(count > 0 ? String.valueOf(count) : null);
        }
    }

    @Override
    public void setEnableRightIcon(boolean status) {
        // When a detail right icon is bound, it is looked up again in the current hierarchy and
        // made visible. Without one nothing happens.
        if (this.ivRightIconDetail != null) {
            this.ivRightIconDetail = findViewById(R.id.ivRightIconDetail);
        }

        if (this.ivRightIconDetail != null) {
            this.ivRightIconDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRightIconClick(View.OnClickListener listener) {
        // This has no effect in layouts without the detail right icon, such as portrait.
        if (this.ivRightIconDetail != null) {
            this.ivRightIconDetail.setOnClickListener(listener);
        }
    }

    @Override
    public void setRightIconDrawable(int resId) {
        if (this.ivRightIconDetail != null) {
            this.ivRightIconDetail.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), resId));
        }
    }

    @Override
    public void setTitleActionBar(String title) {
        // The header font color from the presenter, when present, is parsed with Color.parseColor
        // and applied to both the main and the detail titles. Without it both keep their colors.
        Timber.d("setTitleActionBar");
        this.igTvTitle.setText(title);
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            this.igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
            if (this.igTvTitleDetail != null) {
                this.igTvTitleDetail.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
            }
        }

    }

    /**
     * Runs from onCreate and from each reload. The order matters: getParameter fills the redirect
     * fields, the toolbar and drawer toggle are set up, localization finds the drawer views, and
     * only then is the presenter told the view is ready. At most one follow-up runs, in priority
     * order: SOS lone-worker screen, notification redirect, or settings after a theme change.
     */
    @Override
    public void setUp() {
        Timber.d("setUp");
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            final int w = getResources().getDisplayMetrics().widthPixels;
            // In landscape the drawer takes a third of the screen width, for example 640 px on a
            // screen 1920 px wide, with integer division.
            final int navMenuWidth = w / 3;
            DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) mNavigationView.getLayoutParams();
            lp.width = navMenuWidth;
            mNavigationView.setLayoutParams(lp);
        }

        getParameter();

        setSupportActionBar(mToolbar);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawer, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Timber.d("onDrawerOpened");
                // The keyboard is closed whenever the drawer opens, so it does not stay over the
                // menu.
                hideKeyboard();
            }
        };

        initLocalization();

        mDrawer.addDrawerListener(mDrawerToggle);

        // syncState matches the toggle's icon to the drawer's current open or closed state.
        mDrawerToggle.syncState();

        mPresenter.onViewInitialized(this);

        // The SOS flag wins over notification data; even when both are set, only the lone-worker
        // screen opens.
        if (isPhysicalButton) {
            openLoneWorkerActivity();
        } else if (ncType != -1 || ncEventId != 0 || ncChatId != null ||
                ncStatus != 0 || ncGroupIds != null || isEpisodeScreen) {
            mPresenter.redirectMenuAction(ncType, ncEpisodeId, ncChatId, ncStatus, ncGroupIds, isEpisodeScreen);
        } else if (isLocalFontChangedReloadRequired) {
            // The flag is cleared before settings open, so a later reload does not open settings
            // again.
            isLocalFontChangedReloadRequired = false;
            showSettingFragment();
        }
    }

    /**
     * Same pattern as showListFlowExecution, for the active alarm list.
     */
    public void showActivatedEvents() {
        Timber.d("showActivatedEvents");

        Fragment newFragment;
        Fragment fragment = mFragmentManager.findFragmentByTag("ActiveAlarmFragment");
        if (fragment != null) {
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);

            transaction.commitAllowingStateLoss();
        }
        newFragment = ActiveAlarmFragment.newInstance();
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(
                        R.anim.fragment_slide_in_up,
                        R.anim.fragment_slide_out_up
                )
                .replace(R.id.content_frame_activity,
                        newFragment,
                        "ActiveAlarmFragment").commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
        GlobalUtils.getScreenList().add("ActiveAlarmFragment");
    }

    @Override
    public void showActiveAlarmListFragment() {
        Timber.d("showActiveAlarmListFragment");
        layoutTabletDetailType(true);
        hideVisibleFragment();
        showActivatedEvents();
    }

    /**
     * Same pattern as showListFlowExecution, with the extras passed to ChatFragment.newInstance as
     * they are.
     */
    public void showChats(String... extras) {
        Fragment newFragment;
        Fragment fragment = mFragmentManager.findFragmentByTag("ChatFragment");
        if (fragment != null) {
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);

            transaction.commitAllowingStateLoss();
        }
        newFragment = ChatFragment.newInstance(getBaseContext(), extras);

        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(
                        R.anim.fragment_slide_in_up,
                        R.anim.fragment_slide_out_up
                )
                .replace(R.id.content_frame_activity,
                        newFragment,
                        "ChatFragment").commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
        GlobalUtils.getScreenList().add("ChatFragment");
    }

    @Override
    public void showChatsFragment(String... extras) {
        Timber.d("showChatsFragment");
        layoutTabletDetailType(true);
        hideVisibleFragment();
        showChats(extras);
    }

    /**
     * Same pattern as showListFlowExecution, except that the tag is not added to the GlobalUtils
     * screen list.
     */
    public void showEmpty() {
        Fragment newFragment;
        Fragment fragment = mFragmentManager.findFragmentByTag("EmptyFragment");
        if (fragment != null) {
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);

            transaction.commitAllowingStateLoss();
        }
        newFragment = EmptyFragment.newInstance();

        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(
                        R.anim.fragment_slide_in_up,
                        R.anim.fragment_slide_out_up
                )
                .replace(R.id.content_frame_activity,
                        newFragment,
                        "EmptyFragment").commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

    }

    @Override
    public void showEmptyFragment() {
        layoutTabletDetailType(false);
        hideVisibleFragment();
        showEmpty();
    }

    @Override
    public void showEpisodeList() {
        Timber.e("showEpisodeList");
        closeNavigationDrawer();
        showActiveAlarmListFragment();
    }

    @Override
    public void showEventList() {
        Timber.d("showEventList");
        layoutTabletDetailType(true);
        this.router.navigateTo(Screens.INSTANCE.eventsActivity());
        GlobalUtils.getScreenList().add("EventsActivity");
    }

    public void showFetchDataForOfflineModeActivity() {
        // Passes option 3 to showWPTrackingActivity; showUploadDataForOfflineModeActivity and
        // showWorkOrderActivity use the same path with 4 and 2.
        showWPTrackingActivity(3);
    }

    @Override
    public void showFlowExecutionListFragment(ExecutedFlow flowData) {
        layoutTabletDetailType(true);
        hideVisibleFragment();
        showListFlowExecution(flowData);

    }

    /**
     * Same pattern as showListFlowExecution, for the flow log list.
     */
    public void showFlowExecutionLog() {
        Fragment newFragment;
        Fragment fragment = mFragmentManager.findFragmentByTag("FlowLogFragment");
        if (fragment != null) {
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);

            transaction.commitAllowingStateLoss();
        }
        newFragment = FlowLogFragment.newInstance(getBaseContext());

        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(
                        R.anim.fragment_slide_in_up,
                        R.anim.fragment_slide_out_up
                )
                .replace(R.id.content_frame_activity,
                        newFragment,
                        "FlowLogFragment").commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        GlobalUtils.getScreenList().add("FlowLogFragment");
    }

    @Override
    public void showFlowLogFragment() {
        Timber.d("showFlowLogFragment");
        layoutTabletDetailType(true);
        hideVisibleFragment();
        showFlowExecutionLog();
    }

    @Override
    public void showFlowsListFragment() {
        layoutTabletDetailType(true);
        hideVisibleFragment();
        showListFlows();
    }

    /**
     * Same pattern as showListFlowExecution, for help and support.
     */
    public void showHelpSupport() {
        Fragment newFragment;
        Fragment fragment = mFragmentManager.findFragmentByTag("HelpSupportFragment");
        if (fragment != null) {
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);

            transaction.commitAllowingStateLoss();
        }
        newFragment = HelpSupportFragment.newInstance();

        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(
                        R.anim.fragment_slide_in_up,
                        R.anim.fragment_slide_out_up
                )
                .replace(R.id.content_frame_activity,
                        newFragment,
                        "HelpSupportFragment").commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        GlobalUtils.getScreenList().add("HelpSupportFragment");
    }

    @Override
    public void showHelpSupportFragment() {
        layoutTabletDetailType(false);
        hideVisibleFragment();
        showHelpSupport();
    }

    /**
     * Same pattern as showListFlowExecution, with the extras passed to
     * PostLogFragment.newInstance.
     */
    public void showListLog(String... extras) {
        Fragment newFragment;
        Fragment fragment = mFragmentManager.findFragmentByTag("PostLogFragment");
        if (fragment != null) {
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);

            transaction.commitAllowingStateLoss();
        }
        newFragment = PostLogFragment.newInstance(getBaseContext(), extras);

        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(
                        R.anim.fragment_slide_in_up,
                        R.anim.fragment_slide_out_up
                )
                .replace(R.id.content_frame_activity,
                        newFragment,
                        "PostLogFragment").commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        GlobalUtils.getScreenList().add("PostLogFragment");
    }

    @Override
    public void showLogListFragment(String... extras) {
        Timber.d("showLogListFragment");
        layoutTabletDetailType(true);
        hideVisibleFragment();
        showListLog(extras);
    }

    /**
     * Acts only when the ActiveAlarmFragment is attached; otherwise the episode id is dropped
     * without any other effect.
     */
    @Override
    public void showNewEpisode(int episodeId) {
        Timber.d("showNewEpisode");
        final ActiveAlarmFragment fragment =
                (ActiveAlarmFragment) mFragmentManager.findFragmentByTag("ActiveAlarmFragment");

        if (fragment != null) {
            fragment.showEpisodeDetail(episodeId);
        }
    }

    @Override
    public void showPresenceScreen() {
        Timber.d("showPresenceScreen");
        layoutTabletDetailType(true);
        this.router.navigateTo(Screens.INSTANCE.presenceActivity(false,
                null, null, null));
        GlobalUtils.getScreenList().add("PresenceActivity");
    }

    /**
     * Same pattern as showListFlowExecution, for the profile.
     */
    public void showProfile() {
        Fragment newFragment;
        Fragment fragment = mFragmentManager.findFragmentByTag("ProfileFragment");
        if (fragment != null) {
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);

            transaction.commitAllowingStateLoss();
        }
        newFragment = ProfileFragment.newInstance();

        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(
                        R.anim.fragment_slide_in_up,
                        R.anim.fragment_slide_out_up
                )
                .replace(R.id.content_frame_activity,
                        newFragment,
                        "ProfileFragment").commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        GlobalUtils.getScreenList().add("ProfileFragment");
    }

    @Override
    public void showProfileFragment() {
        layoutTabletDetailType(false);
        hideVisibleFragment();
        showProfile();
    }

    /**
     * Same pattern as showListFlowExecution, for settings.
     */
    public void showSetting() {
        Timber.d("showSetting");
        Fragment newFragment;
        Fragment fragment = mFragmentManager.findFragmentByTag("SettingFragment");
        if (fragment != null) {
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);

            transaction.commitAllowingStateLoss();
        }
        newFragment = SettingFragment.newInstance();

        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(
                        R.anim.fragment_slide_in_up,
                        R.anim.fragment_slide_out_up
                )
                .replace(R.id.content_frame_activity,
                        newFragment,
                        "SettingFragment").commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        GlobalUtils.getScreenList().add("SettingFragment");

    }

    @Override
    public void showSettingFragment() {
        Timber.d("showSettingFragment");
        layoutTabletDetailType(false);
        hideVisibleFragment();
        showSetting();

    }

    public void showUploadDataForOfflineModeActivity() {
        showWPTrackingActivity(4);
    }

    @Override
    public void showWPFragment() {
        Timber.d("showWPFragment");
        layoutTabletDetailType(true);
        hideVisibleFragment();
        showHomeWPFragment();
    }

    /**
     * The selected option goes through WaypointScannerActivity.getStartIntent as it is. The intent
     * flag and overridePendingTransition(0, 0) both suppress the opening transition.
     */
    public void showWPTrackingActivity(int selectedOption) {
        final Intent intent = WaypointScannerActivity.getStartIntent(this, selectedOption);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);

    }

    public void showWorkOrderActivity() {
        showWPTrackingActivity(2);
    }

    @Override
    public void unlockDrawer() {
        Timber.d("unlockDrawer");
        if (mDrawer != null) {
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }
}
