/*
 * Binds the item_sensor_warning_top layout, whose root is a CoordinatorLayout, to typed references
 * to its icon image view and its count-down and message text views. inflate builds the view tree
 * and hands it to bind. bind finds the three children in the order icon, count-down, message and
 * stops at the first one that is missing. A returned binding therefore holds all three views;
 * otherwise a NullPointerException names the absent ID.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemSensorWarningTopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IGImageView itemSensorWarningIvIcon;

  @NonNull
  public final IGTextView itemSensorWarningTvCountDown;

  @NonNull
  public final IGTextView itemSensorWarningTvMessage;

  private ItemSensorWarningTopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGImageView itemSensorWarningIvIcon,
      @NonNull IGTextView itemSensorWarningTvCountDown,
      @NonNull IGTextView itemSensorWarningTvMessage) {
    this.rootView = rootView;
    this.itemSensorWarningIvIcon = itemSensorWarningIvIcon;
    this.itemSensorWarningTvCountDown = itemSensorWarningTvCountDown;
    this.itemSensorWarningTvMessage = itemSensorWarningTvMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorWarningTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorWarningTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false means the parent's layout params are applied to the
    // new root, yet the result is the inflated view itself, which bind needs.
    View root = inflater.inflate(R.layout.item_sensor_warning_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorWarningTopBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block leaves id holding the resource ID of the lookup that
    // failed.
    missingId: {
      id = R.id.item_sensor_warning_iv_icon;
      IGImageView itemSensorWarningIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorWarningIvIcon == null) {
        break missingId;
      }

      id = R.id.item_sensor_warning_tv_count_down;
      IGTextView itemSensorWarningTvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorWarningTvCountDown == null) {
        break missingId;
      }

      id = R.id.item_sensor_warning_tv_message;
      IGTextView itemSensorWarningTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorWarningTvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root type
      // fails here with ClassCastException.
      return new ItemSensorWarningTopBinding((CoordinatorLayout) rootView, itemSensorWarningIvIcon,
          itemSensorWarningTvCountDown, itemSensorWarningTvMessage);
    }
    // For example, with the icon found but the count-down missing, id is
    // R.id.item_sensor_warning_tv_count_down, so the message ends with that resource name and the
    // message view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
