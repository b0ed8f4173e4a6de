/*
 * View contract for the app-link screen, declaring nothing beyond MvpView.
 */
package ch.galvonix.insta.app.ui.applink;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface AppLinkMvpView extends MvpView {
}
