/*
 * Ties the views of the fragment_wo_detail_asset_item layout to typed fields. inflate builds the
 * view tree without attaching it, adds it to the parent only when asked, then hands it to bind.
 * bind looks up the title, count and urgent icon under the root, and fails with the missing view's
 * resource name if one is absent.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

/**
 * Holds the views of fragment_wo_detail_asset_item, the asset row of the work-order detail list.
 */
public final class FragmentWoDetailAssetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetTitle;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final ImageView urgentIcon;

  /**
   * Private, so every instance comes from bind, after all three views have been found.
   */
  private FragmentWoDetailAssetItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetTitle, @NonNull TextView countTxt,
      @NonNull ImageView urgentIcon) {
    this.rootView = rootView;
    this.assetTitle = assetTitle;
    this.countTxt = countTxt;
    this.urgentIcon = urgentIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoDetailAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoDetailAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the item's own root instead of the
    // parent, and addView then attaches it when asked; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wo_detail_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoDetailAssetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the view it was
    // looking for; reaching the return means all three views were found.
    missingId: {
      id = R.id.assetTitle;
      TextView assetTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetTitle == null) {
        break missingId;
      }

      id = R.id.countTxt;
      TextView countTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.urgentIcon;
      ImageView urgentIcon = ViewBindings.findChildViewById(rootView, id);
      if (urgentIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; bind on any other root throws
      // ClassCastException.
      return new FragmentWoDetailAssetItemBinding((LinearLayout) rootView, assetTitle,
          countTxt, urgentIcon);
    }
    // If countTxt is absent, id holds R.id.countTxt, so the exception message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
