/*
 * Connects an AltNativeLoginActivity to the views of its layout. The constructor looks up the
 * title, header, email layout, email field and login button by id, casting each to the type its
 * field expects. It also attaches debounced click listeners that forward the login and close
 * buttons to the activity's handlers. unbind reverses all of this, clearing the activity's view
 * fields and both listeners, and can succeed only once per binding.
 */
package ch.galvonix.insta.ui.altnative;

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
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;

public class AltNativeLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AltNativeLoginActivity target;

  /**
   * Kept only so unbind can detach the login button's click listener.
   */
  private View view7f0a00f6;

  /**
   * Kept only so unbind can detach the close button's click listener.
   */
  private View view7f0a00eb;

  @UiThread
  public AltNativeLoginActivity_ViewBinding(AltNativeLoginActivity target) {
    // The window's decor view is used as the root, so the id lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AltNativeLoginActivity_ViewBinding(final AltNativeLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", IGTextView.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.activity_alt_login_iGAHeader, "field 'mTvHeader'", IGUnAuthorizedHeaderView.class);
    target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.tl_email, "field 'mEmailTextInputLayout'", IGTextInputLayout.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailEditText'", IGTextInputEditText.class);
    View view;
    // findRequiredView throws if the id is missing, and the description names the field and method
    // in that error; castView then checks that the view is an IGButton.
    view = Utils.findRequiredView(source, R.id.btn_server_alt_login, "field 'mIgBtnAltLogin' and method 'onLoginButtonClick'");
    target.mIgBtnAltLogin = Utils.castView(view, R.id.btn_server_alt_login, "field 'mIgBtnAltLogin'", IGButton.class);
    view7f0a00f6 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
    // onLoginButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClick(p0);
      }
    });
    // The close button needs only a click handler, so no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onCloseActivityButtonClick'");
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseActivityButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AltNativeLoginActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;
    target.mTvHeader = null;
    target.mEmailTextInputLayout = null;
    target.mEmailEditText = null;
    target.mIgBtnAltLogin = null;

    // Removing the listeners stops the views, which may outlive this binding, from holding
    // references back to the activity.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;

    // The base class bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
