/*
 * Contract presenters call into for screen-level feedback: loading and keyboard state, messages
 * and errors as text or string resources, navigation to login or token-expiry screens, title and
 * connectivity changes.
 */
package ch.galvonix.insta.ui.base;

import androidx.annotation.StringRes;

public interface MvpView {

    void closeActivity();

    void hideKeyboard();

    void hideLoading();

    boolean isNetworkConnected();

    void onError(@StringRes int resId);

    void onError(String message);

    void onInternetConnectionChanged();

    void openActivityOnTokenExpire();

    void openLoginActivity();

    void setTitleActionBar(String description);

    void showEpisodeList();

    void showLoading();

    void showMessage(@StringRes int resId);

    void showMessage(String message);
}
