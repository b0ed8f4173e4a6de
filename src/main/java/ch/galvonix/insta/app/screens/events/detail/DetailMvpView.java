/*
 * Marker view contract for the detail screen; it adds no methods to MvpView.
 */
package ch.galvonix.insta.app.screens.events.detail;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface DetailMvpView extends MvpView {
}
