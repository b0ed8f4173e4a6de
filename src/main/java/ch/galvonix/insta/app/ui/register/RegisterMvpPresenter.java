/*
 * Actions the registration screen requests: activating a user with the entered details, and
 * checking a token.
 */
package ch.galvonix.insta.app.ui.register;

import android.app.Activity;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface RegisterMvpPresenter<V extends RegisterMvpView> extends MvpPresenter<V> {

    void onActiveUser(Activity activity, String email, String firstName, String surName, String token);

    void onVerifyToken(String token);

}
