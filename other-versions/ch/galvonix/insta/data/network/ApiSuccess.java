/*
 * Handles each item emitted to this RxJava consumer. When the item is a LoginResponse whose status
 * marks success, it stores the user info, settings and expiry in AppDataManager. It then starts a
 * Firebase custom-token sign-in if a firebase block is present, and reschedules the active session
 * timer from the stored expiry. Any other item type, or a failed login, has no effect.
 */
package ch.galvonix.insta.data.network;

import ch.galvonix.insta.data.AppDataManager;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.LoginResponse;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.functions.Consumer;

public class ApiSuccess<T> implements Consumer<T> {

    public static final String TAG = "ApiSuccess";

    private AppDataManager mAppDataManager;

    public ApiSuccess(AppDataManager appDataManager) {

        mAppDataManager = appDataManager;
    }

    /**
     * Requires a non-null firebase block; accept checks for it before calling.
     */
    private void authenFirestore(LoginResponse loginResponse) {

        FirebaseAuth.getInstance().signInWithCustomToken(loginResponse.getFirebase().getToken())
                .addOnCompleteListener(task -> {

                });

    }

    @Override
    public void accept(T t) {

        if (t instanceof LoginResponse) {

            LoginResponse loginResponse = (LoginResponse) t;
            if (loginResponse.isSuccess()) {
                mAppDataManager.updateUserInfo(loginResponse, DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
                mAppDataManager.setUserSetting(loginResponse.getUserSetting());
                // The expiry must be stored before the timer below reads it back through
                // getExpiresIn, or the schedule would use the previous value.
                mAppDataManager.setExpiresIn(loginResponse.getExpiresIn());
                // authen firestore token
                if (loginResponse.getFirebase() != null) authenFirestore(loginResponse);
                // The session timer runs at two thirds of the expiry, truncated by the cast. For
                // example, 3600 gives 2400.
                long timer = (long) (mAppDataManager.getExpiresIn() / 1.5f);
                mAppDataManager.resetActiveSessionSchedule(timer);
            }

        }

    }
}
