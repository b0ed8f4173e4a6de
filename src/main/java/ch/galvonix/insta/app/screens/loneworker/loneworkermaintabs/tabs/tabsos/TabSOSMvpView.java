/*
 * View contract for the SOS tab; it adds nothing to MvpView.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface TabSOSMvpView extends MvpView {

}
