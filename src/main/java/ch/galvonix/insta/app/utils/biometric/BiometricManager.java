package ch.galvonix.insta.app.utils.biometric;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows the system biometric prompt, built with BiometricBuilder, and reports to a
 * BiometricCallback. The builder's context must be the FragmentActivity that shows the prompt.
 */
public class BiometricManager {

    private final Context mContext;
    private final String mTitle;
    private final String mSubtitle;
    private final String mDescription;
    private final String mNegativeButtonText;
    private BiometricPrompt mBiometricPrompt;

    private BiometricManager(BiometricBuilder builder) {
        this.mContext = builder.context;
        this.mTitle = builder.title;
        this.mSubtitle = builder.subtitle;
        this.mDescription = builder.description;
        this.mNegativeButtonText = builder.negativeButtonText;
    }

    /**
     * Reports through the callback why biometrics can't be used, or shows the prompt. Tapping the
     * negative button counts as cancelling.
     */
    public void authenticate(@NonNull final BiometricCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onSdkVersionNotSupported();
            return;
        }
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? Manifest.permission.USE_BIOMETRIC : Manifest.permission.USE_FINGERPRINT;
        if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
            callback.onBiometricAuthenticationPermissionNotGranted();
            return;
        }
        int canAuthenticate = androidx.biometric.BiometricManager.from(mContext)
                .canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG);
        if (canAuthenticate == androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            callback.onBiometricAuthenticationNotAvailable();
            return;
        }
        if (canAuthenticate != androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS) {
            callback.onBiometricAuthenticationNotSupported();
            return;
        }
        if (!(mContext instanceof FragmentActivity)) {
            callback.onBiometricAuthenticationInternalError("The biometric prompt needs a FragmentActivity");
            return;
        }

        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(mTitle)
                .setSubtitle(mSubtitle)
                .setDescription(mDescription)
                .setNegativeButtonText(mNegativeButtonText)
                .build();
        mBiometricPrompt = new BiometricPrompt((FragmentActivity) mContext,
                ContextCompat.getMainExecutor(mContext), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    callback.onAuthenticationCancelled();
                } else {
                    callback.onAuthenticationError(errorCode, errString);
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                callback.onAuthenticationSuccessful();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }
        });
        mBiometricPrompt.authenticate(promptInfo);
    }

    /**
     * Closes the prompt, if one is showing.
     */
    public void cancelAuthentication() {
        if (mBiometricPrompt != null) {
            mBiometricPrompt.cancelAuthentication();
        }
    }

    public void dismissDialog() {
        cancelAuthentication();
    }

    public static class BiometricBuilder {

        private final Context context;
        private String title;
        private String subtitle;
        private String description;
        private String negativeButtonText;

        public BiometricBuilder(Context context) {
            this.context = context;
        }

        public BiometricBuilder setTitle(@NonNull String title) {
            this.title = title;
            return this;
        }

        public BiometricBuilder setSubtitle(@NonNull String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BiometricBuilder setDescription(@NonNull String description) {
            this.description = description;
            return this;
        }

        public BiometricBuilder setNegativeButtonText(@NonNull String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public BiometricManager build() {
            return new BiometricManager(this);
        }
    }
}
