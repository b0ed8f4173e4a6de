/*
 * Adds one request, onGetGuides, to the base presenter contract for a view of type V.
 */
package ch.galvonix.insta.app.ui.welcome;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface WelcomeMvpPresenter<V extends WelcomeMvpView> extends MvpPresenter<V> {
    void onGetGuides();
}
