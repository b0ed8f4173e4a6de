/*
 * Wraps the view tree of the fragment_complaint_creation layout in an object holding typed
 * references to fourteen children found by id, plus the root, which is exposed twice. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated tree to bind directly. bind resolves every child before the private
 * constructor runs, so an instance exists only when all of them were found. Otherwise it stops
 * with an exception naming the first absent id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.waypoint_tracking.extensions.TextBlockKeyboardInfoPage;
import ch.galvonix.insta.app.ui.waypoint_tracking.extensions.TextBlockWidget;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentComplaintCreationBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IGRectCornerImageView cameraBtn;

  @NonNull
  public final IGRectCornerImageView cameraImage;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final TextInputEditText descriptionEdit;

  @NonNull
  public final TextBlockWidget descriptionLbl;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final IGButton discardBtn;

  @NonNull
  public final LinearLayoutCompat dismissLayout;

  @NonNull
  public final IGTextView imageItemTitle;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IGButton sendBtn;

  @NonNull
  public final TextBlockKeyboardInfoPage textBlockKeyboard;

  @NonNull
  public final TextBlockWidget textBlockLbl;

  @NonNull
  public final TextInputEditText titleEdit;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  /**
   * Private, so bind is the only path to an instance, and each field is assigned once from a
   * lookup result already checked for null.
   */
  private FragmentComplaintCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IGRectCornerImageView cameraBtn, @NonNull IGRectCornerImageView cameraImage,
      @NonNull RelativeLayout cameraLayout, @NonNull TextInputEditText descriptionEdit,
      @NonNull TextBlockWidget descriptionLbl,
      @NonNull TextInputLayout descriptionTextInputLayout, @NonNull IGButton discardBtn,
      @NonNull LinearLayoutCompat dismissLayout, @NonNull IGTextView imageItemTitle,
      @NonNull ConstraintLayout rootLayout, @NonNull IGButton sendBtn,
      @NonNull TextBlockKeyboardInfoPage textBlockKeyboard, @NonNull TextBlockWidget textBlockLbl,
      @NonNull TextInputEditText titleEdit, @NonNull TextInputLayout titleTextInputLayout) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cameraImage = cameraImage;
    this.cameraLayout = cameraLayout;
    this.descriptionEdit = descriptionEdit;
    this.descriptionLbl = descriptionLbl;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.discardBtn = discardBtn;
    this.dismissLayout = dismissLayout;
    this.imageItemTitle = imageItemTitle;
    this.rootLayout = rootLayout;
    this.sendBtn = sendBtn;
    this.textBlockKeyboard = textBlockKeyboard;
    this.textBlockLbl = textBlockLbl;
    this.titleEdit = titleEdit;
    this.titleTextInputLayout = titleTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to apply to and the view is
   * left unattached; the caller must add getRoot() somewhere for it to be shown.
   */
  @NonNull
  public static FragmentComplaintCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs to search and
    // cast; with true it would return parent instead. When given, parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_complaint_creation, parent, false);
    // Attaching after inflation gives the same result as attaching during it. A true flag with a
    // null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout containing every id below. Lookups run in
   * field order, so if both camera_btn and send_btn are absent, only camera_btn is reported.
   */
  @NonNull
  public static FragmentComplaintCreationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, for the exception below.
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

      id = R.id.description_edit;
      TextInputEditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.description_lbl;
      TextBlockWidget descriptionLbl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLbl == null) {
        break missingId;
      }

      id = R.id.description_text_input_layout;
      TextInputLayout descriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.discard_btn;
      IGButton discardBtn = ViewBindings.findChildViewById(rootView, id);
      if (discardBtn == null) {
        break missingId;
      }

      id = R.id.dismiss_layout;
      LinearLayoutCompat dismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLayout == null) {
        break missingId;
      }

      id = R.id.image_item_title;
      IGTextView imageItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageItemTitle == null) {
        break missingId;
      }

      // The root itself becomes rootLayout. This cast throws ClassCastException if the root is not
      // a ConstraintLayout, but only after the nine lookups above have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.send_btn;
      IGButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.text_block_keyboard;
      TextBlockKeyboardInfoPage textBlockKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (textBlockKeyboard == null) {
        break missingId;
      }

      id = R.id.text_block_lbl;
      TextBlockWidget textBlockLbl = ViewBindings.findChildViewById(rootView, id);
      if (textBlockLbl == null) {
        break missingId;
      }

      id = R.id.title_edit;
      TextInputEditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.title_text_input_layout;
      TextInputLayout titleTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the @NonNull field
      // annotations hold for every instance.
      return new FragmentComplaintCreationBinding((ConstraintLayout) rootView, cameraBtn,
          cameraImage, cameraLayout, descriptionEdit, descriptionLbl, descriptionTextInputLayout,
          discardBtn, dismissLayout, imageItemTitle, rootLayout, sendBtn, textBlockKeyboard,
          textBlockLbl, titleEdit, titleTextInputLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing camera_btn yields a
    // message ending in id/camera_btn rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
