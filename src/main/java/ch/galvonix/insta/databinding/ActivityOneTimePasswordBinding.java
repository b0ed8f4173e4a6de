/*
 * Binds the one-time-password screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_one_time_password and passes its root to bind. bind looks up seven required
 * child views by id and hands them, with the root cast to IGScrollView, to the private
 * constructor. bind can also be called on a tree inflated elsewhere, as long as that tree carries
 * every id. Each field is assigned once and then only read, so a binding stays tied to the tree it
 * was built from.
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

/**
 * Keeps the root privately and exposes it through getRoot typed as IGScrollView rather than plain
 * View, so callers need no cast.
 */
public final class ActivityOneTimePasswordBinding implements ViewBinding {
  @NonNull
  private final IGScrollView rootView;

  @NonNull
  public final IGButton btnChangePassword;

  @NonNull
  public final IGTextInputLayout email;

  @NonNull
  public final IGTextInputEditText etEmail;

  @NonNull
  public final LinearLayout llOpenHelpSupport;

  @NonNull
  public final IGPasswordEditText oneTimePassword;

  @NonNull
  public final IGTextView tvOneTimePasswordDesc;

  @NonNull
  public final IGTextView tvOpenHelpSupport;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityOneTimePasswordBinding(@NonNull IGScrollView rootView,
                                         @NonNull IGButton btnChangePassword,
                                         @NonNull IGTextInputLayout email,
                                         @NonNull IGTextInputEditText etEmail,
                                         @NonNull LinearLayout llOpenHelpSupport,
                                         @NonNull IGPasswordEditText oneTimePassword,
                                         @NonNull IGTextView tvOneTimePasswordDesc,
                                         @NonNull IGTextView tvOpenHelpSupport) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.email = email;
    this.etEmail = etEmail;
    this.llOpenHelpSupport = llOpenHelpSupport;
    this.oneTimePassword = oneTimePassword;
    this.tvOneTimePasswordDesc = tvOneTimePasswordDesc;
    this.tvOpenHelpSupport = tvOpenHelpSupport;
  }

  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneTimePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneTimePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root. With attach set to true it would return parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_one_time_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneTimePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first view not
    // found, and later views are not checked. For example, if et_email is absent,
    // btn_change_password and email pass, id becomes R.id.et_email, and the exception below
    // reports that entry.
    missingId: {
      id = R.id.btn_change_password;
      IGButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.email;
      IGTextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.et_email;
      IGTextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ll_open_help_support;
      LinearLayout llOpenHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (llOpenHelpSupport == null) {
        break missingId;
      }

      id = R.id.one_time_password;
      IGPasswordEditText oneTimePassword = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePassword == null) {
        break missingId;
      }

      id = R.id.tv_one_time_password_desc;
      IGTextView tvOneTimePasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimePasswordDesc == null) {
        break missingId;
      }

      id = R.id.tv_open_help_support;
      IGTextView tvOpenHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenHelpSupport == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an IGScrollView; any other root class
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityOneTimePasswordBinding((IGScrollView) rootView, btnChangePassword, email,
          etEmail, llOpenHelpSupport, oneTimePassword, tvOneTimePasswordDesc, tvOpenHelpSupport);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message points at
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
