/*
 * Binds the item_alarm_option layout, which has a CoordinatorLayout root and six required
 * children: two IGImageView, two LinearLayout and two IGTextView. inflate builds the tree and
 * always hands its root to bind. bind looks up alarmOptionChecker, alarmOptionContainer,
 * alarmOptionIcon, alarmOptionLlIcon, alarmOptionSubtitle and alarmOptionTitle in that order. It
 * constructs the binding only if all six are present; otherwise it throws with the first missing
 * name.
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

public final class ItemAlarmOptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IGImageView alarmOptionChecker;

  @NonNull
  public final LinearLayout alarmOptionContainer;

  @NonNull
  public final IGImageView alarmOptionIcon;

  @NonNull
  public final LinearLayout alarmOptionLlIcon;

  @NonNull
  public final IGTextView alarmOptionSubtitle;

  @NonNull
  public final IGTextView alarmOptionTitle;

  private ItemAlarmOptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGImageView alarmOptionChecker, @NonNull LinearLayout alarmOptionContainer,
      @NonNull IGImageView alarmOptionIcon, @NonNull LinearLayout alarmOptionLlIcon,
      @NonNull IGTextView alarmOptionSubtitle, @NonNull IGTextView alarmOptionTitle) {
    this.rootView = rootView;
    this.alarmOptionChecker = alarmOptionChecker;
    this.alarmOptionContainer = alarmOptionContainer;
    this.alarmOptionIcon = alarmOptionIcon;
    this.alarmOptionLlIcon = alarmOptionLlIcon;
    this.alarmOptionSubtitle = alarmOptionSubtitle;
    this.alarmOptionTitle = alarmOptionTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is created without a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemAlarmOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params match it, while attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.item_alarm_option, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns six nested null checks into a flat sequence; break exits it,
    // skipping the return so control reaches the throw below.
    missingId: {
      id = R.id.alarmOptionChecker;
      IGImageView alarmOptionChecker = ViewBindings.findChildViewById(rootView, id);
      if (alarmOptionChecker == null) {
        break missingId;
      }

      id = R.id.alarmOptionContainer;
      LinearLayout alarmOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (alarmOptionContainer == null) {
        break missingId;
      }

      id = R.id.alarmOptionIcon;
      IGImageView alarmOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmOptionIcon == null) {
        break missingId;
      }

      id = R.id.alarmOptionLlIcon;
      LinearLayout alarmOptionLlIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmOptionLlIcon == null) {
        break missingId;
      }

      id = R.id.alarmOptionSubtitle;
      IGTextView alarmOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmOptionSubtitle == null) {
        break missingId;
      }

      // This is the last of six lookups. A layout lacking only alarmOptionTitle performs five
      // successful lookups before the block is left here, and the message names alarmOptionTitle.
      id = R.id.alarmOptionTitle;
      IGTextView alarmOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmOptionTitle == null) {
        break missingId;
      }

      // The constructor receives the children in declaration order. The root cast throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ItemAlarmOptionBinding((CoordinatorLayout) rootView, alarmOptionChecker,
          alarmOptionContainer, alarmOptionIcon, alarmOptionLlIcon, alarmOptionSubtitle,
          alarmOptionTitle);
    }
    // The resource name makes the exception text show which layout id is missing rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
