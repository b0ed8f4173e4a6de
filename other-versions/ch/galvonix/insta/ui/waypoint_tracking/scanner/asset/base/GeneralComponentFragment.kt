/*
 * Base fragment whose subclasses must implement checkCondition, which the field listeners call.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base

import ch.galvonix.insta.ui.base.BaseFragment

abstract class GeneralComponentFragment : BaseFragment() {

    /**
     * Only delegates to the parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun checkCondition()
}
