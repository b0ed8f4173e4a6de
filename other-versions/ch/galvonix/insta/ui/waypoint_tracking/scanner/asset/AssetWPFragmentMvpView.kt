/*
 * View contract for the asset point screen, adding nothing to MvpView.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset

import ch.galvonix.insta.ui.base.MvpView

interface AssetWPFragmentMvpView : MvpView
