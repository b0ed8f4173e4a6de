/*
 * Presenter contract for the app-link screen, adding nothing to MvpPresenter.
 */
package ch.galvonix.insta.app.ui.applink;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface AppLinkMvpPresenter<V extends AppLinkMvpView> extends MvpPresenter<V> {


}
