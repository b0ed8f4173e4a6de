/*
 * Screen for choosing the API server URL and the automatic login setting. onCreate injects the
 * presenter, binds the views and attaches the presenter. setUp then wires the default-URL switch
 * and asks the presenter to send the stored flag and URL back through setAutoLoginMode and
 * setURLServer. Saving either applies the default URL or checks and saves the typed one, and after
 * either it stores the auto-login switch through setConfigView.
 */
package ch.galvonix.insta.ui.advancedconfig;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;

import java.util.Objects;

import javax.inject.Inject;

public class AdvancedConfigActivity extends BaseActivity implements AdvancedConfigMvpView {

    @Inject
    AdvancedConfigMvpPresenter<AdvancedConfigMvpView> mPresenter;

    @BindView(R.id.activity_config_igBtnSave)
    IGButton mBtnSave;

    @BindView(R.id.activity_config_igtvDescription)
    IGTextView mTvDescription;

    @BindView(R.id.activity_config_igEditURL)
    IGTextInputEditText mIgEditURL;

    @BindView(R.id.activity_advanced_config_header)
    IGUnAuthorizedHeaderView mTvHeader;

    @BindView(R.id.activity_config_igSwAutoLogin)
    IGSwitch mIgSwAutoLogin;

    @BindView(R.id.activity_config_igSwDefaultURL)
    IGSwitch mIgSwDefaultURL;

    @BindView(R.id.activity_config_igTvEditURL)
    IGTextInputLayout mIgTvEditURL;

    public static Intent getStartIntent(Context baseContext) {
        return new Intent(baseContext, AdvancedConfigActivity.class);
    }

    /**
     * Init all text views in the screen
     */
    @Override
    protected void initLocalization() {

        mTvHeader.setTitle(Language.getText(TextIds.ADVANCED_CONFIG.toString()));

        mTvDescription.setText(Language.getText(TextIds.ADVANCED_CONFIG_TITLE.toString()));
        mIgSwAutoLogin.setText(Language.getText(TextIds.AUTOMATIC_LOGIN.toString()));
        mIgSwDefaultURL.setText(Language.getText(TextIds.USE_DEFAULT_SERVER_URL.toString()));
        mBtnSave.setText(Language.getText(TextIds.SAVE.toString()));

    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View v) {
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_config);

        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, binding and onAttach run only when an application component exists. Binding
        // comes before onAttach so that presenter callbacks find the fields already set.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
        }

        // setUp calls the presenter straight away, so it must run after attach.
        setUp();
        initLocalization();
    }

    @Override
    protected void onResume() {
        super.onResume();

        hideKeyboard();
    }

    @OnClick(R.id.activity_config_igBtnSave)
    void onSaveButtonClick(View v) {
        // With the default switch on, the typed text is ignored. Otherwise nothing is saved,
        // auto-login included, unless the URL matches the pattern set in setUp. A valid URL is
        // trimmed before saving, and the success message appears first.
        if (mIgSwDefaultURL.isChecked()) {
            //set default URL
            mPresenter.onSetDefaultURL(this);
            setConfigView();

        } else {
            //save new URL
            if (mIgTvEditURL.validate()) {
                showMessage(Language.getText(TextIds.SUCCESS_CONFIRM_CONFIG_URL_MESSAGE.toString()));
                mPresenter.saveURLServer(Objects.requireNonNull(mIgEditURL.getText()).toString().trim(), this);
                setConfigView();
            }
        }

    }

    /**
     * Set auto login mode
     *
     * @param autoLoginMode auto mode
     */
    @Override
    public void setAutoLoginMode(boolean autoLoginMode) {
        mIgSwAutoLogin.setChecked(autoLoginMode);
    }

    /**
     * Save the auto login setting
     */
    @Override
    public void setConfigView() {
        mPresenter.setConfigAuto(mIgSwAutoLogin.isChecked());
    }

    /**
     * Show the server URL and toggle the default URL switch
     *
     * @param url The URL
     */
    @Override
    public void setURLServer(String url) {
        mIgEditURL.setText(url);

        // Exact string match against the same literal the presenter uses as its default. A stored
        // URL that differs only by a trailing slash or by letter case counts as custom and leaves
        // the field editable.
        if (url.equals("https://api.vendor.example/api/v2")) {
            mIgSwDefaultURL.setChecked(true);
            mIgEditURL.setEnabled(false);
        } else {
            mIgSwDefaultURL.setChecked(false);
            mIgEditURL.setEnabled(true);
        }
    }

    @Override
    protected void setUp() {

        // Below API 23 the refresh icon is set by hand. setCompoundDrawables uses the drawable's
        // own bounds, so these are set to the icon_l size first, and a missing drawable fails at
        // requireNonNull.
        if (Build.VERSION.SDK_INT < 23) {


            Drawable image = ResourcesCompat.getDrawable(getBaseContext().getResources(), R.drawable.ic_refresh_layer, getTheme());
            Objects.requireNonNull(image);
            image.setBounds(0, 0, (int) getBaseContext().getResources().getDimension(R.dimen.icon_l), (int) getBaseContext().getResources().getDimension(R.dimen.icon_l));
            mIgSwAutoLogin.setCompoundDrawables(image, null, null, null);

        }
        // Registered before onViewURLPrepared, so the setChecked call in setURLServer can run it.
        // Turning the switch on locks the field and fills in the default URL. Turning it off only
        // unlocks the field and keeps its text.
        mIgSwDefaultURL.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mIgEditURL.setEnabled(false);
                mIgEditURL.setText(mPresenter.onGetDefaultURL());
            } else {
                mIgEditURL.setEnabled(true);
            }
        });

        mPresenter.onViewAutoLoginPrepared();
        mPresenter.onViewURLPrepared();

        // Accepts http or https with an optional www, a host of 2 to 256 allowed characters, a
        // dot, and a 2 to 6 letter lowercase ending, followed by an optional path or query.
        mIgTvEditURL.setValidator("^https?://(www\\.)?[-a-zA-Z0-9@:%._+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_+.~#?&//=]*)$",
                Language.getText(TextIds.ERROR_SERVER_URL_INVALID.toString()));
    }
}
