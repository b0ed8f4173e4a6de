/*
 * Declares what the on-duty main screen can ask of its presenter: load groups and requests, react
 * to a request, or open the request list, group details or request creation.
 */
package ch.galvonix.insta.screens.onduty.ondutymain.presenter

import ch.galvonix.insta.repo.ondutyrequests.entity.ReactOnRequestEntity
import ch.galvonix.insta.ui.base.MvpPresenter

interface OnDutyMainMvpPresenter<V : OnDutyMainMvpView> : MvpPresenter<V> {

    fun getApiData()

    fun reactOnRequest(action: ReactOnRequestEntity)

    fun showAllRequests()

    fun showGroupDetails(groupId: Long, userId: Long)

    fun createRequest(type: Int, groupId: Long, userId: Long)
}
