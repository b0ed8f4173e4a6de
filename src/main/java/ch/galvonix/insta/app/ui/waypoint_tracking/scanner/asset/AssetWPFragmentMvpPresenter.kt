/*
 * Presenter contract for the asset waypoint screen, adding nothing beyond MvpPresenter.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface AssetWPFragmentMvpPresenter<V: AssetWPFragmentMvpView> : MvpPresenter<V> {
}
