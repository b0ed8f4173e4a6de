/*
 * Lets the user turn on a PIN and biometric unlock in one of two modes chosen by intent extras:
 * the enhance-security settings, or the episode PIN, where only the biometric switch is shown.
 * onCreate injects the presenter, binds the views, reads the extras and calls setUp. setUp sets
 * each switch from the values the presenter reads and attaches listeners that write changes back.
 * Turning the biometric switch on runs a biometric prompt, and only a successful prompt stores it
 * as on. PinCodeActivity is opened with request code 5, and any return from it re-runs setUp, so
 * the switches show the new PIN state.
 */
package ch.galvonix.insta.app.ui.enhancesecurity;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.pincode.PinCodeActivity;
import ch.galvonix.insta.app.ui.welcome.WelcomeActivity;
import ch.galvonix.insta.app.utils.biometric.BiometricCallback;
import ch.galvonix.insta.app.utils.biometric.BiometricManager;

import javax.inject.Inject;

public class EnhanceSecurityActivity extends BaseActivity implements EnhanceSecurityMvpView {

	public static final String TAG = "EnhanceSecurityActivity";

	@Inject
	EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView> mPresenter;

	@BindView(R.id.btnClose)
	IGButton btnClose;
	@BindView(R.id.igTvTitle)
	IGTextView igTvTitle;
	@BindView(R.id.igBtnNext)
	IGButton igBtnNext;
	@BindView(R.id.tvDescription)
	IGTextView tvDescription;
	@BindView(R.id.tvChangePinCode)
	IGTextView tvChangePinCode;
	@BindView(R.id.viewChangePinCode)
	View viewChangePinCode;
	@BindView(R.id.igSwPinCode)
	IGSwitch igSwPinCode;
	@BindView(R.id.viewPinCode)
	View viewPinCode;
	@BindView(R.id.igSwTouchFaceId)
	IGSwitch igSwTouchFaceId;

	/**
	 * This is the default when the activity starts without extras. In the enhance-security mode it
	 * decides whether Next or the close button is shown.
	 */
	private boolean isConfig = true;
	/**
	 * Selects the episode-PIN branch in setUp, onGotoPinCode and onTouchFace; false means the
	 * enhance-security mode.
	 */
	private boolean isEpisodePinCode = false;

	public static Intent getStartIntent(Context context) {
		return new Intent(context, EnhanceSecurityActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The app-wide flag is cleared before the base class's onCreate runs.
		MvpApp.setIsRequireEnhanceSecurity(false);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_enhance_security);

		ApplicationComponent applicationComponent = getApplicationComponent();
		// Injection, binding and attaching the presenter happen only when a component exists;
		// setUp and initLocalization below read mPresenter and the bound views.
		if (applicationComponent != null) {
			applicationComponent.inject(this);
			setUnBinder(ButterKnife.bind(this));
			mPresenter.onAttach(EnhanceSecurityActivity.this);
		}

		if (getIntent().getExtras() != null) {
			// Bundle.getBoolean returns false for a missing key, so extras without this key turn
			// off isConfig and show the close button instead of Next.
			isConfig = getIntent().getExtras().getBoolean(getString(R.string.in_app_config));
			isEpisodePinCode = getIntent().getExtras().getBoolean(getString(R.string.is_episode_pin_code));
		}

		setUp();

		initLocalization();
	}

