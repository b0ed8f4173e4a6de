/*
 * Lets the user turn on a PIN code and biometric unlock, either for the app-wide security settings
 * or, when started with the episode flag, for a separate episode code. onCreate clears the app's
 * enhance-security requirement, injects and attaches the presenter, reads the config and episode
 * flags and calls setUp. setUp sets the switches from what the presenter has stored and wires
 * their listeners. Turning a switch on opens the PIN screen for a result or a biometric prompt.
 * When the PIN screen returns, setUp runs again so the switches match the stored state.
 */
package ch.galvonix.insta.ui.enhancesecurity;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.ui.pincode.PinCodeActivity;
import ch.galvonix.insta.ui.welcome.WelcomeActivity;
import ch.galvonix.insta.utils.biometric.BiometricCallback;
import ch.galvonix.insta.utils.biometric.BiometricManager;

import javax.inject.Inject;

public class EnhanceSecurityActivity extends BaseActivity implements EnhanceSecurityMvpView {
    /* Constants */

    public static final String TAG = "EnhanceSecurityActivity";

    /* Members */

    private boolean isConfig = true;
    /**
     * Chooses which presenter getters and setters are used: the app-wide set when false, the
     * episode set when true.
     */
    private boolean isEpisodePinCode = false;

    /* Bindings */

    @BindView(R.id.btn_close_activity)
    IGButton btnClose;

    @BindView(R.id.activity_enhance_igBtnNext)
    IGButton igBtnNext;

    @BindView(R.id.activity_enhance_security_igSwPinCode)
    IGSwitch igSwPinCode;

    @BindView(R.id.activity_enhance_security_igSwTouchFaceId)
    IGSwitch igSwTouchFaceId;

    @BindView(R.id.tv_title)
    IGTextView igTvTitle;

    @Inject
    EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView> mPresenter;

    @BindView(R.id.activity_enhance_security_tvChangePinCode)
    IGTextView tvChangePinCode;

    @BindView(R.id.activity_enhance_security_tvDescription)
    IGTextView tvDescription;

    @BindView(R.id.activity_enhance_security_viewChangePinCode)
    View viewChangePinCode;

