/*
 * Connects the activity's annotated fields and click handlers to the views in its layout, and
 * undoes that on unbind. The constructor looks up every required view under a root view, assigns
 * it to the matching field, and attaches debounced click listeners to the send and close buttons.
 * unbind nulls the fields and removes those listeners, then lets the base binding clear its own.
 */
package ch.galvonix.insta.app.ui.forgotpassword;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGRadioButton;
import ch.galvonix.insta.app.ui.base.compoment.IGRadioGroup;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public class ForgotPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ForgotPasswordActivity target;

  /**
   * Button views are held only so unbind can remove their click listeners.
   */
  private View mSendView;

  private View mCloseActivityView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field or method in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", IGTextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescription'", IGTextView.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", IGUnAuthorizedHeaderView.class);
    target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'mEmailTextInputLayout'", IGTextInputLayout.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'mEmailEditText'", IGTextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'mSend' and method 'onResetButtonClick'");
    target.mSend = Utils.castView(view, R.id.bt_send, "field 'mSend'", IGButton.class);
    mSendView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so quick
    // repeat taps are dropped instead of each sending a request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetButtonClick(p0);
      }
    });
    target.mRadioSMS = Utils.findRequiredViewAsType(source, R.id.rb_sms, "field 'mRadioSMS'", IGRadioButton.class);
    target.mRadioEmail = Utils.findRequiredViewAsType(source, R.id.rb_email, "field 'mRadioEmail'", IGRadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", IGRadioGroup.class);
    target.mChannelVia = Utils.findRequiredViewAsType(source, R.id.chanel_via, "field 'mChannelVia'", IGTextView.class);
    // The close button has no field on the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseActivityButtonClick'");
    mCloseActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseActivityButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind fails here instead of nulling the fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDescription = null;
    target.mTvHeader = null;
    target.mEmailTextInputLayout = null;
    target.mEmailEditText = null;
    target.mSend = null;
    target.mRadioSMS = null;
    target.mRadioEmail = null;
    target.mRadioGroup = null;
    target.mChannelVia = null;

    mSendView.setOnClickListener(null);
    mSendView = null;
    mCloseActivityView.setOnClickListener(null);
    mCloseActivityView = null;

    super.unbind();
  }
}
