/*
 * Screen for editing server connection settings. It has an auto-login switch, a use-default-URL
 * switch and a validated URL field. onCreate injects the presenter, binds the views and attaches
 * this view. setUp then asks the presenter to push the stored values back through setAutoLoginMode
 * and setURLServer. Saving goes through the presenter, which writes to DataManager; the activity
 * keeps no state of its own beyond its widgets.
 */
package ch.galvonix.insta.app.ui.advancedconfig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

import java.util.Objects;

import javax.inject.Inject;

public class AdvancedConfigActivity extends BaseActivity implements AdvancedConfigMvpView {

    /**
     * Builds an explicit intent with no extras; callers start the screen with it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AdvancedConfigActivity.class);
    }

    @Inject
    AdvancedConfigMvpPresenter<AdvancedConfigMvpView> mPresenter;

    @BindView(R.id.tvHeader)
    IGUnAuthorizedHeaderView mTvHeader;

    @BindView(R.id.tvDescriptionInfo)
    IGTextView mTvDescription;

    @BindView(R.id.igSWAutoLogin)
    IGSwitch mIgSwAutoLogin;

    @BindView(R.id.igTVEditURL)
    IGTextInputLayout mIgTvEditURL;

    @BindView(R.id.igSwDefaultURL)
    IGSwitch mIgSwDefaultURL;

    @BindView(R.id.igEditURL)
    IGTextInputEditText mIgEditURL;

    @BindView(R.id.btnSave)
    IGButton mBtnSave;

    /**
     * Every visible label is fetched through L at run time rather than taken from layout text. It
     * needs the bound views, so onCreate calls it only after binding.
     */
    @Override
    protected void initLocalization() {
        mTvHeader.setTitle(L.Companion.get(R.string.advanced_config_title));
        mTvDescription.setText(L.Companion.get(R.string.advanced_config_description));
        mIgSwAutoLogin.setText(L.Companion.get(R.string.auto_login));
        mIgSwDefaultURL.setText(L.Companion.get(R.string.use_default_url));
        mBtnSave.setText(L.Companion.get(R.string.save));
    }

    @OnClick(R.id.btnClose)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_config);
        // Injection must come before binding and onAttach, because mPresenter stays null until
        // inject runs, and onAttach hands this view to that presenter.
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
        }
        // setUp runs after onAttach so the presenter has a view to push stored settings into.
        setUp();
        initLocalization();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    /**
     * With the default switch on, the presenter resets to the default URL. Otherwise the typed URL
     * is trimmed and saved only if the layout's validator accepts it. An invalid URL saves
     * nothing, not even the auto-login switch, because setConfigView is reached only on the two
     * save paths.
     */
    @OnClick(R.id.btnSave)
    void onSaveButtonClick(View view) {
        if (mIgSwDefaultURL.isChecked()) {
            mPresenter.onSetDefaultURL(this);
            setConfigView();
        } else if (mIgTvEditURL.validate()) {
            showMessage(L.Companion.get(R.string.url_saved));
            mPresenter.saveURLServer(Objects.requireNonNull(mIgEditURL.getText()).toString().trim(), this);
            setConfigView();
        }
    }

    @Override
    public void setAutoLoginMode(boolean isAutoMode) {
        mIgSwAutoLogin.setChecked(isAutoMode);
    }

    @Override
    public void setConfigView() {
        // Persists the auto-login switch's current state; it runs after each successful save.
        mPresenter.setConfigAuto(mIgSwAutoLogin.isChecked());
    }

    @Override
    public void setURLServer(String url) {
        mIgEditURL.setText(url);

        // This is an exact match against the same literal that onGetDefaultURL returns, so a
        // trailing slash or a case difference counts as a custom URL and leaves the field
        // editable. url must be non-null because equals is called on it.
        if (url.equals("https://api.service.example/api/v2")) {
            mIgSwDefaultURL.setChecked(true);
            mIgEditURL.setEnabled(false);
        } else {
            mIgSwDefaultURL.setChecked(false);
            mIgEditURL.setEnabled(true);
        }
    }

    @Override
    protected void setUp() {
        // Checking the switch locks the field and fills it with the default URL. Unchecking only
        // re-enables the field, so the default text stays until the user edits it.
        mIgSwDefaultURL.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mIgEditURL.setEnabled(false);
                mIgEditURL.setText(mPresenter.onGetDefaultURL());
            } else {
                mIgEditURL.setEnabled(true);
            }
        });

        // The listener is registered before these calls, so any check change caused by
        // setURLServer is already handled.
        mPresenter.onViewAutoLoginPrepared();

        mPresenter.onViewURLPrepared();
        // Accepts only http or https URLs whose host ends in a dot followed by 2 to 6 lowercase
        // letters. A host ending in .com passes; a host with no dot, or any other scheme, fails.
        mIgTvEditURL.setValidator("^https?://(www\\.)?[-a-zA-Z0-9@:%._+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_+.~#?&//=]*)$",
                L.Companion.get(R.string.error_invalid_url));
    }

}
