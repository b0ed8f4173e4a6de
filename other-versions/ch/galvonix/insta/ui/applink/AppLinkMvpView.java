/*
 * View contract for the web-page screen; it declares no methods beyond the base view.
 */
package ch.galvonix.insta.ui.applink;

import ch.galvonix.insta.ui.base.MvpView;

public interface AppLinkMvpView extends MvpView {
}
