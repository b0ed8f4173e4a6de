/*
 * Presenter contract for the web-page screen; it adds nothing to the shared base contract.
 */
package ch.galvonix.insta.ui.applink;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface AppLinkMvpPresenter<V extends AppLinkMvpView> extends MvpPresenter<V> {
}
