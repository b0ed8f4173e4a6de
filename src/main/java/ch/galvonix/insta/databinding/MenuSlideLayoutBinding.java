/*
 * Binds the views of the menu_slide_layout layout to typed final fields. inflate creates the
 * layout and passes its root to bind, which looks up 48 required views under that root in a fixed
 * order and then calls the private constructor. The fields are a drawer header wrapped in its own
 * DrawerHeaderBinding, a footer view, the navMenu container and fifteen nav items, each made of a
 * LinearLayout with a title and a subtitle IGTextView. Nothing changes after construction, and the
 * first absent id stops binding with a NullPointerException naming that id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedFooterView;

/**
 * An instance keeps references to the views of one inflated tree, which keeps those views
 * reachable for as long as the instance itself is held.
 */
public final class MenuSlideLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the passed view to it; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a view but a nested binding, built by DrawerHeaderBinding.bind over the view with id
   * drawer_header, so the header's children are reached through it rather than through fields of
   * this class.
   */
  @NonNull
  public final DrawerHeaderBinding drawerHeader;

  @NonNull
  public final IGUnAuthorizedFooterView menuFooter;

  /**
   * Each nav item follows this pattern of three fields: the LinearLayout container, then its sub
   * title and title text views, all found by id within the whole root rather than within the
   * container.
   */
  @NonNull
  public final LinearLayout navItemActiveAlarms;

  @NonNull
  public final IGTextView navItemActiveAlarmsSubTitle;

  @NonNull
  public final IGTextView navItemActiveAlarmsTitle;

  @NonNull
  public final LinearLayout navItemChats;

  @NonNull
  public final IGTextView navItemChatsSubTitle;

  @NonNull
  public final IGTextView navItemChatsTitle;

  @NonNull
  public final LinearLayout navItemFlowExecution;

  @NonNull
  public final IGTextView navItemFlowExecutionSubTitle;

  @NonNull
  public final IGTextView navItemFlowExecutionTitle;

  @NonNull
  public final LinearLayout navItemFlowLogs;

  @NonNull
  public final IGTextView navItemFlowLogsSubTitle;

  @NonNull
  public final IGTextView navItemFlowLogsTitle;

  @NonNull
  public final LinearLayout navItemFlows;

  @NonNull
  public final IGTextView navItemFlowsSubTitle;

  @NonNull
  public final IGTextView navItemFlowsTitle;

  @NonNull
  public final LinearLayout navItemGroups;

  @NonNull
  public final IGTextView navItemGroupsSubTitle;

  @NonNull
  public final IGTextView navItemGroupsTitle;

  @NonNull
  public final LinearLayout navItemHelp;

  @NonNull
  public final IGTextView navItemHelpSubTitle;

  @NonNull
  public final IGTextView navItemHelpTitle;

  @NonNull
  public final LinearLayout navItemLogout;

  @NonNull
  public final IGTextView navItemLogoutSubTitle;

  @NonNull
  public final IGTextView navItemLogoutTitle;

  @NonNull
  public final LinearLayout navItemLogs;

  @NonNull
  public final IGTextView navItemLogsSubTitle;

  @NonNull
  public final IGTextView navItemLogsTitle;

  @NonNull
  public final LinearLayout navItemLoneWorker;

  @NonNull
  public final IGTextView navItemLoneWorkerSubTitle;

  @NonNull
  public final IGTextView navItemLoneWorkerTitle;

  @NonNull
  public final LinearLayout navItemLoneWorkersVisualization;

  @NonNull
  public final IGTextView navItemLoneWorkersVisualizationSubTitle;

  @NonNull
  public final IGTextView navItemLoneWorkersVisualizationTitle;

  @NonNull
  public final LinearLayout navItemMyProfile;

  @NonNull
  public final IGTextView navItemMyProfileSubTitle;

  @NonNull
  public final IGTextView navItemMyProfileTitle;

  @NonNull
  public final LinearLayout navItemPresence;

  @NonNull
  public final IGTextView navItemPresenceSubTitle;

  @NonNull
  public final IGTextView navItemPresenceTitle;

  @NonNull
  public final LinearLayout navItemSettings;

  @NonNull
  public final IGTextView navItemSettingsSubTitle;

  @NonNull
  public final IGTextView navItemSettingsTitle;

  @NonNull
  public final LinearLayout navItemWaypointTracking;

  /**
   * Spelled Subtitle here, matching the id nav_item_waypoint_tracking_subtitle, unlike the
   * Sub_title form that every other item uses.
   */
  @NonNull
  public final IGTextView navItemWaypointTrackingSubtitle;

  @NonNull
  public final IGTextView navItemWaypointTrackingTitle;

  /**
   * Checked last in bind, and as a separate required field, so a layout without nav_menu fails
   * binding even when all fifteen items are present.
   */
  @NonNull
  public final LinearLayout navMenu;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null. The
   * parameter order must match the argument order in bind's return; neighbouring parameters often
   * share a type, so a swap would still compile and silently bind the wrong views.
   */
  private MenuSlideLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerHeaderBinding drawerHeader, @NonNull IGUnAuthorizedFooterView menuFooter,
      @NonNull LinearLayout navItemActiveAlarms, @NonNull IGTextView navItemActiveAlarmsSubTitle,
      @NonNull IGTextView navItemActiveAlarmsTitle, @NonNull LinearLayout navItemChats,
      @NonNull IGTextView navItemChatsSubTitle, @NonNull IGTextView navItemChatsTitle,
      @NonNull LinearLayout navItemFlowExecution,
      @NonNull IGTextView navItemFlowExecutionSubTitle,
      @NonNull IGTextView navItemFlowExecutionTitle, @NonNull LinearLayout navItemFlowLogs,
      @NonNull IGTextView navItemFlowLogsSubTitle, @NonNull IGTextView navItemFlowLogsTitle,
      @NonNull LinearLayout navItemFlows, @NonNull IGTextView navItemFlowsSubTitle,
      @NonNull IGTextView navItemFlowsTitle, @NonNull LinearLayout navItemGroups,
      @NonNull IGTextView navItemGroupsSubTitle, @NonNull IGTextView navItemGroupsTitle,
      @NonNull LinearLayout navItemHelp, @NonNull IGTextView navItemHelpSubTitle,
      @NonNull IGTextView navItemHelpTitle, @NonNull LinearLayout navItemLogout,
      @NonNull IGTextView navItemLogoutSubTitle, @NonNull IGTextView navItemLogoutTitle,
      @NonNull LinearLayout navItemLogs, @NonNull IGTextView navItemLogsSubTitle,
      @NonNull IGTextView navItemLogsTitle, @NonNull LinearLayout navItemLoneWorker,
      @NonNull IGTextView navItemLoneWorkerSubTitle,
      @NonNull IGTextView navItemLoneWorkerTitle,
      @NonNull LinearLayout navItemLoneWorkersVisualization,
      @NonNull IGTextView navItemLoneWorkersVisualizationSubTitle,
      @NonNull IGTextView navItemLoneWorkersVisualizationTitle,
      @NonNull LinearLayout navItemMyProfile, @NonNull IGTextView navItemMyProfileSubTitle,
      @NonNull IGTextView navItemMyProfileTitle, @NonNull LinearLayout navItemPresence,
      @NonNull IGTextView navItemPresenceSubTitle, @NonNull IGTextView navItemPresenceTitle,
      @NonNull LinearLayout navItemSettings, @NonNull IGTextView navItemSettingsSubTitle,
      @NonNull IGTextView navItemSettingsTitle,
      @NonNull LinearLayout navItemWaypointTracking,
      @NonNull IGTextView navItemWaypointTrackingSubtitle,
      @NonNull IGTextView navItemWaypointTrackingTitle, @NonNull LinearLayout navMenu) {
    this.rootView = rootView;
    this.drawerHeader = drawerHeader;
    this.menuFooter = menuFooter;
    this.navItemActiveAlarms = navItemActiveAlarms;
    this.navItemActiveAlarmsSubTitle = navItemActiveAlarmsSubTitle;
    this.navItemActiveAlarmsTitle = navItemActiveAlarmsTitle;
    this.navItemChats = navItemChats;
    this.navItemChatsSubTitle = navItemChatsSubTitle;
    this.navItemChatsTitle = navItemChatsTitle;
    this.navItemFlowExecution = navItemFlowExecution;
    this.navItemFlowExecutionSubTitle = navItemFlowExecutionSubTitle;
    this.navItemFlowExecutionTitle = navItemFlowExecutionTitle;
    this.navItemFlowLogs = navItemFlowLogs;
    this.navItemFlowLogsSubTitle = navItemFlowLogsSubTitle;
    this.navItemFlowLogsTitle = navItemFlowLogsTitle;
    this.navItemFlows = navItemFlows;
    this.navItemFlowsSubTitle = navItemFlowsSubTitle;
    this.navItemFlowsTitle = navItemFlowsTitle;
    this.navItemGroups = navItemGroups;
    this.navItemGroupsSubTitle = navItemGroupsSubTitle;
    this.navItemGroupsTitle = navItemGroupsTitle;
    this.navItemHelp = navItemHelp;
    this.navItemHelpSubTitle = navItemHelpSubTitle;
    this.navItemHelpTitle = navItemHelpTitle;
    this.navItemLogout = navItemLogout;
    this.navItemLogoutSubTitle = navItemLogoutSubTitle;
    this.navItemLogoutTitle = navItemLogoutTitle;
    this.navItemLogs = navItemLogs;
    this.navItemLogsSubTitle = navItemLogsSubTitle;
    this.navItemLogsTitle = navItemLogsTitle;
    this.navItemLoneWorker = navItemLoneWorker;
    this.navItemLoneWorkerSubTitle = navItemLoneWorkerSubTitle;
    this.navItemLoneWorkerTitle = navItemLoneWorkerTitle;
    this.navItemLoneWorkersVisualization = navItemLoneWorkersVisualization;
    this.navItemLoneWorkersVisualizationSubTitle = navItemLoneWorkersVisualizationSubTitle;
    this.navItemLoneWorkersVisualizationTitle = navItemLoneWorkersVisualizationTitle;
    this.navItemMyProfile = navItemMyProfile;
    this.navItemMyProfileSubTitle = navItemMyProfileSubTitle;
    this.navItemMyProfileTitle = navItemMyProfileTitle;
    this.navItemPresence = navItemPresence;
    this.navItemPresenceSubTitle = navItemPresenceSubTitle;
    this.navItemPresenceTitle = navItemPresenceTitle;
    this.navItemSettings = navItemSettings;
    this.navItemSettingsSubTitle = navItemSettingsSubTitle;
    this.navItemSettingsTitle = navItemSettingsTitle;
    this.navItemWaypointTracking = navItemWaypointTracking;
    this.navItemWaypointTrackingSubtitle = navItemWaypointTrackingSubtitle;
    this.navItemWaypointTrackingTitle = navItemWaypointTrackingTitle;
    this.navMenu = navMenu;
  }

  /**
   * Covariant override that returns the RelativeLayout itself, the same object that was passed to
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied and the root stays detached until the caller adds it.
   */
  @NonNull
  public static MenuSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is used only to create fitting layout params during inflation; attaching
   * happens separately below.
   */
  @NonNull
  public static MenuSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; with true it would return parent
    // instead, and bind would then search and cast the parent rather than the layout.
    View root = inflater.inflate(R.layout.menu_slide_layout, parent, false);
    if (attachToParent) {
      // Added as the last child of parent, with the layout params made during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, for example a tree inflated elsewhere.
   * The final cast throws ClassCastException unless rootView is a RelativeLayout. Each
   * findChildViewById call searches the root's children and their descendants and returns the
   * first match in child order, so a duplicated id yields the earliest one, and an id set only on
   * rootView itself is not found.
   */
  @NonNull
  public static MenuSlideLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block ends either in the return at its bottom or in a break, so the code after it runs
    // only when a lookup failed, with id still holding that lookup's id.
    missingId: {
      // Checked first, so a layout missing several ids reports drawer_header if it is among them,
      // because only the first failure in this order is named.
      id = R.id.drawer_header;
      View drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, so its own lookups run before menu_footer and
      // every later id are checked.
      DrawerHeaderBinding binding_drawerHeader = DrawerHeaderBinding.bind(drawerHeader);

      id = R.id.menu_footer;
      // The lookup is generic and the assignment casts its result, so a view with this id but of
      // another class throws ClassCastException here instead of breaking out.
      IGUnAuthorizedFooterView menuFooter = ViewBindings.findChildViewById(rootView, id);
      if (menuFooter == null) {
        break missingId;
      }

      // From here the lookups follow the alphabetical order of the ids: each item's container
      // first, then its sub title, then its title, ending with nav_menu.
      id = R.id.nav_item_active_alarms;
      LinearLayout navItemActiveAlarms = ViewBindings.findChildViewById(rootView, id);
      if (navItemActiveAlarms == null) {
        break missingId;
      }

      id = R.id.nav_item_active_alarms_sub_title;
      IGTextView navItemActiveAlarmsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemActiveAlarmsSubTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_active_alarms_title;
      IGTextView navItemActiveAlarmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemActiveAlarmsTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_chats;
      LinearLayout navItemChats = ViewBindings.findChildViewById(rootView, id);
      if (navItemChats == null) {
        break missingId;
      }

      id = R.id.nav_item_chats_sub_title;
      IGTextView navItemChatsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemChatsSubTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_chats_title;
      IGTextView navItemChatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemChatsTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_flow_execution;
      LinearLayout navItemFlowExecution = ViewBindings.findChildViewById(rootView, id);
      if (navItemFlowExecution == null) {
        break missingId;
      }

      id = R.id.nav_item_flow_execution_sub_title;
      IGTextView navItemFlowExecutionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemFlowExecutionSubTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_flow_execution_title;
      IGTextView navItemFlowExecutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemFlowExecutionTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_flow_logs;
      LinearLayout navItemFlowLogs = ViewBindings.findChildViewById(rootView, id);
      if (navItemFlowLogs == null) {
        break missingId;
      }

      id = R.id.nav_item_flow_logs_sub_title;
      IGTextView navItemFlowLogsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemFlowLogsSubTitle == null) {
        break missingId;
      }

      // Example: if the tree has nav_item_flow_logs and its sub title but no
      // nav_item_flow_logs_title, the break fires with id still set to
      // R.id.nav_item_flow_logs_title, the message ends in id/nav_item_flow_logs_title, and the
      // thirteen views found so far are dropped.
      id = R.id.nav_item_flow_logs_title;
      IGTextView navItemFlowLogsTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemFlowLogsTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_flows;
      LinearLayout navItemFlows = ViewBindings.findChildViewById(rootView, id);
      if (navItemFlows == null) {
        break missingId;
      }

      id = R.id.nav_item_flows_sub_title;
      IGTextView navItemFlowsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemFlowsSubTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_flows_title;
      IGTextView navItemFlowsTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemFlowsTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_groups;
      LinearLayout navItemGroups = ViewBindings.findChildViewById(rootView, id);
      if (navItemGroups == null) {
        break missingId;
      }

      id = R.id.nav_item_groups_sub_title;
      IGTextView navItemGroupsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemGroupsSubTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_groups_title;
      IGTextView navItemGroupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemGroupsTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_help;
      LinearLayout navItemHelp = ViewBindings.findChildViewById(rootView, id);
      if (navItemHelp == null) {
        break missingId;
      }

      id = R.id.nav_item_help_sub_title;
      IGTextView navItemHelpSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemHelpSubTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_help_title;
      IGTextView navItemHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemHelpTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_logout;
      LinearLayout navItemLogout = ViewBindings.findChildViewById(rootView, id);
      if (navItemLogout == null) {
        break missingId;
      }

      id = R.id.nav_item_logout_sub_title;
      IGTextView navItemLogoutSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemLogoutSubTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_logout_title;
      IGTextView navItemLogoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemLogoutTitle == null) {
        break missingId;
      }

      // The ids nav_item_logout and nav_item_logs share a prefix but are matched exactly, so a
      // layout holding only one of them still fails at the other.
      id = R.id.nav_item_logs;
      LinearLayout navItemLogs = ViewBindings.findChildViewById(rootView, id);
      if (navItemLogs == null) {
        break missingId;
      }

      id = R.id.nav_item_logs_sub_title;
      IGTextView navItemLogsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemLogsSubTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_logs_title;
      IGTextView navItemLogsTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemLogsTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_lone_worker;
      LinearLayout navItemLoneWorker = ViewBindings.findChildViewById(rootView, id);
      if (navItemLoneWorker == null) {
        break missingId;
      }

      id = R.id.nav_item_lone_worker_sub_title;
      IGTextView navItemLoneWorkerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemLoneWorkerSubTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_lone_worker_title;
      IGTextView navItemLoneWorkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemLoneWorkerTitle == null) {
        break missingId;
      }

      // This id begins with the text of nav_item_lone_worker, but matching is exact, so the lone
      // worker views found just before do not satisfy it.
      id = R.id.nav_item_lone_workers_visualization;
      LinearLayout navItemLoneWorkersVisualization = ViewBindings.findChildViewById(rootView, id);
      if (navItemLoneWorkersVisualization == null) {
        break missingId;
      }

      id = R.id.nav_item_lone_workers_visualization_sub_title;
      IGTextView navItemLoneWorkersVisualizationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemLoneWorkersVisualizationSubTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_lone_workers_visualization_title;
      IGTextView navItemLoneWorkersVisualizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemLoneWorkersVisualizationTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_my_profile;
      LinearLayout navItemMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (navItemMyProfile == null) {
        break missingId;
      }

      id = R.id.nav_item_my_profile_sub_title;
      IGTextView navItemMyProfileSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemMyProfileSubTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_my_profile_title;
      IGTextView navItemMyProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemMyProfileTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_presence;
      LinearLayout navItemPresence = ViewBindings.findChildViewById(rootView, id);
      if (navItemPresence == null) {
        break missingId;
      }

      id = R.id.nav_item_presence_sub_title;
      IGTextView navItemPresenceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemPresenceSubTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_presence_title;
      IGTextView navItemPresenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemPresenceTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_settings;
      LinearLayout navItemSettings = ViewBindings.findChildViewById(rootView, id);
      if (navItemSettings == null) {
        break missingId;
      }

      id = R.id.nav_item_settings_sub_title;
      IGTextView navItemSettingsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemSettingsSubTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_settings_title;
      IGTextView navItemSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemSettingsTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_waypoint_tracking;
      LinearLayout navItemWaypointTracking = ViewBindings.findChildViewById(rootView, id);
      if (navItemWaypointTracking == null) {
        break missingId;
      }

      // Because this id is spelled subtitle rather than sub_title, a layout that names this view
      // like the other items fails binding at this step.
      id = R.id.nav_item_waypoint_tracking_subtitle;
      IGTextView navItemWaypointTrackingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemWaypointTrackingSubtitle == null) {
        break missingId;
      }

      id = R.id.nav_item_waypoint_tracking_title;
      IGTextView navItemWaypointTrackingTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemWaypointTrackingTitle == null) {
        break missingId;
      }

      // Reaching this check means all 47 earlier views were found.
      id = R.id.nav_menu;
      LinearLayout navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with the header passed as its
      // nested binding rather than as the raw view found at drawer_header.
      return new MenuSlideLayoutBinding((RelativeLayout) rootView, binding_drawerHeader, menuFooter,
          navItemActiveAlarms, navItemActiveAlarmsSubTitle, navItemActiveAlarmsTitle, navItemChats,
          navItemChatsSubTitle, navItemChatsTitle, navItemFlowExecution,
          navItemFlowExecutionSubTitle, navItemFlowExecutionTitle, navItemFlowLogs,
          navItemFlowLogsSubTitle, navItemFlowLogsTitle, navItemFlows, navItemFlowsSubTitle,
          navItemFlowsTitle, navItemGroups, navItemGroupsSubTitle, navItemGroupsTitle, navItemHelp,
          navItemHelpSubTitle, navItemHelpTitle, navItemLogout, navItemLogoutSubTitle,
          navItemLogoutTitle, navItemLogs, navItemLogsSubTitle, navItemLogsTitle, navItemLoneWorker,
          navItemLoneWorkerSubTitle, navItemLoneWorkerTitle, navItemLoneWorkersVisualization,
          navItemLoneWorkersVisualizationSubTitle, navItemLoneWorkersVisualizationTitle,
          navItemMyProfile, navItemMyProfileSubTitle, navItemMyProfileTitle, navItemPresence,
          navItemPresenceSubTitle, navItemPresenceTitle, navItemSettings, navItemSettingsSubTitle,
          navItemSettingsTitle, navItemWaypointTracking, navItemWaypointTrackingSubtitle,
          navItemWaypointTrackingTitle, navMenu);
    }
    // getResourceName gives the package:type/entry form, so a failure at the last check yields a
    // name ending in id/nav_menu.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a complete binding with
    // every field set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
