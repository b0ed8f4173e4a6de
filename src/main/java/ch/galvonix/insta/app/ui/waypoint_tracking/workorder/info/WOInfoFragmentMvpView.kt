package ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info

import ch.galvonix.insta.app.data.network.model.WOResponse
import ch.galvonix.insta.app.ui.base.MvpView

interface WOInfoFragmentMvpView : MvpView {
    /**
     * One more page, appended to the list.
     */
    fun receivedWOList(data: WOResponse)

    /**
     * First page, replacing the current list.
     */
    fun refreshWOList(data: WOResponse)

    /**
     * A page that was not refreshing failed to load.
     */
    fun loadError()

}
