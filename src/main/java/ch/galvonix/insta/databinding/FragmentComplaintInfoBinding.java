/*
 * Binds the fragment_complaint_info layout, whose root is a ScrollView, to five typed child
 * references: a camera button, an image, their container and two text views. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id and only
 * then builds the instance through the private constructor, so every public field is non-null once
 * an object exists.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;

public final class FragmentComplaintInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IGRectCornerImageView cameraBtn;

  @NonNull
  public final IGRectCornerImageView cameraImage;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private; only bind calls it, after all five lookups have succeeded.
   */
  private FragmentComplaintInfoBinding(@NonNull ScrollView rootView,
      @NonNull IGRectCornerImageView cameraBtn, @NonNull IGRectCornerImageView cameraImage,
      @NonNull RelativeLayout cameraLayout, @NonNull TextView descriptionTxt,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cameraImage = cameraImage;
    this.cameraLayout = cameraLayout;
    this.descriptionTxt = descriptionTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own ScrollView root, which bind casts; when given,
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_complaint_info, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.camera_btn;
      IGRectCornerImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.camera_image;
      IGRectCornerImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.cameraLayout;
      RelativeLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.description_txt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast to ScrollView runs last, so a tree with the right ids but a different root type
      // fails here with ClassCastException.
      return new FragmentComplaintInfoBinding((ScrollView) rootView, cameraBtn, cameraImage,
          cameraLayout, descriptionTxt, titleTxt);
    }
    // Builds the message from the full resource name of the first id whose lookup failed. For
    // example, if only title_txt is absent, its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
