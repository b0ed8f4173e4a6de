package ch.galvonix.insta.app.utils.openid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import java.lang.ref.WeakReference;

/**
 * The app's side of the OpenID login: the redirect URI that brings the browser back to the app
 * (the app id as scheme, caught by AppAuth's RedirectUriReceiverActivity) and the scope asked
 * for. The identity provider itself (issuer, client id) comes from the server.
 */
public final class Configuration {

    private static WeakReference<Configuration> sInstance = new WeakReference<>(null);

    private static final String PREFS_NAME = "openid_config";
    private static final String KEY_ACCEPTED = "accepted";
    private static final String SCOPE = "openid profile email";

    private final Context mContext;
    private final Uri mRedirectUri;
    @Nullable
    private final String mConfigurationError;

    private Configuration(Context context) {
        mContext = context;
        mRedirectUri = Uri.parse(context.getPackageName() + ":/oauth2redirect");
        mConfigurationError = isRedirectUriRegistered() ? null
                : "redirect URI " + mRedirectUri + " is not handled by any activity of the app";
    }

    public static Configuration getInstance(Context context) {
        Configuration config = sInstance.get();
        if (config == null) {
            config = new Configuration(context.getApplicationContext());
            sInstance = new WeakReference<>(config);
        }
        return config;
    }

    public boolean isValid() {
        return mConfigurationError == null;
    }

    @Nullable
    public String getConfigurationError() {
        return mConfigurationError;
    }

    /**
     * Records that a login was started with this configuration.
     */
    public void acceptConfiguration() {
        mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_ACCEPTED, mRedirectUri + " " + SCOPE).apply();
    }

    @NonNull
    public Uri getRedirectUri() {
        return mRedirectUri;
    }

    @NonNull
    public String getScope() {
        return SCOPE;
    }

    public ConnectionBuilder getConnectionBuilder() {
        return DefaultConnectionBuilder.INSTANCE;
    }

    private boolean isRedirectUriRegistered() {
        Intent redirectIntent = new Intent();
        redirectIntent.setPackage(mContext.getPackageName());
        redirectIntent.setAction(Intent.ACTION_VIEW);
        redirectIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        redirectIntent.setData(mRedirectUri);
        return !mContext.getPackageManager().queryIntentActivities(redirectIntent, 0).isEmpty();
    }
}
