/*
 * Gives typed access to the views of the perimeter_list_item layout. Both inflate methods end in
 * bind, and callers with an already inflated tree can call bind directly. bind looks up ten child
 * views by id, throws at the first one it cannot find, and otherwise builds a holder of the root
 * and those views. Every field is final and set once, so a binding stays tied to the one view tree
 * it was built from.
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

public final class PerimeterListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout onlinePerimeterAvatar;

  @NonNull
  public final CircleImageView perimeterAvatarImage;

  @NonNull
  public final ImageButton perimeterDetailsButton;

  @NonNull
  public final TextView perimeterName;

  @NonNull
  public final ImageView perimeterOfflineCircle;

  @NonNull
  public final ImageView perimeterOnlineCircle;

  @NonNull
  public final TextView perimeterStatus;

  @NonNull
  public final TextView perimeterTimeStatus;

  @NonNull
  public final Button requestJoinButton;

  @NonNull
  public final Button requestLeaveButton;

  /**
   * Private so that instances come only from bind, which passes in nothing until every lookup has
   * returned a non-null view.
   */
  private PerimeterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout onlinePerimeterAvatar, @NonNull CircleImageView perimeterAvatarImage,
      @NonNull ImageButton perimeterDetailsButton, @NonNull TextView perimeterName,
      @NonNull ImageView perimeterOfflineCircle, @NonNull ImageView perimeterOnlineCircle,
      @NonNull TextView perimeterStatus, @NonNull TextView perimeterTimeStatus,
      @NonNull Button requestJoinButton, @NonNull Button requestLeaveButton) {
    this.rootView = rootView;
    this.onlinePerimeterAvatar = onlinePerimeterAvatar;
    this.perimeterAvatarImage = perimeterAvatarImage;
    this.perimeterDetailsButton = perimeterDetailsButton;
    this.perimeterName = perimeterName;
    this.perimeterOfflineCircle = perimeterOfflineCircle;
    this.perimeterOnlineCircle = perimeterOnlineCircle;
    this.perimeterStatus = perimeterStatus;
    this.perimeterTimeStatus = perimeterTimeStatus;
    this.requestJoinButton = requestJoinButton;
    this.requestLeaveButton = requestLeaveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerimeterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container; the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerimeterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attaching happens
    // separately below so that bind receives the layout's own root; inflate would return the
    // parent instead if asked to attach.
    View root = inflater.inflate(R.layout.perimeter_list_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerimeterListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The success path returns from inside this labeled block, so the code after it runs only
    // after a break. Lookups run in the order written: if perimeterName and perimeterStatus were
    // both absent, id would hold R.id.perimeterName at the break, and only that view would be
    // reported.
    missingId: {
      id = R.id.onlinePerimeterAvatar;
      FrameLayout onlinePerimeterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (onlinePerimeterAvatar == null) {
        break missingId;
      }

      id = R.id.perimeterAvatarImage;
      CircleImageView perimeterAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (perimeterAvatarImage == null) {
        break missingId;
      }

      id = R.id.perimeterDetailsButton;
      ImageButton perimeterDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (perimeterDetailsButton == null) {
        break missingId;
      }

      id = R.id.perimeterName;
      TextView perimeterName = ViewBindings.findChildViewById(rootView, id);
      if (perimeterName == null) {
        break missingId;
      }

      id = R.id.perimeterOfflineCircle;
      ImageView perimeterOfflineCircle = ViewBindings.findChildViewById(rootView, id);
      if (perimeterOfflineCircle == null) {
        break missingId;
      }

      id = R.id.perimeterOnlineCircle;
      ImageView perimeterOnlineCircle = ViewBindings.findChildViewById(rootView, id);
      if (perimeterOnlineCircle == null) {
        break missingId;
      }

      id = R.id.perimeterStatus;
      TextView perimeterStatus = ViewBindings.findChildViewById(rootView, id);
      if (perimeterStatus == null) {
        break missingId;
      }

      id = R.id.perimeterTimeStatus;
      TextView perimeterTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (perimeterTimeStatus == null) {
        break missingId;
      }

      id = R.id.requestJoinButton;
      Button requestJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (requestJoinButton == null) {
        break missingId;
      }

      id = R.id.requestLeaveButton;
      Button requestLeaveButton = ViewBindings.findChildViewById(rootView, id);
      if (requestLeaveButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, and only after all ten lookups have succeeded.
      return new PerimeterListItemBinding((ConstraintLayout) rootView, onlinePerimeterAvatar,
          perimeterAvatarImage, perimeterDetailsButton, perimeterName, perimeterOfflineCircle,
          perimeterOnlineCircle, perimeterStatus, perimeterTimeStatus, requestJoinButton,
          requestLeaveButton);
    }
    // getResourceName turns the integer id into its package:type/entry name, ending in
    // id/perimeterName for example, so the message shows the name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
