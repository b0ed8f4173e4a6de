/*
 * Wraps the presence_perimeter_details_item layout in a holder with one final field per required
 * child view. Construction always goes through bind, which both inflate methods call after
 * inflating. bind finds seven children by id, returns early with a complete binding, and otherwise
 * throws naming the first id it could not resolve. Each view is found once, at bind time, instead
 * of on each use.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.view.component.PerimeterFlow;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PresencePerimeterDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activeAvatarFrame;

  @NonNull
  public final CircleImageView activeUserImage;

  @NonNull
  public final TextView activeUserName;

  @NonNull
  public final TextView activeUserTimeStatus;

  @NonNull
  public final View divideLine;

  /**
   * A ConstraintLayout found beneath the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout groupsContainer;

  @NonNull
  public final PerimeterFlow groupsFlow;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field ever
   * holds null.
   */
  private PresencePerimeterDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activeAvatarFrame, @NonNull CircleImageView activeUserImage,
      @NonNull TextView activeUserName, @NonNull TextView activeUserTimeStatus,
      @NonNull View divideLine, @NonNull ConstraintLayout groupsContainer,
      @NonNull PerimeterFlow groupsFlow) {
    this.rootView = rootView;
    this.activeAvatarFrame = activeAvatarFrame;
    this.activeUserImage = activeUserImage;
    this.activeUserName = activeUserName;
    this.activeUserTimeStatus = activeUserTimeStatus;
    this.divideLine = divideLine;
    this.groupsContainer = groupsContainer;
    this.groupsFlow = groupsFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresencePerimeterDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, delegating to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresencePerimeterDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind to cast.
    // Attaching, when asked for, follows as a separate addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.presence_perimeter_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresencePerimeterDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in the order written and stop at the first null. If both activeUserName and
    // groupsFlow are absent, the break happens with id equal to R.id.activeUserName, so that name
    // is the one thrown.
    missingId: {
      id = R.id.activeAvatarFrame;
      FrameLayout activeAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (activeAvatarFrame == null) {
        break missingId;
      }

      id = R.id.activeUserImage;
      CircleImageView activeUserImage = ViewBindings.findChildViewById(rootView, id);
      if (activeUserImage == null) {
        break missingId;
      }

      id = R.id.activeUserName;
      TextView activeUserName = ViewBindings.findChildViewById(rootView, id);
      if (activeUserName == null) {
        break missingId;
      }

      id = R.id.activeUserTimeStatus;
      TextView activeUserTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeUserTimeStatus == null) {
        break missingId;
      }

      id = R.id.divideLine;
      // Typed as a plain View, so this lookup accepts any kind of view registered under
      // divideLine.
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.groupsContainer;
      ConstraintLayout groupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupsContainer == null) {
        break missingId;
      }

      id = R.id.groupsFlow;
      PerimeterFlow groupsFlow = ViewBindings.findChildViewById(rootView, id);
      if (groupsFlow == null) {
        break missingId;
      }

      // The root view passed to bind must be a ConstraintLayout, or this cast throws even though
      // every child was found.
      return new PresencePerimeterDetailsItemBinding((ConstraintLayout) rootView, activeAvatarFrame,
          activeUserImage, activeUserName, activeUserTimeStatus, divideLine, groupsContainer,
          groupsFlow);
    }
    // The failing numeric id is converted to its resource name so the exception identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
