/*
 * ButterKnife binding for RegisterActivity. The constructor finds each annotated view in the
 * source hierarchy by id, casts it to the declared type and stores it on the activity, and it
 * connects the activate and close buttons to their handler methods; unbind undoes all of this. The
 * one-argument constructor searches the window's decor view, so setContentView must run first, as
 * onCreate does. A missing id or wrong view type makes construction fail with a message built from
 * the quoted description.
 */
package ch.galvonix.insta.ui.register;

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

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound. unbind clears it first and uses the null to reject a second call.
     */
    private RegisterActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View btnActiveView;

    private View btnCloseActivityView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mTextInputLayoutToken = Utils.findRequiredViewAsType(source, R.id.token, "field 'mTextInputLayoutToken'", IGTextInputLayout.class);
        target.mTlFirstName = Utils.findRequiredViewAsType(source, R.id.tl_first_name, "field 'mTlFirstName'", IGTextInputLayout.class);
        target.mEtFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'mEtFirstName'", IGTextInputEditText.class);
        target.mTlSurName = Utils.findRequiredViewAsType(source, R.id.tl_sur_name, "field 'mTlSurName'", IGTextInputLayout.class);
        target.mEtSurName = Utils.findRequiredViewAsType(source, R.id.et_sur_name, "field 'mEtSurName'", IGTextInputEditText.class);
        target.mTlEmail = Utils.findRequiredViewAsType(source, R.id.tl_email, "field 'mTlEmail'", IGTextInputLayout.class);
        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", IGTextInputEditText.class);
        target.mEtToken = Utils.findRequiredViewAsType(source, R.id.et_token, "field 'mEtToken'", IGTextInputEditText.class);
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.activity_register_header, "field 'mHeader'", IGUnAuthorizedHeaderView.class);
        // The button is looked up once and used for both the field and the click listener, since
        // the same id carries both a field binding and a click binding.
        view = Utils.findRequiredView(source, R.id.btn_Active, "field 'mBtnActive' and method 'onActiveClick'");
        target.mBtnActive = Utils.castView(view, R.id.btn_Active, "field 'mBtnActive'", IGButton.class);
        btnActiveView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, which
        // limits double submissions from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActiveClick(clicked);
            }
        });
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", IGTextView.class);

        // The close button has no field, only a click handler, so its view is kept just for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onCloseActivityButtonClick'");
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
        RegisterActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextInputLayoutToken = null;
        target.mTlFirstName = null;
        target.mEtFirstName = null;
        target.mTlSurName = null;
        target.mEtSurName = null;
        target.mTlEmail = null;
        target.mEtEmail = null;
        target.mEtToken = null;
        target.mHeader = null;
        target.mBtnActive = null;
        target.mTvDescription = null;

        btnActiveView.setOnClickListener(null);
        btnActiveView = null;

        btnCloseActivityView.setOnClickListener(null);
        btnCloseActivityView = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
