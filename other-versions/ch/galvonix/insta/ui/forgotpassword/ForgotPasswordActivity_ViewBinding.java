/*
 * Connects ForgotPasswordActivity to its layout: the constructor looks up each view by id, stores
 * it into the activity's fields and attaches click handlers for the send and close buttons, while
 * unbind reverses all of that. Views are searched under the window's decor view unless another
 * root is given. The two clickable views are kept in fields only so unbind can remove their
 * listeners. Base-class bindings are set up first in the constructor and torn down last in unbind.
 */
package ch.galvonix.insta.ui.forgotpassword;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGRadioButton;
import ch.galvonix.insta.ui.base.compoment.IGRadioGroup;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;

public class ForgotPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgotPasswordActivity target;

  private View mSendView;

  private View mCloseActivityView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout change fails here rather than later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", IGTextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password_desc, "field 'mDescription'", IGTextView.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.activity_forgot_password_header, "field 'mTvHeader'", IGUnAuthorizedHeaderView.class);
    target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailTextInputLayout'", IGTextInputLayout.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailEditText'", IGTextInputEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_send_reset_link, "field 'mSend' and method 'onResetButtonClick'");
    target.mSend = Utils.castView(view, R.id.btn_send_reset_link, "field 'mSend'", IGButton.class);
    mSendView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, which keeps a
    // double tap from sending two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetButtonClick(p0);
      }
    });
    target.mRadioSMS = Utils.findRequiredViewAsType(source, R.id.radio_sms, "field 'mRadioSMS'", IGRadioButton.class);
    target.mRadioEmail = Utils.findRequiredViewAsType(source, R.id.radio_email, "field 'mRadioEmail'", IGRadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", IGRadioGroup.class);
    target.mChannelVia = Utils.findRequiredViewAsType(source, R.id.channel_via, "field 'mChannelVia'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onCloseActivityButtonClick'");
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
    // A second unbind call fails here, because target was cleared by the first.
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

    // Click listeners are removed so the views no longer reference the activity through the
    // anonymous handlers.
    mSendView.setOnClickListener(null);
    mSendView = null;
    mCloseActivityView.setOnClickListener(null);
    mCloseActivityView = null;

    super.unbind();
  }
}
