/*
 * Holds direct references to the nine views of the user_list_item layout: three avatar frame and
 * image pairs, a check box and two text views. inflate builds the view tree and passes its root to
 * bind, which finds each required child by ID in a fixed order and builds the object only when all
 * nine exist; otherwise it throws naming the first one missing. getRoot returns the
 * ConstraintLayout root, and the fields are final, so a binding keeps the same views once made.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout offlineAvatarFrame;

  @NonNull
  public final CircleImageView offlineAvatarImage;

  @NonNull
  public final FrameLayout onlineAvatarFrame;

  @NonNull
  public final CircleImageView onlineAvatarImage;

  @NonNull
  public final FrameLayout requestAvatarFrame;

  @NonNull
  public final CircleImageView requestAvatarImage;

  @NonNull
  public final CheckBox userCheckBox;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userStatus;

  /**
   * Private so an instance can only be made by bind, after every view has been found.
   */
  private UserListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout offlineAvatarFrame, @NonNull CircleImageView offlineAvatarImage,
      @NonNull FrameLayout onlineAvatarFrame, @NonNull CircleImageView onlineAvatarImage,
      @NonNull FrameLayout requestAvatarFrame, @NonNull CircleImageView requestAvatarImage,
      @NonNull CheckBox userCheckBox, @NonNull TextView userName, @NonNull TextView userStatus) {
    this.rootView = rootView;
    this.offlineAvatarFrame = offlineAvatarFrame;
    this.offlineAvatarImage = offlineAvatarImage;
    this.onlineAvatarFrame = onlineAvatarFrame;
    this.onlineAvatarImage = onlineAvatarImage;
    this.requestAvatarFrame = requestAvatarFrame;
    this.requestAvatarImage = requestAvatarImage;
    this.userCheckBox = userCheckBox;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item unattached and without a parent, so no layout parameters from a container
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout parameters for the root;
    // attaching is done by hand below, which means attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListItemBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a failed lookup leaves id naming the missing view;
    // if offline_avatar_frame and offline_avatar_image exist but online_avatar_frame does not, the
    // block exits with id equal to R.id.online_avatar_frame and the later views are never looked
    // up.
    int id;
    missingId: {
      id = R.id.offline_avatar_frame;
      FrameLayout offlineAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (offlineAvatarFrame == null) {
        break missingId;
      }

      id = R.id.offline_avatar_image;
      CircleImageView offlineAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (offlineAvatarImage == null) {
        break missingId;
      }

      id = R.id.online_avatar_frame;
      FrameLayout onlineAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (onlineAvatarFrame == null) {
        break missingId;
      }

      id = R.id.online_avatar_image;
      CircleImageView onlineAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineAvatarImage == null) {
        break missingId;
      }

      id = R.id.request_avatar_frame;
      FrameLayout requestAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (requestAvatarFrame == null) {
        break missingId;
      }

      id = R.id.request_avatar_image;
      CircleImageView requestAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (requestAvatarImage == null) {
        break missingId;
      }

      id = R.id.user_check_box;
      CheckBox userCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (userCheckBox == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_status;
      TextView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned views; the cast requires the layout's root to be
      // a ConstraintLayout and throws ClassCastException if it is not.
      return new UserListItemBinding((ConstraintLayout) rootView, offlineAvatarFrame,
          offlineAvatarImage, onlineAvatarFrame, onlineAvatarImage, requestAvatarFrame,
          requestAvatarImage, userCheckBox, userName, userStatus);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message, so the
    // thrown NullPointerException says which view is missing instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
