/*
 * Presenter contract for the asset point screen, adding nothing to MvpPresenter.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset

import ch.galvonix.insta.ui.base.MvpPresenter

interface AssetWPFragmentMvpPresenter<V : AssetWPFragmentMvpView> : MvpPresenter<V>
