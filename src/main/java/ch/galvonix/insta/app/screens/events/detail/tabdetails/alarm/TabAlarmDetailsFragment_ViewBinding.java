/*
 * Wires the alarm details fragment to its layout. The constructor looks up each view by id, stores
 * it in the fragment's fields, and installs click listeners that forward to fragment methods;
 * unbind later reverses all of it. The five clickable views are also kept in fields of this class
 * so unbind can detach their listeners. Every lookup except igRvLog is required and throws if the
 * id is absent or the view has the wrong type, so the layout and these ids must stay in step. The
 * binding must be built on the UI thread after the fragment's view exists, and unbind may run only
 * once.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails.alarm;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.app.ui.custom.IGExpandableView;

public class TabAlarmDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private TabAlarmDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment also holds this same view as
   * cardPhone.
   */
  private View cardPhoneView;

  private View cardChatView;

  /**
   * These refresh views get listeners but no fragment field, so these references are the only way
   * unbind can reach them.
   */
  private View refreshLiveLogView;

  private View refreshLocationLogView;

  private View refreshGroupCentricView;

  /**
   * Runs every lookup against source, which must be the inflated root containing all required ids;
   * a missing or mistyped view aborts construction partway, leaving the fields assigned before it
   * already set.
   */
  @UiThread
  public TabAlarmDetailsFragment_ViewBinding(final TabAlarmDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts; the quoted text only names the field in the
    // exception message.
    target.clInstruction = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_cl_instruction, "field 'clInstruction'", ConstraintLayout.class);
    target.nestedScrollContainer = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_nested_scroll_container, "field 'nestedScrollContainer'", NestedScrollView.class);
    target.igViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_ig_viewpager, "field 'igViewpager'", IGViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_indicator, "field 'indicator'", LinearLayout.class);
    target.llActivator = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_llActivator, "field 'llActivator'", LinearLayout.class);
    target.igExDesc = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_ig_ex_desc, "field 'igExDesc'", IGExpandableView.class);
    target.igIvActivatorAvatar = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igIvActivatorAvatar, "field 'igIvActivatorAvatar'", IGRectCornerImageView.class);
    target.igTvActivatorName = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igTvActivatorName, "field 'igTvActivatorName'", IGTextView.class);
    target.igTvOnline = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igTvOnline, "field 'igTvOnline'", IGTextView.class);
    View view;
    // The view is fetched untyped first so one instance serves both the cardPhone field and the
    // click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.fragment_tab_detail_cardPhone, "field 'cardPhone' and method 'onCallPhoneClick'");
    target.cardPhone = Utils.castView(view, R.id.fragment_tab_detail_cardPhone, "field 'cardPhone'", CardView.class);
    cardPhoneView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a fast double tap calls onCallPhoneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCallPhoneClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_tab_detail_cardChat, "field 'cardChat' and method 'onChatClick'");
    target.cardChat = Utils.castView(view, R.id.fragment_tab_detail_cardChat, "field 'cardChat'", CardView.class);
    cardChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChatClick(clicked);
      }
    });
    target.igIvChat = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igIvChat, "field 'igIvChat'", IGImageView.class);
    target.igIvPhone = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igIvPhone, "field 'igIvPhone'", IGImageView.class);
    target.igExActivator = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_ig_ex_activator, "field 'igExActivator'", IGExpandableView.class);
    target.igExLocationTracking = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_ig_ex_location_tracking, "field 'igExLocationTracking'", IGExpandableView.class);

    target.userCentricViewExpandableView=Utils.findRequiredViewAsType(source, R.id.user_centric_view_expandable_view, "field 'userCentricViewExpandableView'", IGExpandableView.class);
    target.groupCentricViewExpandableView=Utils.findRequiredViewAsType(source, R.id.group_centric_view_expandable_view, "field 'groupCentricViewExpandableView'", IGExpandableView.class);



    target.tvEpisodeIdTitle = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvEpisodeIdTitle, "field 'tvEpisodeIdTitle'", IGTextView.class);
    target.tvEpisodeId = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvEpisodeId, "field 'tvEpisodeId'", IGTextView.class);
    target.tvActivatedTitle = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvActivatedTitle, "field 'tvActivatedTitle'", IGTextView.class);
    target.tvActivated = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvActivated, "field 'tvActivated'", IGTextView.class);
    target.tvEpisodeStatusTitle = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvEpisodeStatusTitle, "field 'tvEpisodeStatusTitle'", IGTextView.class);
    target.tvEpisodeStatus = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvEpisodeStatus, "field 'tvEpisodeStatus'", IGTextView.class);
    target.iGTvDescriptionWeb = Utils.findRequiredViewAsType(source, R.id.inner_alarm_description_IGTv_desc_web, "field 'iGTvDescriptionWeb'", WebView.class);
    target.iGTvDescription = Utils.findRequiredViewAsType(source, R.id.inner_alarm_description_IGTv_desc, "field 'iGTvDescription'", TextView.class);
    target.pgbStatus = Utils.findRequiredViewAsType(source, R.id.inner_alarm_pgb_status, "field 'pgbStatus'", ProgressBar.class);
    target.igTvStatus = Utils.findRequiredViewAsType(source, R.id.inner_alarm_ig_tv_status, "field 'igTvStatus'", IGTextView.class);
    target.tvCallForwardedTitle = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvCallForwardedTitle, "field 'tvCallForwardedTitle'", IGTextView.class);
    target.tvCallForwarded = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_tvCallForwarded, "field 'tvCallForwarded'", IGTextView.class);
    // This is the only optional lookup. igRvLog is null when the layout lacks id R.id.inner_location_tracking_ig_rvLog, so
    // fragment code must check it before use.
    target.igRvLog = Utils.findOptionalViewAsType(source, R.id.inner_location_tracking_ig_rvLog, "field 'igRvLog'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_ll_top, "field 'llTop'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_ll_container, "field 'llContainer'", LinearLayout.class);
    target.llLiveLog = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_ll_live_log, "field 'llLiveLog'", LinearLayout.class);
    target.logRecyclerView = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_recyclerview, "field 'logRecyclerView'", RecyclerView.class);
    target.userSpinnerForUserCentric = Utils.findRequiredViewAsType(source, R.id.userSpinner, "field 'userSpinnerForUserCentric'", Spinner.class);
    target.showUserTxt = Utils.findRequiredViewAsType(source, R.id.show_user_txt, "field 'showUserTxt'", TextView.class);
    target.item_group_centric_detail = Utils.findRequiredViewAsType(source, R.id.group_centric_detail, "field 'item_group_centric_detail'", RecyclerView.class);
    // One view drives two handlers: onRefreshLiveLog runs first, then onRefreshClick, in the order
    // written in doClick.
    view = Utils.findRequiredView(source, R.id.inner_alarm_live_log_refresh, "method 'onRefreshLiveLog' and method 'onRefreshClick'");
    refreshLiveLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRefreshLiveLog(clicked);
        target.onRefreshClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.inner_location_tracking_refresh, "method 'onRefreshLocationLog'");
    refreshLocationLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRefreshLocationLog(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.inner_group_centric_refresh, "method 'onRefreshGroupCentric'");
    refreshGroupCentricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onRefreshGroupCentric takes no argument, so the clicked view is dropped.
        target.onRefreshGroupCentric();
      }
    });
  }

  /**
   * Clears everything the constructor set so the fragment keeps no views once its view is torn
   * down.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabAlarmDetailsFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, including the optional igRvLog; a
    // field added to the constructor needs a matching line here.
    target.clInstruction = null;
    target.nestedScrollContainer = null;
    target.igViewpager = null;
    target.indicator = null;
    target.llActivator = null;
    target.igExDesc = null;
    target.igIvActivatorAvatar = null;
    target.igTvActivatorName = null;
    target.igTvOnline = null;
    target.cardPhone = null;
    target.cardChat = null;
    target.igIvChat = null;
    target.igIvPhone = null;
    target.igExActivator = null;
    target.igExLocationTracking = null;
    target.userCentricViewExpandableView=null;
    target.groupCentricViewExpandableView=null;
    target.tvEpisodeIdTitle = null;
    target.tvEpisodeId = null;
    target.tvActivatedTitle = null;
    target.tvActivated = null;
    target.tvEpisodeStatusTitle = null;
    target.tvEpisodeStatus = null;
    target.iGTvDescriptionWeb = null;
    target.iGTvDescription = null;
    target.pgbStatus = null;
    target.igTvStatus = null;
    target.tvCallForwardedTitle = null;
    target.tvCallForwarded = null;
    target.igRvLog = null;
    target.llTop = null;
    target.llContainer = null;
    target.llLiveLog = null;
    target.logRecyclerView = null;
    target.userSpinnerForUserCentric=null;
    target.showUserTxt=null;
    target.item_group_centric_detail=null;
    // Removing the listeners matters because each anonymous listener captures the fragment as
    // target; leaving one in place would keep the fragment reachable from the view.
    cardPhoneView.setOnClickListener(null);
    cardPhoneView = null;
    cardChatView.setOnClickListener(null);
    cardChatView = null;
    refreshLiveLogView.setOnClickListener(null);
    refreshLiveLogView = null;
    refreshLocationLogView.setOnClickListener(null);
    refreshLocationLogView = null;
    refreshGroupCentricView.setOnClickListener(null);
    refreshGroupCentricView = null;
  }
}
