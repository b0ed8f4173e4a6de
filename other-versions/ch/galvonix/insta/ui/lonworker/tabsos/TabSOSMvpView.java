/*
 * Marker view type for the SOS tab; it adds nothing to MvpView.
 */
package ch.galvonix.insta.ui.lonworker.tabsos;

import ch.galvonix.insta.ui.base.MvpView;

public interface TabSOSMvpView extends MvpView {
}
