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

import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.app.ui.custom.IGExpandableView;

/**
 * Binds the views and click handlers of TabAlarmDetailsFragment from its inflated layout, and
 * unbind() clears them again. One instance binds once and can be unbound only once.
 */
public class TabAlarmDetailsFragment_ViewBinding implements Unbinder {
  private TabAlarmDetailsFragment target;

  /**
   * The clickable views are kept here so that unbind() can remove their listeners. Some of them
   * have no matching field in the fragment.
   */
  private View cardPhoneView;

  private View cardChatView;

  private View refreshLiveLogView;

  private View refreshLocationLogView;

  private View refreshGroupCentricView;

  /**
   * Every findRequired* call throws if its id is missing from source. The layout must therefore
   * contain all of these views except igRvLog.
   */
  @UiThread
  public TabAlarmDetailsFragment_ViewBinding(final TabAlarmDetailsFragment target, View source) {
    this.target = target;

    target.clInstruction = Utils.findRequiredViewAsType(source, 2131362546, "field 'clInstruction'", ConstraintLayout.class);
    target.nestedScrollContainer = Utils.findRequiredViewAsType(source, 2131362572, "field 'nestedScrollContainer'", NestedScrollView.class);
    target.igViewpager = Utils.findRequiredViewAsType(source, 2131362566, "field 'igViewpager'", IGViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, 2131362567, "field 'indicator'", LinearLayout.class);
    target.llActivator = Utils.findRequiredViewAsType(source, 2131362568, "field 'llActivator'", LinearLayout.class);
    target.igExDesc = Utils.findRequiredViewAsType(source, 2131362553, "field 'igExDesc'", IGExpandableView.class);
    target.igIvActivatorAvatar = Utils.findRequiredViewAsType(source, 2131362555, "field 'igIvActivatorAvatar'", IGRectCornerImageView.class);
    target.igTvActivatorName = Utils.findRequiredViewAsType(source, 2131362561, "field 'igTvActivatorName'", IGTextView.class);
    target.igTvOnline = Utils.findRequiredViewAsType(source, 2131362565, "field 'igTvOnline'", IGTextView.class);
    View view;
    // The same View is stored twice: cast into the fragment's field, and kept raw for listener
    // removal. castView throws if the view is not a CardView.
    view = Utils.findRequiredView(source, 2131362545, "field 'cardPhone' and method 'onCallPhoneClick'");
    target.cardPhone = Utils.castView(view, 2131362545, "field 'cardPhone'", CardView.class);
    cardPhoneView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has finished
    // dispatching. A quick double tap therefore calls onCallPhoneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCallPhoneClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131362544, "field 'cardChat' and method 'onChatClick'");
    target.cardChat = Utils.castView(view, 2131362544, "field 'cardChat'", CardView.class);
    cardChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChatClick(clicked);
      }
    });
    target.igIvChat = Utils.findRequiredViewAsType(source, 2131362557, "field 'igIvChat'", IGImageView.class);
    target.igIvPhone = Utils.findRequiredViewAsType(source, 2131362560, "field 'igIvPhone'", IGImageView.class);
    target.igExActivator = Utils.findRequiredViewAsType(source, 2131362552, "field 'igExActivator'", IGExpandableView.class);
    target.igExLocationTracking = Utils.findRequiredViewAsType(source, 2131362554, "field 'igExLocationTracking'", IGExpandableView.class);

    target.userCentricViewExpandableView=Utils.findRequiredViewAsType(source, 2131363654, "field 'userCentricViewExpandableView'", IGExpandableView.class);
    target.groupCentricViewExpandableView=Utils.findRequiredViewAsType(source, 2131362646, "field 'groupCentricViewExpandableView'", IGExpandableView.class);



    target.tvEpisodeIdTitle = Utils.findRequiredViewAsType(source, 2131362578, "field 'tvEpisodeIdTitle'", IGTextView.class);
    target.tvEpisodeId = Utils.findRequiredViewAsType(source, 2131362577, "field 'tvEpisodeId'", IGTextView.class);
    target.tvActivatedTitle = Utils.findRequiredViewAsType(source, 2131362574, "field 'tvActivatedTitle'", IGTextView.class);
    target.tvActivated = Utils.findRequiredViewAsType(source, 2131362573, "field 'tvActivated'", IGTextView.class);
    target.tvEpisodeStatusTitle = Utils.findRequiredViewAsType(source, 2131362580, "field 'tvEpisodeStatusTitle'", IGTextView.class);
    target.tvEpisodeStatus = Utils.findRequiredViewAsType(source, 2131362579, "field 'tvEpisodeStatus'", IGTextView.class);
    target.iGTvDescriptionWeb = Utils.findRequiredViewAsType(source, 2131362722, "field 'iGTvDescriptionWeb'", WebView.class);
    target.iGTvDescription = Utils.findRequiredViewAsType(source, 2131362721, "field 'iGTvDescription'", TextView.class);
    target.pgbStatus = Utils.findRequiredViewAsType(source, 2131362748, "field 'pgbStatus'", ProgressBar.class);
    target.igTvStatus = Utils.findRequiredViewAsType(source, 2131362723, "field 'igTvStatus'", IGTextView.class);
    target.tvCallForwardedTitle = Utils.findRequiredViewAsType(source, 2131362576, "field 'tvCallForwardedTitle'", IGTextView.class);
    target.tvCallForwarded = Utils.findRequiredViewAsType(source, 2131362575, "field 'tvCallForwarded'", IGTextView.class);
    // This is the only optional lookup. igRvLog is null when the layout lacks id 2131362771, so
    // fragment code must check it before use.
    target.igRvLog = Utils.findOptionalViewAsType(source, 2131362771, "field 'igRvLog'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, 2131362744, "field 'llTop'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, 2131362742, "field 'llContainer'", LinearLayout.class);
    target.llLiveLog = Utils.findRequiredViewAsType(source, 2131362743, "field 'llLiveLog'", LinearLayout.class);
    target.logRecyclerView = Utils.findRequiredViewAsType(source, 2131362746, "field 'logRecyclerView'", RecyclerView.class);
    target.userSpinnerForUserCentric = Utils.findRequiredViewAsType(source, 2131363650, "field 'userSpinnerForUserCentric'", Spinner.class);
    target.showUserTxt = Utils.findRequiredViewAsType(source, 2131363399, "field 'showUserTxt'", TextView.class);
    target.item_group_centric_detail = Utils.findRequiredViewAsType(source, 2131362645, "field 'item_group_centric_detail'", RecyclerView.class);
    // One view carries two handlers. onRefreshLiveLog always runs before onRefreshClick, and
    // swapping these calls changes that order.
    view = Utils.findRequiredView(source, 2131362747, "method 'onRefreshLiveLog' and method 'onRefreshClick'");
    refreshLiveLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRefreshLiveLog(clicked);
        target.onRefreshClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131362770, "method 'onRefreshLocationLog'");
    refreshLocationLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRefreshLocationLog(clicked);
      }
    });
    // onRefreshGroupCentric takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, 2131362769, "method 'onRefreshGroupCentric'");
    refreshGroupCentricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRefreshGroupCentric();
      }
    });
  }

  /**
   * target is read and nulled before anything else, so a second call throws instead of clearing
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabAlarmDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    // igRvLog is nulled like the others, even when the optional lookup left it null.
    target.igRvLog = null;
    target.llTop = null;
    target.llContainer = null;
    target.llLiveLog = null;
    target.logRecyclerView = null;
    target.userSpinnerForUserCentric=null;
    target.showUserTxt=null;
    target.item_group_centric_detail=null;
    // Each anonymous listener holds the final target. Removing the listeners stops these views
    // from keeping the fragment reachable after unbind.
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
