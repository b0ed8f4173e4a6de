/*
 * Declares the two page requests the work-order list fragment makes: appending a page and
 * refreshing the list.
 */
package ch.galvonix.insta.ui.waypoint_tracking.workorder.info

import ch.galvonix.insta.ui.base.MvpPresenter

interface WOInfoFragmentMvpPresenter<V : WOInfoFragmentMvpView> : MvpPresenter<V> {
    fun getWOList(offset: Int, limit: Int)
    fun refreshWOInfo(offset: Int, limit: Int)
}
