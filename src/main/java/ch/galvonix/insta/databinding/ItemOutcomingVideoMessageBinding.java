/*
 * Gives typed access to the views of the item_outcoming_video_message layout under a
 * RelativeLayout root: the container, an overlay, the time and sender labels, the circular avatar
 * and the image view named videoView. Views come from bind, whether the tree was built by the
 * inflate overloads or elsewhere. bind checks each required child and builds the binding only when
 * all six exist; otherwise it throws a NullPointerException carrying the resource name of the
 * missing one.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOutcomingVideoMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as plain View, so any widget class used for image_overlay satisfies bind.
   */
  @NonNull
  public final View imageOverlay;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final CircleImageView messageUserAvatar;

  @NonNull
  public final TextView senderName;

  /**
   * The video_view child is held as an ImageView, so the layout must declare an ImageView or a
   * subclass under that id.
   */
  @NonNull
  public final ImageView videoView;

  private ItemOutcomingVideoMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull View imageOverlay,
      @NonNull TextView messageTime, @NonNull CircleImageView messageUserAvatar,
      @NonNull TextView senderName, @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.container = container;
    this.imageOverlay = imageOverlay;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.senderName = senderName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutcomingVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutcomingVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the item root instead of the parent;
    // attaching, if wanted, happens through addView.
    View root = inflater.inflate(R.layout.item_outcoming_video_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutcomingVideoMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids such as container and message_time carry no layout prefix and also appear in the voice
      // message layout; the lookup searches only below this rootView, so it finds this item's own
      // copy.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      View imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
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

      id = R.id.video_view;
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout to match getRoot; otherwise the cast throws before any
      // binding is made.
      return new ItemOutcomingVideoMessageBinding((RelativeLayout) rootView, container,
          imageOverlay, messageTime, messageUserAvatar, senderName, videoView);
    }
    // id is the first child in lookup order that was not found, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
