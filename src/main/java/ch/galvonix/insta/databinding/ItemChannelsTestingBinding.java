/*
 * Wraps the item_channels_testing layout, exposing its LinearLayout root plus two IGImageView and
 * three IGTextView children as final fields; inflate builds the view tree and hands it to bind,
 * which looks up all five children and fails with the resource name of the first one it cannot
 * find.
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

public final class ItemChannelsTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGImageView itemChannelSettingBtnEnterCode;

  @NonNull
  public final IGTextView itemChannelSettingIgTvName;

  @NonNull
  public final IGTextView itemChannelSettingIgTvOK;

  @NonNull
  public final IGTextView itemChannelSettingIgTvTest;

  @NonNull
  public final IGImageView itemChannelSettingIvIcon;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; all five
   * fields are therefore non-null.
   */
  private ItemChannelsTestingBinding(@NonNull LinearLayout rootView,
      @NonNull IGImageView itemChannelSettingBtnEnterCode,
      @NonNull IGTextView itemChannelSettingIgTvName, @NonNull IGTextView itemChannelSettingIgTvOK,
      @NonNull IGTextView itemChannelSettingIgTvTest,
      @NonNull IGImageView itemChannelSettingIvIcon) {
    this.rootView = rootView;
    this.itemChannelSettingBtnEnterCode = itemChannelSettingBtnEnterCode;
    this.itemChannelSettingIgTvName = itemChannelSettingIgTvName;
    this.itemChannelSettingIgTvOK = itemChannelSettingIgTvOK;
    this.itemChannelSettingIgTvTest = itemChannelSettingIgTvTest;
    this.itemChannelSettingIvIcon = itemChannelSettingIvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelsTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from a parent are not applied and the caller
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelsTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout and not the parent; parent, when given,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.item_channels_testing, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelsTestingBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: if both
      // the enter-code image and the icon are absent, the break happens here and the message names
      // item_channel_setting_btn_enter_code.
      id = R.id.item_channel_setting_btn_enter_code;
      IGImageView itemChannelSettingBtnEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelSettingBtnEnterCode == null) {
        break missingId;
      }

      id = R.id.item_channel_setting_ig_tv_name;
      IGTextView itemChannelSettingIgTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelSettingIgTvName == null) {
        break missingId;
      }

      id = R.id.item_channel_setting_ig_tv_OK;
      IGTextView itemChannelSettingIgTvOK = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelSettingIgTvOK == null) {
        break missingId;
      }

      id = R.id.item_channel_setting_ig_tv_test;
      IGTextView itemChannelSettingIgTvTest = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelSettingIgTvTest == null) {
        break missingId;
      }

      id = R.id.item_channel_setting_iv_icon;
      IGImageView itemChannelSettingIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelSettingIvIcon == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout or this cast throws ClassCastException.
      return new ItemChannelsTestingBinding((LinearLayout) rootView, itemChannelSettingBtnEnterCode,
          itemChannelSettingIgTvName, itemChannelSettingIgTvOK, itemChannelSettingIgTvTest,
          itemChannelSettingIvIcon);
    }
    // Reached only by a break, so id still holds the last child that was tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
