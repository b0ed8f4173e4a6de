/*
 * Binds the item_sensor layout under a CoordinatorLayout root, exposing an icon, a tested-state
 * image, an info container and a name label. Trees come from the inflate overloads or from the
 * caller, and bind resolves all four children by id before building the binding. If any child is
 * absent, bind throws at the first gap in lookup order and names the missing id.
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

/**
 * getRoot returns a CoordinatorLayout, so callers can use its API on the item root without
 * casting.
 */
public final class ItemSensorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IGImageView itemSensorIvIcon;

  /**
   * Held as an IGImageView like the icon; the two are told apart only by their ids.
   */
  @NonNull
  public final IGImageView itemSensorIvSensorTested;

  @NonNull
  public final LinearLayout itemSensorLlInfo;

  @NonNull
  public final IGTextView itemSensorTvName;

  private ItemSensorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGImageView itemSensorIvIcon, @NonNull IGImageView itemSensorIvSensorTested,
      @NonNull LinearLayout itemSensorLlInfo, @NonNull IGTextView itemSensorTvName) {
    this.rootView = rootView;
    this.itemSensorIvIcon = itemSensorIvIcon;
    this.itemSensorIvSensorTested = itemSensorIvSensorTested;
    this.itemSensorLlInfo = itemSensorLlInfo;
    this.itemSensorTvName = itemSensorTvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView so the value
    // passed to bind is always the item root.
    View root = inflater.inflate(R.layout.item_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is checked before the next starts, so later children are never searched for once
    // one is missing.
    missingId: {
      id = R.id.item_sensor_iv_icon;
      IGImageView itemSensorIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorIvIcon == null) {
        break missingId;
      }

      id = R.id.item_sensor_iv_sensor_tested;
      IGImageView itemSensorIvSensorTested = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorIvSensorTested == null) {
        break missingId;
      }

      id = R.id.item_sensor_ll_info;
      LinearLayout itemSensorLlInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorLlInfo == null) {
        break missingId;
      }

      id = R.id.item_sensor_tv_name;
      IGTextView itemSensorTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorTvName == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout; another root type throws ClassCastException
      // here.
      return new ItemSensorBinding((CoordinatorLayout) rootView, itemSensorIvIcon,
          itemSensorIvSensorTested, itemSensorLlInfo, itemSensorTvName);
    }
    // Only reached by a break, so id is always one of the four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
