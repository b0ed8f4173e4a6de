/*
 * Binds the seven required children of the activity_advanced_config layout to final typed fields
 * under an IGScrollView root: a header, a save button, a URL edit text and its input layout, two
 * switches and a description text. The inflate overloads create the view tree and defer to bind,
 * which looks each child up by id in a fixed order and only then calls the private constructor, so
 * a returned binding never has a null field. bind also accepts a view inflated elsewhere, as long
 * as its root is an IGScrollView holding all seven ids.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGScrollView;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public final class ActivityAdvancedConfigBinding implements ViewBinding {
  @NonNull
  private final IGScrollView rootView;

  @NonNull
  public final IGUnAuthorizedHeaderView activityAdvancedConfigHeader;

  @NonNull
  public final IGButton activityConfigIgBtnSave;

  @NonNull
  public final IGTextInputEditText activityConfigIgEditURL;

  @NonNull
  public final IGSwitch activityConfigIgSwAutoLogin;

  @NonNull
  public final IGSwitch activityConfigIgSwDefaultURL;

  @NonNull
  public final IGTextInputLayout activityConfigIgTvEditURL;

  @NonNull
  public final IGTextView activityConfigIgtvDescription;

  private ActivityAdvancedConfigBinding(@NonNull IGScrollView rootView,
      @NonNull IGUnAuthorizedHeaderView activityAdvancedConfigHeader,
      @NonNull IGButton activityConfigIgBtnSave,
      @NonNull IGTextInputEditText activityConfigIgEditURL,
      @NonNull IGSwitch activityConfigIgSwAutoLogin,
      @NonNull IGSwitch activityConfigIgSwDefaultURL,
      @NonNull IGTextInputLayout activityConfigIgTvEditURL,
      @NonNull IGTextView activityConfigIgtvDescription) {
    this.rootView = rootView;
    this.activityAdvancedConfigHeader = activityAdvancedConfigHeader;
    this.activityConfigIgBtnSave = activityConfigIgBtnSave;
    this.activityConfigIgEditURL = activityConfigIgEditURL;
    this.activityConfigIgSwAutoLogin = activityConfigIgSwAutoLogin;
    this.activityConfigIgSwDefaultURL = activityConfigIgSwDefaultURL;
    this.activityConfigIgTvEditURL = activityConfigIgTvEditURL;
    this.activityConfigIgtvDescription = activityConfigIgtvDescription;
  }

  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned standalone and its
    // root-level layout attributes have no parent to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment under this method's control
    // while still letting a non-null parent supply layout parameters. With attachToParent true and
    // parent null, parent.addView throws a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_advanced_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedConfigBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block replaces a chain of nested ifs: each failed lookup breaks out with id set
    // to that child's id, skipping the constructor. For example, if only the description text were
    // absent, the first six lookups succeed and id ends as R.id.activity_config_igtv_description.
    missingId: {
      id = R.id.activity_advanced_config_header;
      IGUnAuthorizedHeaderView activityAdvancedConfigHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityAdvancedConfigHeader == null) {
        break missingId;
      }

      id = R.id.activity_config_ig_btn_save;
      IGButton activityConfigIgBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (activityConfigIgBtnSave == null) {
        break missingId;
      }

      id = R.id.activity_config_ig_edit_URL;
      IGTextInputEditText activityConfigIgEditURL = ViewBindings.findChildViewById(rootView, id);
      if (activityConfigIgEditURL == null) {
        break missingId;
      }

      id = R.id.activity_config_ig_sw_auto_login;
      IGSwitch activityConfigIgSwAutoLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityConfigIgSwAutoLogin == null) {
        break missingId;
      }

      id = R.id.activity_config_ig_sw_default_URL;
      IGSwitch activityConfigIgSwDefaultURL = ViewBindings.findChildViewById(rootView, id);
      if (activityConfigIgSwDefaultURL == null) {
        break missingId;
      }

      id = R.id.activity_config_ig_tv_edit_URL;
      IGTextInputLayout activityConfigIgTvEditURL = ViewBindings.findChildViewById(rootView, id);
      if (activityConfigIgTvEditURL == null) {
        break missingId;
      }

      id = R.id.activity_config_igtv_description;
      IGTextView activityConfigIgtvDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityConfigIgtvDescription == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new ActivityAdvancedConfigBinding((IGScrollView) rootView,
          activityAdvancedConfigHeader, activityConfigIgBtnSave, activityConfigIgEditURL,
          activityConfigIgSwAutoLogin, activityConfigIgSwDefaultURL, activityConfigIgTvEditURL,
          activityConfigIgtvDescription);
    }
    // Turns the failing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
