/*
 * Connects a TabDetailsFragment to its inflated layout. The constructor finds each view by id
 * inside source, casts it and stores it in the matching fragment field. It then wires debounced
 * click listeners to five views, which forward clicks to fragment handlers. Those five views are
 * also kept in this object's fields, because unbind needs them to detach the listeners after the
 * fragment's references are cleared. Construction runs on the UI thread before the fragment uses
 * any bound field, and unbind may run at most once afterwards.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails;

import android.view.View;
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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.app.ui.custom.IGExpandableView;

public class TabDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private TabDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listeners; the three refresh views have no field on
   * the fragment at all.
   */
  private View cardPhoneView;
  private View cardChatView;
  private View refreshLiveLogView;
  private View refreshLocationLogView;
  private View refreshGroupCentricView;

  @UiThread
  public TabDetailsFragment_ViewBinding(final TabDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source or the view has another type; the
    // quoted text names the field in that error message.
    target.clInstruction = Utils.findRequiredViewAsType(source, R.id.clInstruction, "field 'clInstruction'", ConstraintLayout.class);
    target.nestedScrollContainer = Utils.findRequiredViewAsType(source, R.id.nestedScrollContainer, "field 'nestedScrollContainer'", NestedScrollView.class);
    target.igViewpager = Utils.findRequiredViewAsType(source, R.id.igViewpager, "field 'igViewpager'", IGViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    target.llActivator = Utils.findRequiredViewAsType(source, R.id.llActivator, "field 'llActivator'", LinearLayout.class);
    target.igExDesc = Utils.findRequiredViewAsType(source, R.id.igExDesc, "field 'igExDesc'", IGExpandableView.class);
    target.igIvActivatorAvatar = Utils.findRequiredViewAsType(source, R.id.igIvActivatorAvatar, "field 'igIvActivatorAvatar'", IGRectCornerImageView.class);
    target.igTvActivatorName = Utils.findRequiredViewAsType(source, R.id.igTvActivatorName, "field 'igTvActivatorName'", IGTextView.class);
    target.igTvOnline = Utils.findRequiredViewAsType(source, R.id.igTvOnline, "field 'igTvOnline'", IGTextView.class);
    // cardPhone is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and kept in cardPhoneView for unbind.
    view = Utils.findRequiredView(source, R.id.cardPhone, "field 'cardPhone' and method 'onCallPhoneClick'");
    target.cardPhone = Utils.castView(view, R.id.cardPhone, "field 'cardPhone'", CardView.class);
    cardPhoneView = view;
    // The debouncing listener suppresses a click that arrives before the previous click's reset is
    // posted back to the main thread, so a fast double tap reaches onCallPhoneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onCallPhoneClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardChat, "field 'cardChat' and method 'onChatClick'");
    target.cardChat = Utils.castView(view, R.id.cardChat, "field 'cardChat'", CardView.class);
    cardChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onChatClick(v);
      }
    });
    target.igIvChat = Utils.findRequiredViewAsType(source, R.id.igIvChat, "field 'igIvChat'", IGImageView.class);
    target.igIvPhone = Utils.findRequiredViewAsType(source, R.id.igIvPhone, "field 'igIvPhone'", IGImageView.class);
    target.igExActivator = Utils.findRequiredViewAsType(source, R.id.igExActivator, "field 'igExActivator'", IGExpandableView.class);
    target.igExLocationTracking = Utils.findRequiredViewAsType(source, R.id.igExLocationTracking, "field 'igExLocationTracking'", IGExpandableView.class);
    target.userCentricViewExpandableView = Utils.findRequiredViewAsType(source, R.id.userCentricViewExpandableView, "field 'userCentricViewExpandableView'", IGExpandableView.class);
    target.groupCentricViewExpandableView = Utils.findRequiredViewAsType(source, R.id.groupCentricViewExpandableView, "field 'groupCentricViewExpandableView'", IGExpandableView.class);
    target.tvEpisodeIdTitle = Utils.findRequiredViewAsType(source, R.id.tvEpisodeIdTitle, "field 'tvEpisodeIdTitle'", IGTextView.class);
    target.tvEpisodeId = Utils.findRequiredViewAsType(source, R.id.tvEpisodeId, "field 'tvEpisodeId'", IGTextView.class);
    target.tvActivatedTitle = Utils.findRequiredViewAsType(source, R.id.tvActivatedTitle, "field 'tvActivatedTitle'", IGTextView.class);
    target.tvActivated = Utils.findRequiredViewAsType(source, R.id.tvActivated, "field 'tvActivated'", IGTextView.class);
    target.tvEpisodeStatusTitle = Utils.findRequiredViewAsType(source, R.id.tvEpisodeStatusTitle, "field 'tvEpisodeStatusTitle'", IGTextView.class);
    target.tvEpisodeStatus = Utils.findRequiredViewAsType(source, R.id.tvEpisodeStatus, "field 'tvEpisodeStatus'", IGTextView.class);
    target.iGTvDescription = Utils.findRequiredViewAsType(source, R.id.iGTvDescription, "field 'iGTvDescription'", IGTextView.class);
    target.pgbStatus = Utils.findRequiredViewAsType(source, R.id.pgbStatus, "field 'pgbStatus'", ProgressBar.class);
    target.igTvStatus = Utils.findRequiredViewAsType(source, R.id.igTvStatus, "field 'igTvStatus'", IGTextView.class);
    target.tvCallForwardedTitle = Utils.findRequiredViewAsType(source, R.id.tvCallForwardedTitle, "field 'tvCallForwardedTitle'", IGTextView.class);
    target.tvCallForwarded = Utils.findRequiredViewAsType(source, R.id.tvCallForwarded, "field 'tvCallForwarded'", IGTextView.class);
    // The only optional lookup: igRvLog is null when the layout has no R.id.igRvLog, so fragment
    // code has to null-check it.
    target.igRvLog = Utils.findOptionalViewAsType(source, R.id.igRvLog, "field 'igRvLog'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.llLiveLog = Utils.findRequiredViewAsType(source, R.id.llLiveLog, "field 'llLiveLog'", LinearLayout.class);
    // Field and id names differ here: logRecyclerView binds R.id.recycler_view, and the next line
    // binds userSpinnerForUserCentric to R.id.spinnerForUserCentric.
    target.logRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'logRecyclerView'", RecyclerView.class);
    target.userSpinnerForUserCentric = Utils.findRequiredViewAsType(source, R.id.spinnerForUserCentric, "field 'userSpinnerForUserCentric'", Spinner.class);
    target.showUserTxt = Utils.findRequiredViewAsType(source, R.id.showUserTxt, "field 'showUserTxt'", TextView.class);
    target.item_group_centric_detail = Utils.findRequiredViewAsType(source, R.id.item_group_centric_detail, "field 'item_group_centric_detail'", RecyclerView.class);
    // R.id.refresh has no fragment field. One click runs onRefreshLiveLog and then onRefreshClick,
    // both with the clicked view, always in that order.
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onRefreshLiveLog' and method 'onRefreshClick'");
    refreshLiveLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onRefreshLiveLog(v);
        target.onRefreshClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onRefreshLocationLog'");
    refreshLocationLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onRefreshLocationLog(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_groupCentric_refresh, "method 'onRefreshGroupCentric'");
    refreshGroupCentricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        // This handler takes no arguments, so the clicked view is not passed on.
        target.onRefreshGroupCentric();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabDetailsFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above also stops a retry if a later step
    // throws.
    this.target = null;

    // Dropping every view reference means the fragment no longer holds the old view hierarchy.
    // igRvLog may already be null, and nulling it again does no harm.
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
    target.userCentricViewExpandableView = null;
    target.groupCentricViewExpandableView = null;
    target.tvEpisodeIdTitle = null;
    target.tvEpisodeId = null;
    target.tvActivatedTitle = null;
    target.tvActivated = null;
    target.tvEpisodeStatusTitle = null;
    target.tvEpisodeStatus = null;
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
    target.userSpinnerForUserCentric = null;
    target.showUserTxt = null;
    target.item_group_centric_detail = null;

    // Listeners are removed through the kept views rather than through the fragment, because the
    // refresh views have no fragment field and the card fields were just nulled.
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
