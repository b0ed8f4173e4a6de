/*
 * Hosts the signed-in shell of the app: a navigation drawer, a main content frame and, on
 * landscape tablets, a second detail pane beside it. Drawer clicks go to the presenter, and the
 * presenter calls back through the view methods to swap list fragments into the main frame. Item
 * clicks published on RxBus by those lists open a detail fragment in the side pane in landscape,
 * or a separate detail activity otherwise. Launch extras such as notification type, episode id and
 * chat id are read in setUp and handed to the presenter to choose the first screen. RxBus also
 * drives shared flags such as unsaved settings and the lone-worker pause prompt, and Cicerone
 * commands reach the activity only while it is resumed.
 */
package ch.galvonix.insta.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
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
import ch.galvonix.insta.Singleton;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.common.TypeDeviceEnum;
import ch.galvonix.insta.core.navigation.Screens;
import ch.galvonix.insta.data.chat.model.Conversation;
import ch.galvonix.insta.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.data.network.model.entity.Flow;
import ch.galvonix.insta.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.data.network.model.entity.Log;
import ch.galvonix.insta.data.network.model.entity.Menu;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmFragment;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.ui.chat.ChatFragment;
import ch.galvonix.insta.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.ui.chatdetail.message.MessageFragment;
import ch.galvonix.insta.ui.detail.DetailActivity;
import ch.galvonix.insta.ui.detail.alarm.DetailAlarmFragment;
import ch.galvonix.insta.ui.detail.event.DetailEventFragment;
import ch.galvonix.insta.ui.empty.EmptyFragment;
import ch.galvonix.insta.ui.event.EventFragment;
import ch.galvonix.insta.ui.flow.FlowsFragment;
import ch.galvonix.insta.ui.flowdetail.FlowDetailActivity;
import ch.galvonix.insta.ui.flowdetail.detail.FlowDetailFragment;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionFragment;
import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailActivity;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailFragment;
import ch.galvonix.insta.ui.flowlog.FlowLogFragment;
import ch.galvonix.insta.ui.flowlogdetail.FlowLogDetailActivity;
import ch.galvonix.insta.ui.flowlogdetail.flowlog.FlowExecutionLogDetailFragment;
import ch.galvonix.insta.ui.helpsupport.HelpSupportFragment;
import ch.galvonix.insta.ui.lonworker.LoneWorkerFragment;
import ch.galvonix.insta.ui.postlog.PostLogFragment;
import ch.galvonix.insta.ui.postlogdetail.PostLogDetailActivity;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailFragment;
import ch.galvonix.insta.ui.profile.ProfileFragment;
import ch.galvonix.insta.ui.setting.SettingFragment;
import ch.galvonix.insta.ui.waypoint_tracking.condition.HomeWPFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.ScreenUtils;
import ch.galvonix.insta.utils.dialog.CustomDialog;
import ch.galvonix.insta.utils.dialog.DialogResult;
import ch.galvonix.insta.utils.dialog.PermissionRequestHelper;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements the view side of the presenter contract, so every show*Fragment, counter and toolbar
 * setter here may be called by the presenter rather than by the activity's own code.
 */
public class MainActivity extends BaseActivity implements MainMvpView {

    public static final String TAG = "MainActivity";

    /**
     * Cicerone holder the navigator is attached to in onResume and detached from in onPause;
     * commands routed through the holder while paused wait until the navigator is set again.
     */
    @Inject
    NavigatorHolder navigatorHolder;

    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawer;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Nullable because only layouts with a detail pane contain it; every use is guarded by a null
     * check, so phone or portrait layouts simply skip detail toolbar updates.
     */
    @Nullable
    @BindView(R.id.toolbar_detail)
    Toolbar mToolbarDetail;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @Nullable
    @BindView(R.id.toolbar_detail_ivExpand)
    IGImageView ivExpand;
    @Nullable
    @BindView(R.id.toolbar_detail_ivRightIcon)
    IGImageView ivRightIconDetail;

    @BindView(R.id.toolbar_igTvTitle)
    IGTextView igTvTitle;
    @Nullable
    @BindView(R.id.toolbar_detail_igTvTitle)
    IGTextView igTvTitleDetail;

    @BindView(R.id.toolbar_ivRightIcon)
    IGImageView ivRightIcon;
    /**
     * Main list column; the detail expand button hides and shows it together with the toolbar so
     * the detail pane can take the whole width.
     */
    @BindView(R.id.main_SV)
    LinearLayout mContentFrame;
    /**
     * Optional separator view toggled in step with the detail pane by layoutTabletDetailType and
     * by the expand button.
     */
    @Nullable
    @BindView(R.id.skip_title)
    View mToolbarView;
    @Nullable
    @BindView(R.id.toolbar_content)
    LinearLayout mToolbarContent;
    @Nullable
    @BindView(R.id.toolbar_detail_contentScroll)
    LinearLayout mContentFrameDetail;
    /**
     * Optional view hidden and shown together with mToolbarView; absent in layouts without a
     * detail pane.
     */
    @Nullable
    @BindView(R.id.skip_nav_menu)
    View mActivityView;

    // Navigation menu
    @BindView(R.id.ll_item_groups)
    LinearLayout navLlItemGroups;
    @BindView(R.id.nav_item_groups_title)
    IGTextView navItemGroupsTitle;
    @BindView(R.id.nav_item_groups_subTitle)
    IGTextView navItemGroupsSubtitle;

    @BindView(R.id.ll_item_active_alarms)
    LinearLayout navLlItemActiveAlarms;
    @BindView(R.id.nav_item_active_alarms_title)
    IGTextView navItemActiveAlarmsTitle;
    @BindView(R.id.nav_item_active_alarms_subTitle)
    IGTextView navItemActiveAlarmsSubtitle;

    @BindView(R.id.ll_item_logs)
    LinearLayout navLlItemLogs;

    @BindView(R.id.ll_item_lone_worker)
    LinearLayout navLlItemLoneWoker;

    @BindView(R.id.ll_item_flow)
    LinearLayout navLlItemFlows;

    @BindView(R.id.ll_item_flow_execution)
    LinearLayout navLlItemFlowExecution;

    @BindView(R.id.ll_item_flow_logs)
    LinearLayout navLlItemFlowLogs;

    @BindView(R.id.ll_item_chats)
    LinearLayout navLlItemChats;

    @BindView(R.id.ll_item_waypoint_tracking)
    LinearLayout navLlItemWaypointTracking;

    @BindView(R.id.ll_item_my_profile)
    LinearLayout navLlItemMyProfile;

    @BindView(R.id.ll_item_settings)
    LinearLayout navLlItemSettings;

    @BindView(R.id.ll_item_help)
    LinearLayout navLlItemHelp;

    @BindView(R.id.ll_item_logout)
    LinearLayout navLlItemLogout;

    @BindView(R.id.ll_menu)
    LinearLayout navLlMenu;

    /**
     * Attached in onCreate and detached first thing in onDestroy; almost every user action in this
     * class is forwarded to it.
     */
    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;
    /**
     * Built lazily on first need and then reused, so its header, body and listener are fixed at
     * that first build; null means the prompt has never been shown.
     */
    private CustomDialog mLoneWorkerPauseRequestDialog;

    /**
     * Starts at -1 and keeps its last value when the launch intent has no type extra; passed
     * unchanged to redirectMenuAction in setUp.
     */
    private int ncType = -1;
    /**
     * Static, so one value is shared by every instance of this activity and survives recreation;
     * the prepared-data subscriber reads it to decide between opening the episode and reporting it
     * missing.
     */
    private static int ncEpisodeId;
    private int ncEventId;
    private int ncStatus;
    /**
     * Chat group id from the launch intent, passed to redirectMenuAction; stays null when never
     * supplied.
     */
    private String ncChatId;
    private FragmentManager mFragmentManager;
    /**
     * True while the settings screen reports unsaved changes through RxBus; it switches the logout
     * message, makes Settings clicks only close the drawer and puts a confirm dialog in front of
     * other drawer items.
     */
    private boolean settingChanged;
    /**
     * Set from the launch extra and cleared by the SOS subject; when true, setUp opens the
     * lone-worker screen instead of redirecting, and showLoneWorker passes the value on as a
     * fragment argument.
     */
    private boolean isPhysicalButton;
    /**
     * Read fresh from the intent on every getParameter call with a default of false and passed to
     * redirectMenuAction.
     */
    private boolean isEpisodeScreen = false;

    /**
     * Cicerone navigator bound to this activity's main content frame; used directly in onCreate
     * for the profile redirect and lent to the holder while resumed.
     */
    private final Navigator navigator = new AppNavigator(this, R.id.contentFrame);

    /**
     * Carries no extras, so getParameter finds a null bundle and leaves all nc* fields as they
     * were.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Safe to call when the prompt was never built; any exception thrown while cancelling is
     * logged and swallowed so the RxBus subscriber that calls this keeps running.
     */
    private void cancelLoneWorkerPauseRequestDialog() {
        Timber.d("cancelLoneWorkerPauseRequestDialog");
        if (mLoneWorkerPauseRequestDialog != null) {
            try {
                mLoneWorkerPauseRequestDialog.cancel();
            } catch (Exception e) {
                Timber.d("cancelLoneWorkerPauseRequestDialog - Exception");
            }
        }
    }

