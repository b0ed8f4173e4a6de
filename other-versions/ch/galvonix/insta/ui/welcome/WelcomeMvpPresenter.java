/*
 * Presenter for the welcome screen; the activity calls onGetGuides from setUp.
 */
package ch.galvonix.insta.ui.welcome;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface WelcomeMvpPresenter<V extends WelcomeMvpView> extends MvpPresenter<V> {
    void onGetGuides();
}
