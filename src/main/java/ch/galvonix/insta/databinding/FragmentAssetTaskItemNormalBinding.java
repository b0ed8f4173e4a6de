/*
 * Binds the fragment_asset_task_item_normal layout. Its ConstraintLayout root, also exposed as
 * assetTaskItemNormalLayout, holds an arrow image, a clock icon and four text views. inflate
 * builds the tree and passes it to bind. bind resolves the children by ID in a fixed order and
 * returns a binding, or throws naming the first absent view. Each lookup is assigned to a typed
 * local, so a view of another class under one of these IDs fails at that assignment with
 * ClassCastException.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentAssetTaskItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImg;

  @NonNull
  public final ConstraintLayout assetTaskItemNormalLayout;

  @NonNull
  public final AppCompatTextView assetTxt;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final AppCompatTextView taskTxt;

  @NonNull
  public final AppCompatTextView timeTxt;

  private FragmentAssetTaskItemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImg, @NonNull ConstraintLayout assetTaskItemNormalLayout,
      @NonNull AppCompatTextView assetTxt, @NonNull ImageView clockIcon,
      @NonNull AppCompatTextView descriptionTxt, @NonNull AppCompatTextView taskTxt,
      @NonNull AppCompatTextView timeTxt) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    // Same object as rootView, since bind passes the cast root for both arguments.
    this.assetTaskItemNormalLayout = assetTaskItemNormalLayout;
    this.assetTxt = assetTxt;
    this.clockIcon = clockIcon;
    this.descriptionTxt = descriptionTxt;
    this.taskTxt = taskTxt;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetTaskItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetTaskItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only provides layout params, and
    // must be non-null when attachToParent is true because of the addView below.
    View root = inflater.inflate(R.layout.fragment_asset_task_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetTaskItemNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.arrowImg;
      // arrowImg is checked before the root is cast. An absent arrowImg is therefore reported by
      // ID even when the root is not a ConstraintLayout. With arrowImg present, such a root throws
      // ClassCastException at the next step.
      AppCompatImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      ConstraintLayout assetTaskItemNormalLayout = (ConstraintLayout) rootView;

      id = R.id.assetTxt;
      AppCompatTextView assetTxt = ViewBindings.findChildViewById(rootView, id);
      if (assetTxt == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      // Typed as ImageView rather than an AppCompat class, so any ImageView subclass under this ID
      // is accepted.
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.descriptionTxt;
      AppCompatTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.taskTxt;
      AppCompatTextView taskTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTxt == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      AppCompatTextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      return new FragmentAssetTaskItemNormalBinding((ConstraintLayout) rootView, arrowImg,
          assetTaskItemNormalLayout, assetTxt, clockIcon, descriptionTxt, taskTxt, timeTxt);
    }
    // Only a break reaches here; the failing int ID is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
