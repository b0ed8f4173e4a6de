/*
 * Connects OneTimePasswordActivity to its layout. The constructor looks up every bound view by id,
 * casts it into the matching activity field and attaches click listeners that forward to the
 * activity's two click methods. unbind reverses this by nulling the fields and removing the
 * listeners, and it can run only once per binding. The base class binds its own part first and
 * unbinds it last.
 */
package ch.galvonix.insta.app.ui.onetimepassword;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class OneTimePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private OneTimePasswordActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the typed fields
   * are cleared.
   */
  private View btnChangePasswordView;

  private View closeActivityButtonView;

  @UiThread
  public OneTimePasswordActivity_ViewBinding(OneTimePasswordActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneTimePasswordActivity_ViewBinding(final OneTimePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw with the field named in the
    // message, so the layout and the fields must stay in step.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", IGTextView.class);
    target.oneTimePasswordDesc = Utils.findRequiredViewAsType(source, R.id.one_time_password_desc, "field 'oneTimePasswordDesc'", IGTextView.class);
    target.mTlEmail = Utils.findRequiredViewAsType(source, R.id.mTlEmail, "field 'mTlEmail'", IGTextInputLayout.class);
    target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.mEdtEmail, "field 'mEdtEmail'", IGTextInputEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.mPassword, "field 'mPassword'", IGPasswordEditText.class);
    target.mTlPassword = Utils.findRequiredViewAsType(source, R.id.mTlPassword, "field 'mTlPassword'", IGTextInputLayout.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.mEdtPassword, "field 'mEdtPassword'", IGTextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnChangePassword, "field 'btnChangePassword' and method 'onSetNewPasswordClick'");
    target.btnChangePassword = Utils.castView(view, R.id.btnChangePassword, "field 'btnChangePassword'", IGButton.class);
    btnChangePasswordView = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one, which keeps
    // a double tap from sending two verification requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSetNewPasswordClick();
      }
    });
    target.mHelpSupport = Utils.findRequiredViewAsType(source, R.id.mHelpSupport, "field 'mHelpSupport'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.close_activity_button, "method 'onCloseActivityButtonClick'");
    closeActivityButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseActivityButtonClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OneTimePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.oneTimePasswordDesc = null;
    target.mTlEmail = null;
    target.mEdtEmail = null;
    target.mPassword = null;
    target.mTlPassword = null;
    target.mEdtPassword = null;
    target.btnChangePassword = null;
    target.mHelpSupport = null;

    btnChangePasswordView.setOnClickListener(null);
    btnChangePasswordView = null;
    closeActivityButtonView.setOnClickListener(null);
    closeActivityButtonView = null;

    super.unbind();
  }
}
