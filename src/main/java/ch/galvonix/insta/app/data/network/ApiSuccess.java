/*
 * Acts on each emitted API result as an RxJava Consumer, and only successful LoginResponse values
 * have any effect. For these it stores the user info in server-login mode, the user setting and
 * the expiry. It signs into Firebase with a custom token when the response carries Firebase data,
 * then reschedules the active-session timer at two-thirds of the expiry. Any other value, and any
 * unsuccessful login, passes through with no effect.
 */
package ch.galvonix.insta.app.data.network;

import ch.galvonix.insta.app.data.AppDataManager;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.LoginResponse;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.functions.Consumer;

public class ApiSuccess<T> implements Consumer<T> {

    public static final String TAG = ApiSuccess.class.getSimpleName();

    private AppDataManager mAppDataManager;

    public ApiSuccess(AppDataManager appDataManager) {
        mAppDataManager = appDataManager;
    }

    private void authenFirestore(LoginResponse loginResponse) {

        // FirebaseApp.getInstance with a name throws IllegalStateException if no app of that name
        // was initialized, so the protected header's URL must match a registered app name.
        FirebaseAuth mAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance(mAppDataManager.getApiHeader().getProtectedApiHeader().getUrl()));

        // The sign-in result is not handled
        mAuth.signInWithCustomToken(loginResponse.getFirebase().getToken())
                .addOnCompleteListener(task -> {
                });

    }

    @Override
    public void accept(T response) {
        if (response instanceof LoginResponse) {
            LoginResponse loginResponse = (LoginResponse) response;

            if (loginResponse.isSuccess()) {
                mAppDataManager.updateUserInfo(loginResponse, DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
                mAppDataManager.setUserSetting(((LoginResponse) response).getUserSetting());
                // Stored before the schedule below, which reads expiresIn back from the data
                // manager rather than from the response.
                mAppDataManager.setExpiresIn(((LoginResponse) response).getExpiresIn());

                if (loginResponse.getFirebase() != null) {
                    authenFirestore(loginResponse);
                }

                // Example: expiresIn 3600 gives 2400, with the float result truncated to long.
                Long customTime = (long) (mAppDataManager.getExpiresIn() / 1.5F);
                mAppDataManager.resetActiveSessionSchedule(customTime);
            }
        }
    }
}
