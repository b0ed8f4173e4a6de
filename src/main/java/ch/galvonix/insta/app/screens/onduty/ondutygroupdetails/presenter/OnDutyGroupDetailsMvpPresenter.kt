/*
 * Declares what the on-duty group details presenter must do: load a group, react to a request, and
 * open request creation.
 */
package ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface OnDutyGroupDetailsMvpPresenter<V : OnDutyGroupDetailsMvpView> : MvpPresenter<V> {
    fun getGroupDetails(groupId: Long)
    fun reactOnRequest(action: Int, requestId: String, groupId: Long)
    fun createRequest(type: Int, groupId: Long, userId: Long)
}
