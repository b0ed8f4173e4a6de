/*
 * Binds the fragment_asset_task_item_simple layout: a ConstraintLayout root, also exposed as
 * assetSimpleLayout, holding three text views and an AppCompatCheckBox. inflate builds the tree
 * and passes it to bind. bind resolves each child by ID in a fixed order and returns a binding, or
 * throws naming the first absent view.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentAssetTaskItemSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView assetInfoTxt;

  @NonNull
  public final ConstraintLayout assetSimpleLayout;

  @NonNull
  public final AppCompatCheckBox confirmCheck;

  @NonNull
  public final AppCompatTextView taskTxt;

  @NonNull
  public final AppCompatTextView timeText;

  private FragmentAssetTaskItemSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView assetInfoTxt, @NonNull ConstraintLayout assetSimpleLayout,
      @NonNull AppCompatCheckBox confirmCheck, @NonNull AppCompatTextView taskTxt,
      @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.assetInfoTxt = assetInfoTxt;
    // Same object as rootView; bind passes the cast root for both.
    this.assetSimpleLayout = assetSimpleLayout;
    this.confirmCheck = confirmCheck;
    this.taskTxt = taskTxt;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetTaskItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetTaskItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_asset_task_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetTaskItemSimpleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.assetInfoTxt;
      // Resolved before the root cast, so its absence is reported by ID even when the root has
      // another type.
      AppCompatTextView assetInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (assetInfoTxt == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout; only assetInfoTxt has
      // been checked at this point.
      ConstraintLayout assetSimpleLayout = (ConstraintLayout) rootView;

      id = R.id.confirmCheck;
      // Must be an AppCompatCheckBox; a view of another class under this ID fails at this
      // assignment with ClassCastException, not through the missing-ID path.
      AppCompatCheckBox confirmCheck = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheck == null) {
        break missingId;
      }

      id = R.id.taskTxt;
      AppCompatTextView taskTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTxt == null) {
        break missingId;
      }

      id = R.id.timeText;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new FragmentAssetTaskItemSimpleBinding((ConstraintLayout) rootView, assetInfoTxt,
          assetSimpleLayout, confirmCheck, taskTxt, timeText);
    }
    // Only a break reaches this point. With taskTxt and timeText both absent, the message names
    // taskTxt, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
