/*
 * Binds the activity_alt_native_login layout to typed fields: an IGScrollView root holding a
 * header, a LinearLayout, a button and an email field. inflate creates the layout and forwards to
 * bind, which resolves the four children by id and builds the binding only when every one exists;
 * otherwise it throws with the missing child's resource name.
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
import ch.galvonix.insta.app.ui.base.compoment.IGEmailEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGScrollView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public final class ActivityAltNativeLoginBinding implements ViewBinding {
  @NonNull
  private final IGScrollView rootView;

  @NonNull
  public final IGUnAuthorizedHeaderView activityAltLoginIGAHeader;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final IGButton btnServerAltLogin;

  @NonNull
  public final IGEmailEditText email;

  private ActivityAltNativeLoginBinding(@NonNull IGScrollView rootView,
      @NonNull IGUnAuthorizedHeaderView activityAltLoginIGAHeader,
      @NonNull LinearLayout activityMain, @NonNull IGButton btnServerAltLogin,
      @NonNull IGEmailEditText email) {
    this.rootView = rootView;
    this.activityAltLoginIGAHeader = activityAltLoginIGAHeader;
    this.activityMain = activityMain;
    this.btnServerAltLogin = btnServerAltLogin;
    this.email = email;
  }

  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAltNativeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAltNativeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching happens on the next lines, and a
    // true attachToParent with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_alt_native_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAltNativeLoginBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so if the button is absent the break leaves id at
    // R.id.btn_server_alt_login and the email lookup never runs.
    missingId: {
      id = R.id.activity_alt_login_IGA_header;
      IGUnAuthorizedHeaderView activityAltLoginIGAHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityAltLoginIGAHeader == null) {
        break missingId;
      }

      id = R.id.activity_main;
      LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.btn_server_alt_login;
      IGButton btnServerAltLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnServerAltLogin == null) {
        break missingId;
      }

      id = R.id.email;
      IGEmailEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // The root is cast without a check; a root other than IGScrollView causes ClassCastException
      // here.
      return new ActivityAltNativeLoginBinding((IGScrollView) rootView, activityAltLoginIGAHeader,
          activityMain, btnServerAltLogin, email);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
