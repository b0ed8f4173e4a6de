/*
 * Binds the login layout, whose root is an IGScrollView, and exposes thirteen child views. They
 * are a header and a footer, an inner LinearLayout with ID activity_main, the server-login button,
 * email and password inputs, a forgot-password text, and three LinearLayout and IGTextView pairs
 * for advanced config, alternative native login and information. The inflater never attaches the
 * view itself. bind alone creates instances; it runs all thirteen lookups in order and throws
 * NullPointerException naming the first ID it could not find.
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
import ch.galvonix.insta.app.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGScrollView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedFooterView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final IGScrollView rootView;

  @NonNull
  public final IGUnAuthorizedHeaderView activityLoginIGAHeader;

  /**
   * Found by ID below the root, so it is a different view from the IGScrollView that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final IGButton btnServerLogin;

  /**
   * Bound from ID email as an IGEmailEditText; the forgot-password binding reads the same ID name
   * as a text input layout, which works because each lookup searches only its own root.
   */
  @NonNull
  public final IGEmailEditText email;

  @NonNull
  public final IGUnAuthorizedFooterView footer;

  @NonNull
  public final LinearLayout llOpenAdvancedConfig;

  @NonNull
  public final LinearLayout llOpenAltNativeLogin;

  @NonNull
  public final LinearLayout llOpenInformation;

  @NonNull
  public final IGPasswordEditText password;

  @NonNull
  public final IGTextView tvForgotPassword;

  @NonNull
  public final IGTextView tvOpenAdvancedConfig;

  @NonNull
  public final IGTextView tvOpenAltnativeLogin;

  @NonNull
  public final IGTextView tvOpenInformation;

  /**
   * Private; the thirteen arguments follow the same order as the lookups in bind, and every one is
   * non-null by the time this runs.
   */
  private ActivityLoginBinding(@NonNull IGScrollView rootView,
      @NonNull IGUnAuthorizedHeaderView activityLoginIGAHeader,
      @NonNull LinearLayout activityMain, @NonNull IGButton btnServerLogin,
      @NonNull IGEmailEditText email, @NonNull IGUnAuthorizedFooterView footer,
      @NonNull LinearLayout llOpenAdvancedConfig, @NonNull LinearLayout llOpenAltNativeLogin,
      @NonNull LinearLayout llOpenInformation, @NonNull IGPasswordEditText password,
      @NonNull IGTextView tvForgotPassword, @NonNull IGTextView tvOpenAdvancedConfig,
      @NonNull IGTextView tvOpenAltnativeLogin, @NonNull IGTextView tvOpenInformation) {
    this.rootView = rootView;
    this.activityLoginIGAHeader = activityLoginIGAHeader;
    this.activityMain = activityMain;
    this.btnServerLogin = btnServerLogin;
    this.email = email;
    this.footer = footer;
    this.llOpenAdvancedConfig = llOpenAdvancedConfig;
    this.llOpenAltNativeLogin = llOpenAltNativeLogin;
    this.llOpenInformation = llOpenInformation;
    this.password = password;
    this.tvForgotPassword = tvForgotPassword;
    this.tvOpenAdvancedConfig = tvOpenAdvancedConfig;
    this.tvOpenAltnativeLogin = tvOpenAltnativeLogin;
    this.tvOpenInformation = tvOpenInformation;
  }

  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container gives the root layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This false does not depend on attachToParent; it keeps the inflated root as the value passed
    // to bind instead of the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Thirteen lookups run one after another, and id is reassigned just before each, so when a
    // check breaks out id holds the missing view's ID. A layout that lacks ll_open_information but
    // has every earlier view reports that ID.
    missingId: {
      id = R.id.activity_login_IGA_header;
      IGUnAuthorizedHeaderView activityLoginIGAHeader =
          ViewBindings.findChildViewById(rootView, id);
      if (activityLoginIGAHeader == null) {
        break missingId;
      }

      id = R.id.activity_main;
      LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.btn_server_login;
      IGButton btnServerLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnServerLogin == null) {
        break missingId;
      }

      id = R.id.email;
      IGEmailEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.footer;
      IGUnAuthorizedFooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ll_open_advanced_config;
      LinearLayout llOpenAdvancedConfig = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAdvancedConfig == null) {
        break missingId;
      }

      id = R.id.ll_open_alt_native_login;
      LinearLayout llOpenAltNativeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAltNativeLogin == null) {
        break missingId;
      }

      id = R.id.ll_open_information;
      LinearLayout llOpenInformation = ViewBindings.findChildViewById(rootView, id);
      if (llOpenInformation == null) {
        break missingId;
      }

      id = R.id.password;
      // As in every step, a view that has this ID but is not an IGPasswordEditText causes
      // ClassCastException here instead of the missing-view exception.
      IGPasswordEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      IGTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_open_advanced_config;
      IGTextView tvOpenAdvancedConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAdvancedConfig == null) {
        break missingId;
      }

      id = R.id.tv_open_altnative_login;
      IGTextView tvOpenAltnativeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAltnativeLogin == null) {
        break missingId;
      }

      id = R.id.tv_open_information;
      IGTextView tvOpenInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInformation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an IGScrollView; otherwise it throws
      // ClassCastException.
      return new ActivityLoginBinding((IGScrollView) rootView, activityLoginIGAHeader, activityMain,
          btnServerLogin, email, footer, llOpenAdvancedConfig, llOpenAltNativeLogin,
          llOpenInformation, password, tvForgotPassword, tvOpenAdvancedConfig, tvOpenAltnativeLogin,
          tvOpenInformation);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
