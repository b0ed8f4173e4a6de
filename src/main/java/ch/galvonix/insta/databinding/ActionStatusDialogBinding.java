/*
 * Binds the views of the action_status_dialog layout to typed fields, so callers reach its
 * container, image, title and description without their own lookups. Either inflate overload
 * creates the layout and hands the root to bind, which finds each child by id and then passes them
 * to the private constructor. bind can also be called on a view inflated elsewhere. The binding
 * holds view references and keeps no other state.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ActionStatusDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionStatusContainer;

  @NonNull
  public final IGTextView actionStatusDescription;

  @NonNull
  public final IGImageView actionStatusImg;

  @NonNull
  public final IGTextView actionStatusTitle;

  private ActionStatusDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionStatusContainer,
      @NonNull IGTextView actionStatusDescription, @NonNull IGImageView actionStatusImg,
      @NonNull IGTextView actionStatusTitle) {
    this.rootView = rootView;
    this.actionStatusContainer = actionStatusContainer;
    this.actionStatusDescription = actionStatusDescription;
    this.actionStatusImg = actionStatusImg;
    this.actionStatusTitle = actionStatusTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so a given parent only supplies layout parameters; adding
    // happens just below, and only when asked. If attachToParent is true with a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.action_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionStatusDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup assigns id before searching, so on any break id still holds the child that was
    // not found.
    missingId: {
      id = R.id.action_status_container;
      LinearLayout actionStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionStatusContainer == null) {
        break missingId;
      }

      id = R.id.action_status_description;
      IGTextView actionStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionStatusDescription == null) {
        break missingId;
      }

      id = R.id.action_status_img;
      IGImageView actionStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (actionStatusImg == null) {
        break missingId;
      }

      id = R.id.action_status_title;
      IGTextView actionStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionStatusTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout, even when
      // all children were found.
      return new ActionStatusDialogBinding((CoordinatorLayout) rootView, actionStatusContainer,
          actionStatusDescription, actionStatusImg, actionStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
