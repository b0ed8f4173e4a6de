/*
 * Declares the presenter contract for the presence main screen: loading perimeter data, reading
 * menu labels and toolbar color, formatting times, sending requests and opening perimeter details.
 */
package ch.galvonix.insta.app.screens.presence.presencemain.presenter

import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.ui.base.MvpPresenter

interface PresenceMainMvpPresenter<V : PresenceMainMvpView> : MvpPresenter<V> {
    fun getApiData()
    fun getMenuLabels(): LabelMenu?
    fun getToolbarColor(): String?
    fun formatPeriodTime(difference: Long): String
    fun formatStatusTime(time: Long): String
    fun createRequest(type: Int, perimeterId: Long, userId: Long, isForegroundExecution: Boolean)
    fun showPerimeterDetails(perimeterId: Long, userId: Long)
}
