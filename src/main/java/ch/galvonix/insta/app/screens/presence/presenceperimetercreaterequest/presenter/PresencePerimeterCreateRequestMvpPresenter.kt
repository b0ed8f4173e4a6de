/*
 * Declares the operations the create-request screen calls on its presenter: picker callbacks for
 * absolute date, absolute time and relative duration, a validity check, a reset, loading perimeter
 * details and sending the request.
 */
package ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface PresencePerimeterCreateRequestMvpPresenter<V : PresencePerimeterCreateRequestMvpView> : MvpPresenter<V> {
    fun createRequest(type: Int, perimeterId: Long, userId: Long, isRelativeTime: Boolean)
    fun formatAbsoluteDate(year: Int, month: Int, dayOfMonth: Int)
    fun formatAbsoluteTime(hourOfDay: Int, minute: Int)
    fun formatRelativeTime(hourOfDay: Int, minute: Int)
    fun isCorrectTimeSelected(isRelativeTime : Boolean): Boolean
    fun resetCalendar()
    fun updatePerimeterDetails(perimeterId: Long)
}
