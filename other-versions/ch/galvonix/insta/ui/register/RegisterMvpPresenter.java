/*
 * Presenter contract for registration: verify a token, then activate the user with email, names
 * and token.
 */
package ch.galvonix.insta.ui.register;

import android.app.Activity;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface RegisterMvpPresenter<V extends RegisterMvpView> extends MvpPresenter<V> {
    void onVerifyToken(String token);

    void onActiveUser(Activity context, String email, String firstName, String lastName, String token);
}
