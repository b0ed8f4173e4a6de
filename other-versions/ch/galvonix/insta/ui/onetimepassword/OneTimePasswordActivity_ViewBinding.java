/*
 * Binds OneTimePasswordActivity's view fields and click handlers with ButterKnife. The constructor
 * finds each view by id in the source view, casts it to the field's type and stores it on the
 * target. Every lookup is required, so a missing id or a wrong type throws at bind time, and the
 * quoted field description appears in the message. The two clickable views are kept in their own
 * fields so unbind can detach their listeners, and unbind then clears every field it set.
 */
package ch.galvonix.insta.ui.onetimepassword;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class OneTimePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OneTimePasswordActivity target;

    private View view7f0a00eb;

    private View view7f0a00ea;

    @UiThread
    public OneTimePasswordActivity_ViewBinding(OneTimePasswordActivity target) {
        // Binding to the window's decor view lets lookups search the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OneTimePasswordActivity_ViewBinding(OneTimePasswordActivity target, View source) {
        // The base class binds its own fields before this class binds the screen's fields.
        super(target, source);

        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", IGTextView.class);
        target.oneTimePasswordDesc = Utils.findRequiredViewAsType(source, R.id.tv_one_time_password_desc, "field 'oneTimePasswordDesc'", IGTextView.class);
        target.mTlEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mTlEmail'", IGTextInputLayout.class);
        target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEdtEmail'", IGTextInputEditText.class);
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.one_time_password, "field 'mPassword'", IGPasswordEditText.class);
        target.mTlPassword = Utils.findRequiredViewAsType(source, R.id.tl_password, "field 'mTlPassword'", IGTextInputLayout.class);
        target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEdtPassword'", IGTextInputEditText.class);
        // This uses findRequiredView followed by castView, instead of one typed lookup, because
        // the untyped view is also needed to attach the click listener.
        view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'btnChangePassword' and method 'onSetNewPasswordClick'");
        target.btnChangePassword = Utils.castView(view, R.id.btn_change_password, "field 'btnChangePassword'", IGButton.class);
        // The view is kept so unbind can remove its listener.
        view7f0a00ea = view;
        // The debouncing listener ignores further clicks until its reset runs on the main thread,
        // so a quick double tap calls onSetNewPasswordClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSetNewPasswordClick();
            }
        });
        target.mHelpSupport = Utils.findRequiredViewAsType(source, R.id.tv_open_help_support, "field 'mHelpSupport'", IGTextView.class);
        // The close button has no field, only a click handler, so it is looked up without a cast.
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
        OneTimePasswordActivity target = this.target;
        // Calling unbind a second time throws, because target has already been set to null.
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

        // Removing the listeners stops the views from holding the activity through the anonymous
        // click classes.
        view7f0a00ea.setOnClickListener(null);
        view7f0a00ea = null;
        view7f0a00eb.setOnClickListener(null);
        view7f0a00eb = null;

        // The base bindings are released after this class's own bindings.
        super.unbind();
    }
}
