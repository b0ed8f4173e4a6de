package ch.galvonix.insta.ui.waypoint_tracking.workorder.info

import ch.galvonix.insta.data.network.model.WOResponse
import ch.galvonix.insta.ui.base.MvpView

/**
 * receivedWOList appends to the shown list. refreshWOList replaces it.
 */
interface WOInfoFragmentMvpView : MvpView {
    fun receivedWOList(data: WOResponse)
    fun refreshWOList(data: WOResponse)
}
