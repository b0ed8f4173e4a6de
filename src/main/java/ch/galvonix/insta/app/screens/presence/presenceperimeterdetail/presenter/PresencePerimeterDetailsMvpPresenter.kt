/*
 * Declares the presenter contract for the perimeter detail screen: loading its details and active
 * users, creating presence requests, formatting times and supplying the toolbar color.
 */
package ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface PresencePerimeterDetailsMvpPresenter<V : PresencePerimeterDetailsMvpView> : MvpPresenter<V> {

    val toolbarColor: String?

    fun createRequest(type: Int, perimeterId: Long, userId: Long)

    fun formatPeriodTime(difference: Long): String

    fun formatStatusTime(time: Long): String

    fun getPerimeterActiveUsers(perimeterId: Long)

    fun getPerimeterDetails(perimeterId: Long)

}