    /**
     * Reads the launch extras into the nc* fields. A missing key leaves the previous value in
     * place, except the episode id, which falls back to 0. This runs on every setUp. The
     * physical-button and notification extras are consumed on the first read, so a recreated
     * activity with the same intent does not open them again.
     */
    private void getParameter() {
        Timber.d("getParameter");
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(getBaseContext().getResources().getString(R.string.kw_type))) {
                ncType = getIntent().getExtras().getInt(getBaseContext().getResources().getString(R.string.kw_type));
            }
            Timber.d("getParameter this.ncType " + ncType);
            if (getIntent().getExtras().containsKey(getBaseContext().getResources().getString(R.string.kw_chat_group_id))) {
                ncChatId = getIntent().getExtras().getString(getBaseContext().getResources().getString(R.string.kw_chat_group_id));
            }
            if (getIntent().getExtras().containsKey(getBaseContext().getResources().getString(R.string.kw_event_id))) {
                ncEventId = getIntent().getExtras().getInt(getBaseContext().getResources().getString(R.string.kw_event_id));
            }
            if (getIntent().getExtras().containsKey(getBaseContext().getResources().getString(R.string.kw_episode_id))) {
                ncEpisodeId = getIntent().getExtras().getInt(getBaseContext().getResources().getString(R.string.kw_episode_id));
            } else {
                ncEpisodeId = 0;
            }
            if (getIntent().getExtras().containsKey(getBaseContext().getResources().getString(R.string.kw_status))) {
                ncStatus = getIntent().getExtras().getInt(getBaseContext().getResources().getString(R.string.kw_status));
            }
            if (getIntent().getExtras().containsKey(getBaseContext().getResources().getString(R.string.kw_physical_button))) {
                isPhysicalButton = getIntent().getExtras().getBoolean(getBaseContext().getResources().getString(R.string.kw_physical_button));
                getIntent().putExtra(getBaseContext().getResources().getString(R.string.kw_physical_button), false);
            }
            // Unlike ncType or ncChatId, a missing key here resets the flag to false because of
            // the default argument.
            isEpisodeScreen = getIntent().getBooleanExtra("SHOW_EPISODE_SCREEN", false);
            Timber.d("getParameter isEpisodeScreen " + isEpisodeScreen);
            // Extras are removed only after all reads above. The episode id is not removed, so a
            // later call from reload reads the same episode id again instead of falling back to 0.
            getIntent().removeExtra(getBaseContext().getResources().getString(R.string.kw_type));
            getIntent().removeExtra(getBaseContext().getResources().getString(R.string.kw_chat_group_id));
            getIntent().removeExtra(getBaseContext().getResources().getString(R.string.kw_event_id));
            getIntent().removeExtra(getBaseContext().getResources().getString(R.string.kw_status));
            getIntent().removeExtra("SHOW_EPISODE_SCREEN");
        }
    }

    /**
     * Only acts in landscape, and always empties the detail frame there before setting visibility.
     * Example: switching from the event list to Settings passes false, so the detail title is
     * blanked and the detail pane, detail toolbar and both side views become GONE.
     */
    private void layoutTabletDetailType(boolean visible) {
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            ((FrameLayout) findViewById(R.id.contentFrameDetail)).removeAllViews();

            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText("");
            }

            if (mContentFrameDetail != null) {
                mContentFrameDetail.setVisibility(visible ? View.VISIBLE : View.GONE);
            }

            if (mToolbarDetail != null) {
                mToolbarDetail.setVisibility(visible ? View.VISIBLE : View.GONE);
            }

            if (mToolbarView != null) {
                mToolbarView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }

            if (mActivityView != null) {
                mActivityView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Routes a drawer row id to the matching presenter call after resetting shared state. Settings
     * and logout are handled by the click listener before reaching here, so they fall to the empty
     * default if passed in.
     */
    private void onClickItemMainMenu(int idMenu) {
        Timber.d("onClickItemMainMenu");
        Singleton singleton = Singleton.INSTANCE;
        // The waypoint flag is cleared for every menu choice and set again only for waypoint
        // tracking; the lone-worker pause subscriber checks it to suppress its prompt while that
        // feature is open.
        singleton.setWPFeature(false);
        ivRightIcon.setVisibility(View.GONE);
        mDrawer.closeDrawer(Gravity.START);

        switch (idMenu) {
            case R.id.nav_item_groups:
                mPresenter.onDrawerGroupListClick();
                break;

            case R.id.nav_item_active_alarms:
                mPresenter.onDrawerActiveAlarmListClick();
                break;

            case R.id.nav_item_flows:
                mPresenter.onDrawerFlowsClick();
                break;

            case R.id.nav_item_flow_execution:
                mPresenter.onDrawerFlowExecutionClick(null);
                break;

            case R.id.nav_item_flow_logs:
                mPresenter.onDrawerFlowLogClick();
                break;

            case R.id.nav_item_chats:
                mPresenter.onDrawerChatClick();
                break;

            case R.id.nav_item_logs:
                mPresenter.onDrawerLogClick();
                break;

            case R.id.nav_item_waypoint_tracking:
                mPresenter.onDrawerWaypointTrackingClick();
                singleton.setWPFeature(true);
                break;

            case R.id.nav_item_my_profile:
                mPresenter.onDrawerProfileClick();
                break;

            case R.id.nav_item_lone_worker:
                mPresenter.onDrawerLoneWorkerClick();
                break;

            case R.id.nav_item_help:
                mPresenter.onDrawerHelpClick();
                break;

            default:
                break;
        }
    }

    /**
     * The message depends on settingChanged at the time the dialog opens; only the positive button
     * logs out, and cancel just dismisses.
     */
    private void openLogoutConfirmDialog() {
        Timber.d("openLogoutConfirmDialog");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        alertDialogBuilder.setTitle(Language.getText(TextIds.LOGOUT.toString()) + " " + getResources().getString(R.string.app_name));
        if (!settingChanged)
            alertDialogBuilder
                    .setMessage(Language.getText(TextIds.MSGLOGOUT.toString()));
        else {
            alertDialogBuilder
                    .setMessage(Language.getText(TextIds.SKIP_CONFIG_SETTING_MESSAGE_LOGOUT.toString()));
        }
        alertDialogBuilder.setPositiveButton(Language.getText(TextIds.LOGOUT.toString()).toUpperCase(Locale.getDefault()),
                (arg0, arg1) -> {
                    logoutUser();
                });
        alertDialogBuilder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            dialog.dismiss();
        });
        // Showing Alert Message
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // AlertDialog builds its views during show, so the title view is looked up afterwards; it
        // can still be null, hence the check before making it bold.
        TextView textView = (TextView) alertDialog.findViewById(R.id.alertTitle);
        if (textView != null) {
            textView.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Registers every RxBus listener this activity owns, keyed to this instance. It runs once from
     * onCreate only; reload does not call it again, so subscriptions stay as first registered.
     */
    private void registerViewPrepared() {
        Timber.d("registerViewPrepared");
        // Payload is a count of prepared items. Example: 3 posts onViewDataPrepared with the
        // current episode id; 0 with ncEpisodeId 42 shows the episode-not-found error; 0 with
        // ncEpisodeId 0 does nothing.
        RxBus.subscribe(17, this, data -> {
            Timber.d("subscribe - SUBJECT_VIEW_ACTIVATED_ALARM_PREPARED");
            if (data instanceof Integer) {
                // Posting to the main looper makes the presenter call run on the UI thread
                // whatever thread published the event.
                if ((int) data > 0) {
                    // run on the main looper
                    new Handler(Looper.getMainLooper()).post(() -> mPresenter.onViewDataPrepared(ncEpisodeId));
                } else if (ncEpisodeId != 0) {
                    onError(Language.getText(TextIds.PUSH_EPISODE_NOT_FOUND.toString()));
                }
            }
        });

        RxBus.subscribe(20, this, data -> {
            Timber.d("subscribe - SUBJECT_ACTIVE_CLICK_ITEM");
            // In landscape an Integer -1 means the selection went away, so the side pane is
            // emptied; in portrait -1 is ignored, and only an ActiveAlarm payload opens detail in
            // either orientation. The same pattern is used by the event, log, flow-log,
            // flow-execution and flows subscribers below.
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && data instanceof Integer && (int) data == -1) {
                clearDetailView();
            } else if (data instanceof ActiveAlarm) {
                showActivatedDetail((ActiveAlarm) data);
            }
        });

        RxBus.subscribe(21, this, data -> {
            Timber.d("subscribe - SUBJECT_EVENT_CLICK_ITEM");
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && data instanceof Integer && (int) data == -1) {
                clearDetailView();
            } else if (data instanceof Event) {
                showEventDetail((Event) data);
            }
        });

        RxBus.subscribe(26, this, data -> {
            Timber.d("subscribe - SUBJECT_LOG_CLICK_ITEM");
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && data instanceof Integer && (int) data == -1) {
                clearDetailView();
            } else if (data instanceof Log) {
                showLogDetail((Log) data);
            }
        });

        RxBus.subscribe(71, this, data -> {
            Timber.d("subscribe - SUBJECT_FLOW_LOG_CLICK_ITEM");
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && data instanceof Integer && (int) data == -1) {
                clearDetailView();
            } else if (data instanceof ExecutedFlow) {
                showFlowLogDetail((ExecutedFlow) data);
            }
        });

        // Unlike the other list subjects there is no -1 branch here, so the chat detail pane is
        // never cleared by this subject.
        RxBus.subscribe(22, this, data -> {
            Timber.d("subscribe - SUBJECT_CHAT_CLICK_ITEM");
            if (data instanceof Conversation) {
                showChatDetail((Conversation) data);
            }
        });

        RxBus.subscribe(68, this, data -> {
            Timber.d("subscribe - SUBJECT_FLOW_EXECUTION_CLICK_ITEM");
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && data instanceof Integer && (int) data == -1) {
                clearDetailView();
            } else if (data instanceof ExecutedFlow) {
                showFlowExecutionDetail((ExecutedFlow) data);
            }
        });

        RxBus.subscribe(67, this, data -> {
            Timber.d("subscribe - SUBJECT_FLOWS_CLICK_ITEM");
            if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE && data instanceof Integer && (int) data == -1) {
                clearDetailView();
            } else if (data instanceof Flow) {
                showFlowDetail((Flow) data);
            }
        });

        // Registered only if the orientation is landscape at the moment this method runs; each of
        // these subjects empties the detail pane whatever payload arrives.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            RxBus.subscribe(34, this, data -> clearDetailView());
            RxBus.subscribe(35, this, data -> clearDetailView());
            RxBus.subscribe(33, this, data -> clearDetailView());
        }

        RxBus.subscribe(36, this, data -> {
            Timber.d("subscribe - SUBJECT_ACTIVE_EVENT");
            mPresenter.onRedirectActiveSuccess();
        });

        RxBus.subscribe(70, this, data -> {
            Timber.d("subscribe - SUBJECT_START_FLOW");
            if (data instanceof ExecutedFlow) {
                mPresenter.onRedirectStartFlowSuccess((ExecutedFlow) data);
            }
        });

        // Non-Boolean payloads are ignored, leaving the previous settingChanged value in place.
        RxBus.subscribe(65, this, data -> {
            if (data instanceof Boolean) {
                settingChanged = (Boolean) data;
            }
        });

        RxBus.subscribe(66, this, data -> {
            Timber.d("subscribe - SUBJECT_SOS");
            if (data instanceof Boolean) {
                isPhysicalButton = false;
            }
        });

        // TRUE opens the lone-worker pause prompt unless the waypoint feature is active; FALSE
        // cancels it only if it exists and is showing. Other payload types are ignored.
        RxBus.subscribe(76, this, data -> {
            if (data instanceof Boolean) {
                if (Boolean.TRUE.equals(data)) {
                    if (!Singleton.INSTANCE.isWPFeature()) {
                        showLoneWorkerPauseRequestDialog();
                    }
                } else {
                    if (mLoneWorkerPauseRequestDialog != null && mLoneWorkerPauseRequestDialog.isShowing()) {
                        mLoneWorkerPauseRequestDialog.cancel();
                    }
                }
            }
        });
        // Cancels the pause prompt for any payload, with exceptions swallowed by the helper.
        RxBus.subscribe(78, this, data -> {
            cancelLoneWorkerPauseRequestDialog();
        });

    }

    /**
     * Row height is the xxl dimension, scaled up only for font scales above 1. Example: a 100 px
     * dimension with scale 1.3 gives 130 px rows, while scale 0.85 keeps 100 px.
     */
    private void setHeightMenuItem() {
        Timber.d("setHeightMenuItem");
        float height = getResources().getDimension(R.dimen.height_xxl);
        if (mPresenter.getFontScale() > 1)
            height = height * mPresenter.getFontScale();

        // Groups
        ViewGroup.LayoutParams params = navLlItemGroups.getLayoutParams();
        // One LayoutParams object from the groups row is handed to every row below, so all rows
        // share it and a later change to one row's params changes them all.
        params.height = (int) height;
        navLlItemGroups.setLayoutParams(params);

        // Active Alarms
        navLlItemActiveAlarms.setLayoutParams(params);

        // Logs
        navLlItemLogs.setLayoutParams(params);

        // Flows
        navLlItemFlows.setLayoutParams(params);

        // Flow Execution
        navLlItemFlowExecution.setLayoutParams(params);

        // Flow Logs
        navLlItemFlowLogs.setLayoutParams(params);

        // Chats
        navLlItemChats.setLayoutParams(params);

        // WaypointTracking
        navLlItemWaypointTracking.setLayoutParams(params);

        // My Profile
        navLlItemMyProfile.setLayoutParams(params);

        // Settings
        navLlItemSettings.setLayoutParams(params);

        // Lone Worker
        navLlItemLoneWoker.setLayoutParams(params);

        // Help & Support
        navLlItemHelp.setLayoutParams(params);

        // Logout
        navLlItemLogout.setLayoutParams(params);
    }

    /**
     * Requires the menu drawable to be a BitmapDrawable, otherwise the cast throws; the bitmap is
     * rescaled to the icon_l dimension on both axes, so a non-square source is stretched square.
     */
    private void setMenuIcon() {
        Bitmap b = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu)).getBitmap();
        Bitmap bitmapResized = Bitmap.createScaledBitmap(b, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l), true);
        BitmapDrawable d = new BitmapDrawable(getResources(), bitmapResized);
        mToolbar.setNavigationIcon(d);
    }

    /**
     * Landscape shows the alarm in the side pane under the detail toolbar; other orientations open
     * a separate detail activity with the alarm's id and name.
     */
    private void showActivatedDetail(ActiveAlarm activeAlarm) {
        Timber.d("showActivatedDetail");
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(activeAlarm.getName());
            }

            if (ivRightIconDetail != null) {
                ivRightIconDetail.setVisibility(View.GONE);
            }

            // Any earlier fragment with this tag is removed in its own committed transaction
            // first, then a fresh transaction replaces the side pane; state loss is allowed
            // because these events can arrive after state is saved.
            Fragment fragment = mFragmentManager.findFragmentByTag("DetailAlarmFragment");
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                transaction = mFragmentManager.beginTransaction();
            }
            DetailAlarmFragment instance = DetailAlarmFragment.newInstance(getBaseContext(), activeAlarm.getId(), activeAlarm.getName());
            // The alarm id doubles as the episode id for the fragment.
            instance.setEpisodeId(activeAlarm.getId());
            transaction.addToBackStack("DetailAlarmFragment");
            transaction.replace(R.id.contentFrameDetail, instance, "DetailAlarmFragment");
            transaction.commitAllowingStateLoss();

        } else {
            startActivity(DetailActivity.getStartAlarmIntent(getBaseContext(), activeAlarm.getId(), activeAlarm.getName()));
        }
    }

    /**
     * First step of the chat header cycle: publishes the info request for the side pane, sets the
     * info title and rewires the right icon to listenerChatUser. The expand button's branches undo
     * these steps when fragments are popped.
     */
    View.OnClickListener listenerChatInfo = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RxBus.publish(23, R.id.contentFrameDetail);
            if (ivExpand != null)
                ivExpand.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu));
            if (null != igTvTitleDetail) {
                igTvTitleDetail.setText(Language.getText(TextIds.GROUP_INFO.toString()));
            }
            if (ivRightIconDetail != null) {
                ivRightIconDetail.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_add));
                ivRightIconDetail.setOnClickListener(null);
                ivRightIconDetail.setOnClickListener(listenerChatUser);
            }
        }
    };

    /**
     * Second step: publishes the add-member request, switches the title, and rewires the right
     * icon to listenerChatMemberAdd with the done icon.
     */
    View.OnClickListener listenerChatUser = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RxBus.publish(24, R.id.contentFrameDetail);
            if (ivExpand != null)
                ivExpand.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu));
            if (null != igTvTitleDetail) {
                igTvTitleDetail.setText(Language.getText(TextIds.ADD_MEMBER_TO_GROUP.toString()));
            }
            if (ivRightIconDetail != null) {
                ivRightIconDetail.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_done));
                ivRightIconDetail.setOnClickListener(null);
                ivRightIconDetail.setOnClickListener(listenerChatMemberAdd);
            }
        }
    };

    /**
     * Final step of the cycle; publishes TRUE for the member-add confirmation and leaves the icon
     * unchanged.
     */
    View.OnClickListener listenerChatMemberAdd = v -> {
        RxBus.publish(25, Boolean.TRUE);
    };

    /**
     * Only chat detail makes the right icon visible, showing the info icon wired to
     * listenerChatInfo; other detail views hide it.
     */
    private void showChatDetail(Conversation conversation) {
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(conversation.getConName());
            }
            if (ivRightIconDetail != null) {
                ivRightIconDetail.setVisibility(View.VISIBLE);
                ivRightIconDetail.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_info));
                ivRightIconDetail.setOnClickListener(listenerChatInfo);
            }

            Fragment fragment = mFragmentManager.findFragmentByTag("MessageFragment");
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                transaction = mFragmentManager.beginTransaction();
            }
            MessageFragment instance = MessageFragment.newInstance(getBaseContext(), conversation.getId(), conversation.getConName(), conversation.getConAdmin(), conversation.getType(), conversation.getUsers());
            transaction.addToBackStack("MessageFragment");
            transaction.replace(R.id.contentFrameDetail, instance, "MessageFragment");
            transaction.commitAllowingStateLoss();

        } else {
            startActivity(ChatDetailActivity.getStartIntent(getBaseContext(), conversation.getId(), conversation.getConName(), conversation.getConAdmin(), conversation.getType(), conversation.getUsers()));
        }
    }

    /**
     * Event detail also passes the whole Event object, as a fragment setter or a parcelable intent
     * extra, alongside the separate id, flags and message arguments.
     */
    private void showEventDetail(Event event) {
        Timber.d("showEventDetail");
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(event.getName());
            }
            if (ivRightIconDetail != null) {
                ivRightIconDetail.setVisibility(View.GONE);
            }

            Fragment fragment = mFragmentManager.findFragmentByTag("DetailEventFragment");
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                transaction = mFragmentManager.beginTransaction();
            }
            DetailEventFragment instance = DetailEventFragment.newInstance(getBaseContext(), event.getId(), event.getFlags(), event.getName(), event.getDefaultAlarmMessage(), event.getDelayAutoClose());
            instance.setEvent(event);
            // Unlike the other detail views this replace is not added to the back stack, so Back
            // does not step out of an event detail.
            transaction.replace(R.id.contentFrameDetail, instance, "DetailEventFragment");
            transaction.commitAllowingStateLoss();

        } else {
            Intent intent = DetailActivity.getStartEventIntent(getBaseContext(), event.getId(), event.getName(), event.getFlags(), event.getDefaultAlarmMessage(), event.getDelayAutoClose());
            intent.putExtra(getString(R.string.kw_event), event);
            startActivity(intent);
        }
    }

    /**
     * Flow ids are strings parsed to int here; a non-numeric id throws NumberFormatException in
     * both branches.
     */
    private void showFlowDetail(Flow flow) {
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(flow.getName());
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
            FlowDetailFragment instance = FlowDetailFragment.newInstance(getBaseContext(), Integer.parseInt(flow.getId()), flow.getName());
            transaction.addToBackStack("FlowDetailFragment");
            transaction.replace(R.id.contentFrameDetail, instance, "FlowDetailFragment");
            transaction.commitAllowingStateLoss();

        } else {
            startActivity(FlowDetailActivity.getStartIntent(getBaseContext(), Integer.parseInt(flow.getId()), flow.getName()));
        }
    }

    /**
     * Execution detail carries the execution id, flow id, current step id and step count; the
     * execution id goes through the same int parse as flow ids.
     */
    private void showFlowExecutionDetail(ExecutedFlow flow) {
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(flow.getName());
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
            ExecutionDetailFragment instance = ExecutionDetailFragment.newInstance(getBaseContext(),
                    Integer.parseInt(flow.getId()),
                    flow.getName(),
                    flow.getFlowId(),
                    flow.getStepId(),
                    flow.getStepsCount());
            transaction.addToBackStack("ExecutionDetailFragment");
            transaction.replace(R.id.contentFrameDetail, instance, "ExecutionDetailFragment");
            transaction.commitAllowingStateLoss();

        } else {
            startActivity(FlowExecutionDetailActivity.getStartIntent(getBaseContext(),
                    Integer.parseInt(flow.getId()),
                    flow.getName(),
                    flow.getFlowId(),
                    flow.getStepId(),
                    flow.getStepsCount()));
        }
    }

    /**
     * Uses the tag FlowExecDetailFragment for both removal and replace, so repeated clicks find
     * and drop the previous log detail.
     */
    private void showFlowLogDetail(ExecutedFlow flow) {
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(flow.getName());
            }

            if (ivRightIconDetail != null) {
                ivRightIconDetail.setVisibility(View.GONE);
            }

            Fragment fragment = mFragmentManager.findFragmentByTag("FlowExecDetailFragment");
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                transaction = mFragmentManager.beginTransaction();
            }
            FlowExecutionLogDetailFragment instance = FlowExecutionLogDetailFragment.newInstance(getBaseContext(), flow);
            instance.setExecutedFlow(flow);
            transaction.addToBackStack("FlowExecDetailFragment");
            transaction.replace(R.id.contentFrameDetail, instance, "FlowExecDetailFragment");
            transaction.commitAllowingStateLoss();

        } else {
            Intent intent = FlowLogDetailActivity.getStartIntent(getBaseContext(), flow);
            intent.putExtra(getString(R.string.kw_flow_log), flow);
            startActivity(intent);
        }
    }

    /**
     * Unlike the other list screens, no existing HomeWPFragment is removed first; replace alone
     * swaps out whatever the main frame holds.
     */
    private void showHomeWPFragment() {
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, HomeWPFragment.Companion.newInstance(), "HomeWPFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        // add fragment to global screenList
        GlobalUtils.getScreenList().add("HomeWPFragment");
    }

    /**
     * A non-null flow is passed as a parcelable argument so the list can start from it; a null
     * flow from the drawer gives a list with no arguments.
     */
    private void showListFlowExecution(ExecutedFlow convertedFlow) {
        Fragment fragment = mFragmentManager.findFragmentByTag("FlowExecutionFragment");
        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        Fragment flowExecutionFragment = FlowExecutionFragment.newInstance();
        if (convertedFlow != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(getString(R.string.kw_flow_execution), convertedFlow);
            // Pending transactions are executed right after commit so the new list is attached
            // before the screen list is updated and before any further calls reach it.
            flowExecutionFragment.setArguments(bundle);
        }
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, flowExecutionFragment, "FlowExecutionFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        // add fragment to global screenList
        GlobalUtils.getScreenList().add("FlowExecutionFragment");
    }

    /**
     * Same remove, replace and execute sequence as the other list screens, with no back stack, so
     * Back from a list skips straight past it.
     */
    private void showListFlows() {
        Fragment fragment = mFragmentManager.findFragmentByTag("FlowsFragment");
        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, FlowsFragment.newInstance(), "FlowsFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        // add fragment to global screenList
        GlobalUtils.getScreenList().add("FlowsFragment");
    }

    /**
     * Numeric ids are turned into strings. The fragment receives event id, name, log id in that
     * order while the activity intent receives log id, event id, name, so the two calls are not
     * interchangeable.
     */
    private void showLogDetail(Log sysLog) {
        Timber.d("showLogDetail");
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText(sysLog.getName());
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
            AlarmPostLogDetailFragment instance = AlarmPostLogDetailFragment.newInstance(getBaseContext(), String.valueOf(sysLog.getEventId()), sysLog.getName(), String.valueOf(sysLog.getId()));
            instance.setLog(sysLog);
            transaction.addToBackStack("AlarmPostLogDetailFragment");
            transaction.replace(R.id.contentFrameDetail, instance, "AlarmPostLogDetailFragment");
            transaction.commitAllowingStateLoss();

        } else {
            Intent intent = PostLogDetailActivity.getStartIntent(getBaseContext(), String.valueOf(sysLog.getId()), String.valueOf(sysLog.getEventId()), sysLog.getName());
            intent.putExtra(getString(R.string.kw_log), sysLog);
            startActivity(intent);
        }
    }

    /**
     * Built once with no outside cancel; both answers record the request as satisfied so onCreate
     * does not prompt again.
     */
    private void showLoneWorkerPauseRequestDialog() {
        Timber.d("showLoneWorkerPauseRequestDialog");
        if (mLoneWorkerPauseRequestDialog == null) {
            mLoneWorkerPauseRequestDialog = new CustomDialog.Builder()
                    .header(Language.getText(TextIds.CHARGER_WAS_CONNECTED.toString()))
                    .body(Language.getText(TextIds.LONEWORKER_PROTECTION_PAUSE_REQUEST.toString()))
                    .positiveButtonLabel(Language.getText(TextIds.LONEWORKER_PAUSE_REQUEST_APPROVE.toString()))
                    .negativeButtonLabel(Language.getText(TextIds.LONEWORKER_PAUSE_REQUEST_DECLINE.toString()))
                    .isCancellable(false)
                    .setDontShowAgain(false)
                    .dialogActionListener(dialogResult -> {
                        if (dialogResult.getResponseStatus() == DialogResult.ResponseStatus.POSITIVE) {
                            // Approval pauses lone-worker protection using details built from 0
                            // and the application context; declining resumes it instead.
                            LoneworkerPauseDetails pauseDetails = new LoneworkerPauseDetails(0);

                            mPresenter.pauseLoneworker(pauseDetails, getApplicationContext());
                        } else {
                            mPresenter.resumeLoneworker();
                        }
                        mPresenter.setLoneworkerPauseRequestSatisfied(true);
                    })
                    .build();
        }

        mLoneWorkerPauseRequestDialog.show(this);
    }

    /**
     * Empties the side pane; the title is blanked only when both the right icon and the title view
     * exist, so layouts without the icon keep their title text.
     */
    public void clearDetailView() {
        Timber.d("clearDetailView");
        ((FrameLayout) findViewById(R.id.contentFrameDetail)).removeAllViews();

        if (ivRightIconDetail != null) {
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setText("");
            }
        }
    }

    @Override
    public void closeNavigationDrawer() {
        Timber.d("closeNavigationDrawer");
        if (null != mDrawer) {
            mDrawer.closeDrawer(Gravity.START);
        }
    }

    /**
     * Returns the first visible fragment in the manager's list order, or null when none is
     * visible; in landscape with both panes filled only one of them is returned.
     */
    public Fragment getVisibleFragment() {
        Timber.d("getVisibleFragment");
        List<Fragment> fragments = mFragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    /**
     * Hides rather than removes the fragment and also invokes its onPause directly; does nothing
     * when no fragment is visible.
     */
    public void hideVisibleFragment() {
        Timber.d("hideVisibleFragment");
        Fragment visibleFragment = getVisibleFragment();
        if (visibleFragment != null) {
            mFragmentManager.beginTransaction().hide(visibleFragment).commitAllowingStateLoss();
            visibleFragment.onPause();
        }
    }

    /**
     * Called from setUp, so menu texts are reapplied on every setUp, including after reload.
     */
    @Override
    protected void initLocalization() {
        initMenuLocalization();
    }

    /**
     * Filled by initMenuLocalization and later overwritten by onNavMenuView, which dereferences
     * them, so initMenuLocalization must have run first.
     */
    IGTextView tvHeader;
    IGTextView tvGroupTitle;
    IGTextView tvGroupSubTitle;
    IGTextView tvActiveAlarmTitle;
    IGTextView tvActiveAlarmSubTitle;
    IGTextView tvLogTitle;
    IGTextView tvLogSubTitle;
    IGTextView tvFlowLogsTitle;
    IGTextView tvFlowLogsSubTitle;
    IGTextView tvFlowsTitle;
    IGTextView tvFlowsSubTitle;
    IGTextView tvFlowExecutionTitle;
    IGTextView tvFlowExecutionSubTitle;
    IGTextView tvChatTitle;
    IGTextView tvChatSubTitle;
    IGTextView tvWaypointTrackingTitle;
    IGTextView tvWaypointTrackingSubtitle;
    IGTextView tvProfileTitle;
    IGTextView tvProfileSubTitle;
    IGTextView tvSettingTitle;
    IGTextView tvSettingSubTitle;
    IGTextView tvLoneWorkerTitle;
    IGTextView tvLoneWorkerSubTitle;
    IGTextView tvHelpTitle;
    IGTextView tvHelpSubTitle;
    IGTextView tvLogoutTitle;
    IGTextView tvLogoutSubTitle;

    /**
     * Looks up each drawer text view, makes titles bold, sets default localized texts and applies
     * the header colour. It reads the header view from the drawer, so it needs a bound navigation
     * view.
     */
    void initMenuLocalization() {
        Timber.d("initMenuLocalization");
        // Navigation bar
        RelativeLayout headerNavitem = (IGUnAuthorizedHeaderView) mNavigationView.findViewById(R.id.drawer_view_header);
        tvHeader = (IGTextView) headerNavitem.findViewById(R.id.tv_title);
        tvHeader.setText(Language.getText(TextIds.NAVIGATION.toString()));

        tvGroupTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_groups_title);
        tvGroupTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        tvGroupSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_groups_subTitle);

        tvActiveAlarmTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_active_alarms_title);
        // Most title typefaces here are derived from the group title's typeface, so changing that
        // view's font changes the bold font of every row.
        tvActiveAlarmTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        tvActiveAlarmSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_active_alarms_subTitle);

        tvFlowExecutionTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_flow_execution_title);
        tvFlowExecutionTitle.setTypeface(tvFlowExecutionTitle.getTypeface(), Typeface.BOLD);
        tvFlowExecutionSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_flow_execution_subTitle);

        tvFlowsTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_flows_title);
        tvFlowsTitle.setTypeface(tvFlowsTitle.getTypeface(), Typeface.BOLD);
        tvFlowsSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_flows_subTitle);

        tvLogTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_logs_title);
        tvLogTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        tvLogSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_logs_subTitle);

        // The flows and flow-execution views are looked up a second time; these later assignments
        // are the ones that take effect, deriving their bold typeface from the group title.
        tvFlowsTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_flows_title);
        tvFlowsTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        tvFlowsSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_flows_subTitle);

        tvFlowExecutionTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_flow_execution_title);
        tvFlowExecutionTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        tvFlowExecutionSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_flow_execution_subTitle);

        tvFlowLogsTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_flow_logs_title);
        tvFlowLogsTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        tvFlowLogsSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_flow_logs_subTitle);

        tvChatTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_chats_title);
        tvChatTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        tvChatSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_chats_subTitle);

        tvWaypointTrackingTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_waypoint_tracking_title);
        tvWaypointTrackingTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        tvWaypointTrackingSubtitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_waypoint_tracking_subtitle);

        tvProfileTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_my_profile_title);
        tvProfileTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        tvProfileSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_my_profile_subTitle);

        tvSettingTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_settings_title);
        tvSettingTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        tvSettingSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_settings_subTitle);

        tvLoneWorkerTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_lone_worker_title);
        tvLoneWorkerTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        tvLoneWorkerSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_lone_worker_subTitle);

        tvHelpTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_help_title);
        tvHelpTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        tvHelpSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_help_subTitle);

        tvLogoutTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_logout_title);
        tvLogoutTitle.setTypeface(tvGroupTitle.getTypeface(), Typeface.BOLD);
        tvLogoutSubTitle = (IGTextView) mNavigationView.findViewById(R.id.nav_item_logout_subTitle);

        // Only the groups and active-alarm titles are uppercased, using the device default locale.
        tvGroupTitle.setText(Language.getText(TextIds.GROUP_LIST.toString()).toUpperCase(Locale.getDefault()));
        tvGroupSubTitle.setText(Language.getText(TextIds.ACTIVE_DETAIL.toString()));

        tvActiveAlarmTitle.setText(Language.getText(TextIds.INTERACT.toString()).toUpperCase(Locale.getDefault()));
        tvActiveAlarmSubTitle.setText(Language.getText(TextIds.INTERACT_DETAIL.toString()));

        tvLogTitle.setText(Language.getText(TextIds.LOGS.toString()));
        tvLogSubTitle.setText(Language.getText(TextIds.LOGFILE_DETAIL.toString()));

        tvFlowsTitle.setText(Language.getText(TextIds.FLOW_ITEMS.toString()));
        tvFlowsSubTitle.setText(Language.getText(TextIds.FLOW_ITEMS_INFO.toString()));

        tvFlowExecutionTitle.setText(Language.getText(TextIds.FLOW_EXECUTION.toString()));
        tvFlowExecutionSubTitle.setText(Language.getText(TextIds.FLOW_EXECUTION_INFO.toString()));

        tvFlowLogsTitle.setText(Language.getText(TextIds.FLOW_EXECUTION_LOG.toString()));
        tvFlowLogsSubTitle.setText(Language.getText(TextIds.FLOW_EXECUTION_LOG_INFO.toString()));

        tvChatTitle.setText(Language.getText(TextIds.CHAT.toString()));
        tvChatSubTitle.setText(Language.getText(TextIds.CHAT_DETAIL.toString()));

        tvWaypointTrackingTitle.setText(Language.getText(TextIds.WAYPOINT_TRACKING_TITLE.toString()));
        tvWaypointTrackingSubtitle.setText(Language.getText(TextIds.WAYPOINT_TRACKING_DESCRIPTION_SHORT.toString()));

        tvProfileTitle.setText(Language.getText(TextIds.USER_PROFILE.toString()));
        tvProfileSubTitle.setText(Language.getText(TextIds.PROFILE_DETAIL.toString()));

        tvSettingTitle.setText(Language.getText(TextIds.SETTINGS.toString()));
        tvSettingSubTitle.setText(Language.getText(TextIds.SETTINGS_DETAIL.toString()));

        tvLoneWorkerTitle.setText(Language.getText(TextIds.SETIING_LW_TITLE.toString()));
        tvLoneWorkerSubTitle.setText(Language.getText(TextIds.SETTING_LW_SUB_TITLE.toString()));

        tvHelpTitle.setText(Language.getText(TextIds.HELP_SUPPORT.toString()));
        tvHelpSubTitle.setText(Language.getText(TextIds.HELP_AND_SUPPORT_DETAIL.toString()));

        tvLogoutTitle.setText(Language.getText(TextIds.LOGOUT.toString()));
        tvLogoutSubTitle.setText(Language.getText(TextIds.LOG_OUT_DETAIL.toString()));

        // An empty or missing header colour leaves both views as they are; a non-empty value must
        // be a format Color.parseColor accepts or it throws.
        if (!TextUtils.isEmpty(mPresenter.getColorHeader())) {
            if (mToolbarDetail != null) {
                mToolbarDetail.setBackgroundColor(Color.parseColor(mPresenter.getColorHeader()));
            }
            headerNavitem.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.white));
        }
    }

    @Override
    public void lockDrawer() {
        Timber.d("lockDrawer");
        if (mDrawer != null) {
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * The back-stack count is captured before super pops it. Example: with one detail fragment
     * stacked, Back only pops it; with none stacked and auto-login mode off, the whole task is
     * finished and removed.
     */
    @Override
    public void onBackPressed() {
        final boolean hadBackStack = mFragmentManager.getBackStackEntryCount() > 0;
        super.onBackPressed();
        Timber.d("onBackPressed");
        if (!hadBackStack && !mPresenter.checkAutoLoginMode()) {
            finishAndRemoveTask();
        }
    }

    /**
     * Phones are forced to portrait whatever the rotation; tablets follow the new orientation.
     * Either way reload rebuilds the layout so the right pane arrangement is inflated.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getInteger(R.integer.type_device) == TypeDeviceEnum.TABLET.value()) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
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

    /**
     * Order matters here: injection before binding the presenter, the fragment manager before
     * setUp, and setUp before the listeners and prompts that follow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Timber.d("onCreate");
        getApplicationComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);

        mPresenter.setDefaultLocale(this);
        // For any font scale other than 1 the layout is inflated and bound a second time after the
        // default locale is set, replacing the views bound just above.
        if (mPresenter.getFontScale() != 1) {
            setContentView(R.layout.activity_main);
            setUnBinder(ButterKnife.bind(this));
        }

        // Must be assigned before setUp, because setUp's redirect can immediately show fragments
        // through it.
        mFragmentManager = getSupportFragmentManager();

        setUp();
        mPresenter.onServiceInitialized(this);
        mNavigationView.findViewById(R.id.btn_close_activity).setOnClickListener(v -> {
            closeNavigationDrawer();
        });

        // The listener removes itself on the first layout pass, so row heights are set exactly
        // once from here.
        mNavigationView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                mNavigationView.removeOnLayoutChangeListener(this);
                setHeightMenuItem();
            }
        });

        // Subscriptions are registered after setUp, so events published during setUp's first
        // redirect are not received here.
        registerViewPrepared();

        // The explanation dialog appears only when the app is still battery-optimized and the
        // presenter says a request is due; approving opens the system request, and ticking
        // don't-show-again stores false so it is not asked again.
        if (!CommonUtils.isDeviceIgnoringBatteryOptimizations(this) && mPresenter.isBatteryOptimizationsRequestRequired()) {
            PermissionRequestHelper.explainBatteryOptimizationsRequest(new WeakReference<>(this), dialogResult -> {
                if (dialogResult.getResponseStatus() == DialogResult.ResponseStatus.POSITIVE) {
                    CommonUtils.requestIgnoreBatteryOptimizationsPermission(new WeakReference<>(this), null);
                }
                mPresenter.setBatteryOptimizationsRequestRequired(!dialogResult.isDontShowAgainFlagSet());
            });
        }

        // Handle OEM autostart strategy
        String manufacturer = Build.MANUFACTURER;
        // Autostart redirection runs only for a fixed list of device manufacturers, compared
        // case-insensitively, and only while the presenter has not been told to skip the check.
        if (!mPresenter.isSkipProtectedAppCheck()
                && (manufacturer.equalsIgnoreCase("xiaomi") || manufacturer.equalsIgnoreCase("oppo") || manufacturer.equalsIgnoreCase("vivo")
                || manufacturer.equalsIgnoreCase("Letv") || manufacturer.equalsIgnoreCase("Honor"))) {
            mPresenter.redirectAutoStartup(this);
        }

        // Handle temporary document cleanup
        mPresenter.startDocumentsCleaning(this);

        // Lone-worker state is verified before the satisfied flag is read below, so the pause
        // prompt decision uses the verified state.
        mPresenter.verifyLoneworkerState(this);

        if (!mPresenter.isLoneworkerPauseRequestSatisfied()) {
            showLoneWorkerPauseRequestDialog();
        }

        // update deviceId and version of OS
        String deviceId = CommonUtils.getGsfAndroidId(getApplicationContext());
        String deviceMoreInfoVal = Build.MODEL;
        String devicePlatfromVal = "Android " + Build.VERSION.RELEASE;
        // Device id, model and platform string such as Android plus the release number are sent on
        // every creation of this activity.
        mPresenter.updateDeviceInfo(deviceId, deviceMoreInfoVal, devicePlatfromVal);

        // The profile redirect goes straight to the navigator, bypassing the holder, so it runs
        // even though onResume has not yet attached the navigator.
        if (Boolean.valueOf(getIntent().getBooleanExtra("is_redirect_to_profile",
                false)) ){
            navigator.applyCommands(new Command[] {
                    new Forward(Screens.INSTANCE.profile())
            });
        }
    }

    /**
     * The presenter is detached before super tears down the activity, and notified afterwards with
     * this instance.
     */
    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
        mPresenter.onViewWillDestroyed(this);
    }

    @Override
    public void onFragmentAttached() {

    }

    /**
     * Removes the tagged fragment synchronously with commitNow and unlocks the drawer; an unknown
     * tag leaves both the fragments and the drawer lock unchanged.
     */
    @Override
    public void onFragmentDetached(String tag) {
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            mFragmentManager.beginTransaction().disallowAddToBackStack().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).remove(fragment).commitNow();
            unlockDrawer();
        }
    }

    /**
     * Only result code 200 from one of the four named tags hides the current fragment and
     * redirects to active alarms; any other code or tag is ignored.
     */
    @Override
    public void onFragmentDetached(String tag, int resultCode) {
        if (resultCode == 200) {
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
     * Hides drawer rows the menu or user settings disallow; it never makes a row visible again, so
     * once hidden a row stays hidden until the layout is rebuilt.
     */
    @Override
    public void onNavMenuView(Menu menu, LabelMenu labelMenu, UserSetting userSetting) {
        Timber.d("onNavMenuView");
        setHeightMenuItem();
        if (menu != null) {
            // group item
            if (!menu.isActivation()) {
                navLlItemGroups.setVisibility(View.GONE);
            }

            // Active item
            if (!menu.isDeactivation()) {
                navLlItemActiveAlarms.setVisibility(View.GONE);
            }

            // Flows
            if (!menu.isFlows()) {
                navLlItemFlows.setVisibility(View.GONE);
            }

            // Flow Execution
            if (!menu.isFlowExecution()) {
                navLlItemFlowExecution.setVisibility(View.GONE);
            }

            // Post logs
            if (!menu.isPostLog()) {
                navLlItemLogs.setVisibility(View.GONE);
            }

            // Flow Logs
            if (!menu.isFlowLog()) {
                navLlItemFlowLogs.setVisibility(View.GONE);
            }

            // Chats
            if (!menu.isChat()) {
                navLlItemChats.setVisibility(View.GONE);
            }

            // WaypointTracking
            if (Boolean.FALSE.equals(menu.isWaypointTrackingAvailable())) {
                // Using Boolean.FALSE.equals means a null availability keeps the waypoint row
                // visible; only an explicit false hides it.
                navLlItemWaypointTracking.setVisibility(View.GONE);
            }

            // Profile
            if (!menu.isProfile()) {
                navLlItemMyProfile.setVisibility(View.GONE);
            }

            // Settings
            if (!menu.isSettings()) {
                navLlItemSettings.setVisibility(View.GONE);
            }

            // Lone Worker
            if (!menu.isLoneWorker()) {
                navLlItemLoneWoker.setVisibility(View.GONE);
            }

            // Help & Support
            if (!menu.isHelp()) {
                navLlItemHelp.setVisibility(View.GONE);
            }
        }

        // userSetting is dereferenced without a check, so it must not be null; a null visibility
        // value hides the flows, execution, flow-log and waypoint rows even if the menu allowed
        // them.
        if (userSetting.getVisibility() == null) {
            navLlItemFlows.setVisibility(View.GONE);
            navLlItemFlowExecution.setVisibility(View.GONE);
            navLlItemFlowLogs.setVisibility(View.GONE);
            navLlItemWaypointTracking.setVisibility(View.GONE);
        }

        // Hide Lone Worker when user is not allowed
        if (userSetting.getPermissionLoneWorker() == 0) {
            // A lone-worker permission of 0 hides the row regardless of the menu flag above.
            navLlItemLoneWoker.setVisibility(View.GONE);
        }

        // Server labels replace the localized defaults only when non-empty, so a blank label keeps
        // the text set by initMenuLocalization.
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

            // Only the group chat label is checked; the subtitle joins it with the one-to-one
            // label, e.g. labels A and B give the text A, B.
            if (!TextUtils.isEmpty(labelMenu.getGroupChat())) {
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

            // The flows and flow-execution titles are applied again here with the same values; the
            // flows subtitle is set only in this block, from the start-flows label.
            if (!TextUtils.isEmpty(labelMenu.getFlows())) {
                tvFlowsTitle.setText(labelMenu.getFlows());
            }

            if (!TextUtils.isEmpty(labelMenu.getStartFlows())) {
                tvFlowsSubTitle.setText(labelMenu.getStartFlows());
            }

            if (!TextUtils.isEmpty(labelMenu.getFlowExecution())) {
                tvFlowExecutionTitle.setText(labelMenu.getFlowExecution());
            }

            if (!TextUtils.isEmpty(labelMenu.getActiveFlowExecutions())) {
                tvFlowExecutionSubTitle.setText(labelMenu.getActiveFlowExecutions());
            }
        }
    }

    /**
     * Optional lets binding succeed when some of these ids, such as the detail expand button, are
     * absent from the current layout.
     */
    @OnClick({R.id.nav_item_groups, R.id.nav_item_active_alarms, R.id.nav_item_flows, R.id.nav_item_flow_execution,
            R.id.nav_item_flow_logs, R.id.nav_item_chats, R.id.nav_item_logs, R.id.nav_item_waypoint_tracking,
            R.id.nav_item_my_profile, R.id.nav_item_lone_worker, R.id.nav_item_help, R.id.nav_item_settings,
            R.id.nav_item_logout, R.id.toolbar_detail_ivExpand})
    @Optional
    public void onNavigationItemSelectedListener(View nav_item) {
        Timber.d("onNavigationItemSelectedListener");
        switch (nav_item.getId()) {
            case R.id.nav_item_logout:
                Timber.d("onNavigationItemSelectedListener - nav_item_logout");
                openLogoutConfirmDialog();
                break;

            case R.id.nav_item_settings:
                Timber.d("onNavigationItemSelectedListener - nav_item_settings");
                // With unsaved settings a Settings click only closes the drawer, keeping the
                // current settings screen; otherwise the right icon is hidden and the presenter
                // opens settings.
                if (!settingChanged) {
                    ivRightIcon.setVisibility(View.GONE);
                    mPresenter.onDrawerSettingClick();
                } else {
                    mDrawer.closeDrawer(Gravity.START);
                }
                break;

            // The expand button first steps back through the chat detail chain; only when neither
            // chat sub-screen is open does it toggle full-width detail by hiding or showing the
            // toolbar and main column.
            case R.id.toolbar_detail_ivExpand:
                Timber.d("onNavigationItemSelectedListener - toolbar_detail_ivExpand");
                ivRightIcon.setVisibility(View.GONE);
                mDrawer.closeDrawer(Gravity.START);

                // Popping the add-member screen returns to group info, so the header is restored
                // to the group-info title and the add icon wired to listenerChatUser.
                if (mFragmentManager.findFragmentByTag("AddMemberFragment") != null) {
                    mFragmentManager.popBackStack();
                    mFragmentManager.executePendingTransactions();
                    if (null != igTvTitleDetail) {
                        igTvTitleDetail.setText(Language.getText(TextIds.GROUP_INFO.toString()));
                    }
                    if (null != ivRightIconDetail) {
                        ivRightIconDetail.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_add));
                        ivRightIconDetail.setOnClickListener(null);
                        ivRightIconDetail.setOnClickListener(listenerChatUser);
                    }
                } else if (mFragmentManager.findFragmentByTag("ChatInfoFragment") != null) {
                    // Popping group info returns to the conversation; its title comes from the
                    // MessageFragment still in the manager, and the right icon goes back to info
                    // wired to listenerChatInfo.
                    mFragmentManager.popBackStack();
                    mFragmentManager.executePendingTransactions();
                    MessageFragment messageFragment = ((MessageFragment) mFragmentManager.findFragmentByTag("MessageFragment"));
                    if (null != messageFragment && null != igTvTitleDetail) {
                        igTvTitleDetail.setText(messageFragment.getGroupName());
                    }
                    if (null != ivExpand) ivExpand.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_maximize));
                    if (null != ivRightIconDetail) {
                        ivRightIconDetail.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_info));
                        ivRightIconDetail.setOnClickListener(null);
                        ivRightIconDetail.setOnClickListener(listenerChatInfo);
                    }
                } else if (mToolbar.getVisibility() != View.GONE) { // hide toolbar
                    // Toolbar visibility is the toggle state: visible means the next click
                    // collapses to detail-only, GONE means the next click restores both columns.
                    mToolbar.setVisibility(View.GONE);
                    if (mToolbarView != null) mToolbarView.setVisibility(View.GONE);
                    mContentFrame.setVisibility(View.GONE);
                    if (mActivityView != null) mActivityView.setVisibility(View.GONE);
                    if (null != ivExpand)ivExpand.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu));
                } else { // show toolbar
                    mToolbar.setVisibility(View.VISIBLE);
                    if (mToolbarView != null) mToolbarView.setVisibility(View.VISIBLE);
                    mContentFrame.setVisibility(View.VISIBLE);
                    if (mActivityView != null) mActivityView.setVisibility(View.VISIBLE);
                    if (null != ivExpand)ivExpand.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_maximize));
                }
                if (mToolbarContent != null) {
                    mToolbarContent.requestLayout();
                }
                break;

            default:
                // With unsaved settings, the chosen item opens only after confirmation, which also
                // clears the flag; cancelling just closes the drawer.
                if (settingChanged) {
                    CommonUtils.ListenerDialog listener = new CommonUtils.ListenerDialog() {
                        @Override
                        public void onNegativeButton() {
                            mDrawer.closeDrawer(Gravity.START);
                        }

                        @Override
                        public void onPositiveButton() {
                            settingChanged = false;
                            onClickItemMainMenu(nav_item.getId());
                        }

                        @Override
                        public void onSkip(boolean skip) {
                            CommonUtils.ListenerDialog.super.onSkip(skip);
                        }
                    };
                    CommonUtils.openConfirmDialog(this, "", Language.getText(TextIds.SKIP_CONFIG_SETTING_MESSAGE.toString()), listener);
                } else {
                    onClickItemMainMenu(nav_item.getId());
                }
                break;
        }
    }

    /**
     * Detaching the navigator before super means Cicerone commands issued while paused are held
     * rather than run against a paused activity.
     */
    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    /**
     * The drawer is unlocked on every resume, undoing any lockDrawer call made before the activity
     * was paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume");
        navigatorHolder.setNavigator(navigator);

        if (mDrawer != null) {
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }

        // The scaled menu icon is reapplied each resume, so it survives reload, which resets the
        // toolbar through setSupportActionBar.
        setMenuIcon();
    }

    /**
     * Finishing after the base class starts login removes this activity from the stack.
     */
    @Override
    public void openLoginActivity() {
        super.openLoginActivity();
        finish();
    }

    /**
     * Rebuilds the whole layout and rebinds views, then reruns setUp, which repeats localization
     * and the launch redirect with the stored nc* values; RxBus subscriptions and the one-time
     * layout listener are not registered again.
     */
    public void reload() {
        Timber.d("reload");
        setContentView(R.layout.activity_main);
        setUnBinder(ButterKnife.bind(this));

        onInternetConnectionChanged();
        setUp();
        mNavigationView.findViewById(R.id.btn_close_activity).setOnClickListener(v -> {
            closeNavigationDrawer();
        });
    }

    /**
     * Opens the system overlay permission screen for this package, started for a result with
     * request code 6.
     */
    @Override
    public void requestSystemAlertPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 6);
    }

    /**
     * Zero or negative counts clear the badge text. Example: 5 shows 5, while 0 sets the text to
     * null and leaves the badge empty.
     */
    @Override
    public void setCounterAlarm(int count) {
        TextView textView = (TextView) mNavigationView.findViewById(R.id.menu_alarm_igTvCounter);
        if (textView != null) {
            textView.setText(count > 0 ? String.valueOf(count) : null);
        }
    }

    @Override
    public void setCounterChat(int count) {
        TextView textView = (TextView) mNavigationView.findViewById(R.id.menu_chat_igTvCounter);
        if (textView != null) {
            textView.setText(count > 0 ? String.valueOf(count) : null);
        }
    }

    /**
     * When the detail icon was bound, it is looked up again from the current layout before being
     * shown; a null field is left null and nothing is shown.
     */
    @Override
    public void setEnableRightIcon(boolean isEnable) {
        if (ivRightIconDetail != null) {
            ivRightIconDetail = (IGImageView) findViewById(R.id.toolbar_detail_ivRightIcon);
        }
        if (ivRightIconDetail != null) {
            ivRightIconDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRightIconClick(View.OnClickListener listener) {
        if (ivRightIconDetail != null) {
            ivRightIconDetail.setOnClickListener(listener);
        }
    }

    @Override
    public void setRightIconDrawable(int resId) {
        if (ivRightIconDetail != null) {
            ivRightIconDetail.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), resId));
        }
    }

    /**
     * The header font colour, when set, must be a string Color.parseColor accepts; it colours the
     * main title and, if present, the detail title.
     */
    @Override
    public void setTitleActionBar(String nameGroup) {
        Timber.d("setTitleActionBar");
       igTvTitle.setText(nameGroup);

        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
            if (igTvTitleDetail != null) {
                igTvTitleDetail.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
            }
        }
    }

    /**
     * Sequence: size the drawer in landscape, read launch extras, install the toolbar and drawer
     * toggle, localize, tell the presenter the view is ready, then open the first screen. The
     * redirect must come last because it reads the extras just parsed.
     */
    @Override
    public void setUp() {
        Timber.d("setUp");
        // The drawer takes a third of the screen width in landscape. Example: 1920 px wide gives a
        // 640 px drawer; portrait keeps the layout's own width.
        if (ScreenUtils.getScreenOrientationEnum() == ScreenOrientationEnum.LANDSCAPE) {
            // in landscape the navigation drawer takes a third of the screen width
            int widthNav = getResources().getDisplayMetrics().widthPixels / 3;
            DrawerLayout.LayoutParams param = (DrawerLayout.LayoutParams) mNavigationView.getLayoutParams();
            param.width = widthNav;
            mNavigationView.setLayoutParams(param);
        }

        getParameter();

        setSupportActionBar(mToolbar);

        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(this, mDrawer, mToolbar, R.string.open_drawer, R.string.close_drawer) {
                    @Override
                    public void onDrawerOpened(View drawerView) {
                        super.onDrawerOpened(drawerView);
                        Timber.d("onDrawerOpened");
                        hideKeyboard();
                    }
                };

        // Localization runs before the toggle is synced, so drawer texts are set before the drawer
        // can first be opened.
        initLocalization();
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();

        mPresenter.onViewInitialized(this);

        // redirect menu action (notification, chat ...)
        if (isPhysicalButton) {
            // A physical-button launch bypasses the presenter redirect entirely, so notification
            // type, episode and chat ids are ignored on that launch.
            showLoneWorkerFragment();
        } else {
            mPresenter.redirectMenuAction(ncType, ncEpisodeId, ncChatId, ncStatus, isEpisodeScreen);
        }
    }

    /**
     * Shared list-screen pattern: drop any fragment with the same tag, replace the main frame
     * without a back stack, execute at once so the fragment exists on return, then record the tag
     * in the global screen list.
     */
    public void showActivatedEvents() {
        Timber.d("showActivatedEvents");
        Fragment fragment = mFragmentManager.findFragmentByTag("ActiveAlarmFragment");
        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, ActiveAlarmFragment.newInstance(), "ActiveAlarmFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        // add fragment to global screenList
        GlobalUtils.getScreenList().add("ActiveAlarmFragment");
    }

    /**
     * The show*Fragment wrappers all open the side pane for list screens, hide whatever fragment
     * is visible and then swap in the new list.
     */
    @Override
    public void showActiveAlarmListFragment() {
        Timber.d("showActiveAlarmListFragment");
        layoutTabletDetailType(true);
        hideVisibleFragment();
        showActivatedEvents();
    }

    /**
     * Chat ids are passed through as varargs, so calling with none opens the chat list without a
     * preselected conversation.
     */
    public void showChats(String... chatId) {
        Fragment fragment = mFragmentManager.findFragmentByTag("ChatFragment");
        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, ChatFragment.newInstance(getBaseContext(), chatId), "ChatFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        // add fragment to global screenList
        GlobalUtils.getScreenList().add("ChatFragment");
    }

    @Override
    public void showChatsFragment(String... chatId) {
        Timber.d("showChatsFragment");
        layoutTabletDetailType(true);
        hideVisibleFragment();
        showChats(chatId);
    }

    /**
     * Unlike the other screens, the empty fragment is not added to the global screen list.
     */
    public void showEmpty() {
        Fragment fragment = mFragmentManager.findFragmentByTag("EmptyFragment");
        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, EmptyFragment.newInstance(), "EmptyFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
    }

    /**
     * The empty screen closes the side pane in landscape, as do help, profile, settings and lone
     * worker.
     */
    @Override
    public void showEmptyFragment() {
        layoutTabletDetailType(false);
        hideVisibleFragment();
        showEmpty();
    }

    /**
     * Closes the drawer before switching, so the alarm list is not covered when it appears.
     */
    @Override
    public void showEpisodeList() {
        Timber.e("showEpisodeList");
        closeNavigationDrawer();
        showActiveAlarmListFragment();
    }

    @Override
    public void showEventListFragment() {
        Timber.d("showEventListFragment");
        layoutTabletDetailType(true);
        hideVisibleFragment();
        showListEvents();
    }

    /**
     * Opens the waypoint scanner in mode 3; the work-order and upload methods use modes 2 and 4 of
     * the same activity.
     */
    public void showFetchDataForOfflineModeActivity() {
        showWPTrackingActivity(3);
    }

    @Override
    public void showFlowExecutionListFragment(ExecutedFlow executedFlow) {
        layoutTabletDetailType(true);
        hideVisibleFragment();
        showListFlowExecution(executedFlow);
    }

    public void showFlowExecutionLog() {
        Fragment fragment = mFragmentManager.findFragmentByTag("FlowLogFragment");
        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, FlowLogFragment.newInstance(getBaseContext()), "FlowLogFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        // add fragment to global screenList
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

    public void showHelpSupport() {
        Fragment fragment = mFragmentManager.findFragmentByTag("HelpSupportFragment");
        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, HelpSupportFragment.newInstance(), "HelpSupportFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        // add fragment to global screenList
        GlobalUtils.getScreenList().add("HelpSupportFragment");
    }

    @Override
    public void showHelpSupportFragment() {
        layoutTabletDetailType(false);
        hideVisibleFragment();
        showHelpSupport();
    }

    public void showListEvents() {
        Timber.d("showListEvents");
        Fragment fragment = mFragmentManager.findFragmentByTag("EventFragment");
        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, EventFragment.newInstance(), "EventFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        // add fragment to global screenList
        GlobalUtils.getScreenList().add("EventFragment");
    }

    /**
     * Event ids are forwarded as varargs to the post-log list; with none, the list is opened
     * without an event filter argument.
     */
    public void showListLog(String... eventId) {
        Fragment fragment = mFragmentManager.findFragmentByTag("PostLogFragment");
        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, PostLogFragment.newInstance(getBaseContext(), eventId), "PostLogFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        // add fragment to global screenList
        GlobalUtils.getScreenList().add("PostLogFragment");
    }

    @Override
    public void showLogListFragment(String... eventId) {
        Timber.d("showLogListFragment");
        layoutTabletDetailType(true);
        hideVisibleFragment();
        showListLog(eventId);
    }

    /**
     * The physical-button flag travels as an argument, so the fragment sees the value current when
     * the screen is opened, not later changes.
     */
    public void showLoneWorker() {
        Timber.d("showLoneWorker");
        Fragment fragment = mFragmentManager.findFragmentByTag("LoneWorkerFragment");
        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }

        Fragment loneWorkerFragment = LoneWorkerFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean(getString(R.string.kw_physical_button), isPhysicalButton);
        loneWorkerFragment.setArguments(bundle);

        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, loneWorkerFragment, "LoneWorkerFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        // add fragment to global screenList
        GlobalUtils.getScreenList().add("LoneWorkerFragment");
    }

    /**
     * Also hides the main toolbar's right icon, matching the drawer path that hides it before
     * every menu action.
     */
    @Override
    public void showLoneWorkerFragment() {
        Timber.d("showLoneWorkerFragment");
        ivRightIcon.setVisibility(View.GONE);
        layoutTabletDetailType(false);
        hideVisibleFragment();
        showLoneWorker();
    }

    /**
     * Only acts when the active alarm list is attached; otherwise the episode id is dropped and
     * nothing opens.
     */
    @Override
    public void showNewEpisode(int episodeId) {
        Timber.d("showNewEpisode");
        ActiveAlarmFragment fragment = (ActiveAlarmFragment) mFragmentManager.findFragmentByTag("ActiveAlarmFragment");
        if (fragment != null) {
            fragment.showEpisodeDetail(episodeId);
        }
    }

    public void showProfile() {
        Fragment fragment = mFragmentManager.findFragmentByTag("ProfileFragment");
        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, ProfileFragment.newInstance(), "ProfileFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        // add fragment to global screenList
        GlobalUtils.getScreenList().add("ProfileFragment");
    }

    @Override
    public void showProfileFragment() {
        layoutTabletDetailType(false);
        hideVisibleFragment();
        showProfile();
    }

    public void showSetting() {
        Timber.d("showSetting");
        Fragment fragment = mFragmentManager.findFragmentByTag("SettingFragment");
        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        mFragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.contentFrame, SettingFragment.newInstance(), "SettingFragment")
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();

        // add fragment to global screenList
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
     * Both the intent flag and the zero pending transition suppress animation, so the scanner
     * appears instantly over this activity.
     */
    public void showWPTrackingActivity(int mode) {
        Intent intent = WaypointScannerActivity.getStartIntent(this, mode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void showWorkOrderActivity() {
        showWPTrackingActivity(2);
    }

    /**
     * Also called after a tagged fragment is removed through onFragmentDetached, releasing a lock
     * set with lockDrawer.
     */
    @Override
    public void unlockDrawer() {
        Timber.d("unlockDrawer");
        if (mDrawer != null) {
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

}
