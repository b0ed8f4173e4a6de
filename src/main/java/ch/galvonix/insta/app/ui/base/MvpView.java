/*
 * Callback contract that presenters use to drive a screen. Only hideKeyboard and
 * isNetworkConnected must be implemented; every other callback does nothing by default. A view
 * that does not override onError or openLoginActivity therefore ignores the presenter's errors and
 * redirects.
 */
package ch.galvonix.insta.app.ui.base;

import androidx.annotation.StringRes;

public interface MvpView {

    void hideKeyboard();

    boolean isNetworkConnected();

    default void onInternetConnectionChanged() {
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void openActivityOnTokenExpire() {
    }

    default void onError(@StringRes int resId) {
    }

    default void onError(String message) {
    }

    default void showMessage(@StringRes int resId) {
    }

    default void showMessage(String message) {
    }

    default void openLoginActivity() {
    }

    default void closeActivity() {
    }

    default void setTitleActionBar(String title) {
    }

    default void showEpisodeList() {
    }
}
