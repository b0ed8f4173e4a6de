/*
 * Resolves the children of the request_list_item layout into one object with eight typed, final
 * view fields plus the root. inflate builds the tree and passes it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind checks each id in turn and throws a
 * NullPointerException naming the first absent view. It succeeds only when all eight are present
 * and the root is a ConstraintLayout.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class RequestListItemBinding implements ViewBinding {
  /**
   * The root is held privately and returned through getRoot, as the ViewBinding interface asks; it
   * is the exact view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptRequestItemButton;

  @NonNull
  public final Button declineRequestItemButton;

  @NonNull
  public final LinearLayout requestActionsContainer;

  @NonNull
  public final TextView requestExpiredLabel;

  @NonNull
  public final ImageView requestItemImage;

  @NonNull
  public final TextView requestItemText;

  @NonNull
  public final TextView requestItemTimer;

  @NonNull
  public final Button revokeRequestItemButton;

  /**
   * Private, so the non-null guarantee on every field rests on bind's checks; a new view field
   * needs a parameter here and a matching lookup in bind.
   */
  private RequestListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptRequestItemButton, @NonNull Button declineRequestItemButton,
      @NonNull LinearLayout requestActionsContainer, @NonNull TextView requestExpiredLabel,
      @NonNull ImageView requestItemImage, @NonNull TextView requestItemText,
      @NonNull TextView requestItemTimer, @NonNull Button revokeRequestItemButton) {
    this.rootView = rootView;
    this.acceptRequestItemButton = acceptRequestItemButton;
    this.declineRequestItemButton = declineRequestItemButton;
    this.requestActionsContainer = requestActionsContainer;
    this.requestExpiredLabel = requestExpiredLabel;
    this.requestItemImage = requestItemImage;
    this.requestItemText = requestItemText;
    this.requestItemTimer = requestItemTimer;
    this.revokeRequestItemButton = revokeRequestItemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the item detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params apply to the root, yet still
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.request_list_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Only a break reaches the statements after this block, since success returns from within it.
    // With requestExpiredLabel missing, acceptRequestItemButton, declineRequestItemButton and
    // requestActionsContainer are found first, then the break leaves id at
    // R.id.requestExpiredLabel.
    missingId: {
      id = R.id.acceptRequestItemButton;
      Button acceptRequestItemButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptRequestItemButton == null) {
        break missingId;
      }

      id = R.id.declineRequestItemButton;
      Button declineRequestItemButton = ViewBindings.findChildViewById(rootView, id);
      if (declineRequestItemButton == null) {
        break missingId;
      }

      id = R.id.requestActionsContainer;
      LinearLayout requestActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestActionsContainer == null) {
        break missingId;
      }

      id = R.id.requestExpiredLabel;
      TextView requestExpiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestExpiredLabel == null) {
        break missingId;
      }

      id = R.id.requestItemImage;
      ImageView requestItemImage = ViewBindings.findChildViewById(rootView, id);
      if (requestItemImage == null) {
        break missingId;
      }

      id = R.id.requestItemText;
      TextView requestItemText = ViewBindings.findChildViewById(rootView, id);
      if (requestItemText == null) {
        break missingId;
      }

      id = R.id.requestItemTimer;
      TextView requestItemTimer = ViewBindings.findChildViewById(rootView, id);
      if (requestItemTimer == null) {
        break missingId;
      }

      id = R.id.revokeRequestItemButton;
      Button revokeRequestItemButton = ViewBindings.findChildViewById(rootView, id);
      if (revokeRequestItemButton == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even when all
      // children were found.
      return new RequestListItemBinding((ConstraintLayout) rootView, acceptRequestItemButton,
          declineRequestItemButton, requestActionsContainer, requestExpiredLabel, requestItemImage,
          requestItemText, requestItemTimer, revokeRequestItemButton);
    }
    // Converts the integer id left by the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
