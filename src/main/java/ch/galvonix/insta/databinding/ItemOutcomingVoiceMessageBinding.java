/*
 * Binds the item_outcoming_voice_message layout, exposing a play button, bubble and container
 * layouts, duration and time labels, sender name and circular avatar as fields on a RelativeLayout
 * root. Callers inflate through the two inflate methods or hand an existing tree to bind. bind
 * resolves the seven children in a fixed order and returns a binding only when every one is
 * present; on the first absent child it throws, naming that child's resource.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOutcomingVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnPlay;

  /**
   * bubble and container are both LinearLayouts found by separate ids, so each must exist in the
   * layout even when it holds nothing.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final CircleImageView messageUserAvatar;

  @NonNull
  public final TextView senderName;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private ItemOutcomingVoiceMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPlay, @NonNull LinearLayout bubble, @NonNull LinearLayout container,
      @NonNull TextView duration, @NonNull TextView messageTime,
      @NonNull CircleImageView messageUserAvatar, @NonNull TextView senderName) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.bubble = bubble;
    this.container = container;
    this.duration = duration;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutcomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutcomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with true it would return the parent instead of
    // this item's root; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_outcoming_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutcomingVoiceMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if btn_play and duration are both absent, btn_play is
      // the one reported.
      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      // container, message_time, message_user_avatar and sender_name share their ids with the
      // video message layout; lookup is scoped to rootView, so the two bindings never pick up each
      // other's views.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_user_avatar;
      CircleImageView messageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new ItemOutcomingVoiceMessageBinding((RelativeLayout) rootView, btnPlay, bubble,
          container, duration, messageTime, messageUserAvatar, senderName);
    }
    // Converts the numeric id back to its resource name so the exception text is readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
