package ch.galvonix.insta.ui.waypoint_tracking.workorder.info

import ch.galvonix.insta.data.network.model.WOResponse
import ch.galvonix.insta.ui.base.MvpView

/**
 * receivedWOList appends to the shown list. refreshWOList replaces it. loadError reports a page,
 * other than a refresh, that failed to load.
 */
interface WOInfoFragmentMvpView : MvpView {
    fun receivedWOList(data: WOResponse)
    fun refreshWOList(data: WOResponse)
    fun loadError()
}
