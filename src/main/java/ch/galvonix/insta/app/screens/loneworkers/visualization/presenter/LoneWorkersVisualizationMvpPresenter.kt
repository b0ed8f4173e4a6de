/*
 * Declares the presenter contract for the lone workers visualization screen, bound to a view type
 * V that must implement LoneWorkersVisualizationMvpView. Implementations load lone workers page by
 * page, track whether search is active, and start or stop an auto-refresh timer that receives the
 * list's LinearLayoutManager.
 */
package ch.galvonix.insta.app.screens.loneworkers.visualization.presenter

import androidx.recyclerview.widget.LinearLayoutManager
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkersVisualizationMvpPresenter<V : LoneWorkersVisualizationMvpView> : MvpPresenter<V> {

    fun goToSettingsScreen()

    fun getMenuLabels(): LabelMenu?

    fun getToolbarColor(): String?

    fun getAllLoneWorkers(numberOfPages: Int, isScroll: Boolean, isHardUpdate: Boolean)

    /**
     * A plain call counts as a hard update and not a scroll, because isScroll defaults to false
     * and isHardUpdate to true.
     */
    fun getLoneWorkersPage(page: Int, isScroll: Boolean = false, isHardUpdate: Boolean = true)

    fun getLoneWorkersPageIfNeeded(page: Int, isScroll: Boolean = false)

    fun isSearchActive(): Boolean

    fun isAutoRefreshEnabled(): Boolean

    fun registerTimerForAutoRefresh(layoutManager: LinearLayoutManager)

    fun unregisterTimerForAutoRefresh()

    fun formatLastVisitDateToString(time: Long): String

    fun setSearchActive(value: Boolean)

    /**
     * Unless an implementation overrides it, the page size is 20, returned as a Long.
     */
    fun getLoneWorkersPageSize(): Long = 20

    /**
     * Unless an implementation overrides it, this returns -1.
     */
    fun getAllPages(): Int = -1
}