	@Override
	protected void initLocalization() {
		igTvTitle.setText(L.Companion.get(R.string.activity_enhance_security_title));
		tvDescription.setText(L.Companion.get(R.string.activity_enhance_security_description));
		igBtnNext.setText(L.Companion.get(R.string.next));
		igSwPinCode.setText(L.Companion.get(R.string.activity_enhance_security_pin));
		igSwTouchFaceId.setText(L.Companion.get(R.string.activity_enhance_security_touch));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			// 5 is the request code used by onGotoPinCode, so returning from PinCodeActivity
			// reloads the switches with whatever PIN is now stored, whatever the result code.
			case 5:
				setUp();
				break;
		}
	}

	@OnClick(R.id.btnClose)
	void onCloseActivityButtonClick(View view) {closeActivity();}

	@OnClick(R.id.igBtnNext)
	void onNextClick(View view) {
		// The presenter answers by calling openWelcomeActivity, which starts WelcomeActivity and
		// finishes this screen.
		mPresenter.onNextClick(getApplicationContext());
	}

	@OnClick(R.id.tvChangePinCode)
	void onChangePinCodeClick(View view) {
		onGotoPinCode();
	}

	@Override
	protected void setUp() {
		androidx.biometric.BiometricManager biometricManager = androidx.biometric.BiometricManager.from(this);
		// Only strong biometrics count. A device with no enrolled strong biometric gives a result
		// other than BIOMETRIC_SUCCESS, so the switch starts unchecked even when the stored
		// permission is true.
		boolean biometricRegister = biometricManager.canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG) == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS;

		if (!isEpisodePinCode) {
			igSwTouchFaceId.setChecked(biometricRegister && mPresenter.getTouchPermissionEnhanceSecurity());
			igSwTouchFaceId.setOnCheckedChangeListener((buttonView, isChecked) -> {
				// Checking the switch starts the biometric prompt instead of saving at once, and
				// the permission becomes true only on success. Unchecking stores false
				// immediately.
				if (isChecked) {
					onTouchFace();
				} else {
					mPresenter.onTouchPermissionEnhanceSecurity(false);
				}
			});

			String pinCode = mPresenter.getPinCodeEnhanceSecurity();
			boolean hasPinCode = !TextUtils.isEmpty(pinCode);
			igSwPinCode.setChecked(hasPinCode);
			igSwPinCode.setOnCheckedChangeListener((buttonView, isChecked) -> {
				// Turning the PIN on opens PinCodeActivity. Turning it off clears the stored PIN
				// and forces the biometric switch off and disabled, the same state set below when
				// no PIN exists.
				if (isChecked) {
					onGotoPinCode();
					igSwTouchFaceId.setEnabled(true);

				} else {
					mPresenter.clearPinCode();
					igSwTouchFaceId.setChecked(false);
					igSwTouchFaceId.setEnabled(false);
				}
			});

			// TextUtils.isEmpty treats null and "" alike, so either counts as no PIN. In that case
			// the change-PIN row is hidden and the biometric switch is forced off and disabled.
			if (hasPinCode) {
				tvChangePinCode.setVisibility(View.VISIBLE);
				viewChangePinCode.setVisibility(View.VISIBLE);
				tvChangePinCode.setText(L.Companion.get(R.string.activity_enhance_security_change));
			}else {
				tvChangePinCode.setVisibility(View.GONE);
				viewChangePinCode.setVisibility(View.GONE);
				tvChangePinCode.setText(L.Companion.get(R.string.activity_enhance_security_set));
				igSwTouchFaceId.setChecked(false);
				igSwTouchFaceId.setEnabled(false);
			}

			// isConfig picks the exit: Next when true, the close button when false.
			if (!isConfig) {
				igBtnNext.setVisibility(View.GONE);
				btnClose.setVisibility(View.VISIBLE);
			} else {
				igBtnNext.setVisibility(View.VISIBLE);
				btnClose.setVisibility(View.GONE);
			}
		} else {
			// The episode mode hides the PIN switch, its row and Next, leaving only the biometric
			// switch and the set/change PIN text.
			igSwPinCode.setVisibility(View.GONE);
			viewPinCode.setVisibility(View.GONE);
			igBtnNext.setVisibility(View.GONE);

			igSwTouchFaceId.setChecked(biometricRegister && mPresenter.getTouchPermissionEpisodeCode());
			igSwTouchFaceId.setOnCheckedChangeListener((buttonView, isChecked) -> {
				if (isChecked) {
					onTouchFace();
				} else {
					mPresenter.onTouchPermissionEpisodeCode(false);
				}
			});

			String pinCode = mPresenter.getPinCodeEpisode();
			boolean hasPinCode = !TextUtils.isEmpty(pinCode);
			// Without an episode PIN the biometric switch stays disabled, and the text offers to
			// set a PIN instead of changing one.
			igSwTouchFaceId.setEnabled(hasPinCode);
			if (!hasPinCode) {
				tvChangePinCode.setText(L.Companion.get(R.string.activity_enhance_security_set));
			} else {
				tvChangePinCode.setText(L.Companion.get(R.string.activity_enhance_security_change));
			}
		}
	}

	private void onGotoPinCode(){
		Intent intent = PinCodeActivity.getStartIntent(EnhanceSecurityActivity.this);
		// Passes the current mode on under the same key this activity reads in onCreate.
		intent.putExtra(getString(R.string.is_episode_pin_code), isEpisodePinCode);
		startActivityForResult(intent, 5);
	}

	@Override
	protected void onResume() {
		super.onResume();
		hideKeyboard();
	}

	private void onTouchFace() {
		mFingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
		// The subtitle comes from a plain string resource, while the other prompt texts go through
		// L.
		mBiometricManager = new BiometricManager.BiometricBuilder(EnhanceSecurityActivity.this)
				.setTitle(L.Companion.get(R.string.biometric_login_prompt_title))
				.setSubtitle(getString(R.string.biometric_login_prompt_subtitle))
				.setDescription(L.Companion.get(R.string.biometric_login_prompt_description))
				.setNegativeButtonText(L.Companion.get(R.string.cancel))
				.build();

		// Every outcome except success and help unchecks the switch, so it stays on only after a
		// successful authentication. Help messages only show a toast and leave the switch as it
		// is.
		mBiometricManager.authenticate(new BiometricCallback() {

			@Override
			public void onSdkVersionNotSupported() {
				Toast.makeText(getApplicationContext(), L.Companion.get(R.string.biometric_sdk_version_does_not_support), Toast.LENGTH_LONG).show();
				igSwTouchFaceId.setChecked(false);
			}

			@Override
			public void onBiometricAuthenticationNotSupported() {
				Toast.makeText(getApplicationContext(), L.Companion.get(R.string.biometric_login_not_support), Toast.LENGTH_LONG).show();
				igSwTouchFaceId.setChecked(false);
			}

			@Override
			public void onBiometricAuthenticationNotAvailable() {
				Toast.makeText(getApplicationContext(), L.Companion.get(R.string.biometric_login_not_available), Toast.LENGTH_LONG).show();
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
				// The prompt is cancelled explicitly before the switch is reset.
				mBiometricManager.cancelAuthentication();
				igSwTouchFaceId.setChecked(false);
			}

			@Override
			public void onAuthenticationSuccessful() {
				igSwTouchFaceId.setChecked(true);
				// The permission is saved for the active mode: enhance security or episode code.
				if (!isEpisodePinCode) {
					mPresenter.onTouchPermissionEnhanceSecurity(true);
				}else {
					mPresenter.onTouchPermissionEpisodeCode(true);
				}
			}

			@Override
			public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
				Toast.makeText(getApplicationContext(), helpString, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onAuthenticationError(int errorCode, CharSequence errString) {
				onError(String.valueOf(errString));
				igSwTouchFaceId.setChecked(false);
			}
		});
	}

	@Override
	public void openMainActivity() {
		// finish removes this screen from the back stack, so Back does not return to it.
		startActivity(MainActivity.getStartIntent(EnhanceSecurityActivity.this));
		finish();
	}

	@Override
	public void openWelcomeActivity() {
		startActivity(WelcomeActivity.getStartIntent(EnhanceSecurityActivity.this));
		finish();
	}

	@Override
	public void openPinCodeActivity() {

	}
}
