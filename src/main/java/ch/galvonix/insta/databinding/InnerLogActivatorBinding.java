/*
 * Binds the inner_log_activator layout to eighteen typed fields: chat and phone cards with their
 * icons, an avatar, name and status texts, and ten further IGTextViews. inflate builds the tree,
 * attaches it to a parent only on request, and passes the root to bind. bind resolves seventeen
 * children by id in declaration order and takes the remaining field from the root itself. It then
 * either constructs the binding through the private constructor or throws a NullPointerException
 * naming the first id not found.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class InnerLogActivatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fragmentTabDetailCardChat;

  @NonNull
  public final CardView fragmentTabDetailCardPhone;

  /**
   * Declared as IGRectCornerImageView, so the view under this id must be that class or a subclass,
   * unlike the plain IGImageView icons.
   */
  @NonNull
  public final IGRectCornerImageView fragmentTabDetailIgIvAvatar;

  @NonNull
  public final IGImageView fragmentTabDetailIgIvChat;

  @NonNull
  public final IGImageView fragmentTabDetailIgIvPhone;

  @NonNull
  public final IGTextView fragmentTabDetailIgTvActivatorName;

  @NonNull
  public final IGTextView fragmentTabDetailIgTvActivatorStatus;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through either
   * reference affect the whole inflated tree.
   */
  @NonNull
  public final LinearLayout fragmentTabDetailLlActivator;

  /**
   * The ten IGTextView fields from here on are resolved after all the header views, in the order
   * they are declared.
   */
  @NonNull
  public final IGTextView tvAlarmActivated;

  @NonNull
  public final IGTextView tvAlarmActivatedTime;

  @NonNull
  public final IGTextView tvAlarmRunning;

  @NonNull
  public final IGTextView tvAlarmRunningTime;

  @NonNull
  public final IGTextView tvCallForwarded;

  @NonNull
  public final IGTextView tvCallForwardedPhone;

  @NonNull
  public final IGTextView tvEpisode;

  @NonNull
  public final IGTextView tvEpisodeId;

  @NonNull
  public final IGTextView tvOverview;

  @NonNull
  public final IGTextView tvOverviewInfo1;

  private InnerLogActivatorBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fragmentTabDetailCardChat, @NonNull CardView fragmentTabDetailCardPhone,
      @NonNull IGRectCornerImageView fragmentTabDetailIgIvAvatar,
      @NonNull IGImageView fragmentTabDetailIgIvChat,
      @NonNull IGImageView fragmentTabDetailIgIvPhone,
      @NonNull IGTextView fragmentTabDetailIgTvActivatorName,
      @NonNull IGTextView fragmentTabDetailIgTvActivatorStatus,
      @NonNull LinearLayout fragmentTabDetailLlActivator, @NonNull IGTextView tvAlarmActivated,
      @NonNull IGTextView tvAlarmActivatedTime, @NonNull IGTextView tvAlarmRunning,
      @NonNull IGTextView tvAlarmRunningTime, @NonNull IGTextView tvCallForwarded,
      @NonNull IGTextView tvCallForwardedPhone, @NonNull IGTextView tvEpisode,
      @NonNull IGTextView tvEpisodeId, @NonNull IGTextView tvOverview,
      @NonNull IGTextView tvOverviewInfo1) {
    this.rootView = rootView;
    this.fragmentTabDetailCardChat = fragmentTabDetailCardChat;
    this.fragmentTabDetailCardPhone = fragmentTabDetailCardPhone;
    this.fragmentTabDetailIgIvAvatar = fragmentTabDetailIgIvAvatar;
    this.fragmentTabDetailIgIvChat = fragmentTabDetailIgIvChat;
    this.fragmentTabDetailIgIvPhone = fragmentTabDetailIgIvPhone;
    this.fragmentTabDetailIgTvActivatorName = fragmentTabDetailIgTvActivatorName;
    this.fragmentTabDetailIgTvActivatorStatus = fragmentTabDetailIgTvActivatorStatus;
    this.fragmentTabDetailLlActivator = fragmentTabDetailLlActivator;
    this.tvAlarmActivated = tvAlarmActivated;
    this.tvAlarmActivatedTime = tvAlarmActivatedTime;
    this.tvAlarmRunning = tvAlarmRunning;
    this.tvAlarmRunningTime = tvAlarmRunningTime;
    this.tvCallForwarded = tvCallForwarded;
    this.tvCallForwardedPhone = tvCallForwardedPhone;
    this.tvEpisode = tvEpisode;
    this.tvEpisodeId = tvEpisodeId;
    this.tvOverview = tvOverview;
    this.tvOverviewInfo1 = tvOverviewInfo1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerLogActivatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until one is assigned when
    // it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerLogActivatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; bind later casts it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.inner_log_activator, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout that contains
   * all seventeen ids.
   */
  @NonNull
  public static InnerLogActivatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out with its id on failure. When several views are absent, only the
    // earliest in this order is named: a layout lacking both tv_episode and tv_overview reports
    // tv_episode.
    missingId: {
      // The lookup skips rootView and searches below it, so none of these ids may belong to the
      // root element itself.
      CardView fragmentTabDetailCardChat = ViewBindings.findChildViewById(rootView, R.id.fragment_tab_detail_card_chat);
      if (fragmentTabDetailCardChat == null) {
        id = R.id.fragment_tab_detail_card_chat;
        break missingId;
      }

      CardView fragmentTabDetailCardPhone = ViewBindings.findChildViewById(rootView, R.id.fragment_tab_detail_card_phone);
      if (fragmentTabDetailCardPhone == null) {
        id = R.id.fragment_tab_detail_card_phone;
        break missingId;
      }

      IGRectCornerImageView fragmentTabDetailIgIvAvatar = ViewBindings.findChildViewById(rootView, R.id.fragment_tab_detail_ig_iv_avatar);
      if (fragmentTabDetailIgIvAvatar == null) {
        id = R.id.fragment_tab_detail_ig_iv_avatar;
        break missingId;
      }

      IGImageView fragmentTabDetailIgIvChat = ViewBindings.findChildViewById(rootView, R.id.fragment_tab_detail_ig_iv_chat);
      if (fragmentTabDetailIgIvChat == null) {
        id = R.id.fragment_tab_detail_ig_iv_chat;
        break missingId;
      }

      IGImageView fragmentTabDetailIgIvPhone = ViewBindings.findChildViewById(rootView, R.id.fragment_tab_detail_ig_iv_phone);
      if (fragmentTabDetailIgIvPhone == null) {
        id = R.id.fragment_tab_detail_ig_iv_phone;
        break missingId;
      }

      IGTextView fragmentTabDetailIgTvActivatorName = ViewBindings.findChildViewById(rootView, R.id.fragment_tab_detail_ig_tv_activator_name);
      if (fragmentTabDetailIgTvActivatorName == null) {
        id = R.id.fragment_tab_detail_ig_tv_activator_name;
        break missingId;
      }

      IGTextView fragmentTabDetailIgTvActivatorStatus = ViewBindings.findChildViewById(rootView, R.id.fragment_tab_detail_ig_tv_activator_status);
      if (fragmentTabDetailIgTvActivatorStatus == null) {
        id = R.id.fragment_tab_detail_ig_tv_activator_status;
        break missingId;
      }

      // The activator layout is the root view itself
      LinearLayout fragmentTabDetailLlActivator = (LinearLayout) rootView;

      // The cast just above runs before these remaining lookups, so a root that is not a
      // LinearLayout throws ClassCastException even when text views are also missing.
      IGTextView tvAlarmActivated = ViewBindings.findChildViewById(rootView, R.id.tv_alarm_activated);
      if (tvAlarmActivated == null) {
        id = R.id.tv_alarm_activated;
        break missingId;
      }

      IGTextView tvAlarmActivatedTime = ViewBindings.findChildViewById(rootView, R.id.tv_alarm_activated_time);
      if (tvAlarmActivatedTime == null) {
        id = R.id.tv_alarm_activated_time;
        break missingId;
      }

      IGTextView tvAlarmRunning = ViewBindings.findChildViewById(rootView, R.id.tv_alarm_running);
      if (tvAlarmRunning == null) {
        id = R.id.tv_alarm_running;
        break missingId;
      }

      IGTextView tvAlarmRunningTime = ViewBindings.findChildViewById(rootView, R.id.tv_alarm_running_time);
      if (tvAlarmRunningTime == null) {
        id = R.id.tv_alarm_running_time;
        break missingId;
      }

      IGTextView tvCallForwarded = ViewBindings.findChildViewById(rootView, R.id.tv_call_forwarded);
      if (tvCallForwarded == null) {
        id = R.id.tv_call_forwarded;
        break missingId;
      }

      IGTextView tvCallForwardedPhone = ViewBindings.findChildViewById(rootView, R.id.tv_call_forwarded_phone);
      if (tvCallForwardedPhone == null) {
        id = R.id.tv_call_forwarded_phone;
        break missingId;
      }

      IGTextView tvEpisode = ViewBindings.findChildViewById(rootView, R.id.tv_episode);
      if (tvEpisode == null) {
        id = R.id.tv_episode;
        break missingId;
      }

      IGTextView tvEpisodeId = ViewBindings.findChildViewById(rootView, R.id.tv_episode_id);
      if (tvEpisodeId == null) {
        id = R.id.tv_episode_id;
        break missingId;
      }

      IGTextView tvOverview = ViewBindings.findChildViewById(rootView, R.id.tv_overview);
      if (tvOverview == null) {
        id = R.id.tv_overview;
        break missingId;
      }

      // This is the last lookup; passing it means all seventeen children exist and the binding can
      // be built.
      IGTextView tvOverviewInfo1 = ViewBindings.findChildViewById(rootView, R.id.tv_overview_info1);
      if (tvOverviewInfo1 == null) {
        id = R.id.tv_overview_info1;
        break missingId;
      }

      // Eighteen arguments follow rootView in field order. Many of them are IGTextViews, so a
      // swapped pair would still compile and silently bind the wrong views.
      return new InnerLogActivatorBinding((LinearLayout) rootView, fragmentTabDetailCardChat,
          fragmentTabDetailCardPhone, fragmentTabDetailIgIvAvatar, fragmentTabDetailIgIvChat,
          fragmentTabDetailIgIvPhone, fragmentTabDetailIgTvActivatorName,
          fragmentTabDetailIgTvActivatorStatus, fragmentTabDetailLlActivator, tvAlarmActivated,
          tvAlarmActivatedTime, tvAlarmRunning, tvAlarmRunningTime, tvCallForwarded,
          tvCallForwardedPhone, tvEpisode, tvEpisodeId, tvOverview, tvOverviewInfo1);
    }
    // id holds whichever lookup broke out; when only that view is absent, the message ends in
    // id/tv_overview_info1, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
