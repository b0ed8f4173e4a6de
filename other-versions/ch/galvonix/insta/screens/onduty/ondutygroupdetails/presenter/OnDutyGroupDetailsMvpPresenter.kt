/*
 * Contract for the group details presenter: load a group, open request creation for it, and react
 * to a request.
 */
package ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter

import ch.galvonix.insta.ui.base.MvpPresenter

interface OnDutyGroupDetailsMvpPresenter<V : OnDutyGroupDetailsMvpView> : MvpPresenter<V> {
    fun getGroupDetails(groupId: Long)
    fun createRequest(type: Int, groupId: Long, id: Long)
    fun reactOnRequest(action: Int, requestId: String, groupId: Long)
}
