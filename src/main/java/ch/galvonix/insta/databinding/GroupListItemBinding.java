/*
 * Binds the group_list_item layout, a ConstraintLayout root with thirteen named descendants, into
 * final fields: an avatar, name and status texts, online and offline indicator images, a details
 * button, two request buttons and a waiting label group with its own text and icon. Each inflate
 * overload inflates the layout and passes its root to bind. bind searches the root's children for
 * each ID in a fixed sequence and either returns a binding holding all thirteen views or throws a
 * NullPointerException naming the first ID that is absent.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class GroupListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleImageView from the hdodenhof circleimageview library, so the layout must declare that
   * view type for the lookup result to fit this field.
   */
  @NonNull
  public final CircleImageView groupAvatarImage;

  @NonNull
  public final ImageButton groupDetailsButton;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView groupOfflineCircle;

  @NonNull
  public final ImageView groupOnlineCircle;

  @NonNull
  public final TextView groupStatus;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final FrameLayout onlineGroupAvatar;

  @NonNull
  public final Button requestOffButton;

  @NonNull
  public final Button requestOnButton;

  @NonNull
  public final TextView waitForResponseLabelText;

  /**
   * A nested ConstraintLayout found like any other child; it is a separate object from rootView,
   * which is the outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout waitingForResponseLabel;

  @NonNull
  public final ImageView waitingResponseIcon;

  /**
   * The constructor is private, so bind is the only way to create an instance and every field is
   * set only after its lookup succeeded.
   */
  private GroupListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView groupAvatarImage, @NonNull ImageButton groupDetailsButton,
      @NonNull TextView groupName, @NonNull ImageView groupOfflineCircle,
      @NonNull ImageView groupOnlineCircle, @NonNull TextView groupStatus,
      @NonNull TextView infoLabel, @NonNull FrameLayout onlineGroupAvatar,
      @NonNull Button requestOffButton, @NonNull Button requestOnButton,
      @NonNull TextView waitForResponseLabelText,
      @NonNull ConstraintLayout waitingForResponseLabel, @NonNull ImageView waitingResponseIcon) {
    this.rootView = rootView;
    this.groupAvatarImage = groupAvatarImage;
    this.groupDetailsButton = groupDetailsButton;
    this.groupName = groupName;
    this.groupOfflineCircle = groupOfflineCircle;
    this.groupOnlineCircle = groupOnlineCircle;
    this.groupStatus = groupStatus;
    this.infoLabel = infoLabel;
    this.onlineGroupAvatar = onlineGroupAvatar;
    this.requestOffButton = requestOffButton;
    this.requestOnButton = requestOnButton;
    this.waitForResponseLabelText = waitForResponseLabelText;
    this.waitingForResponseLabel = waitingForResponseLabel;
    this.waitingResponseIcon = waitingResponseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-based layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the inflated root rather than the parent, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.group_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order written and stop at the first miss, so when several views are absent
    // only the earliest is reported; e.g. with group_name and info_label both missing, the third
    // lookup breaks and the message names group_name.
    missingId: {
      id = R.id.group_avatar_image;
      CircleImageView groupAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarImage == null) {
        break missingId;
      }

      id = R.id.group_details_button;
      ImageButton groupDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailsButton == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_offline_circle;
      ImageView groupOfflineCircle = ViewBindings.findChildViewById(rootView, id);
      if (groupOfflineCircle == null) {
        break missingId;
      }

      id = R.id.group_online_circle;
      ImageView groupOnlineCircle = ViewBindings.findChildViewById(rootView, id);
      if (groupOnlineCircle == null) {
        break missingId;
      }

      id = R.id.group_status;
      TextView groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.info_label;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.online_group_avatar;
      FrameLayout onlineGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (onlineGroupAvatar == null) {
        break missingId;
      }

      id = R.id.request_off_button;
      Button requestOffButton = ViewBindings.findChildViewById(rootView, id);
      if (requestOffButton == null) {
        break missingId;
      }

      id = R.id.request_on_button;
      Button requestOnButton = ViewBindings.findChildViewById(rootView, id);
      if (requestOnButton == null) {
        break missingId;
      }

      id = R.id.wait_for_response_label_text;
      TextView waitForResponseLabelText = ViewBindings.findChildViewById(rootView, id);
      if (waitForResponseLabelText == null) {
        break missingId;
      }

      id = R.id.waiting_for_response_label;
      ConstraintLayout waitingForResponseLabel = ViewBindings.findChildViewById(rootView, id);
      if (waitingForResponseLabel == null) {
        break missingId;
      }

      id = R.id.waiting_response_icon;
      ImageView waitingResponseIcon = ViewBindings.findChildViewById(rootView, id);
      if (waitingResponseIcon == null) {
        break missingId;
      }

      // The outer cast requires the layout root to be a ConstraintLayout, or a ClassCastException
      // is thrown here.
      return new GroupListItemBinding((ConstraintLayout) rootView, groupAvatarImage,
          groupDetailsButton, groupName, groupOfflineCircle, groupOnlineCircle, groupStatus,
          infoLabel, onlineGroupAvatar, requestOffButton, requestOnButton, waitForResponseLabelText,
          waitingForResponseLabel, waitingResponseIcon);
    }
    // getResourceName turns the id left from the failed lookup into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
