/*
 * Binds the ig_email_edit_text layout, an IGTextInputEditText and its IGTextInputLayout, into
 * final fields. Unlike parent-less bindings it offers one inflate, which inflates the views
 * straight into the caller's parent and then binds that parent, so getRoot returns the caller's
 * ViewGroup rather than a new view.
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

public final class IgEmailEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IGTextInputEditText etEmail;

  @NonNull
  public final IGTextInputLayout tlEmail;

  private IgEmailEditTextBinding(@NonNull View rootView, @NonNull IGTextInputEditText etEmail,
      @NonNull IGTextInputLayout tlEmail) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tlEmail = tlEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IgEmailEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_email;
      IGTextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tl_email;
      IGTextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View that holds both children can be bound.
      return new IgEmailEditTextBinding(rootView, etEmail, tlEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IgEmailEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so they
    // become descendants of it.
    inflater.inflate(R.layout.ig_email_edit_text, parent);
    // The parent is bound as root; if it already held views with these IDs, the lookup returns the
    // first match in child order.
    return IgEmailEditTextBinding.bind(parent);
  }
}
