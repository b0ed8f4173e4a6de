/*
 * Contract for a screen that loads an on-duty group, keeps a set of chosen user ids and sends a
 * request of a given type for that group.
 */
package ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface OnDutyCreateRequestMvpPresenter<V : OnDutyCreateRequestMvpView> : MvpPresenter<V> {
    fun getToolbarColor(): String?
    fun getGroupData(groupId: Long)
    fun selectUser(isSelected: Boolean, userId: Long)
    fun selectAll(idList: List<Long>)
    fun isAnyUserSelected(): Boolean
    fun createRequest(groupId: Long, type: Int)
    fun clearSelectedUsers()
}
