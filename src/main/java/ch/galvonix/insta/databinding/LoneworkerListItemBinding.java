/*
 * Gives typed access to the LinearLayout root of loneworker_list_item and twenty-two views below
 * it: an ExpansionHeader and ExpansionLayout from the expansionpanel library, a CircleImageView, a
 * DeviceFlow, four ImageViews, five TextViews, four LinearLayouts, two ConstraintLayouts, a
 * FrameLayout and two plain Views. inflate creates the layout and passes its root to bind, which
 * resolves all twenty-two ids in a fixed order. Only when every one is found does it construct the
 * holder, and the first absent id aborts with a NullPointerException that names it. The holder
 * keeps no other state, and its fields are final.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.screens.loneworkers.visualization.view.component.DeviceFlow;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LoneworkerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries contacts_divide_line is accepted without a
   * cast failure; the same holds for devicesDivideLine.
   */
  @NonNull
  public final View contactsDivideLine;

  @NonNull
  public final DeviceFlow deviceFlow;

  @NonNull
  public final ConstraintLayout devicesContainer;

  @NonNull
  public final View devicesDivideLine;

  /**
   * Bound from the id expansionHeader, the only camelCase id among this holder's lookups.
   */
  @NonNull
  public final ExpansionHeader expansionHeader;

  @NonNull
  public final ConstraintLayout expansionHeaderContainer;

  @NonNull
  public final ExpansionLayout expansionLayout;

  @NonNull
  public final LinearLayout expansionLayoutContainer;

  @NonNull
  public final ImageView headerIndicator;

  /**
   * loneWorkerAvatar and loneWorkerAvatarImage are separate lookups; each must exist on its own,
   * and bind never checks how they are nested.
   */
  @NonNull
  public final FrameLayout loneWorkerAvatar;

  @NonNull
  public final CircleImageView loneWorkerAvatarImage;

  @NonNull
  public final LinearLayout loneWorkerCallChannels;

  @NonNull
  public final TextView loneWorkerDevicesBodyTitle;

  @NonNull
  public final TextView loneWorkerDevicesTitle;

  @NonNull
  public final LinearLayout loneWorkerEmailChannels;

  @NonNull
  public final TextView loneWorkerLastVisit;

  @NonNull
  public final TextView loneWorkerMboStatus;

  @NonNull
  public final TextView loneWorkerName;

  /**
   * The three circle ImageViews are independent lookups; bind only proves they exist and never
   * sets their visibility.
   */
  @NonNull
  public final ImageView loneWorkerOfflineCircle;

  @NonNull
  public final ImageView loneWorkerOnlineCircle;

  @NonNull
  public final ImageView loneWorkerPauseCircle;

  @NonNull
  public final LinearLayout loneWorkerSmsChannels;

  /**
   * Private; bind is its only caller and invokes it only after all twenty-two lookups succeed, so
   * no field is ever null.
   */
  private LoneworkerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View contactsDivideLine, @NonNull DeviceFlow deviceFlow,
      @NonNull ConstraintLayout devicesContainer, @NonNull View devicesDivideLine,
      @NonNull ExpansionHeader expansionHeader,
      @NonNull ConstraintLayout expansionHeaderContainer, @NonNull ExpansionLayout expansionLayout,
      @NonNull LinearLayout expansionLayoutContainer, @NonNull ImageView headerIndicator,
      @NonNull FrameLayout loneWorkerAvatar, @NonNull CircleImageView loneWorkerAvatarImage,
      @NonNull LinearLayout loneWorkerCallChannels, @NonNull TextView loneWorkerDevicesBodyTitle,
      @NonNull TextView loneWorkerDevicesTitle, @NonNull LinearLayout loneWorkerEmailChannels,
      @NonNull TextView loneWorkerLastVisit, @NonNull TextView loneWorkerMboStatus,
      @NonNull TextView loneWorkerName, @NonNull ImageView loneWorkerOfflineCircle,
      @NonNull ImageView loneWorkerOnlineCircle, @NonNull ImageView loneWorkerPauseCircle,
      @NonNull LinearLayout loneWorkerSmsChannels) {
    this.rootView = rootView;
    this.contactsDivideLine = contactsDivideLine;
    this.deviceFlow = deviceFlow;
    this.devicesContainer = devicesContainer;
    this.devicesDivideLine = devicesDivideLine;
    this.expansionHeader = expansionHeader;
    this.expansionHeaderContainer = expansionHeaderContainer;
    this.expansionLayout = expansionLayout;
    this.expansionLayoutContainer = expansionLayoutContainer;
    this.headerIndicator = headerIndicator;
    this.loneWorkerAvatar = loneWorkerAvatar;
    this.loneWorkerAvatarImage = loneWorkerAvatarImage;
    this.loneWorkerCallChannels = loneWorkerCallChannels;
    this.loneWorkerDevicesBodyTitle = loneWorkerDevicesBodyTitle;
    this.loneWorkerDevicesTitle = loneWorkerDevicesTitle;
    this.loneWorkerEmailChannels = loneWorkerEmailChannels;
    this.loneWorkerLastVisit = loneWorkerLastVisit;
    this.loneWorkerMboStatus = loneWorkerMboStatus;
    this.loneWorkerName = loneWorkerName;
    this.loneWorkerOfflineCircle = loneWorkerOfflineCircle;
    this.loneWorkerOnlineCircle = loneWorkerOnlineCircle;
    this.loneWorkerPauseCircle = loneWorkerPauseCircle;
    this.loneWorkerSmsChannels = loneWorkerSmsChannels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static LoneworkerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout's root are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoneworkerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false keeps the root's layout params while deferring the
    // attach to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.loneworker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root passed on is the one just inflated, so bind sees the complete loneworker_list_item
    // tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LoneworkerListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Checks run from contacts_divide_line to lone_worker_sms_channels in this order; if, say,
    // lone_worker_name and lone_worker_pause_circle are both missing, the break comes at
    // lone_worker_name, the last three image lookups and the sms lookup are skipped, and only
    // lone_worker_name is reported.
    missingId: {
      id = R.id.contacts_divide_line;
      // findChildViewById searches the descendants of rootView through its children in order, so
      // the root itself is never matched, and when two descendants share an id the first one
      // reached wins.
      View contactsDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (contactsDivideLine == null) {
        break missingId;
      }

      id = R.id.device_flow;
      // As with each typed lookup, a view with this id that is not a DeviceFlow throws
      // ClassCastException at the assignment instead of breaking out.
      DeviceFlow deviceFlow = ViewBindings.findChildViewById(rootView, id);
      if (deviceFlow == null) {
        break missingId;
      }

      id = R.id.devices_container;
      ConstraintLayout devicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (devicesContainer == null) {
        break missingId;
      }

      id = R.id.devices_divide_line;
      View devicesDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (devicesDivideLine == null) {
        break missingId;
      }

      id = R.id.expansionHeader;
      ExpansionHeader expansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (expansionHeader == null) {
        break missingId;
      }

      id = R.id.expansion_header_container;
      ConstraintLayout expansionHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (expansionHeaderContainer == null) {
        break missingId;
      }

      id = R.id.expansion_layout;
      ExpansionLayout expansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (expansionLayout == null) {
        break missingId;
      }

      id = R.id.expansion_layout_container;
      LinearLayout expansionLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (expansionLayoutContainer == null) {
        break missingId;
      }

      id = R.id.header_indicator;
      ImageView headerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicator == null) {
        break missingId;
      }

      id = R.id.lone_worker_avatar;
      FrameLayout loneWorkerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerAvatar == null) {
        break missingId;
      }

      id = R.id.lone_worker_avatar_image;
      CircleImageView loneWorkerAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerAvatarImage == null) {
        break missingId;
      }

      id = R.id.lone_worker_call_channels;
      LinearLayout loneWorkerCallChannels = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerCallChannels == null) {
        break missingId;
      }

      id = R.id.lone_worker_devices_body_title;
      TextView loneWorkerDevicesBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerDevicesBodyTitle == null) {
        break missingId;
      }

      id = R.id.lone_worker_devices_title;
      TextView loneWorkerDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerDevicesTitle == null) {
        break missingId;
      }

      id = R.id.lone_worker_email_channels;
      LinearLayout loneWorkerEmailChannels = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerEmailChannels == null) {
        break missingId;
      }

      id = R.id.lone_worker_last_visit;
      TextView loneWorkerLastVisit = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerLastVisit == null) {
        break missingId;
      }

      id = R.id.lone_worker_mbo_status;
      TextView loneWorkerMboStatus = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerMboStatus == null) {
        break missingId;
      }

      id = R.id.lone_worker_name;
      TextView loneWorkerName = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerName == null) {
        break missingId;
      }

      id = R.id.lone_worker_offline_circle;
      ImageView loneWorkerOfflineCircle = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerOfflineCircle == null) {
        break missingId;
      }

      id = R.id.lone_worker_online_circle;
      ImageView loneWorkerOnlineCircle = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerOnlineCircle == null) {
        break missingId;
      }

      id = R.id.lone_worker_pause_circle;
      ImageView loneWorkerPauseCircle = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerPauseCircle == null) {
        break missingId;
      }

      id = R.id.lone_worker_sms_channels;
      LinearLayout loneWorkerSmsChannels = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerSmsChannels == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a tree with every child present but a different
      // root type still fails, with ClassCastException.
      return new LoneworkerListItemBinding((LinearLayout) rootView, contactsDivideLine, deviceFlow,
          devicesContainer, devicesDivideLine, expansionHeader, expansionHeaderContainer,
          expansionLayout, expansionLayoutContainer, headerIndicator, loneWorkerAvatar,
          loneWorkerAvatarImage, loneWorkerCallChannels, loneWorkerDevicesBodyTitle,
          loneWorkerDevicesTitle, loneWorkerEmailChannels, loneWorkerLastVisit,
          loneWorkerMboStatus, loneWorkerName, loneWorkerOfflineCircle, loneWorkerOnlineCircle,
          loneWorkerPauseCircle, loneWorkerSmsChannels);
    }
    // Reached only via break, while id still holds the last id assigned; getResourceName turns it
    // into the package:type/entry form for the message, e.g. one ending in id/lone_worker_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
