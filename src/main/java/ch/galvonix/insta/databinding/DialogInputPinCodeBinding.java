/*
 * Binds the PIN entry dialog: a LinearLayout root that also serves as the top layout field, a
 * Pinview and an IGTextView. bind takes the top layout straight from the root, then looks up the
 * two children by ID. A binding therefore exists only when both children are present.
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
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import com.goodiebag.pinview.Pinview;

public final class DialogInputPinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogPinCodeLlTop;

  @NonNull
  public final Pinview dialogPinCodePvPin;

  @NonNull
  public final IGTextView dialogPinCodeTvError;

  /**
   * rootView and dialogPinCodeLlTop arrive from bind as the same instance, so changes through
   * either field affect one view.
   */
  private DialogInputPinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogPinCodeLlTop, @NonNull Pinview dialogPinCodePvPin,
      @NonNull IGTextView dialogPinCodeTvError) {
    this.rootView = rootView;
    this.dialogPinCodeLlTop = dialogPinCodeLlTop;
    this.dialogPinCodePvPin = dialogPinCodePvPin;
    this.dialogPinCodeTvError = dialogPinCodeTvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPinCodeBinding bind(@NonNull View rootView) {
    // The root view itself is the top layout; the block is left at the first missing view
    // so that its ID is reported.
    LinearLayout dialogPinCodeLlTop = (LinearLayout) rootView;
    // The root is not looked up, because findChildViewById searches only descendants and would
    // miss a view whose ID sits on the root itself.
    int id;
    missingId: {
      id = R.id.dialogPinCodePvPin;
      Pinview dialogPinCodePvPin = ViewBindings.findChildViewById(rootView, id);
      if (dialogPinCodePvPin == null) {
        break missingId;
      }

      id = R.id.dialogPinCodeTvError;
      IGTextView dialogPinCodeTvError = ViewBindings.findChildViewById(rootView, id);
      if (dialogPinCodeTvError == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, once above and once here. A root of any other
      // class throws ClassCastException at the first cast, before any lookup runs.
      return new DialogInputPinCodeBinding((LinearLayout) rootView, dialogPinCodeLlTop,
          dialogPinCodePvPin, dialogPinCodeTvError);
    }
    // Example: if dialogPinCodePvPin is absent, id holds R.id.dialogPinCodePvPin and
    // dialogPinCodeTvError is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