    @BindView(R.id.activity_enhance_security_viewPinCode)
    View viewPinCode;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, EnhanceSecurityActivity.class);
    }

    /**
     * The episode flag travels to the PIN screen so it knows which code to save, and request code
     * 5 must match the check in onActivityResult.
     */
    private void onGotoPinCode() {
        Intent intent = PinCodeActivity.getStartIntent(this);
        intent.putExtra(getString(R.string.kw_is_pin_code_episode), isEpisodePinCode);
        // Request code 5: pin code screen
        startActivityForResult(intent, 5);
    }

    private void onTouchFace() {
        // Below API 23 (M) no prompt is built, and the activity's own onSdkVersionNotSupported
        // runs instead of the callback's.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mFingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            mBiometricManager = new BiometricManager.BiometricBuilder(EnhanceSecurityActivity.this)
                    .setTitle(Language.getText(TextIds.ENHANCE_SECURITY.toString()))
                    .setSubtitle(getString(R.string.app_name))
                    .setDescription(Language.getText(TextIds.BIOMETRIC_DESCRIPTION.toString()))
                    .setNegativeButtonText(Language.getText(TextIds.CANCEL.toString()))
                    .build();
            // Every failure path unchecks the touch switch, so it only stays on after
            // onAuthenticationSuccessful. Unchecking goes through the listener set in setUp, which
            // stores a false permission.
            mBiometricManager.authenticate(new BiometricCallback() {
                @Override
                public void onSdkVersionNotSupported() {
                    Toast.makeText(getApplicationContext(),
                            Language.getText(TextIds.BIOMETRIC_SDK_NOT_SUPPORT.toString()),
                            Toast.LENGTH_LONG
                    ).show();

                    igSwTouchFaceId.setChecked(false);
                }

                @Override
                public void onBiometricAuthenticationNotSupported() {
                    Toast.makeText(getApplicationContext(),
                            Language.getText(TextIds.BIOMETRIC_HARDWARE_NOT_SUPPORT.toString()),
                            Toast.LENGTH_LONG
                    ).show();

                    igSwTouchFaceId.setChecked(false);

                }

                @Override
                public void onBiometricAuthenticationNotAvailable() {
                    Toast.makeText(getApplicationContext(),
                            Language.getText(TextIds.BIOMETRIC_NOT_AVAILABLE.toString()),
                            Toast.LENGTH_LONG
                    ).show();

                    igSwTouchFaceId.setChecked(false);
                }

                @Override
                public void onBiometricAuthenticationPermissionNotGranted() {
                    igSwTouchFaceId.setChecked(false);
                }

                @Override
                public void onBiometricAuthenticationInternalError(String error) {
                    onError(error);
                    igSwTouchFaceId.setChecked(false);
                }

                @Override
                public void onAuthenticationFailed() {
                    igSwTouchFaceId.setChecked(false);
                }

                @Override
                public void onAuthenticationCancelled() {
                    // The prompt is stopped explicitly before the switch is reset.
                    mBiometricManager.cancelAuthentication();
                    igSwTouchFaceId.setChecked(false);
                }

                @Override
                public void onAuthenticationSuccessful() {
                    igSwTouchFaceId.setChecked(true);
                    // Saves the granted permission to whichever store isEpisodePinCode selects,
                    // matching the getter setUp reads.
                    if (!isEpisodePinCode) {
                        mPresenter.onTouchPermissionEnhanceSecurity(true);
                    } else {
                        mPresenter.onTouchPermissionEpisodeCode(true);
                    }
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    // A help message leaves the switch unchanged, because authentication is still
                    // in progress.
                    Toast.makeText(getApplicationContext(), helpString, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    onError(String.valueOf(errString));
                    igSwTouchFaceId.setChecked(false);
                }
            });
        } else {
            onSdkVersionNotSupported();
        }
    }

    @Override
    protected void initLocalization() {
        igTvTitle.setText(Language.getText(TextIds.ENHANCE_SECURITY.toString()));
        tvDescription.setText(Language.getText(TextIds.ENHANCE_SECURITY_DESCRIPTION.toString()));
        igBtnNext.setText(Language.getText(TextIds.NEXT.toString()));
        igSwPinCode.setText(Language.getText(TextIds.PIN_CODE.toString()));
        igSwTouchFaceId.setText(Language.getText(TextIds.TOUCH_FACE_SECURITY_ID.toString()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the PIN screen, including a cancel, reruns setUp. setUp re-reads the
        // stored PIN, so after a cancelled first entry the PIN string is still empty and the PIN
        // switch turns back off.
        if (requestCode == 5) {
                setUp();
        }
    }

    @OnClick(R.id.activity_enhance_security_tvChangePinCode)
    void onChangePinCodeClick(View view) {
        onGotoPinCode();
    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clears the app-wide enhance-security requirement as soon as this screen is created,
        // before the base class setup runs.
        MvpApp.setIsRequireEnhanceSecurity(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enhance_security);

        ApplicationComponent applicationComponent = getApplicationComponent();

        // setUp below reads the bound views and the presenter, so it depends on this block having
        // run.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
        }

        if (getIntent().getExtras() != null) {
            // getBoolean returns false for a missing key. Extras without kw_is_config therefore
            // turn isConfig false, while no extras at all keep the default of true.
            isConfig = getIntent().getExtras().getBoolean(getString(R.string.kw_is_config));
            isEpisodePinCode = getIntent().getExtras().getBoolean(getString(R.string.kw_is_pin_code_episode));
        }

        setUp();
        initLocalization();
    }

    @OnClick(R.id.activity_enhance_igBtnNext)
    void onNextClick(View view) {
        // The presenter decides the next step and calls back into openMainActivity or
        // openWelcomeActivity.
        mPresenter.onNextClick(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    /**
     * Finishing removes this screen from the back stack once the next screen starts.
     */
    @Override
    public void openMainActivity() {
        startActivity(MainActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void openPinCodeActivity() {}

    @Override
    public void openWelcomeActivity() {
        startActivity(WelcomeActivity.getStartIntent(EnhanceSecurityActivity.this));
        finish();
    }

    @Override
    protected void setUp() {
        // canAuthenticate returns 0 only when strong biometrics can be used now. Any other code
        // counts as unsupported, and the touch switch then starts unchecked even if permission was
        // stored as true.
        androidx.biometric.BiometricManager biometricManager = androidx.biometric.BiometricManager.from(this);
        boolean isBiometricSupported = (biometricManager.canAuthenticate(
                androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)) == 0;
        if (!isEpisodePinCode) {
            // On the first call no listener is attached yet, so setting the initial state neither
            // prompts nor saves. On later calls from onActivityResult, the previous listener stays
            // attached until it is replaced just below.
            igSwTouchFaceId.setChecked(isBiometricSupported && mPresenter.getTouchPermissionEnhanceSecurity());

            igSwTouchFaceId.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    onTouchFace();
                } else {
                    mPresenter.onTouchPermissionEnhanceSecurity(false);
                }
            });

            // Pin Code
            boolean isPinCodeEnable = !TextUtils.isEmpty(mPresenter.getPinCodeEnhanceSecurity());
            // A PIN counts as set only when the stored string is non-empty; null and an empty
            // string both mean off.
            igSwPinCode.setChecked(isPinCodeEnable);

            igSwPinCode.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // The touch switch is enabled right away. The setUp run from onActivityResult
                    // then recomputes both switches from the stored PIN.
                    onGotoPinCode();
                    igSwTouchFaceId.setEnabled(true);
                } else {
                    // Removing the PIN also turns biometric unlock off and locks its switch,
                    // because in this branch biometric unlock needs a PIN.
                    mPresenter.clearPinCode();
                    igSwTouchFaceId.setChecked(false);
                    igSwTouchFaceId.setEnabled(false);
                }
            });

            // The change-PIN link is visible only when a PIN exists; the SAVE_PIN_CODE text set
            // below is written even while the link is hidden.
            if (isPinCodeEnable) {
                tvChangePinCode.setVisibility(View.VISIBLE);
                viewChangePinCode.setVisibility(View.VISIBLE);
                tvChangePinCode.setText(Language.getText(TextIds.CHANGE_PIN.toString()));
            } else {
                tvChangePinCode.setVisibility(View.GONE);
                viewChangePinCode.setVisibility(View.GONE);
                tvChangePinCode.setText(Language.getText(TextIds.SAVE_PIN_CODE.toString()));

                // The listener attached above is already active. For example, with a stored touch
                // permission of true and an empty PIN, the switch is checked on entry, unchecked
                // here, and the listener saves false.
                igSwTouchFaceId.setChecked(false);
                igSwTouchFaceId.setEnabled(false);
            }

            // Setup mode offers Next to continue the flow, while opening from settings offers only
            // the close button.
            if (isConfig) {
                igBtnNext.setVisibility(View.VISIBLE);
                btnClose.setVisibility(View.GONE);
            } else {
                igBtnNext.setVisibility(View.GONE);
                btnClose.setVisibility(View.VISIBLE);
            }
        } else {
            // Episode mode hides the PIN switch, its row and Next. The close button's visibility
            // is left as the layout sets it.
            igSwPinCode.setVisibility(View.GONE);
            viewPinCode.setVisibility(View.GONE);
            igBtnNext.setVisibility(View.GONE);

            igSwTouchFaceId.setChecked(isBiometricSupported && mPresenter.getTouchPermissionEpisodeCode());
            igSwTouchFaceId.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    onTouchFace();
                } else {
                    mPresenter.onTouchPermissionEpisodeCode(false);
                }
            });

            boolean isPinCodeEnable = !TextUtils.isEmpty(mPresenter.getPinCodeEpisode());

            // Here the touch switch is only disabled without an episode PIN, not unchecked as in
            // the app-wide branch.
            igSwTouchFaceId.setEnabled(isPinCodeEnable);

            // Only the text changes in this branch; the change-PIN link keeps its layout
            // visibility.
            if (!isPinCodeEnable) {
                tvChangePinCode.setText(Language.getText(TextIds.SAVE_PIN_CODE.toString()));
            } else {
                tvChangePinCode.setText(Language.getText(TextIds.CHANGE_PIN.toString()));
            }
        }
    }
}
