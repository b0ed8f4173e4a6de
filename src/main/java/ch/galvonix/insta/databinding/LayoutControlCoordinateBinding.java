/*
 * Binds the coordinate control layout: a label text view and a TextInputLayout with an
 * IGTextInputEditText, all under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind finds the edit text, the label and the TextInputLayout by id in that order, and takes
 * controlLlCoordinate from the root itself. It throws, naming the first missing id, so a returned
 * holder has every field set.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class LayoutControlCoordinateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextInputEditText controlIGEdCoordinate;

  @NonNull
  public final IGTextView controlIGTvCoordinate;

  /**
   * Same LinearLayout object as rootView, because bind casts the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout controlLlCoordinate;

  @NonNull
  public final TextInputLayout controlTlCoordinate;

  private LayoutControlCoordinateBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextInputEditText controlIGEdCoordinate,
      @NonNull IGTextView controlIGTvCoordinate, @NonNull LinearLayout controlLlCoordinate,
      @NonNull TextInputLayout controlTlCoordinate) {
    this.rootView = rootView;
    this.controlIGEdCoordinate = controlIGEdCoordinate;
    this.controlIGTvCoordinate = controlIGTvCoordinate;
    this.controlLlCoordinate = controlLlCoordinate;
    this.controlTlCoordinate = controlTlCoordinate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_control_coordinate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlCoordinateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // findChildViewById searches the descendants of rootView, so the edit text is found even
    // though it sits inside the TextInputLayout that is looked up later; id records each target,
    // so a break names the one that is absent.
    missingId: {
      id = R.id.controlIGEdCoordinate;
      IGTextInputEditText controlIGEdCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (controlIGEdCoordinate == null) {
        break missingId;
      }

      id = R.id.controlIGTvCoordinate;
      IGTextView controlIGTvCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvCoordinate == null) {
        break missingId;
      }

      // The root cast does no lookup and leaves id unchanged; it throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout controlLlCoordinate = (LinearLayout) rootView;

      id = R.id.controlTlCoordinate;
      TextInputLayout controlTlCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (controlTlCoordinate == null) {
        break missingId;
      }

      return new LayoutControlCoordinateBinding((LinearLayout) rootView, controlIGEdCoordinate,
          controlIGTvCoordinate, controlLlCoordinate, controlTlCoordinate);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
