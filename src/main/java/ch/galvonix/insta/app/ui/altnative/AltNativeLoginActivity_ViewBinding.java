/*
 * Binds the alternative login activity's views and click handlers to a root view. The two-argument
 * constructor looks up each required view by id, stores it in the activity's fields, and wires the
 * login and close buttons to activity methods through debouncing listeners. unbind reverses all of
 * this, and a second call throws. Both constructors are marked @UiThread; the one-argument form
 * uses the window's decor view as the root.
 */
package ch.galvonix.insta.app.ui.altnative;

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
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public class AltNativeLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AltNativeLoginActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View view7f0a012e;

  private View view7f0a0123;

  @UiThread
  public AltNativeLoginActivity_ViewBinding(AltNativeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AltNativeLoginActivity_ViewBinding(final AltNativeLoginActivity target, View source) {
    // The base class binds its own views first, so unbind calls super.unbind last.
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", IGTextView.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.activity_alt_login_iGAHeader, "field 'mTvHeader'", IGUnAuthorizedHeaderView.class);
    target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.tl_email, "field 'mEmailTextInputLayout'", IGTextInputLayout.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailEditText'", IGTextInputEditText.class);
    // The login button is found once as a plain View so it can get a listener, then cast to
    // IGButton for the field; the description string is used in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_server_alt_login, "field 'mIgBtnAltLogin' and method 'onLoginButtonClick'");
    target.mIgBtnAltLogin = Utils.castView(view, R.id.btn_server_alt_login, "field 'mIgBtnAltLogin'", IGButton.class);
    view7f0a012e = view;
    // The debouncing listener filters rapid repeat taps, so one burst of clicks leads to a single
    // onLoginButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginButtonClick(v);
      }
    });
    // The close button gets no field on the activity, only a listener, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onCloseActivityButtonClick'");
    view7f0a0123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseActivityButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AltNativeLoginActivity target = this.target;
    // Reading the field first lets a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvHeader = null;
    target.mEmailTextInputLayout = null;
    target.mEmailEditText = null;
    target.mIgBtnAltLogin = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view7f0a012e.setOnClickListener(null);
    view7f0a012e = null;
    view7f0a0123.setOnClickListener(null);
    view7f0a0123 = null;

    super.unbind();
  }
}
