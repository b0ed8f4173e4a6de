/*
 * Holds typed references to the views of a CardView-rooted layout: a button, an image, two
 * RelativeLayout sections and two text views. The card itself is also exposed under a second name.
 * The inflate overloads inflate the layout detached and optionally attach it, then bind resolves
 * every child by id in declaration order. bind then builds the immutable holder through the
 * private constructor. The first child that cannot be found aborts binding with a
 * NullPointerException carrying its resource name.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemEventlistViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IGButton btnActiveAlarm;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * is present whenever binding succeeds.
   */
  @NonNull
  public final CardView crdEventRoot;

  @NonNull
  public final IGImageView imageView1;

  @NonNull
  public final RelativeLayout llEventDetailInfo;

  @NonNull
  public final RelativeLayout rlEventDetail;

  @NonNull
  public final IGTextView tvHeader;

  @NonNull
  public final IGTextView tvInfo;

  @NonNull
  public static ItemEventlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the parent only supplies layout parameters. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_eventlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  private ItemEventlistViewBinding(@NonNull CardView rootView, @NonNull IGButton btnActiveAlarm,
      @NonNull CardView crdEventRoot, @NonNull IGImageView imageView1,
      @NonNull RelativeLayout llEventDetailInfo, @NonNull RelativeLayout rlEventDetail,
      @NonNull IGTextView tvHeader, @NonNull IGTextView tvInfo) {
    this.rootView = rootView;
    this.btnActiveAlarm = btnActiveAlarm;
    this.crdEventRoot = crdEventRoot;
    this.imageView1 = imageView1;
    this.llEventDetailInfo = llEventDetailInfo;
    this.rlEventDetail = rlEventDetail;
    this.tvHeader = tvHeader;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ItemEventlistViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btn_active_alarm;
      IGButton btnActiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveAlarm == null) {
        break missingId;
      }

      // No lookup and no change to id here, so any failure reported later still names a child id
      // and never the root.
      CardView crdEventRoot = (CardView) rootView;

      id = R.id.imageView1;
      IGImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ll_event_detail_info;
      RelativeLayout llEventDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEventDetailInfo == null) {
        break missingId;
      }

      id = R.id.rl_event_detail;
      RelativeLayout rlEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlEventDetail == null) {
        break missingId;
      }

      id = R.id.tv_header;
      IGTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_info;
      IGTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts give the same CardView
      // reference as crdEventRoot.
      return new ItemEventlistViewBinding((CardView) rootView, btnActiveAlarm, crdEventRoot,
          imageView1, llEventDetailInfo, rlEventDetail, tvHeader, tvInfo);
    }
    // Example: btn_active_alarm and imageView1 are found but ll_event_detail_info is absent. Then
    // id stays at R.id.ll_event_detail_info, and getResourceName turns it into text of the form
    // package:id/ll_event_detail_info for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
