/*
 * Holds typed references to the views of the change-password layout, which has an IGScrollView
 * root. Callers get an instance from either inflate overload, which inflates
 * R.layout.activity_change_password and hands the root to bind, or by calling bind on a view that
 * is already inflated. bind looks up each required child by id and passes them all to the private
 * constructor, so a returned binding has no null fields. If any child is absent, bind throws a
 * NullPointerException instead. The fields are final, so a binding cannot be changed after
 * construction.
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
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGScrollView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final IGScrollView rootView;

  @NonNull
  public final IGButton btnChangePassword;

  @NonNull
  public final IGTextInputEditText etConfirmPassword;

  @NonNull
  public final LinearLayout llOpenHelpSupport;

  @NonNull
  public final IGPasswordEditText newPassword;

  @NonNull
  public final IGTextInputLayout tlConfirmPassword;

  @NonNull
  public final IGTextView tvChangePasswordDesc;

  @NonNull
  public final IGTextView tvOpenHelpSupport;

  private ActivityChangePasswordBinding(@NonNull IGScrollView rootView,
      @NonNull IGButton btnChangePassword, @NonNull IGTextInputEditText etConfirmPassword,
      @NonNull LinearLayout llOpenHelpSupport, @NonNull IGPasswordEditText newPassword,
      @NonNull IGTextInputLayout tlConfirmPassword, @NonNull IGTextView tvChangePasswordDesc,
      @NonNull IGTextView tvOpenHelpSupport) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etConfirmPassword = etConfirmPassword;
    this.llOpenHelpSupport = llOpenHelpSupport;
    this.newPassword = newPassword;
    this.tlConfirmPassword = tlConfirmPassword;
    this.tvChangePasswordDesc = tvChangePasswordDesc;
    this.tvOpenHelpSupport = tvOpenHelpSupport;
  }

  /**
   * Returns the root with its concrete IGScrollView type, so callers need no cast.
   */
  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only for layout params;
    // attaching is done separately by addView. When attachToParent is true, parent must be
    // non-null or addView cannot be called on it.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if only tlConfirmPassword is absent, the four earlier
    // lookups succeed, their views are dropped, and the message names tlConfirmPassword.
    missingId: {
      id = R.id.btnChangePassword;
      IGButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      IGTextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.llOpenHelpSupport;
      LinearLayout llOpenHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (llOpenHelpSupport == null) {
        break missingId;
      }

      id = R.id.newPassword;
      IGPasswordEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.tlConfirmPassword;
      IGTextInputLayout tlConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvChangePasswordDesc;
      IGTextView tvChangePasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswordDesc == null) {
        break missingId;
      }

      id = R.id.tvOpenHelpSupport;
      IGTextView tvOpenHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenHelpSupport == null) {
        break missingId;
      }

      // The cast requires the layout root to be an IGScrollView. Binding any other root type fails
      // with ClassCastException, even when every child exists.
      return new ActivityChangePasswordBinding((IGScrollView) rootView, btnChangePassword,
          etConfirmPassword, llOpenHelpSupport, newPassword, tlConfirmPassword, tvChangePasswordDesc,
          tvOpenHelpSupport);
    }
    // getResourceName yields a package:type/entry string, so the message ends with something like
    // id/newPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
