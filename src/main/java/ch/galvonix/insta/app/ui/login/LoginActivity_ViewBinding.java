/*
 * Binds LoginActivity's view fields and click handlers to views found by ID under a root view, and
 * undoes the binding on unbind. The constructor finds each required view and casts it to the
 * field's type. For clickable views it keeps the view in its own field and attaches a debouncing
 * listener that forwards to an activity method. unbind clears the activity's fields, detaches
 * every listener, then calls the base unbind, and it may succeed only once per binding.
 */
package ch.galvonix.insta.app.ui.login;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGCloseActivityButton;
import ch.galvonix.insta.app.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private LoginActivity target;

    // Views with click listeners, kept so unbind can detach them
    private View forgotPasswordView;

    private View serverLoginView;

    private View openInformationView;

    private View closeActivityButtonView;

    private View advancedConfigView;

    private View altNativeLoginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);
        this.target = target;

        // Scratch reference reused for each clickable view: it is found once, cast for the field,
        // and kept for unbind.
        View view;
        // findRequiredViewAsType throws if the ID is absent or the view is not of the given class.
        // The quoted text only names the field in that error.
        target.mEmailInputEditText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailInputEditText'", IGTextInputEditText.class);
        target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.tl_email, "field 'mEmailTextInputLayout'", IGTextInputLayout.class);
        target.igPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'igPasswordEditText'", IGPasswordEditText.class);
        target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEditText'", IGTextInputEditText.class);
        target.mPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.tl_password, "field 'mPasswordTextInputLayout'", IGTextInputLayout.class);
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.activity_login_iGAHeader, "field 'mHeader'", IGUnAuthorizedHeaderView.class);
        view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'mForgotPassword' and method 'onForgotPasswordClick'");
        target.mForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'mForgotPassword'", IGTextView.class);
        forgotPasswordView = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so the handler
        // runs once per rapid burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForgotPasswordClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_server_login, "field 'btnServerLogin' and method 'onServerLoginClick'");
        target.btnServerLogin = Utils.castView(view, R.id.btn_server_login, "field 'btnServerLogin'", IGButton.class);
        serverLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onServerLoginClick(v);
            }
        });
        // Bound as a field only, with no listener attached by this class.
        target.tvOpenAdvanced = Utils.findRequiredViewAsType(source, R.id.tv_open_advanced_config, "field 'tvOpenAdvanced'", IGTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open_information, "field 'tvOpenInformation' and method 'onOpenInformationClick'");
        target.tvOpenInformation = Utils.castView(view, R.id.tv_open_information, "field 'tvOpenInformation'", IGTextView.class);
        openInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOpenInformationClick(v);
            }
        });
        // Also bound as a field only. Its click target is the separate ll_open_alt_native_login
        // view below.
        target.tvAltNativeLogin = Utils.findRequiredViewAsType(source, R.id.tv_open_altnative_login, "field 'tvAltNativeLogin'", IGTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_close_activity, "field 'mCloseActivityButton' and method 'onCloseActivityButtonClick'");
        target.mCloseActivityButton = Utils.castView(view, R.id.btn_close_activity, "field 'mCloseActivityButton'", IGCloseActivityButton.class);
        closeActivityButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseActivityButtonClick(v);
            }
        });
        // Bound only for its click handler, so no activity field receives it. advancedConfigView
        // is the sole reference kept for detaching.
        view = Utils.findRequiredView(source, R.id.ll_open_register, "method 'onAdvancedConfigClick'");
        advancedConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAdvancedConfigClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open_alt_native_login, "method 'onAltNativeLoginClick'");
        altNativeLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAltNativeLoginClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy that lets the activity's fields be cleared after this.target is nulled.
        final LoginActivity target = this.target;
        // A second unbind fails fast here instead of dereferencing the already-nulled view fields
        // below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // The activity keeps no view references after unbind.
            target.mEmailInputEditText = null;
            target.mEmailTextInputLayout = null;
            target.igPasswordEditText = null;
            target.mPasswordEditText = null;
            target.mPasswordTextInputLayout = null;
            target.mHeader = null;
            target.mForgotPassword = null;
            target.btnServerLogin = null;
            target.tvOpenAdvanced = null;
            target.tvOpenInformation = null;
            target.tvAltNativeLogin = null;
            target.mCloseActivityButton = null;

            // Each listener is detached before its view field is nulled, so the views stop holding
            // the anonymous listeners that capture target.
            forgotPasswordView.setOnClickListener(null);
            forgotPasswordView = null;
            serverLoginView.setOnClickListener(null);
            serverLoginView = null;
            openInformationView.setOnClickListener(null);
            openInformationView = null;
            closeActivityButtonView.setOnClickListener(null);
            closeActivityButtonView = null;
            advancedConfigView.setOnClickListener(null);
            advancedConfigView = null;
            altNativeLoginView.setOnClickListener(null);
            altNativeLoginView = null;
            // The base unbind runs last and handles whatever the base constructor bound.
            super.unbind();
        }
    }
}
