/*
 * Operations the offline fetch screen calls: clearing stored data, paged downloads by offset and
 * count, and enabling offline mode.
 */
package ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata

import ch.galvonix.insta.ui.base.MvpPresenter

interface FetchWPFragmentMvpPresenter<V: FetchWPFragmentMvpView> : MvpPresenter<V> {

    fun deleteAllDB()

    fun deleteAllResponse()

    fun getAllAssets(offset: Int, count: Int)

    fun getAllComments(offset: Int, count: Int)

    fun getWOList(offset: Int, count: Int)

    fun setAllowOfflineMode()
}
