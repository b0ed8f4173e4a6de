/*
 * Declares the paged fetch calls for assets, comments and work orders, plus the calls that allow
 * offline mode and clear stored data.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface FetchWPFragmentMvpPresenter<V : FetchWPFragmentMvpView>: MvpPresenter<V> {
    fun getAllAssets(offset: Int, limit: Int)
    fun getAllComments(offset: Int, limit: Int)
    fun getWOList(offset: Int, limit: Int)
    fun setAllowOfflineMode()
    fun deleteAllResponse()
    fun deleteAllDB()
}
