/*
 * Operations the create-request view calls on its presenter: loading group data, tracking selected
 * users, creating a request and reading the toolbar colour.
 */
package ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter

import ch.galvonix.insta.ui.base.MvpPresenter

interface OnDutyCreateRequestMvpPresenter<V: OnDutyCreateRequestMvpView> : MvpPresenter<V> {

    fun getGroupData(id: Long)

    fun selectUser(isSelected:Boolean, userId : Long)

    fun createRequest(groupId: Long, type: Int)

    fun selectAll(userIds : List<Long>)

    fun clearSelectedUsers()

    fun isAnyUserSelected(): Boolean

    fun getToolbarColor(): String?
}
