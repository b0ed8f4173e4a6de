/*
 * Binds ChangePasswordActivity's view fields and click handlers to views found under a root view,
 * and undoes all of it in unbind. The one-argument constructor uses the activity window's decor
 * view as the root. The two-argument constructor first lets BaseActivity_ViewBinding bind its
 * part, then looks up each view by id as a required view of the expected type. The two clickable
 * views are kept in fields so unbind can remove their listeners; unbind clears this class's fields
 * before calling the base unbind.
 */
package ch.galvonix.insta.ui.changepassword;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePasswordActivity target;

  private View mBtnChangePasswordView;

  private View mBtnCloseActivityView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", IGTextView.class);
    target.mChangePasswordDesc = Utils.findRequiredViewAsType(source, R.id.tv_change_password_desc, "field 'mChangePasswordDesc'", IGTextView.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.tl_password, "field 'mNewPassword'", IGTextInputLayout.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtNewPassword'", IGTextInputEditText.class);
    target.mConfirmChangePassword = Utils.findRequiredViewAsType(source, R.id.tl_confirm_password, "field 'mConfirmChangePassword'", IGTextInputLayout.class);
    target.mEdConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEdConfirmPassword'", IGTextInputEditText.class);
    // The change-password button is looked up once and used both for the mBtnChangePassword field
    // and for the click listener that forwards to onChangePasswordClick.
    View view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'mBtnChangePassword' and method 'onChangePasswordClick'");
    target.mBtnChangePassword = Utils.castView(view, R.id.btn_change_password, "field 'mBtnChangePassword'", IGButton.class);
    mBtnChangePasswordView = view;
    // DebouncingOnClickListener ignores a second click that arrives before its reset is posted to
    // the main thread, so a fast double tap reaches onChangePasswordClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClick(p0);
      }
    });
    target.mHelpSupport = Utils.findRequiredViewAsType(source, R.id.tv_open_help_support, "field 'mHelpSupport'", IGTextView.class);
    // The close button has no field; only its listener is bound, and the view is held just so
    // unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onCloseActivityButtonClick'");
    mBtnCloseActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseActivityButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mChangePasswordDesc = null;
    target.mNewPassword = null;
    target.mEtNewPassword = null;
    target.mConfirmChangePassword = null;
    target.mEdConfirmPassword = null;
    target.mBtnChangePassword = null;
    target.mHelpSupport = null;

    mBtnChangePasswordView.setOnClickListener(null);
    mBtnChangePasswordView = null;
    mBtnCloseActivityView.setOnClickListener(null);
    mBtnCloseActivityView = null;

    super.unbind();
  }
}
