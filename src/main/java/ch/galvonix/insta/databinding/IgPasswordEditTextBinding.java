/*
 * Binds the ig_password_edit_text layout, an IGTextInputEditText inside or beside an
 * IGTextInputLayout, to final fields. Its only inflate places the views into the caller's parent
 * and binds that parent, so the binding's root is the caller's own ViewGroup.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;

public final class IgPasswordEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IGTextInputEditText etPassword;

  @NonNull
  public final IGTextInputLayout tlPassword;

  private IgPasswordEditTextBinding(@NonNull View rootView, @NonNull IGTextInputEditText etPassword,
      @NonNull IGTextInputLayout tlPassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tlPassword = tlPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IgPasswordEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if et_password is found but tl_password is not, the message
    // names tl_password.
    missingId: {
      id = R.id.et_password;
      IGTextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tl_password;
      IGTextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      // No cast is done, so any View whose children include both IDs can serve as the root.
      return new IgPasswordEditTextBinding(rootView, etPassword, tlPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IgPasswordEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The runtime check rejects a null parent with the message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the password views into parent
    // directly.
    inflater.inflate(R.layout.ig_password_edit_text, parent);
    // Binding the parent means getRoot returns the caller's ViewGroup, and the first child match
    // for each ID is the one bound.
    return IgPasswordEditTextBinding.bind(parent);
  }
}
