/*
 * Binds the item_video layout, a RelativeLayout root holding one image view with ID
 * item_media_iv_image, which bind looks up once.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name follows the item_media_iv_image ID, not the layout name.
   */
  @NonNull
  public final ImageView itemMediaIvImage;

  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemMediaIvImage) {
    this.rootView = rootView;
    this.itemMediaIvImage = itemMediaIvImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately, so root is the inflated
    // view.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set, leading to the exception below.
    missingId: {
      id = R.id.item_media_iv_image;
      ImageView itemMediaIvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaIvImage == null) {
        break missingId;
      }

      return new ItemVideoBinding((RelativeLayout) rootView, itemMediaIvImage);
    }
    // The numeric id is turned into a resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
