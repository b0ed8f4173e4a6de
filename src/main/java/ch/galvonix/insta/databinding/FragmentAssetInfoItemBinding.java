/*
 * Binds the fragment_asset_info_item layout: a ConstraintLayout root, exposed by getRoot and as
 * assetInfoItem, holding three AppCompatTextView children. inflate builds the tree and hands it to
 * bind. bind resolves each child by ID and returns a binding, or throws naming the first absent
 * one.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentAssetInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout assetInfoItem;

  @NonNull
  public final AppCompatTextView commentTxt;

  @NonNull
  public final AppCompatTextView dateTxt;

  @NonNull
  public final AppCompatTextView userTxt;

  private FragmentAssetInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout assetInfoItem, @NonNull AppCompatTextView commentTxt,
      @NonNull AppCompatTextView dateTxt, @NonNull AppCompatTextView userTxt) {
    this.rootView = rootView;
    // Same object as rootView; bind passes the cast root for both.
    this.assetInfoItem = assetInfoItem;
    this.commentTxt = commentTxt;
    this.dateTxt = dateTxt;
    this.userTxt = userTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_asset_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing ID is checked.
      ConstraintLayout assetInfoItem = (ConstraintLayout) rootView;

      id = R.id.commentTxt;
      AppCompatTextView commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      AppCompatTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.userTxt;
      AppCompatTextView userTxt = ViewBindings.findChildViewById(rootView, id);
      if (userTxt == null) {
        break missingId;
      }

      return new FragmentAssetInfoItemBinding((ConstraintLayout) rootView, assetInfoItem,
          commentTxt, dateTxt, userTxt);
    }
    // With dateTxt and userTxt both absent, id still holds dateTxt's ID here, because the block
    // broke at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
