/*
 * Gives typed access to the root LinearLayout of layout_user_channel_profile and to two
 * IGImageView and two IGTextView children inside it. Both inflate overloads inflate the layout and
 * pass its root to bind, which finds each child by id and builds the holder only when all four
 * exist, so a layout missing any of them fails at bind time rather than on first use.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class LayoutUserChannelProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGImageView userChannelBtnEnterCode;

  @NonNull
  public final IGImageView userChannelIvIcon;

  @NonNull
  public final IGTextView userChannelTvName;

  @NonNull
  public final IGTextView userChannelTvStatus;

  private LayoutUserChannelProfileBinding(@NonNull LinearLayout rootView,
      @NonNull IGImageView userChannelBtnEnterCode, @NonNull IGImageView userChannelIvIcon,
      @NonNull IGTextView userChannelTvName, @NonNull IGTextView userChannelTvStatus) {
    this.rootView = rootView;
    this.userChannelBtnEnterCode = userChannelBtnEnterCode;
    this.userChannelIvIcon = userChannelIvIcon;
    this.userChannelTvName = userChannelTvName;
    this.userChannelTvStatus = userChannelTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserChannelProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserChannelProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can make layout params for the root; attaching is
    // left to the next step, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.layout_user_channel_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserChannelProfileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups run in field order and stop at the first null; e.g. with the button and icon found
    // but user_channel_tv_name absent, the status lookup never runs and the message names the name
    // view.
    missingId: {
      id = R.id.user_channel_btn_enter_code;
      IGImageView userChannelBtnEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (userChannelBtnEnterCode == null) {
        break missingId;
      }

      id = R.id.user_channel_iv_icon;
      IGImageView userChannelIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (userChannelIvIcon == null) {
        break missingId;
      }

      id = R.id.user_channel_tv_name;
      IGTextView userChannelTvName = ViewBindings.findChildViewById(rootView, id);
      if (userChannelTvName == null) {
        break missingId;
      }

      id = R.id.user_channel_tv_status;
      IGTextView userChannelTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (userChannelTvStatus == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException here.
      return new LayoutUserChannelProfileBinding((LinearLayout) rootView, userChannelBtnEnterCode,
          userChannelIvIcon, userChannelTvName, userChannelTvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
