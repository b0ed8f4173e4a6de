/*
 * Binds the fragment_asset_complaint_item layout, whose ConstraintLayout root holds an icon and
 * three text views. inflate builds the tree and calls bind. bind resolves each child by ID and
 * either returns a binding or throws, naming the first absent view. The root is exposed twice,
 * through getRoot and through the assetInfoItem field.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentAssetComplaintItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout assetInfoItem;

  @NonNull
  public final AppCompatImageView complaintIcon;

  @NonNull
  public final AppCompatTextView complaintTxt;

  @NonNull
  public final AppCompatTextView dateComplaintTxt;

  @NonNull
  public final AppCompatTextView userComplaintTxt;

  private FragmentAssetComplaintItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout assetInfoItem, @NonNull AppCompatImageView complaintIcon,
      @NonNull AppCompatTextView complaintTxt, @NonNull AppCompatTextView dateComplaintTxt,
      @NonNull AppCompatTextView userComplaintTxt) {
    this.rootView = rootView;
    // Receives the same object as rootView, because bind passes the cast root for both arguments.
    this.assetInfoItem = assetInfoItem;
    this.complaintIcon = complaintIcon;
    this.complaintTxt = complaintTxt;
    this.dateComplaintTxt = dateComplaintTxt;
    this.userComplaintTxt = userComplaintTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetComplaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params and the addView below does
    // the attaching; that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_asset_complaint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetComplaintItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The root becomes assetInfoItem without a lookup. Because this cast comes first, a root
      // that is not a ConstraintLayout fails with ClassCastException before any child is checked.
      ConstraintLayout assetInfoItem = (ConstraintLayout) rootView;

      id = R.id.complaintIcon;
      // id is set before each lookup, so a break leaves it naming the view that failed.
      AppCompatImageView complaintIcon = ViewBindings.findChildViewById(rootView, id);
      if (complaintIcon == null) {
        break missingId;
      }

      id = R.id.complaintTxt;
      AppCompatTextView complaintTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintTxt == null) {
        break missingId;
      }

      id = R.id.dateComplaintTxt;
      AppCompatTextView dateComplaintTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateComplaintTxt == null) {
        break missingId;
      }

      id = R.id.userComplaintTxt;
      AppCompatTextView userComplaintTxt = ViewBindings.findChildViewById(rootView, id);
      if (userComplaintTxt == null) {
        break missingId;
      }

      return new FragmentAssetComplaintItemBinding((ConstraintLayout) rootView, assetInfoItem,
          complaintIcon, complaintTxt, dateComplaintTxt, userComplaintTxt);
    }
    // Only a break reaches here. If complaintTxt was absent, for example, the message ends in its
    // resource name, id/complaintTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
