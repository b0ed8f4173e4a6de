package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import ch.galvonix.insta.app.ui.base.BaseFragment

/**
 * Base fragment that makes every subclass supply checkCondition.
 */
abstract class GeneralComponentFragment : BaseFragment() {
    abstract fun checkCondition()
}
