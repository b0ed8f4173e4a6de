/*
 * Connects RegisterActivity to its layout. The constructor looks up each view by id under the
 * given root, casts it into the matching activity field, and attaches debounced click listeners
 * that call onActiveClick and onCloseActivityButtonClick. unbind reverses this by nulling the
 * fields and removing the listeners, and it may run only once. The one-argument constructor starts
 * from the window's decor view, so setContentView must already have run.
 */
package ch.galvonix.insta.app.ui.register;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RegisterActivity target;

    /**
     * Kept so that unbind can remove the click listeners.
     */
    private View mBtnActiveView;
    private View mCloseActivityButtonView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        super(target, source);
        this.target = target;

        // A missing id or a view of the wrong type throws at bind time; the quoted text names the
        // field in that error.
        target.mTextInputLayoutToken = Utils.findRequiredViewAsType(source, R.id.tl_token, "field 'mTextInputLayoutToken'", IGTextInputLayout.class);
        target.mTlFirstName = Utils.findRequiredViewAsType(source, R.id.tl_first_name, "field 'mTlFirstName'", IGTextInputLayout.class);
        target.mEtFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'mEtFirstName'", IGTextInputEditText.class);
        target.mTlSurName = Utils.findRequiredViewAsType(source, R.id.tl_sur_name, "field 'mTlSurName'", IGTextInputLayout.class);
        target.mEtSurName = Utils.findRequiredViewAsType(source, R.id.et_sur_name, "field 'mEtSurName'", IGTextInputEditText.class);
        target.mTlEmail = Utils.findRequiredViewAsType(source, R.id.tl_email, "field 'mTlEmail'", IGTextInputLayout.class);
        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", IGTextInputEditText.class);
        target.mEtToken = Utils.findRequiredViewAsType(source, R.id.et_token, "field 'mEtToken'", IGTextInputEditText.class);
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", IGUnAuthorizedHeaderView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_active, "field 'mBtnActive' and method 'onActiveClick'");
        target.mBtnActive = Utils.castView(view, R.id.btn_active, "field 'mBtnActive'", IGButton.class);
        mBtnActiveView = view;
        // Rapid repeated clicks are dropped before they reach onActiveClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onActiveClick(clickedView);
            }
        });
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", IGTextView.class);
        // The close button has a listener but no field, so only its view is kept.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseActivityButtonClick'");
        mCloseActivityButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseActivityButtonClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind fails here instead of working on fields that are already cleared.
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

        // Removing the listeners stops the views from keeping the activity reachable after
        // unbinding.
        mBtnActiveView.setOnClickListener(null);
        mBtnActiveView = null;
        mCloseActivityButtonView.setOnClickListener(null);
        mCloseActivityButtonView = null;

        // The base binding is cleared last.
        super.unbind();
    }
}
