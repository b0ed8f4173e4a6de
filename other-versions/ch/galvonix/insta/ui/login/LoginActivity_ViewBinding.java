/*
 * Binds LoginActivity's view fields and click handlers to views in its layout, and undoes that on
 * unbind. The constructor looks up every view by id, casts it to the declared widget type and
 * writes it into the activity. For clickable views it also keeps the View in a private field and
 * installs a listener that forwards to the matching activity method. unbind must run exactly once
 * after construction: it clears the activity's fields, detaches every stored listener, and only
 * then hands off to the base binding.
 */
package ch.galvonix.insta.ui.login;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGCloseActivityButton;
import ch.galvonix.insta.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind; unbind sets it to null so that a second
   * call is detected and rejected.
   */
  private LoginActivity target;

  /**
   * This field and the six below hold clicked views only so that unbind can remove their
   * listeners; the activity never sees them.
   */
  private View mForgotPasswordView;

  private View mServerLoginView;

  private View mOpenInformationView;

  private View mCloseActivityView;

  private View mRegisterLayoutView;

  private View mAdvancedConfigLayoutView;

  private View mAltNativeLoginLayoutView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id must be reachable from the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    // The base binding runs first, so its lookups on the same source happen before this class
    // fills its fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string only names the field in that error message.
    target.mEmailInputEditText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailInputEditText'", IGTextInputEditText.class);
    target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.tl_email, "field 'mEmailTextInputLayout'", IGTextInputLayout.class);
    target.igPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'igPasswordEditText'", IGPasswordEditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEditText'", IGTextInputEditText.class);
    target.mPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.tl_password, "field 'mPasswordTextInputLayout'", IGTextInputLayout.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.activity_login_iGAHeader, "field 'mHeader'", IGUnAuthorizedHeaderView.class);
    // For a view that is both a field and a click target, one lookup serves both: the view is
    // found once, cast for the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'mForgotPassword' and method 'onForgotPasswordClick'");
    target.mForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'mForgotPassword'", IGTextView.class);
    mForgotPasswordView = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread has handled the
    // previous one, so a double tap does not run onForgotPasswordClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_server_login, "field 'btnServerLogin' and method 'onServerLoginClick'");
    target.btnServerLogin = Utils.castView(view, R.id.btn_server_login, "field 'btnServerLogin'", IGButton.class);
    mServerLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServerLoginClick(p0);
      }
    });
    // These two text views are bound only as fields; the register and advanced-config clicks are
    // wired to the separate ll_ layout ids further below.
    target.tvOpenRegister = Utils.findRequiredViewAsType(source, R.id.tv_open_register, "field 'tvOpenRegister'", IGTextView.class);
    target.tvOpenAdvanced = Utils.findRequiredViewAsType(source, R.id.tv_open_advanced_config, "field 'tvOpenAdvanced'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_information, "field 'tvOpenInformation' and method 'onOpenInformationClick'");
    target.tvOpenInformation = Utils.castView(view, R.id.tv_open_information, "field 'tvOpenInformation'", IGTextView.class);
    mOpenInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenInformationClick(p0);
      }
    });
    target.tvAltNativeLogin = Utils.findRequiredViewAsType(source, R.id.tv_open_altnative_login, "field 'tvAltNativeLogin'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "field 'mCloseActivityButton' and method 'onCloseActivityButtonClick'");
    target.mCloseActivityButton = Utils.castView(view, R.id.btn_close_activity, "field 'mCloseActivityButton'", IGCloseActivityButton.class);
    mCloseActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseActivityButtonClick(p0);
      }
    });
    // This layout and the two after it have no activity field; only their listener is kept, so the
    // activity cannot reach them through this binding.
    view = Utils.findRequiredView(source, R.id.ll_open_register, "method 'onRegisterClick'");
    mRegisterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_advanced_config, "method 'onAdvancedConfigClick'");
    mAdvancedConfigLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdvancedConfigClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_alt_native_login, "method 'onAltNativeLoginClick'");
    mAltNativeLoginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAltNativeLoginClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the views, so code that uses them after
    // unbind gets null rather than a detached view.
    target.mEmailInputEditText = null;
    target.mEmailTextInputLayout = null;
    target.igPasswordEditText = null;
    target.mPasswordEditText = null;
    target.mPasswordTextInputLayout = null;
    target.mHeader = null;
    target.mForgotPassword = null;
    target.btnServerLogin = null;
    target.tvOpenRegister = null;
    target.tvOpenAdvanced = null;
    target.tvOpenInformation = null;
    target.tvAltNativeLogin = null;
    target.mCloseActivityButton = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping it reachable.
    mForgotPasswordView.setOnClickListener(null);
    mForgotPasswordView = null;
    mServerLoginView.setOnClickListener(null);
    mServerLoginView = null;
    mOpenInformationView.setOnClickListener(null);
    mOpenInformationView = null;
    mCloseActivityView.setOnClickListener(null);
    mCloseActivityView = null;
    mRegisterLayoutView.setOnClickListener(null);
    mRegisterLayoutView = null;
    mAdvancedConfigLayoutView.setOnClickListener(null);
    mAdvancedConfigLayoutView = null;
    mAltNativeLoginLayoutView.setOnClickListener(null);
    mAltNativeLoginLayoutView = null;

    // The base binding is released last, after this class's own bindings are gone.
    super.unbind();
  }
}
