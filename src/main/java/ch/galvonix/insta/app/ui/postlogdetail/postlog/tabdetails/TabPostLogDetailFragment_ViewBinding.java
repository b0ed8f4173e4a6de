/*
 * Looks up every view the post-log detail tab needs in an inflated layout, stores each one in a
 * field of the fragment, and wires five clickable views to fragment handlers. The constructor does
 * all lookups at once. A required lookup throws when the layout lacks its id, but the location-log
 * list may be absent and is then left null. The five click sources are also kept in this object so
 * that unbind can detach their listeners. unbind must run exactly once after construction; a
 * second call throws because target has already been cleared.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.custom.IGExpandableView;

public class TabPostLogDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private TabPostLogDetailFragment target;

  /**
   * Kept only so unbind can remove the phone click listener; the four view fields below play the
   * same role for their handlers.
   */
  private View phoneClickView;

  private View chatClickView;

  private View refreshLiveLogView;

  private View refreshGroupCentricView;

  private View refreshLocationLogView;

  /**
   * Reads the view hierarchy and sets listeners, so it must run on the main thread; source is the
   * root searched for every id.
   */
  @UiThread
  public TabPostLogDetailFragment_ViewBinding(final TabPostLogDetailFragment target, View source) {
    this.target = target;

    target.nestedScrollContainer = Utils.findRequiredViewAsType(source, R.id.nested_scroll_container, "field 'nestedScrollContainer'", NestedScrollView.class);
    // Optional lookup: a layout without this id leaves the field null, so fragment code that uses
    // it must check for null.
    target.igRvLocationLog = Utils.findOptionalViewAsType(source, R.id.ig_rv_location_log, "field 'igRvLocationLog'", RecyclerView.class);
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // is not of the stated type.
    target.igTvActivatorName = Utils.findRequiredViewAsType(source, R.id.ig_tv_activator_name, "field 'igTvActivatorName'", IGTextView.class);
    target.igTvActivatorStatus = Utils.findRequiredViewAsType(source, R.id.ig_tv_activator_status, "field 'igTvActivatorStatus'", IGTextView.class);
    target.igTvEpisode = Utils.findRequiredViewAsType(source, R.id.ig_tv_episode, "field 'igTvEpisode'", IGTextView.class);
    target.igTvEpisodeId = Utils.findRequiredViewAsType(source, R.id.ig_tv_episode_id, "field 'igTvEpisodeId'", IGTextView.class);
    target.igTvActivated = Utils.findRequiredViewAsType(source, R.id.ig_tv_activated, "field 'igTvActivated'", IGTextView.class);
    target.igTvActivatedTime = Utils.findRequiredViewAsType(source, R.id.ig_tv_activated_time, "field 'igTvActivatedTime'", IGTextView.class);
    target.igTvOverview = Utils.findRequiredViewAsType(source, R.id.ig_tv_overview, "field 'igTvOverview'", IGTextView.class);
    target.igTvOverviewInfo = Utils.findRequiredViewAsType(source, R.id.ig_tv_overview_info, "field 'igTvOverviewInfo'", IGTextView.class);
    target.igTvRunningTimeTitle = Utils.findRequiredViewAsType(source, R.id.ig_tv_running_time_title, "field 'igTvRunningTimeTitle'", IGTextView.class);
    target.igTvRunningTime = Utils.findRequiredViewAsType(source, R.id.ig_tv_running_time, "field 'igTvRunningTime'", IGTextView.class);
    target.igTvCallForwarded = Utils.findRequiredViewAsType(source, R.id.ig_tv_call_forwarded, "field 'igTvCallForwarded'", IGTextView.class);
    target.igTvCallForwardedPhone = Utils.findRequiredViewAsType(source, R.id.ig_tv_call_forwarded_phone, "field 'igTvCallForwardedPhone'", IGTextView.class);
    target.expandActivatorView = Utils.findRequiredViewAsType(source, R.id.expand_activator_view, "field 'expandActivatorView'", IGExpandableView.class);
    target.cardPhone = Utils.findRequiredViewAsType(source, R.id.card_phone, "field 'cardPhone'", CardView.class);
    // Reused for each view that also gets a click handler: it is found untyped, cast into a
    // fragment field where one exists, and saved for unbind.
    View view;
    // The description names both the field and the method, so a lookup failure reports both uses
    // of the view.
    view = Utils.findRequiredView(source, R.id.ig_iv_activator_phone, "field 'igIvActivatorPhone' and method 'onCallPhoneClick'");
    target.igIvActivatorPhone = Utils.castView(view, R.id.ig_iv_activator_phone, "field 'igIvActivatorPhone'", IGImageView.class);
    phoneClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been reset on
    // the main thread, so a quick double tap reaches onCallPhoneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCallPhoneClick(clickedView);
      }
    });
    target.cardChat = Utils.findRequiredViewAsType(source, R.id.card_chat, "field 'cardChat'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ig_iv_activator_chat, "field 'igIvActivatorChat' and method 'onChatClick'");
    target.igIvActivatorChat = Utils.castView(view, R.id.ig_iv_activator_chat, "field 'igIvActivatorChat'", IGImageView.class);
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChatClick(clickedView);
      }
    });
    target.iGTvDescriptionWeb = Utils.findRequiredViewAsType(source, R.id.ig_tv_description_web, "field 'iGTvDescriptionWeb'", WebView.class);
    target.iGTvDesc = Utils.findRequiredViewAsType(source, R.id.ig_tv_description, "field 'iGTvDesc'", TextView.class);
    target.expandMessageView = Utils.findRequiredViewAsType(source, R.id.expand_message_view, "field 'expandMessageView'", IGExpandableView.class);
    target.expandLocationTracking = Utils.findRequiredViewAsType(source, R.id.expand_location_tracking, "field 'expandLocationTracking'", IGExpandableView.class);
    target.expandDetailLogView = Utils.findRequiredViewAsType(source, R.id.expand_detail_log_view, "field 'expandDetailLogView'", IGExpandableView.class);
    target.expandGroupCentricView = Utils.findRequiredViewAsType(source, R.id.expand_group_centric_view, "field 'expandGroupCentricView'", IGExpandableView.class);
    target.activatorAvatar = Utils.findRequiredViewAsType(source, R.id.activator_avatar, "field 'activatorAvatar'", IGRectCornerImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.item_group_centric_detail = Utils.findRequiredViewAsType(source, R.id.item_group_centric_detail, "field 'item_group_centric_detail'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.llLiveLog = Utils.findRequiredViewAsType(source, R.id.ll_live_log, "field 'llLiveLog'", LinearLayout.class);
    target.logRecyclerView = Utils.findRequiredViewAsType(source, R.id.log_recycler_view, "field 'logRecyclerView'", RecyclerView.class);
    target.userSpinnerForUserCentric = Utils.findRequiredViewAsType(source, R.id.user_spinner_for_user_centric, "field 'userSpinnerForUserCentric'", Spinner.class);
    target.showUserTxt = Utils.findRequiredViewAsType(source, R.id.show_user_txt, "field 'showUserTxt'", TextView.class);
    // This header is bound only for its click handler; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.ig_rl_panic_header_view_detail_log, "method 'onRefreshLiveLog'");
    refreshLiveLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefreshLiveLog(clickedView);
      }
    });
    // Unlike the first three handlers, this one and the next call the fragment method without
    // passing the clicked view.
    view = Utils.findRequiredView(source, R.id.ig_rl_panic_header_view_group_centric_view, "method 'onRefreshGroupCentric'");
    refreshGroupCentricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefreshGroupCentric();
      }
    });
    view = Utils.findRequiredView(source, R.id.ig_rl_phone_header_view_location_log, "method 'onRefreshLocationLog'");
    refreshLocationLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefreshLocationLog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the fragment's fields are cleared.
    TabPostLogDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment view reference so the fragment no longer holds the old hierarchy.
    target.nestedScrollContainer = null;
    target.igRvLocationLog = null;
    target.igTvActivatorName = null;
    target.igTvActivatorStatus = null;
    target.igTvEpisode = null;
    target.igTvEpisodeId = null;
    target.igTvActivated = null;
    target.igTvActivatedTime = null;
    target.igTvOverview = null;
    target.igTvOverviewInfo = null;
    target.igTvRunningTimeTitle = null;
    target.igTvRunningTime = null;
    target.igTvCallForwarded = null;
    target.igTvCallForwardedPhone = null;
    target.expandActivatorView = null;
    target.cardPhone = null;
    target.igIvActivatorPhone = null;
    target.cardChat = null;
    target.igIvActivatorChat = null;
    target.iGTvDescriptionWeb = null;
    target.iGTvDesc = null;
    target.expandMessageView = null;
    target.expandLocationTracking = null;
    target.expandDetailLogView = null;
    target.expandGroupCentricView = null;
    target.activatorAvatar = null;
    target.llContainer = null;
    target.item_group_centric_detail = null;
    target.llTop = null;
    target.llLiveLog = null;
    target.logRecyclerView = null;
    target.userSpinnerForUserCentric = null;
    target.showUserTxt = null;

    // Listeners are removed before the views are dropped, because each anonymous listener captures
    // the fragment and would keep it reachable from any view that outlives this binding.
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    refreshLiveLogView.setOnClickListener(null);
    refreshLiveLogView = null;
    refreshGroupCentricView.setOnClickListener(null);
    refreshGroupCentricView = null;
    refreshLocationLogView.setOnClickListener(null);
    refreshLocationLogView = null;
  }
}
