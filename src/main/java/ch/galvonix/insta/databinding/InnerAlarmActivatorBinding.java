/*
 * Binds a layout whose LinearLayout root holds two cards, an avatar, two icons and several title
 * and value text views, each exposed as a typed final field. Callers either inflate through an
 * overload or pass an existing view to bind, which looks up fifteen children in a fixed order and
 * throws with the resource name of the first one missing. One field is not looked up at all but is
 * the root itself, so a finished binding holds sixteen views and no null.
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

public final class InnerAlarmActivatorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root view here and as fragmentTabDetailLlActivator,
   * so both fields reference one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fragmentTabDetailCardChat;

  @NonNull
  public final CardView fragmentTabDetailCardPhone;

  @NonNull
  public final IGRectCornerImageView fragmentTabDetailIgIvActivatorAvatar;

  @NonNull
  public final IGImageView fragmentTabDetailIgIvChat;

  @NonNull
  public final IGImageView fragmentTabDetailIgIvPhone;

  @NonNull
  public final IGTextView fragmentTabDetailIgTvActivatorName;

  @NonNull
  public final IGTextView fragmentTabDetailIgTvOnline;

  /**
   * Not a child lookup: holds the root view itself, so changing it affects the whole bound layout.
   */
  @NonNull
  public final LinearLayout fragmentTabDetailLlActivator;

  @NonNull
  public final IGTextView fragmentTabDetailTvActivated;

  @NonNull
  public final IGTextView fragmentTabDetailTvActivatedTitle;

  @NonNull
  public final IGTextView fragmentTabDetailTvCallForwarded;

  @NonNull
  public final IGTextView fragmentTabDetailTvCallForwardedTitle;

  @NonNull
  public final IGTextView fragmentTabDetailTvEpisodeId;

  @NonNull
  public final IGTextView fragmentTabDetailTvEpisodeIdTitle;

  @NonNull
  public final IGTextView fragmentTabDetailTvEpisodeStatus;

  @NonNull
  public final IGTextView fragmentTabDetailTvEpisodeStatusTitle;

  /**
   * Private so instances come only from bind, after every view was found; many parameters share
   * the type IGTextView, so swapping two arguments in that call still compiles but wires the wrong
   * views to fields.
   */
  private InnerAlarmActivatorBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fragmentTabDetailCardChat, @NonNull CardView fragmentTabDetailCardPhone,
      @NonNull IGRectCornerImageView fragmentTabDetailIgIvActivatorAvatar,
      @NonNull IGImageView fragmentTabDetailIgIvChat, @NonNull IGImageView fragmentTabDetailIgIvPhone,
      @NonNull IGTextView fragmentTabDetailIgTvActivatorName,
      @NonNull IGTextView fragmentTabDetailIgTvOnline,
      @NonNull LinearLayout fragmentTabDetailLlActivator,
      @NonNull IGTextView fragmentTabDetailTvActivated,
      @NonNull IGTextView fragmentTabDetailTvActivatedTitle,
      @NonNull IGTextView fragmentTabDetailTvCallForwarded,
      @NonNull IGTextView fragmentTabDetailTvCallForwardedTitle,
      @NonNull IGTextView fragmentTabDetailTvEpisodeId,
      @NonNull IGTextView fragmentTabDetailTvEpisodeIdTitle,
      @NonNull IGTextView fragmentTabDetailTvEpisodeStatus,
      @NonNull IGTextView fragmentTabDetailTvEpisodeStatusTitle) {
    this.rootView = rootView;
    this.fragmentTabDetailCardChat = fragmentTabDetailCardChat;
    this.fragmentTabDetailCardPhone = fragmentTabDetailCardPhone;
    this.fragmentTabDetailIgIvActivatorAvatar = fragmentTabDetailIgIvActivatorAvatar;
    this.fragmentTabDetailIgIvChat = fragmentTabDetailIgIvChat;
    this.fragmentTabDetailIgIvPhone = fragmentTabDetailIgIvPhone;
    this.fragmentTabDetailIgTvActivatorName = fragmentTabDetailIgTvActivatorName;
    this.fragmentTabDetailIgTvOnline = fragmentTabDetailIgTvOnline;
    this.fragmentTabDetailLlActivator = fragmentTabDetailLlActivator;
    this.fragmentTabDetailTvActivated = fragmentTabDetailTvActivated;
    this.fragmentTabDetailTvActivatedTitle = fragmentTabDetailTvActivatedTitle;
    this.fragmentTabDetailTvCallForwarded = fragmentTabDetailTvCallForwarded;
    this.fragmentTabDetailTvCallForwardedTitle = fragmentTabDetailTvCallForwardedTitle;
    this.fragmentTabDetailTvEpisodeId = fragmentTabDetailTvEpisodeId;
    this.fragmentTabDetailTvEpisodeIdTitle = fragmentTabDetailTvEpisodeIdTitle;
    this.fragmentTabDetailTvEpisodeStatus = fragmentTabDetailTvEpisodeStatus;
    this.fragmentTabDetailTvEpisodeStatusTitle = fragmentTabDetailTvEpisodeStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerAlarmActivatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
    // layout attributes are dropped; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerAlarmActivatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent exists: the parent only supplies layout params, and addView
    // below does the attaching so bind receives the inflated root rather than the parent. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.inner_alarm_activator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerAlarmActivatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if both cards are found but the avatar is not, id still holds the avatar's id at
    // the break, the message names that entry, and the twelve lookups after it never run.
    missingId: {
      id = R.id.fragment_tab_detail_card_chat;
      CardView fragmentTabDetailCardChat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailCardChat == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_card_phone;
      CardView fragmentTabDetailCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailCardPhone == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_iv_activator_avatar;
      IGRectCornerImageView fragmentTabDetailIgIvActivatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgIvActivatorAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_iv_chat;
      IGImageView fragmentTabDetailIgIvChat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgIvChat == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_iv_phone;
      IGImageView fragmentTabDetailIgIvPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgIvPhone == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_tv_activator_name;
      IGTextView fragmentTabDetailIgTvActivatorName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgTvActivatorName == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_tv_online;
      IGTextView fragmentTabDetailIgTvOnline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgTvOnline == null) {
        break missingId;
      }

      // findChildViewById searches only the views below the root, so an id set on the root would
      // never be found; the root itself is used instead, which cannot be missing. The cast throws
      // ClassCastException if the layout root is not a LinearLayout, before the remaining lookups
      // run.
      LinearLayout fragmentTabDetailLlActivator = (LinearLayout) rootView;

      // The order of lookups does not change a successful result; it only decides which id is
      // reported when several views are missing.
      id = R.id.fragment_tab_detail_tv_activated;
      IGTextView fragmentTabDetailTvActivated = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailTvActivated == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_tv_activated_title;
      IGTextView fragmentTabDetailTvActivatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailTvActivatedTitle == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_tv_call_forwarded;
      IGTextView fragmentTabDetailTvCallForwarded = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailTvCallForwarded == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_tv_call_forwarded_title;
      IGTextView fragmentTabDetailTvCallForwardedTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailTvCallForwardedTitle == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_tv_episode_id;
      IGTextView fragmentTabDetailTvEpisodeId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailTvEpisodeId == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_tv_episode_id_title;
      IGTextView fragmentTabDetailTvEpisodeIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailTvEpisodeIdTitle == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_tv_episode_status;
      IGTextView fragmentTabDetailTvEpisodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailTvEpisodeStatus == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_tv_episode_status_title;
      IGTextView fragmentTabDetailTvEpisodeStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailTvEpisodeStatusTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so this field and fragmentTabDetailLlActivator
      // receive the same LinearLayout.
      return new InnerAlarmActivatorBinding((LinearLayout) rootView, fragmentTabDetailCardChat,
          fragmentTabDetailCardPhone, fragmentTabDetailIgIvActivatorAvatar,
          fragmentTabDetailIgIvChat, fragmentTabDetailIgIvPhone, fragmentTabDetailIgTvActivatorName,
          fragmentTabDetailIgTvOnline, fragmentTabDetailLlActivator,
          fragmentTabDetailTvActivated, fragmentTabDetailTvActivatedTitle,
          fragmentTabDetailTvCallForwarded, fragmentTabDetailTvCallForwardedTitle,
          fragmentTabDetailTvEpisodeId, fragmentTabDetailTvEpisodeIdTitle,
          fragmentTabDetailTvEpisodeStatus, fragmentTabDetailTvEpisodeStatusTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text, so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
