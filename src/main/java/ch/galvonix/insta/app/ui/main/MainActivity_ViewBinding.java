/*
 * Binds the views of MainActivity's window to the activity's fields and wires the
 * navigation-drawer items to a single click handler, then undoes all of it in unbind. The
 * constructor runs the parent binding first and then looks up each view by id under the source
 * root. Required lookups throw if a view is missing, optional ones leave the field null, and two
 * fields use plain findViewById with no type check. Each clickable view is kept in its own field
 * so unbind can detach its listener. Unbind nulls every activity field, detaches those listeners
 * and finally lets the parent clean up its own bindings.
 */
package ch.galvonix.insta.app.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared at the start of unbind; null here means the bindings are
   * already gone.
   */
  private MainActivity target;

  /**
   * Holds the expand icon only when it was found, so it may stay null, and unbind checks it before
   * use.
   */
  private View view2131363542;

  /**
   * These fields keep each clickable drawer item so unbind can remove its listener; all come from
   * required lookups and so stay non-null until unbind.
   */
  private View view2131363062;

  private View view2131363068;

  private View view2131363071;

  private View view2131363056;

  private View view2131363080;

  private View view2131363065;

  private View view2131363098;

  private View view2131363059;

  private View view2131363089;

  private View view2131363095;

  private View view2131363083;

  private View view2131363092;

  private View view2131363086;

  private View view2131363074;

  private View view2131363077;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The parent binding runs first, so its fields are in place before this class adds its own.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it briefly holds the found view so it can be cast, stored in
    // a field and given a listener.
    View view;
    // Optional lookup: if the layout has no such id the field is left null instead of failing, so
    // code using mToolbarContent, mToolbarDetail, igTvTitleDetail, mContentFrameDetail or
    // ivRightIconDetail must handle null.
    target.mToolbarContent = Utils.findOptionalViewAsType(source, R.id.toolbar_content, "field 'mToolbarContent'", LinearLayout.class);
    // Required lookup: a missing or wrongly typed view makes the constructor throw, so the layout
    // must contain this toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarDetail = Utils.findOptionalViewAsType(source, R.id.toolbar_detail, "field 'mToolbarDetail'", Toolbar.class);
    target.igTvTitleDetail = Utils.findOptionalViewAsType(source, R.id.ig_tv_title_detail, "field 'igTvTitleDetail'", IGTextView.class);
    // Plain findViewById with no check and no cast, so the field gets null when the id is absent
    // and no error is raised.
    target.mToolbarView = source.findViewById(R.id.mToolbarView);
    target.mActivityView = source.findViewById(R.id.activity_view);
    // The expand icon is looked up without being required, so it may be null; its listener is
    // attached only inside the null check below.
    view = source.findViewById(R.id.iv_expand);
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", IGImageView.class);
    if (view != null) {
      view2131363542 = view;
      // DebouncingOnClickListener filters rapid repeat taps before calling doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Every click in this class lands in the same handler, which receives the tapped view
          // and has to tell the items apart from it, for instance by its id.
          target.onNavigationItemSelectedListener(v);
        }
      });
    }
    target.mContentFrameDetail = Utils.findOptionalViewAsType(source, R.id.content_frame_detail, "field 'mContentFrameDetail'", LinearLayout.class);
    target.ivRightIconDetail = Utils.findOptionalViewAsType(source, R.id.iv_right_icon_detail, "field 'ivRightIconDetail'", IGImageView.class);
    target.igTvTitle = Utils.findRequiredViewAsType(source, R.id.ig_tv_title, "field 'igTvTitle'", IGTextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawer'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
    target.navLlMenu = Utils.findRequiredViewAsType(source, R.id.nav_ll_menu, "field 'navLlMenu'", LinearLayout.class);
    // Required lookup: the drawer item must exist, so it is stored and given a listener without a
    // null check, and the same pattern repeats for each drawer entry below.
    view = Utils.findRequiredView(source, R.id.nav_item_flow_execution, "field 'navLlItemFlowExecution'");
    target.navLlItemFlowExecution = Utils.castView(view, R.id.nav_item_flow_execution, "field 'navLlItemFlowExecution'", LinearLayout.class);
    view2131363062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_flows, "field 'navLlItemFlows'");
    target.navLlItemFlows = Utils.castView(view, R.id.nav_item_flows, "field 'navLlItemFlows'", LinearLayout.class);
    view2131363068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_groups, "field 'navLlItemGroups'");
    target.navLlItemGroups = Utils.castView(view, R.id.nav_item_groups, "field 'navLlItemGroups'", LinearLayout.class);
    view2131363071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    // The title and subtitle of the groups item are bound with no listener, so unbind only has to
    // null their fields.
    target.navItemGroupsTitle = Utils.findRequiredViewAsType(source, R.id.nav_item_groups_title, "field 'navItemGroupsTitle'", IGTextView.class);
    target.navItemGroupsSubtitle = Utils.findRequiredViewAsType(source, R.id.nav_item_groups_sub_title, "field 'navItemGroupsSubtitle'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.nav_item_active_alarms, "field 'navLlItemActiveAlarms'");
    target.navLlItemActiveAlarms = Utils.castView(view, R.id.nav_item_active_alarms, "field 'navLlItemActiveAlarms'", LinearLayout.class);
    view2131363056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    target.navItemActiveAlarmsTitle = Utils.findRequiredViewAsType(source, R.id.nav_item_active_alarms_title, "field 'navItemActiveAlarmsTitle'", IGTextView.class);
    target.navItemActiveAlarmsSubtitle = Utils.findRequiredViewAsType(source, R.id.nav_item_active_alarms_sub_title, "field 'navItemActiveAlarmsSubtitle'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.nav_item_logs, "field 'navLlItemLogs'");
    target.navLlItemLogs = Utils.castView(view, R.id.nav_item_logs, "field 'navLlItemLogs'", LinearLayout.class);
    view2131363080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_flow_logs, "field 'navLlItemFlowLogs'");
    target.navLlItemFlowLogs = Utils.castView(view, R.id.nav_item_flow_logs, "field 'navLlItemFlowLogs'", LinearLayout.class);
    view2131363065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_waypoint_tracking, "field 'navLlItemWaypointTracking'");
    target.navLlItemWaypointTracking = Utils.castView(view, R.id.nav_item_waypoint_tracking, "field 'navLlItemWaypointTracking'", LinearLayout.class);
    view2131363098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_chats, "field 'navLlItemChats'");
    target.navLlItemChats = Utils.castView(view, R.id.nav_item_chats, "field 'navLlItemChats'", LinearLayout.class);
    view2131363059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_my_profile, "field 'navLlItemMyProfile'");
    target.navLlItemMyProfile = Utils.castView(view, R.id.nav_item_my_profile, "field 'navLlItemMyProfile'", LinearLayout.class);
    view2131363089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_settings, "field 'navLlItemSettings'");
    target.navLlItemSettings = Utils.castView(view, R.id.nav_item_settings, "field 'navLlItemSettings'", LinearLayout.class);
    view2131363095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_lone_worker, "field 'navLlItemLoneWoker'");
    target.navLlItemLoneWoker = Utils.castView(view, R.id.nav_item_lone_worker, "field 'navLlItemLoneWoker'", LinearLayout.class);
    view2131363083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    // Unlike the nav-prefixed entries, this item and the next bind to fields named
    // presenceMenuItem and loneWorkersVisualizationMenuItem; renaming either field in the activity
    // needs the same change in these lookups and their message strings.
    view = Utils.findRequiredView(source, R.id.nav_item_presence, "field 'presenceMenuItem'");
    target.presenceMenuItem = Utils.castView(view, R.id.nav_item_presence, "field 'presenceMenuItem'", LinearLayout.class);
    view2131363092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_lone_workers_visualization, "field 'loneWorkersVisualizationMenuItem'");
    target.loneWorkersVisualizationMenuItem = Utils.castView(view, R.id.nav_item_lone_workers_visualization, "field 'loneWorkersVisualizationMenuItem'", LinearLayout.class);
    view2131363086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_help, "field 'navLlItemHelp'");
    target.navLlItemHelp = Utils.castView(view, R.id.nav_item_help, "field 'navLlItemHelp'", LinearLayout.class);
    view2131363074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    // Logout goes through the same handler as the navigation items; nothing in this binding treats
    // it differently.
    view = Utils.findRequiredView(source, R.id.nav_item_logout, "field 'navLlItemLogout'");
    target.navLlItemLogout = Utils.castView(view, R.id.nav_item_logout, "field 'navLlItemLogout'", LinearLayout.class);
    view2131363077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationItemSelectedListener(v);
      }
    });
    // The content frame and right icon are required, so the layout must provide both even when
    // their detail counterparts are absent.
    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mContentFrame'", LinearLayout.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", IGImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front, so any later unbind call fails fast, even if this one stops partway.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, and activity code
    // must not use these fields after unbinding.
    target.mToolbarContent = null;
    target.mToolbar = null;
    target.mToolbarDetail = null;
    target.igTvTitleDetail = null;
    target.mToolbarView = null;
    target.mActivityView = null;
    target.ivExpand = null;
    target.mContentFrameDetail = null;
    target.ivRightIconDetail = null;
    target.igTvTitle = null;
    target.rlToolbar = null;
    target.mDrawer = null;
    target.mNavigationView = null;
    target.navLlMenu = null;
    target.navLlItemFlowExecution = null;
    target.navLlItemFlows = null;
    target.navLlItemGroups = null;
    target.navItemGroupsTitle = null;
    target.navItemGroupsSubtitle = null;
    target.navLlItemActiveAlarms = null;
    target.navItemActiveAlarmsTitle = null;
    target.navItemActiveAlarmsSubtitle = null;
    target.navLlItemLogs = null;
    target.navLlItemFlowLogs = null;
    target.navLlItemWaypointTracking = null;
    target.navLlItemChats = null;
    target.navLlItemMyProfile = null;
    target.navLlItemSettings = null;
    target.navLlItemLoneWoker = null;
    target.presenceMenuItem = null;
    target.loneWorkersVisualizationMenuItem = null;
    target.navLlItemHelp = null;
    target.navLlItemLogout = null;
    target.mContentFrame = null;
    target.ivRightIcon = null;

    // Only the expand icon needs a null check, since it is the only clickable view found without
    // being required.
    if (view2131363542 != null) {
      view2131363542.setOnClickListener(null);
      view2131363542 = null;
    }
    // Removing each listener breaks the link from the view back to its anonymous listener, which
    // captures target.
    view2131363062.setOnClickListener(null);
    view2131363062 = null;
    view2131363068.setOnClickListener(null);
    view2131363068 = null;
    view2131363071.setOnClickListener(null);
    view2131363071 = null;
    view2131363056.setOnClickListener(null);
    view2131363056 = null;
    view2131363080.setOnClickListener(null);
    view2131363080 = null;
    view2131363065.setOnClickListener(null);
    view2131363065 = null;
    view2131363098.setOnClickListener(null);
    view2131363098 = null;
    view2131363059.setOnClickListener(null);
    view2131363059 = null;
    view2131363089.setOnClickListener(null);
    view2131363089 = null;
    view2131363095.setOnClickListener(null);
    view2131363095 = null;
    view2131363083.setOnClickListener(null);
    view2131363083 = null;
    view2131363092.setOnClickListener(null);
    view2131363092 = null;
    view2131363086.setOnClickListener(null);
    view2131363086 = null;
    view2131363074.setOnClickListener(null);
    view2131363074 = null;
    view2131363077.setOnClickListener(null);
    view2131363077 = null;

    // Parent cleanup runs last, the reverse of the constructor, where the parent binding ran
    // first.
    super.unbind();
  }
}
