/*
 * Binds the views of a TabPostLogDetailFragment layout to the fragment's fields and attaches its
 * click handlers, and unbind reverses both. The constructor looks up each view under the source
 * view and casts it to the field's type. It keeps the five clickable views in its own fields so
 * unbind can later remove their listeners. Every lookup is required except the location log list,
 * which is optional and may stay null. unbind is meant to be called once, after construction, and
 * a second call throws IllegalStateException.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.custom.IGExpandableView;

public class TabPostLogDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null and treats a null value as the
   * sign that bindings were already cleared.
   */
  private TabPostLogDetailFragment target;

  /**
   * Phone image view, kept only so unbind can detach its click listener.
   */
  private View view7f0a029b;

  /**
   * Chat image view, kept for the same reason as the phone view.
   */
  private View view7f0a0298;

  /**
   * Live log refresh card, which has a click handler but no fragment field.
   */
  private View view7f0a036b;

  /**
   * Group centric refresh view, kept so its listener can be removed on unbind.
   */
  private View view7f0a0367;

  /**
   * Location tracking refresh card, kept so its listener can be removed on unbind.
   */
  private View view7f0a0368;

  /**
   * Must run on the main thread, since it touches views and sets listeners.
   */
  @UiThread
  public TabPostLogDetailFragment_ViewBinding(final TabPostLogDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same object can be stored, cast into a field and
    // given a listener.
    View view;
    // A required lookup fails when the view is missing or of another type, and the quoted text
    // names the field in that error.
    target.nestedScrollContainer = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_nestedScrollContainer, "field 'nestedScrollContainer'", NestedScrollView.class);
    // The only optional lookup, so igRvLocationLog stays null when the layout lacks this view and
    // code using it has to allow for that.
    target.igRvLocationLog = Utils.findOptionalViewAsType(source, R.id.inner_location_tracking_igRvLog, "field 'igRvLocationLog'", RecyclerView.class);
    target.igTvActivatorName = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igTvActivatorName, "field 'igTvActivatorName'", IGTextView.class);
    target.igTvActivatorStatus = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igTvActivatorStatus, "field 'igTvActivatorStatus'", IGTextView.class);
    target.igTvEpisode = Utils.findRequiredViewAsType(source, R.id.tv_episode, "field 'igTvEpisode'", IGTextView.class);
    target.igTvEpisodeId = Utils.findRequiredViewAsType(source, R.id.tv_episode_id, "field 'igTvEpisodeId'", IGTextView.class);
    target.igTvActivated = Utils.findRequiredViewAsType(source, R.id.tv_AlarmActivated, "field 'igTvActivated'", IGTextView.class);
    target.igTvActivatedTime = Utils.findRequiredViewAsType(source, R.id.tv_AlarmActivated_Time, "field 'igTvActivatedTime'", IGTextView.class);
    target.igTvOverview = Utils.findRequiredViewAsType(source, R.id.tv_Overview, "field 'igTvOverview'", IGTextView.class);
    target.igTvOverviewInfo = Utils.findRequiredViewAsType(source, R.id.tv_Overview_Info1, "field 'igTvOverviewInfo'", IGTextView.class);
    target.igTvRunningTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_AlarmRunning, "field 'igTvRunningTimeTitle'", IGTextView.class);
    target.igTvRunningTime = Utils.findRequiredViewAsType(source, R.id.tv_AlarmRunning_Time, "field 'igTvRunningTime'", IGTextView.class);
    target.igTvCallForwarded = Utils.findRequiredViewAsType(source, R.id.tv_callForwarded, "field 'igTvCallForwarded'", IGTextView.class);
    target.igTvCallForwardedPhone = Utils.findRequiredViewAsType(source, R.id.tv_callForwarded_phone, "field 'igTvCallForwardedPhone'", IGTextView.class);
    target.expandActivatorView = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_expActivator, "field 'expandActivatorView'", IGExpandableView.class);
    target.cardPhone = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_cardPhone, "field 'cardPhone'", CardView.class);
    // The view is fetched untyped first because it is used both as a field and as a click target,
    // and the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.fragment_tab_detail_igIvPhone, "field 'igIvActivatorPhone' and method 'onCallPhoneClick'");
    target.igIvActivatorPhone = Utils.castView(view, R.id.fragment_tab_detail_igIvPhone, "field 'igIvActivatorPhone'", IGImageView.class);
    view7f0a029b = view;
    // DebouncingOnClickListener drops clicks that follow too closely after a handled one, so a
    // rapid double tap calls onCallPhoneClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through to the fragment's handler.
        target.onCallPhoneClick(v);
      }
    });
    target.cardChat = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_cardChat, "field 'cardChat'", CardView.class);
    // Same pattern as the phone view: one lookup feeds both the igIvActivatorChat field and the
    // onChatClick listener.
    view = Utils.findRequiredView(source, R.id.fragment_tab_detail_igIvChat, "field 'igIvActivatorChat' and method 'onChatClick'");
    target.igIvActivatorChat = Utils.castView(view, R.id.fragment_tab_detail_igIvChat, "field 'igIvActivatorChat'", IGImageView.class);
    view7f0a0298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatClick(v);
      }
    });
    target.iGTvDescriptionWeb = Utils.findRequiredViewAsType(source, R.id.inner_alarm_description_webview, "field 'iGTvDescriptionWeb'", WebView.class);
    target.iGTvDesc = Utils.findRequiredViewAsType(source, R.id.inner_alarm_description_iGTvDesc, "field 'iGTvDesc'", TextView.class);
    target.expandMessageView = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_expMessage, "field 'expandMessageView'", IGExpandableView.class);
    target.expandLocationTracking = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igExLocationTracking, "field 'expandLocationTracking'", IGExpandableView.class);
    target.expandDetailLogView = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_expDetaiLog, "field 'expandDetailLogView'", IGExpandableView.class);
    target.expandGroupCentricView = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_group_centric_log, "field 'expandGroupCentricView'", IGExpandableView.class);
    target.activatorAvatar = Utils.findRequiredViewAsType(source, R.id.fragment_tab_detail_igIvAvatar, "field 'activatorAvatar'", IGRectCornerImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_llContainer, "field 'llContainer'", LinearLayout.class);
    target.item_group_centric_detail = Utils.findRequiredViewAsType(source, R.id.group_centric_recycler_view, "field 'item_group_centric_detail'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.inner_log_live_log_llTop, "field 'llTop'", RelativeLayout.class);
    target.llLiveLog = Utils.findRequiredViewAsType(source, R.id.inner_log_live_log_llLiveLog, "field 'llLiveLog'", LinearLayout.class);
    target.userSpinnerForUserCentric = Utils.findRequiredViewAsType(source, R.id.userSpinner, "field 'userSpinnerForUserCentric'", Spinner.class);
    target.showUserTxt = Utils.findRequiredViewAsType(source, R.id.showUserTxt, "field 'showUserTxt'", TextView.class);
    // No field is bound here, so the description names only the handler method.
    view = Utils.findRequiredView(source, R.id.inner_log_live_log_cardRefresh, "method 'onRefreshLiveLog'");
    view7f0a036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshLiveLog(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inner_group_centric_refresh, "method 'onRefreshGroupCentric'");
    view7f0a0367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onRefreshGroupCentric takes no argument, so the clicked view is not passed on.
        target.onRefreshGroupCentric();
      }
    });
    view = Utils.findRequiredView(source, R.id.inner_location_tracking_cardRefresh, "method 'onRefreshLocationLog'");
    view7f0a0368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Like the group centric refresh, the clicked view is dropped because onRefreshLocationLog
        // has no parameter.
        target.onRefreshLocationLog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabPostLogDetailFragment target = this.target;
    // Clearing this.target right after this check is what makes a repeated unbind fail here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment no longer holds the views
    // after unbinding.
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
    target.userSpinnerForUserCentric = null;
    target.showUserTxt = null;

    // The anonymous listeners capture the target fragment, so each one is removed before the view
    // reference is dropped.
    view7f0a029b.setOnClickListener(null);
    view7f0a029b = null;
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
    view7f0a036b.setOnClickListener(null);
    view7f0a036b = null;
    view7f0a0367.setOnClickListener(null);
    view7f0a0367 = null;
    view7f0a0368.setOnClickListener(null);
    view7f0a0368 = null;
  }
}
