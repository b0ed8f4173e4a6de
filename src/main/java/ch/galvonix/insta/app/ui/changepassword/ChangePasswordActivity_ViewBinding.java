/*
 * ButterKnife binding for ChangePasswordActivity. The constructor looks up each annotated view in
 * the given root, casts it to its declared type, assigns it to the activity's fields and hooks the
 * two click targets to the activity's handler methods. unbind reverses this by nulling the fields
 * and removing the click listeners, after which the binding cannot be used again.
 */
package ch.galvonix.insta.app.ui.changepassword;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePasswordActivity target;

  private View btnChangePasswordView;

  private View btnCloseActivityView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Without an explicit root, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the text
    // names the field for that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", IGTextView.class);
    target.mChangePasswordDesc = Utils.findRequiredViewAsType(source, R.id.tv_change_password_desc, "field 'mChangePasswordDesc'", IGTextView.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.tl_password, "field 'mNewPassword'", IGTextInputLayout.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtNewPassword'", IGTextInputEditText.class);
    target.mConfirmChangePassword = Utils.findRequiredViewAsType(source, R.id.tl_confirm_password, "field 'mConfirmChangePassword'", IGTextInputLayout.class);
    target.mEdConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEdConfirmPassword'", IGTextInputEditText.class);
    // The change-password button is both a field and a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'mBtnChangePassword' and method 'onChangePasswordClick'");
    target.mBtnChangePassword = Utils.castView(view, R.id.btn_change_password, "field 'mBtnChangePassword'", IGButton.class);
    btnChangePasswordView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it already handled,
    // so a fast double tap triggers one password change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangePasswordClick(clicked);
      }
    });
    target.mHelpSupport = Utils.findRequiredViewAsType(source, R.id.tv_open_help_support, "field 'mHelpSupport'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onCloseActivityButtonClick'");
    // The close button has no field; only its view is kept so that unbind can remove the listener.
    btnCloseActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseActivityButtonClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind fails here instead of working on views that were already released.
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

    btnChangePasswordView.setOnClickListener(null);
    btnChangePasswordView = null;
    btnCloseActivityView.setOnClickListener(null);
    btnCloseActivityView = null;

    super.unbind();
  }
}
