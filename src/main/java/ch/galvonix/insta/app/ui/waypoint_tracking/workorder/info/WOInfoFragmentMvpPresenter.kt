/*
 * Presenter contract for the work-order list: both calls take an offset and a page size, with
 * refreshWOInfo meant to replace the shown list.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface WOInfoFragmentMvpPresenter<V : WOInfoFragmentMvpView>: MvpPresenter<V> {
    fun getWOList(offset: Int, limit: Int)

    fun refreshWOInfo(offset: Int, limit: Int)
}
