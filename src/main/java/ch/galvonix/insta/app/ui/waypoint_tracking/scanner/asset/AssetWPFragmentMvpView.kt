/*
 * View contract for the asset waypoint screen, adding nothing beyond MvpView.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset

import ch.galvonix.insta.app.ui.base.MvpView

interface AssetWPFragmentMvpView : MvpView {
}
