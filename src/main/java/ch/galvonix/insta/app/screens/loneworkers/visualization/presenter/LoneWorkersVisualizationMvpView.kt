/*
 * Declares what the lone workers screen offers its presenter: setting or updating the list from a
 * LoneWorkersResponse, search filtering, scrolling, and a record of refresh times kept per page.
 */
package ch.galvonix.insta.app.screens.loneworkers.visualization.presenter

import ch.galvonix.insta.app.ui.base.MvpView
import ch.galvonix.insta.domain.repo.loneworkers.entity.LoneWorkersResponse

interface LoneWorkersVisualizationMvpView : MvpView {
    fun setLoneWorkers(response: LoneWorkersResponse)

    fun updateLoneWorkers(response: LoneWorkersResponse)

    fun getLoneWorkersPage(page: Int, isLoaderNeeded: Boolean = false)

    fun applySearchFilter()

    fun scrollTo(position: Int)

    fun addLoadedPage(page: Int, timeMillis: Long)

    /**
     * The nullable return type leaves room for a page that has no recorded time.
     */
    fun getPageRefreshTime(page: Int): Long?

    fun resetLoadedPage()
}
