/*
 * Binds the details layout's views into typed fields along the same path: inflate builds the tree,
 * bind resolves each required child by ID, and the private constructor stores them. bind looks up
 * fifteen children and uses the root itself for perimeterDetailsContainer, so that field and
 * getRoot return the same view. Any absent ID stops construction with an exception naming it, so
 * an existing binding has no null fields. Listeners, adapters and refresh handling are left to
 * whoever holds the binding.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, and each keeps the inflated tree reachable for as long as it is
 * held.
 */
public final class FragmentPresencePerimeterDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activeUsersPlaceholder;

  @NonNull
  public final TextView activeUsersPlaceholderText;

  @NonNull
  public final RecyclerView activeUsersRecyclerView;

  @NonNull
  public final TextView activeUsersTitle;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final Button leaveButton;

  /**
   * The offline and online avatar frames and images are all bound together; nothing here chooses
   * which of them is visible.
   */
  @NonNull
  public final FrameLayout offlineUserAvatar;

  @NonNull
  public final CircleImageView offlineUserImage;

  @NonNull
  public final FrameLayout onlineUserAvatar;

  @NonNull
  public final CircleImageView onlineUserImage;

  /**
   * The same object as rootView, reached through a second name.
   */
  @NonNull
  public final ConstraintLayout perimeterDetailsContainer;

  /**
   * Stored with no refresh listener set; the holder attaches any refresh handling.
   */
  @NonNull
  public final SwipeRefreshLayout perimeterDetailsRefreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ConstraintLayout userCard;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTimeStatus;

  /**
   * Called only from bind, which passes the root for both rootView and perimeterDetailsContainer.
   * Several parameters share a type, so the argument order in that call must match this list or
   * fields are silently wired to the wrong views.
   */
  private FragmentPresencePerimeterDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activeUsersPlaceholder, @NonNull TextView activeUsersPlaceholderText,
      @NonNull RecyclerView activeUsersRecyclerView, @NonNull TextView activeUsersTitle,
      @NonNull Button joinButton, @NonNull Button leaveButton,
      @NonNull FrameLayout offlineUserAvatar, @NonNull CircleImageView offlineUserImage,
      @NonNull FrameLayout onlineUserAvatar, @NonNull CircleImageView onlineUserImage,
      @NonNull ConstraintLayout perimeterDetailsContainer,
      @NonNull SwipeRefreshLayout perimeterDetailsRefreshLayout, @NonNull SearchView searchView,
      @NonNull ConstraintLayout userCard, @NonNull TextView userName,
      @NonNull TextView userTimeStatus) {
    this.rootView = rootView;
    this.activeUsersPlaceholder = activeUsersPlaceholder;
    this.activeUsersPlaceholderText = activeUsersPlaceholderText;
    this.activeUsersRecyclerView = activeUsersRecyclerView;
    this.activeUsersTitle = activeUsersTitle;
    this.joinButton = joinButton;
    this.leaveButton = leaveButton;
    this.offlineUserAvatar = offlineUserAvatar;
    this.offlineUserImage = offlineUserImage;
    this.onlineUserAvatar = onlineUserAvatar;
    this.onlineUserImage = onlineUserImage;
    this.perimeterDetailsContainer = perimeterDetailsContainer;
    this.perimeterDetailsRefreshLayout = perimeterDetailsRefreshLayout;
    this.searchView = searchView;
    this.userCard = userCard;
    this.userName = userName;
    this.userTimeStatus = userTimeStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentPresencePerimeterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static FragmentPresencePerimeterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root rather than parent, which bind requires as
    // its search base.
    View root = inflater.inflate(R.layout.fragment_presence_perimeter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves IDs in a fixed order and stops at the first missing one; a view found under an ID but
   * of a different type throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentPresencePerimeterDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every break leaves the block with id set to the failing ID; the block's return means the
    // throw below runs only on a break.
    missingId: {
      id = R.id.activeUsersPlaceholder;
      LinearLayout activeUsersPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (activeUsersPlaceholder == null) {
        break missingId;
      }

      id = R.id.activeUsersPlaceholderText;
      TextView activeUsersPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (activeUsersPlaceholderText == null) {
        break missingId;
      }

      id = R.id.activeUsersRecyclerView;
      RecyclerView activeUsersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activeUsersRecyclerView == null) {
        break missingId;
      }

      id = R.id.activeUsersTitle;
      TextView activeUsersTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeUsersTitle == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.leaveButton;
      Button leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      id = R.id.offlineUserAvatar;
      FrameLayout offlineUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (offlineUserAvatar == null) {
        break missingId;
      }

      id = R.id.offlineUserImage;
      CircleImageView offlineUserImage = ViewBindings.findChildViewById(rootView, id);
      if (offlineUserImage == null) {
        break missingId;
      }

      id = R.id.onlineUserAvatar;
      FrameLayout onlineUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (onlineUserAvatar == null) {
        break missingId;
      }

      id = R.id.onlineUserImage;
      CircleImageView onlineUserImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineUserImage == null) {
        break missingId;
      }

      // Not looked up: the root fills this field, so no null check applies and id keeps the
      // previous lookup's value; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout perimeterDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.perimeterDetailsRefreshLayout;
      SwipeRefreshLayout perimeterDetailsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (perimeterDetailsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.userCard;
      ConstraintLayout userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userTimeStatus;
      TextView userTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (userTimeStatus == null) {
        break missingId;
      }

      return new FragmentPresencePerimeterDetailsBinding((ConstraintLayout) rootView,
          activeUsersPlaceholder, activeUsersPlaceholderText, activeUsersRecyclerView,
          activeUsersTitle, joinButton, leaveButton, offlineUserAvatar, offlineUserImage,
          onlineUserAvatar, onlineUserImage, perimeterDetailsContainer,
          perimeterDetailsRefreshLayout, searchView, userCard, userName, userTimeStatus);
    }
    // The message carries the full resource name of the first missing ID, ending in
    // ":id/searchView" when searchView is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
