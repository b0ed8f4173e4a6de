/*
 * Binds the item_alarmlist_view layout, whose CardView root also serves as the crdAlarmRoot field,
 * together with ten children found by id. inflate creates the tree and always passes its root to
 * bind. bind takes crdAlarmRoot from the root itself, then looks up forclick through webLayout in
 * a fixed order. It builds the binding only when every child is found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemAlarmlistViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as crdAlarmRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind assigns it from the root view, so it cannot be missing.
   */
  @NonNull
  public final CardView crdAlarmRoot;

  /**
   * Typed only as View, so this id matches regardless of the view's class.
   */
  @NonNull
  public final View forclick;

  @NonNull
  public final IGImageView imageView1;

  @NonNull
  public final IGImageView ivIcon;

  @NonNull
  public final RelativeLayout llEventDetailInfo;

  @NonNull
  public final RelativeLayout rlEventDetail;

  @NonNull
  public final IGTextView tvHeader;

  @NonNull
  public final IGTextView tvInfo;

  @NonNull
  public final IGTextView tvStatus;

  /**
   * Found by id like the other children; bind requires it to be present.
   */
  @NonNull
  public final WebView webInfo;

  @NonNull
  public final FrameLayout webLayout;

  private ItemAlarmlistViewBinding(@NonNull CardView rootView, @NonNull CardView crdAlarmRoot,
      @NonNull View forclick, @NonNull IGImageView imageView1, @NonNull IGImageView ivIcon,
      @NonNull RelativeLayout llEventDetailInfo, @NonNull RelativeLayout rlEventDetail,
      @NonNull IGTextView tvHeader, @NonNull IGTextView tvInfo, @NonNull IGTextView tvStatus,
      @NonNull WebView webInfo, @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.crdAlarmRoot = crdAlarmRoot;
    this.forclick = forclick;
    this.imageView1 = imageView1;
    this.ivIcon = ivIcon;
    this.llEventDetailInfo = llEventDetailInfo;
    this.rlEventDetail = rlEventDetail;
    this.tvHeader = tvHeader;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.webInfo = webInfo;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below handles attaching, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_alarmlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmlistViewBinding bind(@NonNull View rootView) {
    // id is first assigned at forclick, which is also the first place a break can happen, so the
    // error path always has an assigned id.
    int id;
    missingId: {
      // The root is cast directly, with no lookup or null check. A root that is not a CardView
      // throws ClassCastException here, before any child is searched.
      CardView crdAlarmRoot = (CardView) rootView;

      // From here on, each lookup breaks out at the first null result, so later ids are not
      // checked once one is missing.
      id = R.id.forclick;
      View forclick = ViewBindings.findChildViewById(rootView, id);
      if (forclick == null) {
        break missingId;
      }

      id = R.id.imageView1;
      IGImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      IGImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llEventDetailInfo;
      RelativeLayout llEventDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEventDetailInfo == null) {
        break missingId;
      }

      id = R.id.rlEventDetail;
      RelativeLayout rlEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlEventDetail == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      IGTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      IGTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      IGTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.webInfo;
      WebView webInfo = ViewBindings.findChildViewById(rootView, id);
      if (webInfo == null) {
        break missingId;
      }

      // If every other view exists and only webLayout is absent, nine lookups succeed and the
      // message names webLayout.
      id = R.id.webLayout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as crdAlarmRoot, after the same cast done above.
      return new ItemAlarmlistViewBinding((CardView) rootView, crdAlarmRoot, forclick, imageView1,
          ivIcon, llEventDetailInfo, rlEventDetail, tvHeader, tvInfo, tvStatus, webInfo,
          webLayout);
    }
    // The numeric id is converted to its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
